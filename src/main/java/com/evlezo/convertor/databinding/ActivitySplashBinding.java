/*
 * Plain view binding for activity_splash that works without the data-binding runtime. It holds the
 * root RelativeLayout and a nested binding for the child with id iconid. inflate builds the tree
 * and always goes through bind, which finds that child, stops with an error if it is missing and
 * wraps it with IconBinding.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.convertor.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconBinding iconid;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull IconBinding iconid) {
    this.rootView = rootView;
    this.iconid = iconid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout parameters; attaching happens below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    View iconid = ViewBindings.findChildViewById(rootView, R.id.iconid);
    // A missing child stops binding at once, with that id's resource name in the message, rather
    // than leaving iconid null.
    if (iconid == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iconid);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    IconBinding binding_iconid = IconBinding.bind(iconid);

    // The root of the hierarchy must be a RelativeLayout, or this cast throws ClassCastException.
    return new ActivitySplashBinding((RelativeLayout) rootView, binding_iconid);
  }
}
