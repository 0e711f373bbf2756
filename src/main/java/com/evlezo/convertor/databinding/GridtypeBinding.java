/*
 * Declares the binding type for the gridtype layout, exposing a LinearLayout firstlay, two
 * ImageViews imggrid and mulSelect, and a TextView txig. Static inflate overloads create the tree
 * from R.layout.gridtype, and bind overloads wrap an existing root. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent and forward to deprecated overloads, which
 * call ViewDataBinding. GridtypeBindingImpl passes the four views through the protected
 * constructor.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.convertor.R;

public abstract class GridtypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstlay;

  @NonNull
  public final ImageView imggrid;

  @NonNull
  public final ImageView mulSelect;

  @NonNull
  public final TextView txig;

  /**
   * Parameters are in field order: firstlay, imggrid, mulSelect, txig; a subclass must match this
   * order, not the id slot order.
   */
  protected GridtypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstlay, ImageView imggrid, ImageView mulSelect, TextView txig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstlay = firstlay;
    this.imggrid = imggrid;
    this.mulSelect = mulSelect;
    this.txig = txig;
  }

  @NonNull
  public static GridtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view becomes a child of root, otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<GridtypeBinding>inflateInternal(inflater, R.layout.gridtype, root, attachToRoot, component);
  }

  @NonNull
  public static GridtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned tree is detached.
    return ViewDataBinding.<GridtypeBinding>inflateInternal(inflater, R.layout.gridtype, null, false, component);
  }

  public static GridtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridtypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a gridtype layout.
    return (GridtypeBinding)bind(component, view, R.layout.gridtype);
  }
}
