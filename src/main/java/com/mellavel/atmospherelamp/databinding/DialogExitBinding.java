/*
 * Holds the exit dialog's cancel, info and sure text views as public final fields, each set once
 * by the constructor, which the concrete binding calls with the views it found in the inflated
 * layout.
 */
package com.mellavel.atmospherelamp.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for R.layout.dialog_exit.
 */
public abstract class DialogExitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSure;

  protected DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvInfo, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvSure = tvSure;
  }
}
