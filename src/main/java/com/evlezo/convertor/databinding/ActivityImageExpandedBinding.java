/*
 * Base binding for the expanded image screen, pairing the enlarged image view with the transparent
 * toolbar's own binding. The static overloads go through ViewDataBinding with
 * R.layout.activity_image_expanded. The concrete subclass supplies the view and the included
 * binding to the protected constructor.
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

public abstract class ActivityImageExpandedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgexp;

  /**
   * This included layout's binding is created by the library during mapping, and the subclass also
   * watches it for changes.
   */
  @NonNull
  public final TransparenttoolbarBinding transparent;

  protected ActivityImageExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgexp, TransparenttoolbarBinding transparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgexp = imgexp;
    this.transparent = transparent;
  }

  @NonNull
  public static ActivityImageExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and lets the deprecated overload inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageExpandedBinding>inflateInternal(inflater, R.layout.activity_image_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller adds the returned root wherever it belongs.
    return ViewDataBinding.<ActivityImageExpandedBinding>inflateInternal(inflater, R.layout.activity_image_expanded, null, false, component);
  }

  public static ActivityImageExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an inflated view of this layout; the id tells the mapper which concrete class to
    // build.
    return (ActivityImageExpandedBinding)bind(component, view, R.layout.activity_image_expanded);
  }
}
