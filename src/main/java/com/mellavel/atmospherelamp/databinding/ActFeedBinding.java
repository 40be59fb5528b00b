/*
 * Wraps the act_feed layout, whose root is itself a ConstraintLayout, in a plain view binding with
 * no bound values. inflate inflates without attaching, then adds the root to the given parent only
 * when asked. Every path finishes in bind, which casts the root.
 */
package com.mellavel.atmospherelamp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellavel.atmospherelamp.R;

public final class ActFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parent;

  private ActFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards still lets parent supply layout
    // parameters.
    View root = inflater.inflate(R.layout.act_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFeedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the parent field, so getRoot() and parent return the same view. A root
    // of any other type fails this cast.
    ConstraintLayout parent = (ConstraintLayout) rootView;

    return new ActFeedBinding((ConstraintLayout) rootView, parent);
  }
}
