/*
 * Declares the data-binding holder for activity_main: one final field for each view it exposes,
 * each set once in the constructor, plus two bindable models, a MainVM and an AccountVM. The
 * inflate and bind factories pass R.layout.activity_main to ViewDataBinding, and the overloads
 * without a component supply DataBindingUtil's default one. The setters for both models are
 * abstract, so how a model reaches the views is left to a subclass. The getters only return the
 * stored fields, which stay null until a model is assigned.
 */
package com.mellavel.atmospherelamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.mellavel.atmospherelamp.R;
import com.mellavel.atmospherelamp.vm.AccountVM;
import com.mellavel.atmospherelamp.vm.MainVM;
import com.google.android.material.tabs.TabLayout;

/**
 * The two model setters must be implemented, and the subclass decides through _localFieldCount how
 * many local fields ViewDataBinding tracks.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View bgParent;

  @NonNull
  public final ConstraintLayout cllyout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView drawDelete;

  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final TextView dualStar;

  @NonNull
  public final ConstraintLayout flPreview;

  @NonNull
  public final ImageView imageLamp3;

  @NonNull
  public final ImageView imageLastselected;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgBig;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLamp1;

  @NonNull
  public final ImageView imgLampCamera;

  @NonNull
  public final ImageView imgLampCameraCenter;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ConstraintLayout nestLayout;

  @NonNull
  public final ConstraintLayout parentButton3;

  @NonNull
  public final ConstraintLayout parentCamera;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView rvHide;

  /**
   * Four SeekBarCompat controls from the seek_bar_compat library follow, each kept under its
   * layout id as spelled.
   */
  @NonNull
  public final SeekBarCompat seekbarBrigtness;

  @NonNull
  public final SeekBarCompat seekbarDual;

  @NonNull
  public final SeekBarCompat seekbarSaturation;

  @NonNull
  public final SeekBarCompat seekbarTint;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvClickHint;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final RelativeLayout tvFeedback;

  @NonNull
  public final TextView tvMembersUpdateDesc;

  @NonNull
  public final TextView tvPresets;

  @NonNull
  public final RelativeLayout tvPrivacyPolicy;

  @NonNull
  public final RelativeLayout tvUser;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ImageView userHeard;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The camera preview surface, a CameraX PreviewView.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Main screen model; getViewModel returns it, setViewModel is declared to replace it, and it may
   * be null.
   */
  @Bindable
  protected MainVM mViewModel;

  /**
   * Account model, held apart from mViewModel, so either can be set while the other stays null.
   */
  @Bindable
  protected AccountVM mAccountViewModel;

  /**
   * Every parameter after _localFieldCount is positional, so a subclass that swapped two arguments
   * of the same type, such as two ImageViews, would still compile but bind the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgParent, ConstraintLayout cllyout, ConstraintLayout constraintLayout,
      ImageView drawDelete, DrawerLayout drawerlayout, TextView dualStar,
      ConstraintLayout flPreview, ImageView imageLamp3, ImageView imageLastselected,
      ImageView imageView2, ImageView imageView4, ImageView imageView6, ImageView imgBig,
      ImageView imgClose, ImageView imgLamp1, ImageView imgLampCamera,
      ImageView imgLampCameraCenter, LinearLayout linearLayout, LinearLayout linearLayout2,
      LinearLayout menuLayout, ConstraintLayout nestLayout, ConstraintLayout parentButton3,
      ConstraintLayout parentCamera, RelativeLayout rlVersion, RecyclerView rv, ImageView rvHide,
      SeekBarCompat seekbarBrigtness, SeekBarCompat seekbarDual, SeekBarCompat seekbarSaturation,
      SeekBarCompat seekbarTint, LinearLayout starLayout, TabLayout tabLayout, TextView textView,
      TextView textView4, TextView textView5, TextView tvClickHint, TextView tvContact,
      RelativeLayout tvFeedback, TextView tvMembersUpdateDesc, TextView tvPresets,
      RelativeLayout tvPrivacyPolicy, RelativeLayout tvUser, TextView tvVersion, ImageView userHeard,
      View view2, View view3, PreviewView viewFinder) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgParent = bgParent;
    this.cllyout = cllyout;
    this.constraintLayout = constraintLayout;
    this.drawDelete = drawDelete;
    this.drawerlayout = drawerlayout;
    this.dualStar = dualStar;
    this.flPreview = flPreview;
    this.imageLamp3 = imageLamp3;
    this.imageLastselected = imageLastselected;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.imgBig = imgBig;
    this.imgClose = imgClose;
    this.imgLamp1 = imgLamp1;
    this.imgLampCamera = imgLampCamera;
    this.imgLampCameraCenter = imgLampCameraCenter;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.menuLayout = menuLayout;
    this.nestLayout = nestLayout;
    this.parentButton3 = parentButton3;
    this.parentCamera = parentCamera;
    this.rlVersion = rlVersion;
    this.rv = rv;
    this.rvHide = rvHide;
    this.seekbarBrigtness = seekbarBrigtness;
    this.seekbarDual = seekbarDual;
    this.seekbarSaturation = seekbarSaturation;
    this.seekbarTint = seekbarTint;
    this.starLayout = starLayout;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvClickHint = tvClickHint;
    this.tvContact = tvContact;
    this.tvFeedback = tvFeedback;
    this.tvMembersUpdateDesc = tvMembersUpdateDesc;
    this.tvPresets = tvPresets;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUser = tvUser;
    this.tvVersion = tvVersion;
    this.userHeard = userHeard;
    this.view2 = view2;
    this.view3 = view3;
    this.viewFinder = viewFinder;
  }

  /**
   * Returns mViewModel as stored; null until a model is assigned.
   */
  @Nullable
  public MainVM getViewModel() {
    return mViewModel;
  }

  /**
   * Returns mAccountViewModel as stored, independently of getViewModel; null until assigned.
   */
  @Nullable
  public AccountVM getAccountViewModel() {
    return mAccountViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet the overload above still delegates to it; inflateInternal inflates
    // R.layout.activity_main and returns the binding for that layout.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the three-argument form, without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is inflated detached with no parent layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_main; no new inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is an ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  /**
   * The subclass decides how a new MainVM, or null, reaches the views.
   */
  public abstract void setViewModel(@Nullable MainVM viewModel);

  /**
   * Same contract for AccountVM, set independently of setViewModel.
   */
  public abstract void setAccountViewModel(@Nullable AccountVM accountViewModel);
}
