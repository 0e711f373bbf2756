/*
 * Typed holder for the views of the page layout, built on the data-binding library's
 * ViewDataBinding. Every inflate overload ends in inflateInternal with R.layout.page. The bind
 * overloads wrap a view that was already inflated from that layout. The object returned is a
 * PageBindingImpl, whose constructor fills the three view fields. Overloads that take no component
 * pass DataBindingUtil's default one.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.convertor.R;

public abstract class PageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPdf;

  @NonNull
  public final AppCompatImageView imgPdf;

  @NonNull
  public final ImageView mulSelect;

  protected PageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPdf, AppCompatImageView imgPdf, ImageView mulSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPdf = cardPdf;
    this.imgPdf = imgPdf;
    this.mulSelect = mulSelect;
  }

  @NonNull
  public static PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageBinding>inflateInternal(inflater, R.layout.page, root, attachToRoot, component);
  }

  @NonNull
  public static PageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<PageBinding>inflateInternal(inflater, R.layout.page, null, false, component);
  }

  public static PageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from R.layout.page, and the cast assumes the
    // binding found for it is a PageBinding.
    return (PageBinding)bind(component, view, R.layout.page);
  }
}
