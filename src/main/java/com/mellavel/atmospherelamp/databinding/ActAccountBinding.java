/*
 * Holds typed references to the views of the act_account layout and offers static ways to obtain
 * them. Each inflate overload ends in inflateInternal with R.layout.act_account, and each bind
 * overload ends in bind with the same layout id. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component. The four view fields are set once by the
 * constructor, which a subclass calls after locating the views, so they stay fixed for the
 * binding's lifetime.
 */
package com.mellavel.atmospherelamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellavel.atmospherelamp.R;
import com.rainy.ui.view.SettingItem;

public abstract class ActAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final SettingItem setting1;

  @NonNull
  public final SettingItem setting2;

  /**
   * A subclass calls this with views it has already found in the inflated hierarchy.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout parent, SettingItem setting1, SettingItem setting2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.parent = parent;
    this.setting1 = setting1;
    this.setting2 = setting2;
  }

  @NonNull
  public static ActAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *  @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAccountBinding>inflateInternal(inflater, R.layout.act_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *  @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view gets no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActAccountBinding>inflateInternal(inflater, R.layout.act_account, null, false, component);
  }

  @NonNull
  public static ActAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *  @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an act_account layout.
    return (ActAccountBinding)bind(component, view, R.layout.act_account);
  }
}
