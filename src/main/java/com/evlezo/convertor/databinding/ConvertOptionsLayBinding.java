/*
 * Abstract binding for the convert_options_lay layout, exposing four row layouts, each with a text
 * label, plus a convert button as final fields. Every static inflate and bind overload goes
 * through ViewDataBinding with that layout id. The overloads that are not deprecated supply
 * DataBindingUtil's default component, and a concrete subclass passes in the views through the
 * protected constructor.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.convertor.R;

public abstract class ConvertOptionsLayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseJpg;

  @NonNull
  public final LinearLayout choosePdf;

  @NonNull
  public final LinearLayout choosePng;

  @NonNull
  public final LinearLayout chooseWebp;

  @NonNull
  public final Button convert;

  @NonNull
  public final TextView txtJpg;

  @NonNull
  public final TextView txtPdf;

  @NonNull
  public final TextView txtPng;

  @NonNull
  public final TextView txtWebp;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
   */
  protected ConvertOptionsLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chooseJpg, LinearLayout choosePdf, LinearLayout choosePng,
      LinearLayout chooseWebp, Button convert, TextView txtJpg, TextView txtPdf, TextView txtPng,
      TextView txtWebp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseJpg = chooseJpg;
    this.choosePdf = choosePdf;
    this.choosePng = choosePng;
    this.chooseWebp = chooseWebp;
    this.convert = convert;
    this.txtJpg = txtJpg;
    this.txtPdf = txtPdf;
    this.txtPng = txtPng;
    this.txtWebp = txtWebp;
  }

  @NonNull
  public static ConvertOptionsLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvertOptionsLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root view.
    return ViewDataBinding.<ConvertOptionsLayBinding>inflateInternal(inflater, R.layout.convert_options_lay, root, attachToRoot, component);
  }

  @NonNull
  public static ConvertOptionsLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvertOptionsLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ConvertOptionsLayBinding>inflateInternal(inflater, R.layout.convert_options_lay, null, false, component);
  }

  public static ConvertOptionsLayBinding bind(@NonNull View view) {
    // The view must be the root of a convert_options_lay layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConvertOptionsLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the layout id here has to match the subclass
    // that the library creates.
    return (ConvertOptionsLayBinding)bind(component, view, R.layout.convert_options_lay);
  }
}
