/*
 * Declares the view fields and the two bindable variables of the purchase screen, a BuyVM and a
 * PriceVM, together with static inflate and bind entry points for R.layout.act_buy. The
 * constructor stores the fourteen views a subclass locates. The variables start null and change
 * only through the abstract setters, which the subclass implements to record dirty flags and
 * request a rebind. The getters read the protected fields directly, so they return whatever the
 * last setter stored, including null.
 */
package com.mellavel.atmospherelamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavel.atmospherelamp.R;
import com.mellavel.atmospherelamp.vm.BuyVM;
import com.mellavel.atmospherelamp.vm.PriceVM;
import com.youth.banner.Banner;

public abstract class ActBuyBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final ImageView imgRun;

  @NonNull
  public final ImageView imgRun2;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final RecyclerView recyclerPrice;

  @NonNull
  public final ConstraintLayout tv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPriceYuan;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * The binding pass reads this to fill tvMoney, and the click callback reads it to call pay().
   * Only setViewModel writes it.
   */
  @Bindable
  protected BuyVM mViewModel;

  /**
   * Supplies the price list LiveData and the item callbacks for recyclerPrice. Only setPriceVM
   * writes it.
   */
  @Bindable
  protected PriceVM mPriceVM;

  /**
   * Views arrive in field order. The subclass picks each one from its binding array by index, so
   * the index and the position here must agree.
   */
  protected ActBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clPay, ImageView imgBack, ImageView imgPoint,
      ImageView imgRun, ImageView imgRun2, LinearLayout llPay, RecyclerView recyclerPrice,
      ConstraintLayout tv, TextView tvAll, TextView tvDesc1, TextView tvMoney, TextView tvPriceYuan,
      TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clPay = clPay;
    this.imgBack = imgBack;
    this.imgPoint = imgPoint;
    this.imgRun = imgRun;
    this.imgRun2 = imgRun2;
    this.llPay = llPay;
    this.recyclerPrice =  recyclerPrice;
    this.tv = tv;
    this.tvAll = tvAll;
    this.tvDesc1 = tvDesc1;
    this.tvMoney = tvMoney;
    this.tvPriceYuan = tvPriceYuan;
    this.tvPrivacy = tvPrivacy;
  }

  /**
   * After a new view model is set, the next pass re-reads the current price and moves its observer
   * to the new LiveData.
   */
  public abstract void setViewModel(@Nullable BuyVM viewModel);

  @Nullable
  public BuyVM getViewModel() {
    return mViewModel;
  }

  /**
   * After the price model is replaced, the next pass rebuilds the list wiring and observes the new
   * data.
   */
  public abstract void setPriceVM(@Nullable PriceVM priceVM);

  @Nullable
  public PriceVM getPriceVM() {
    return mPriceVM;
  }

  @NonNull
  public static ActBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *  @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBuyBinding>inflateInternal(inflater, R.layout.act_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *  @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the caller must add the root view.
    return ViewDataBinding.<ActBuyBinding>inflateInternal(inflater, R.layout.act_buy, null, false, component);
  }

  @NonNull
  public static ActBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *  @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an act_buy layout.
    return (ActBuyBinding)bind(component, view, R.layout.act_buy);
  }
}
