/*
 * Declares the binding type for the gridtype_batch layout, exposing two ImageView fields, closeErr
 * and imggrid. Static inflate overloads build a new tree from R.layout.gridtype_batch, and bind
 * overloads attach to an existing root view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent to the deprecated ones that take one, and those call into
 * ViewDataBinding. GridtypeBatchBindingImpl fills both fields through the protected constructor.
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

public abstract class GridtypeBatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeErr;

  @NonNull
  public final ImageView imggrid;

  /**
   * Parameter order is closeErr then imggrid, and a subclass must supply views of those types in
   * that order.
   */
  protected GridtypeBatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeErr, ImageView imggrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeErr = closeErr;
    this.imggrid = imggrid;
  }

  @NonNull
  public static GridtypeBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridtypeBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new view its layout parameters, and attachToRoot decides whether it is added
    // as a child of root.
    return ViewDataBinding.<GridtypeBatchBinding>inflateInternal(inflater, R.layout.gridtype_batch, root, attachToRoot, component);
  }

  @NonNull
  public static GridtypeBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridtypeBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<GridtypeBatchBinding>inflateInternal(inflater, R.layout.gridtype_batch, null, false, component);
  }

  public static GridtypeBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridtypeBatchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a gridtype_batch layout for the cast to hold.
    return (GridtypeBatchBinding)bind(component, view, R.layout.gridtype_batch);
  }
}
