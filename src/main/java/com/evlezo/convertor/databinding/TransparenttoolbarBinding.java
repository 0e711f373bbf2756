/*
 * Data-binding holder for the transparenttoolbar layout, exposing the single ImageView er. Every
 * inflate overload ends in inflateInternal with R.layout.transparenttoolbar. The concrete
 * TransparenttoolbarBindingImpl receives er through its constructor. Overloads without a component
 * use DataBindingUtil's default one.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.convertor.R;

public abstract class TransparenttoolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView er;

  protected TransparenttoolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView er) {
    super(_bindingComponent, _root, _localFieldCount);
    this.er = er;
  }

  @NonNull
  public static TransparenttoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When root is given, it supplies the layout parameters
    // for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransparenttoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransparenttoolbarBinding>inflateInternal(inflater, R.layout.transparenttoolbar, root, attachToRoot, component);
  }

  @NonNull
  public static TransparenttoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransparenttoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<TransparenttoolbarBinding>inflateInternal(inflater, R.layout.transparenttoolbar, null, false, component);
  }

  public static TransparenttoolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransparenttoolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from the transparenttoolbar layout, and the
    // cast assumes the binding found for it is of this type.
    return (TransparenttoolbarBinding)bind(component, view, R.layout.transparenttoolbar);
  }
}
