/*
 * Declares the binding type for fragment_rate_app_small with two Button fields, feedbackBttn and
 * rateApp. The static inflate overloads create a new view tree from
 * R.layout.fragment_rate_app_small. The bind overloads attach a binding to a view that already
 * exists. The overloads without a component pass DataBindingUtil.getDefaultComponent to the
 * deprecated ones that take it, and only those call into ViewDataBinding.
 * FragmentRateAppSmallBindingImpl fills both buttons through the protected constructor.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.convertor.R;

/**
 * Base binding for fragment_rate_app_small. Its fields are the views with ids, filled in by the
 * implementation class.
 */
public abstract class FragmentRateAppSmallBinding extends ViewDataBinding {
  @NonNull
  public final Button feedbackBttn;

  @NonNull
  public final Button rateApp;

  /**
   * Takes feedbackBttn before rateApp, so a subclass must pass the buttons in that order, not in
   * the order of their slots.
   */
  protected FragmentRateAppSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button feedbackBttn, Button rateApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackBttn = feedbackBttn;
    this.rateApp = rateApp;
  }

  @NonNull
  public static FragmentRateAppSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateAppSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to FragmentRateAppSmallBinding through the type argument, so the layout
    // id must match this class.
    return ViewDataBinding.<FragmentRateAppSmallBinding>inflateInternal(inflater, R.layout.fragment_rate_app_small, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRateAppSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateAppSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached tree whose layout parameters are not set from
    // any parent.
    return ViewDataBinding.<FragmentRateAppSmallBinding>inflateInternal(inflater, R.layout.fragment_rate_app_small, null, false, component);
  }

  public static FragmentRateAppSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRateAppSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for view using the fragment_rate_app_small layout id, then casts it to
    // this type.
    return (FragmentRateAppSmallBinding)bind(component, view, R.layout.fragment_rate_app_small);
  }
}
