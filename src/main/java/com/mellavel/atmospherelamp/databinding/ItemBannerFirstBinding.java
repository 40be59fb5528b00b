/*
 * Holds the first banner item's image as a public final field, set once by the constructor from
 * the view the concrete binding maps. No data variable is declared.
 */
package com.mellavel.atmospherelamp.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for R.layout.item_banner_first.
 */
public abstract class ItemBannerFirstBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ItemBannerFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
