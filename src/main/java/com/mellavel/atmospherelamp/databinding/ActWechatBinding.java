/*
 * Holds typed references to the three views of the act_wechat layout plus one bindable
 * WeChatLoginVM. Every inflate and bind factory ends in a ViewDataBinding call keyed by
 * R.layout.act_wechat, and the overloads without a component pass DataBindingUtil's default one.
 * Subclasses such as ActWechatBindingImpl supply setViewModel and the actual view updates.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellavel.atmospherelamp.R;
import com.mellavel.atmospherelamp.vm.WeChatLoginVM;

public abstract class ActWechatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llWechatLogin;

  @NonNull
  public final TextView tvUser;

  /**
   * ActWechatBindingImpl reads this field when binding and when handling clicks; it is null until
   * a model is assigned.
   */
  @Bindable
  protected WeChatLoginVM mViewModel;

  protected ActWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, LinearLayout llWechatLogin, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.llWechatLogin = llWechatLogin;
    this.tvUser = tvUser;
  }

  /**
   * In ActWechatBindingImpl this stores the model, marks it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable WeChatLoginVM viewModel);

  @Nullable
  public WeChatLoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call; root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_wechat into root and returns the binding for that
    // layout.
    return ViewDataBinding.<ActWechatBinding>inflateInternal(inflater, R.layout.act_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ActWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached, with no layout params from a
    // parent.
    return ViewDataBinding.<ActWechatBinding>inflateInternal(inflater, R.layout.act_wechat, null, false, component);
  }

  public static ActWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from act_wechat instead of inflating a new one.
    return (ActWechatBinding)bind(component, view, R.layout.act_wechat);
  }
}
