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
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract data-binding base for batch_converted_type. It holds eleven final view references that
 * a subclass such as BatchConvertedTypeBindingImpl fills through the protected constructor. The
 * static factories either inflate the layout or bind an existing view. Each delegates to
 * ViewDataBinding with this layout's resource ID and casts the result. The overloads that take no
 * component supply DataBindingUtil.getDefaultComponent().
 */
public abstract class BatchConvertedTypeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardBatch;

  @NonNull
  public final LinearLayout chooseJpg;

  @NonNull
  public final LinearLayout choosePng;

  @NonNull
  public final LinearLayout chooseWebp;

  @NonNull
  public final ImageView cirDownload;

  @NonNull
  public final ImageView closeErr;

  @NonNull
  public final ImageView imggrid;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView txtJpg;

  @NonNull
  public final TextView txtPng;

  @NonNull
  public final TextView txtWebp;

  /**
   * Subclasses must pass the views in this parameter order, because each argument lands in the
   * field of the same name. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected BatchConvertedTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardBatch, LinearLayout chooseJpg, LinearLayout choosePng,
      LinearLayout chooseWebp, ImageView cirDownload, ImageView closeErr, ImageView imggrid,
      TextView textName, TextView txtJpg, TextView txtPng, TextView txtWebp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBatch = cardBatch;
    this.chooseJpg = chooseJpg;
    this.choosePng = choosePng;
    this.chooseWebp = chooseWebp;
    this.cirDownload = cirDownload;
    this.closeErr = closeErr;
    this.imggrid = imggrid;
    this.textName = textName;
    this.txtJpg = txtJpg;
    this.txtPng = txtPng;
    this.txtWebp = txtWebp;
  }

  @NonNull
  public static BatchConvertedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is filled in, and the call then goes to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BatchConvertedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout ID under the given parent and returns the binding typed
    // by the explicit type argument.
    return ViewDataBinding.<BatchConvertedTypeBinding>inflateInternal(inflater, R.layout.batch_converted_type, parent, attachToParent, component);
  }

  @NonNull
  public static BatchConvertedTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BatchConvertedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the new root is returned detached.
    return ViewDataBinding.<BatchConvertedTypeBinding>inflateInternal(inflater, R.layout.batch_converted_type, null, false, component);
  }

  @NonNull
  public static BatchConvertedTypeBinding bind(@NonNull View view) {
    // Binds the default component to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BatchConvertedTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind call resolves the binding for this layout ID on the given view. The
    // cast assumes that view came from batch_converted_type.
    return (BatchConvertedTypeBinding)bind(component, view, R.layout.batch_converted_type);
  }
}
