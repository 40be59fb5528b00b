/*
 * Holds the pay exit dialog's close image and its agree and exit text views as public final
 * fields, set once by the constructor, which the concrete binding calls with the views it found in
 * the inflated layout.
 */
package com.mellavel.atmospherelamp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for R.layout.dialog_exit_pay.
 */
public abstract class DialogExitPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvExit;

  protected DialogExitPayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, TextView tvAgree, TextView tvExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvAgree = tvAgree;
    this.tvExit = tvExit;
  }
}
