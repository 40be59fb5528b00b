/*
 * Exposes the banner and text views of the act_banner layout and the static entry points that
 * inflate or bind that layout. Both inflate paths and the bind path reach the base class with
 * R.layout.act_banner. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). A subclass sets the two public view fields once, in the
 * constructor.
 */
package com.mellavel.atmospherelamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellavel.atmospherelamp.R;
import com.to.aboomy.pager2banner.Banner;

public abstract class ActBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tv;

  /**
   * Subclasses pass the located Banner and TextView in that order. _localFieldCount is the number
   * of observed slots the base class tracks.
   */
  protected ActBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tv = tv;
  }

  @NonNull
  public static ActBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *  @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActBannerBinding>inflateInternal(inflater, R.layout.act_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ActBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *  @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActBannerBinding>inflateInternal(inflater, R.layout.act_banner, null, false, component);
  }

  @NonNull
  public static ActBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *  @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an act_banner layout.
    return (ActBannerBinding)bind(component, view, R.layout.act_banner);
  }
}
