/*
 * Abstract data-binding base for content_main. It exposes plain views alongside five nested
 * bindings: AfterCompressBinding, BatchRecLayBinding, ConvertOptionsLayBinding,
 * SelectimgillustratorBinding and LoadingBinding. Callers reach the child views of those inner
 * layouts through the nested bindings, not directly. A subclass fills every final field once
 * through the protected constructor. The static factories inflate or bind this layout through
 * ViewDataBinding, and the overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). AppBarMainBinding gets this binding by calling bind on
 * its contentMain child.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.convertor.R;

public abstract class ContentMainBinding extends ViewDataBinding {
  /**
   * Nested data binding: the after-compress views are reached through this object's own fields.
   */
  @NonNull
  public final AfterCompressBinding afterCompressed;

  /**
   * Unlike the other nested bindings, this one is a plain ViewBinding. Its root comes from
   * getRoot(), and it has no rebind cycle of its own.
   */
  @NonNull
  public final BatchRecLayBinding batchLayout;

  @NonNull
  public final TextView batchText;

  @NonNull
  public final RelativeLayout beforeConvert;

  @NonNull
  public final RelativeLayout bottomsheetMain;

  /**
   * Nested binding for the convert options views; its own fields hold those children.
   */
  @NonNull
  public final ConvertOptionsLayBinding convertOptions;

  @NonNull
  public final LinearLayout crop;

  @NonNull
  public final ImageView cropim;

  @NonNull
  public final TextView croptext;

  /**
   * Nested binding reached through this field rather than through a view lookup.
   */
  @NonNull
  public final SelectimgillustratorBinding ills;

  @NonNull
  public final RelativeLayout imageLay;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final LinearLayout inconvert;

  @NonNull
  public final TextView info;

  /**
   * Nested binding for the loading views.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final LinearLayout lrops;

  @NonNull
  public final LinearLayout mainbttns;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout nameandsize;

  @NonNull
  public final LinearLayout newImage;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final RelativeLayout nextBatch;

  @NonNull
  public final RelativeLayout noperm;

  @NonNull
  public final TextView nopermtext;

  @NonNull
  public final RelativeLayout parentForButtons;

  /**
   * per and perImg are separate ProgressBar references, and each is set independently by the
   * subclass.
   */
  @NonNull
  public final ProgressBar per;

  @NonNull
  public final ProgressBar perImg;

  @NonNull
  public final ImageView prevArrow;

  @NonNull
  public final RecyclerView recimgs;

  @NonNull
  public final RelativeLayout relForImage;

  @NonNull
  public final RelativeLayout relscroll;

  @NonNull
  public final ImageView resimg;

  @NonNull
  public final RelativeLayout resizeops;

  @NonNull
  public final TextView restext;

  @NonNull
  public final Button retry;

  @NonNull
  public final ImageView rotim;

  @NonNull
  public final LinearLayout rotop;

  @NonNull
  public final TextView rottext;

  @NonNull
  public final LinearLayout saveImage;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final LinearLayout shareImage;

  @NonNull
  public final ImageView sve2;

  /**
   * Arguments must come in this order, because each is assigned to the field of the same name and
   * a swap between two views of one type would not be caught. _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AfterCompressBinding afterCompressed, BatchRecLayBinding batchLayout, TextView batchText,
      RelativeLayout beforeConvert, RelativeLayout bottomsheetMain,
      ConvertOptionsLayBinding convertOptions, LinearLayout crop, ImageView cropim,
      TextView croptext, SelectimgillustratorBinding ills, RelativeLayout imageLay,
      ImageView imageMain, LinearLayout inconvert, TextView info, LoadingBinding loading,
      LinearLayout lrops, LinearLayout mainbttns, TextView name, RelativeLayout nameandsize,
      LinearLayout newImage, ImageView nextArrow, RelativeLayout nextBatch, RelativeLayout noperm,
      TextView nopermtext, RelativeLayout parentForButtons, ProgressBar per, ProgressBar perImg,
      ImageView prevArrow, RecyclerView recimgs, RelativeLayout relForImage,
      RelativeLayout relscroll, ImageView resimg, RelativeLayout resizeops, TextView restext,
      Button retry, ImageView rotim, LinearLayout rotop, TextView rottext,
      LinearLayout saveImage, TextView saveText, LinearLayout shareImage, ImageView sve2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterCompressed = afterCompressed;
    this.batchLayout = batchLayout;
    this.batchText = batchText;
    this.beforeConvert = beforeConvert;
    this.bottomsheetMain = bottomsheetMain;
    this.convertOptions = convertOptions;
    this.crop = crop;
    this.cropim = cropim;
    this.croptext = croptext;
    this.ills = ills;
    this.imageLay = imageLay;
    this.imageMain = imageMain;
    this.inconvert = inconvert;
    this.info = info;
    this.loading = loading;
    this.lrops = lrops;
    this.mainbttns = mainbttns;
    this.name = name;
    this.nameandsize = nameandsize;
    this.newImage = newImage;
    this.nextArrow = nextArrow;
    this.nextBatch = nextBatch;
    this.noperm = noperm;
    this.nopermtext = nopermtext;
    this.parentForButtons = parentForButtons;
    this.per = per;
    this.perImg = perImg;
    this.prevArrow = prevArrow;
    this.recimgs = recimgs;
    this.relForImage = relForImage;
    this.relscroll = relscroll;
    this.resimg = resimg;
    this.resizeops = resizeops;
    this.restext = restext;
    this.retry = retry;
    this.rotim = rotim;
    this.rotop = rotop;
    this.rottext = rottext;
    this.saveImage = saveImage;
    this.saveText = saveText;
    this.shareImage = shareImage;
    this.sve2 = sve2;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is supplied, and the call goes to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates content_main under parent and returns the binding cast through the
    // type argument.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, parent, attachToParent, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind call resolves the binding for content_main on this view. The cast
    // assumes the view was inflated from that layout.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
