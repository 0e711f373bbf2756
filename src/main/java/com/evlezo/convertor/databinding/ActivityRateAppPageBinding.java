/*
 * Typed handle for the activity_rate_app_page layout, holding eight final view references,
 * including the root ConstraintLayout as main. The static inflate and bind methods pass this
 * layout's id to ViewDataBinding and cast the result back to this class. The protected constructor
 * receives the views a subclass located and stores each once.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.convertor.R;

public abstract class ActivityRateAppPageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final AppCompatImageView closeRating;

  @NonNull
  public final AppCompatImageView img;

  /**
   * The layout's root container. The subclass keeps no separate root field because it uses this
   * one.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView moneyTitle;

  @NonNull
  public final TextView moneyline;

  @NonNull
  public final TextView moremoney;

  @NonNull
  public final LinearLayoutCompat textLay;

  /**
   * closeRating and img share a type, as do the three TextViews, so the subclass's argument order
   * alone decides which view lands in which field.
   */
  protected ActivityRateAppPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, AppCompatImageView closeRating, AppCompatImageView img,
      ConstraintLayout main, TextView moneyTitle, TextView moneyline, TextView moremoney,
      LinearLayoutCompat textLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.closeRating = closeRating;
    this.img = img;
    this.main = main;
    this.moneyTitle = moneyTitle;
    this.moneyline = moneyline;
    this.moremoney = moremoney;
    this.textLay = textLay;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRateAppPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, with an explicit component.
   */
  @Deprecated
  @NonNull
  public static ActivityRateAppPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRateAppPageBinding>inflateInternal(inflater, R.layout.activity_rate_app_page, root, attachToRoot, component);
  }

  /**
   * No parent: the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static ActivityRateAppPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate with a caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static ActivityRateAppPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRateAppPageBinding>inflateInternal(inflater, R.layout.activity_rate_app_page, null, false, component);
  }

  /**
   * Wraps an already inflated hierarchy of this layout.
   */
  public static ActivityRateAppPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateAppPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped binding returned for this layout id.
    return (ActivityRateAppPageBinding)bind(component, view, R.layout.activity_rate_app_page);
  }
}
