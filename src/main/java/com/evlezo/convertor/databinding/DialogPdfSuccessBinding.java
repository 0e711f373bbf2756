/*
 * Base binding for the PDF success dialog, exposing its two buttons and its image as final fields.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.dialog_pdf_success. That
 * call returns the concrete subclass, which fills the protected constructor.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.convertor.R;

public abstract class DialogPdfSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button close;

  @NonNull
  public final ImageView imgDail;

  @NonNull
  public final Button share;

  /**
   * The views arrive already cast by the subclass, in close, imgDail, share order, and each field
   * is set once.
   */
  protected DialogPdfSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button close, ImageView imgDail, Button share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.imgDail = imgDail;
    this.share = share;
  }

  @NonNull
  public static DialogPdfSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPdfSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPdfSuccessBinding>inflateInternal(inflater, R.layout.dialog_pdf_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPdfSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPdfSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller places the returned root.
    return ViewDataBinding.<DialogPdfSuccessBinding>inflateInternal(inflater, R.layout.dialog_pdf_success, null, false, component);
  }

  public static DialogPdfSuccessBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPdfSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which concrete binding the mapper creates for the view.
    return (DialogPdfSuccessBinding)bind(component, view, R.layout.dialog_pdf_success);
  }
}
