/*
 * Holds a palette entry's frame, picture, name text and a further view, together with the
 * LampTitleBean shown in them. Subclasses store the bean through the abstract setBean. getBean
 * returns the last stored bean, or null before any set.
 */
package com.mellavel.atmospherelamp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavel.atmospherelamp.model.LampTitleBean;

/**
 * Data binding for R.layout.item_lamp_title. A palette's picture and name.
 */
public abstract class ItemLampTitleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cl;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View view;

  /**
   * Bindable, so a new bean is announced to listeners under its BR id.
   */
  @Bindable
  protected LampTitleBean mBean;

  protected ItemLampTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout cl, ImageView itemImg, TextView tv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.itemImg = itemImg;
    this.tv = tv;
    this.view = view;
  }

  public abstract void setBean(@Nullable LampTitleBean bean);

  @Nullable
  public LampTitleBean getBean() {
    return mBean;
  }
}
