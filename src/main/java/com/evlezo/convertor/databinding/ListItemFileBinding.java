/*
 * Declares the binding type for the list_item_file layout, exposing a single TextView, txtFile.
 * Static inflate overloads create that layout, and bind overloads wrap an existing root. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent to the deprecated ones
 * that take it, which call into ViewDataBinding with R.layout.list_item_file.
 * ListItemFileBindingImpl supplies the TextView through the protected constructor.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.convertor.R;

public abstract class ListItemFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtFile;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; ListItemFileBindingImpl passes 0.
   */
  protected ListItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFile = txtFile;
  }

  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ListItemFileBinding>inflateInternal(inflater, R.layout.list_item_file, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root into a hierarchy.
    return ViewDataBinding.<ListItemFileBinding>inflateInternal(inflater, R.layout.list_item_file, null, false, component);
  }

  public static ListItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a list_item_file layout, or the looked-up binding will not be this
    // type.
    return (ListItemFileBinding)bind(component, view, R.layout.list_item_file);
  }
}
