/*
 * Abstract binding for the dialog_error layout, exposing two cards, a text view, an image and a
 * button as final fields. The static inflate and bind overloads all reach ViewDataBinding with
 * that layout id. The overloads that are not deprecated fill in DataBindingUtil's default
 * component, and a concrete subclass supplies the views through the protected constructor.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.convertor.R;

public abstract class DialogErrorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardwall;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final AppCompatImageView imgDail;

  @NonNull
  public final CardView loadingCard;

  @NonNull
  public final Button watchAd;

  /**
   * Stores each view exactly as passed in; _localFieldCount goes to the superclass, which uses it
   * to size its table of observed fields.
   */
  protected DialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardwall, AppCompatTextView categoryName, AppCompatImageView imgDail,
      CardView loadingCard, Button watchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardwall = cardwall;
    this.categoryName = categoryName;
    this.imgDail = imgDail;
    this.loadingCard = loadingCard;
    this.watchAd = watchAd;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_error and returns the binding for its root view.
    return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the root gets no parent layout params and stays detached.
    return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, null, false, component);
  }

  public static DialogErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_error layout, because the result is cast to this
    // type.
    return (DialogErrorBinding)bind(component, view, R.layout.dialog_error);
  }
}
