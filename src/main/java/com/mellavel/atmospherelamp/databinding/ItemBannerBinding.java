/*
 * Holds the banner item's image and its frame, which is the layout root, as public final fields
 * set once by the constructor. The layout declares no data variable.
 */
package com.mellavel.atmospherelamp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for R.layout.item_banner.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout parent;

  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, FrameLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.parent = parent;
  }
}
