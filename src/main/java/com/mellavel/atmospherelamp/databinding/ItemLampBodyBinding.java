/*
 * Holds a colour row's swatch view, lock icon and name text, with the LampBodyBean they show.
 * Subclasses store the bean through the abstract setBean. getBean returns the last stored bean, or
 * null before any set.
 */
package com.mellavel.atmospherelamp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavel.atmospherelamp.model.LampBodyBean;

/**
 * Data binding for R.layout.item_lamp_body. The colour swatch, the lock while the colour can't be used, and the name.
 */
public abstract class ItemLampBodyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View view;

  /**
   * Bindable, so storing a new bean is announced under its BR id.
   */
  @Bindable
  protected LampBodyBean mBean;

  protected ItemLampBodyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLock, TextView tv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLock = imgLock;
    this.tv = tv;
    this.view = view;
  }

  public abstract void setBean(@Nullable LampBodyBean bean);

  @Nullable
  public LampBodyBean getBean() {
    return mBean;
  }
}
