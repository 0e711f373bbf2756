/*
 * Abstract base for the batch converted page's binding. The static inflate and bind methods all
 * end in ViewDataBinding with this layout's id, which hands back the concrete subclass. That
 * subclass passes the mapped views to the protected constructor, so callers get typed fields
 * instead of finding views by id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.convertor.R;

/**
 * Typed holder for the views of activity_batch_converted_page. Each field is set once in the
 * constructor and points at one view of the inflated tree.
 */
public abstract class ActivityBatchConvertedPageBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view, and its own views are reached
   * through it.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final TextView noimages;

  @NonNull
  public final RecyclerView recBatched;

  @NonNull
  public final ToolbarBinding toolBach;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and is passed
   * straight to ViewDataBinding.
   */
  protected ActivityBatchConvertedPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingBinding loading, TextView noimages, RecyclerView recBatched,
      ToolbarBinding toolBach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.noimages = noimages;
    this.recBatched = recBatched;
    this.toolBach = toolBach;
  }

  @NonNull
  public static ActivityBatchConvertedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, then lets the deprecated overload do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatchConvertedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchConvertedPageBinding>inflateInternal(inflater, R.layout.activity_batch_converted_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchConvertedPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatchConvertedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree comes back unattached for the
    // caller to place.
    return ViewDataBinding.<ActivityBatchConvertedPageBinding>inflateInternal(inflater, R.layout.activity_batch_converted_page, null, false, component);
  }

  public static ActivityBatchConvertedPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchConvertedPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view was inflated from this layout, because the library's lookup
    // decides which binding class is created.
    return (ActivityBatchConvertedPageBinding)bind(component, view, R.layout.activity_batch_converted_page);
  }
}
