/*
 * Holds the views of a price item layout and the PriceInfo it shows. The constructor takes the
 * container and five text views, and setPrice is left to a subclass. getPrice reads back whatever
 * price that subclass last stored in mPrice.
 */
package com.mellavel.atmospherelamp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellavel.atmospherelamp.model.PriceInfo;

/**
 * Data binding for R.layout.item_price_double. A good on two lines, for one or two goods.
 */
public abstract class ItemPriceDoubleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  /**
   * Written by the subclass's setPrice and null until a price is given; getPrice hands it back
   * unchanged.
   */
  @Bindable
  protected PriceInfo mPrice;

  protected ItemPriceDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll, TextView tvDesc, TextView tvName, TextView tvOldPrice, TextView tvPrice, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
  }

  public abstract void setPrice(@Nullable PriceInfo price);

  @Nullable
  public PriceInfo getPrice() {
    return mPrice;
  }
}
