/*
 * Declares the binding type for native_ad_layout, whose root is a NativeAdView held as nativeView.
 * It also exposes the views meant to show an ad's advertiser, call to action, heading, icon, icon
 * card, media, price and store. Static inflate overloads create that layout, and bind overloads
 * wrap an existing root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent to deprecated overloads, which call into ViewDataBinding
 * with R.layout.native_ad_layout. NativeAdLayoutBindingImpl fills every field through the
 * protected constructor.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.convertor.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeading;

  @NonNull
  public final ImageView adIcon;

  /**
   * A CardView around adIcon, mapped to its own slot by NativeAdLayoutBindingImpl.
   */
  @NonNull
  public final CardView adIconCard;

  /**
   * A MediaView from the Google Mobile Ads native ad library, not an ImageView.
   */
  @NonNull
  public final MediaView adImage;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final TextView adStore;

  /**
   * Unlike the other fields this is the layout root itself, the view returned by getRoot().
   */
  @NonNull
  public final NativeAdView nativeView;

  /**
   * Parameters are in alphabetical field order, with nativeView last; a subclass must pass nine
   * views in exactly this order and of these types.
   */
  protected NativeAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiser, Button adCallToAction, TextView adHeading, ImageView adIcon, CardView adIconCard, MediaView adImage, TextView adPrice, TextView adStore, NativeAdView nativeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adCallToAction = adCallToAction;
    this.adHeading = adHeading;
    this.adIcon = adIcon;
    this.adIconCard = adIconCard;
    this.adImage = adImage;
    this.adPrice = adPrice;
    this.adStore = adStore;
    this.nativeView = nativeView;
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated NativeAdView is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<NativeAdLayoutBinding>inflateInternal(inflater, R.layout.native_ad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller adds getRoot() to a parent.
    return ViewDataBinding.<NativeAdLayoutBinding>inflateInternal(inflater, R.layout.native_ad_layout, null, false, component);
  }

  public static NativeAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the NativeAdView root of a native_ad_layout for the cast to succeed.
    return (NativeAdLayoutBinding)bind(component, view, R.layout.native_ad_layout);
  }
}
