/*
 * Gives typed access to the crop page's views. The toolbar and the cropper come in as bindings of
 * included layouts, and the rest as ImageViews. The static inflate and bind overloads all resolve
 * through ViewDataBinding with R.layout.activity_crop_page, and the concrete subclass fills the
 * protected constructor with the views it mapped.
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

public abstract class ActivityCropPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelcrop;

  /**
   * This is an included layout's binding, so its views sit one level further down.
   */
  @NonNull
  public final CroppperBinding croplay;

  @NonNull
  public final ImageView donecrop;

  @NonNull
  public final ImageView imageCrop;

  @NonNull
  public final ToolbarBinding toolCrop;

  /**
   * The parameters run in field-name order, and the subclass passes its slots to match.
   */
  protected ActivityCropPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelcrop, CroppperBinding croplay, ImageView donecrop, ImageView imageCrop, ToolbarBinding toolCrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelcrop = cancelcrop;
    this.croplay = croplay;
    this.donecrop = donecrop;
    this.imageCrop = imageCrop;
    this.toolCrop = toolCrop;
  }

  @NonNull
  public static ActivityCropPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropPageBinding>inflateInternal(inflater, R.layout.activity_crop_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the result is a free-standing tree.
    return ViewDataBinding.<ActivityCropPageBinding>inflateInternal(inflater, R.layout.activity_crop_page, null, false, component);
  }

  public static ActivityCropPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id selects which concrete binding the mapper
    // builds.
    return (ActivityCropPageBinding)bind(component, view, R.layout.activity_crop_page);
  }
}
