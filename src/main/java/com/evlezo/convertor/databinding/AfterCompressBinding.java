/*
 * Typed handle for the after_compress layout, holding sixteen final view references: two cards,
 * three linear layouts, seven text views, two image views and two relative layouts. The static
 * inflate methods inflate this layout through ViewDataBinding with the default or a given
 * component, and bind wraps an existing tree; both cast the result to this class. A subclass
 * passes the located views to the protected constructor, which stores each in its field once.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.convertor.R;

public abstract class AfterCompressBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardcomp;

  @NonNull
  public final CardView cardorg;

  @NonNull
  public final LinearLayout chooseJpg2;

  @NonNull
  public final LinearLayout choosePng2;

  @NonNull
  public final LinearLayout chooseWebp2;

  @NonNull
  public final TextView compname;

  @NonNull
  public final TextView compsize;

  @NonNull
  public final ImageView imgcomp;

  @NonNull
  public final ImageView imgorg;

  @NonNull
  public final TextView orgname;

  @NonNull
  public final TextView orgsize;

  @NonNull
  public final RelativeLayout relcomp;

  @NonNull
  public final RelativeLayout relorg;

  @NonNull
  public final TextView txtJpg2;

  @NonNull
  public final TextView txtPng1;

  @NonNull
  public final TextView txtWebp2;

  /**
   * With so many parameters of one type (seven TextViews, three LinearLayouts, two each of
   * CardView, ImageView and RelativeLayout), the subclass must keep this exact order, since a swap
   * would still compile and would bind the wrong view.
   */
  protected AfterCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardcomp, CardView cardorg, LinearLayout chooseJpg2, LinearLayout choosePng2,
      LinearLayout chooseWebp2, TextView compname, TextView compsize, ImageView imgcomp,
      ImageView imgorg, TextView orgname, TextView orgsize, RelativeLayout relcomp,
      RelativeLayout relorg, TextView txtJpg2, TextView txtPng1, TextView txtWebp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardcomp = cardcomp;
    this.cardorg = cardorg;
    this.chooseJpg2 = chooseJpg2;
    this.choosePng2 = choosePng2;
    this.chooseWebp2 = chooseWebp2;
    this.compname = compname;
    this.compsize = compsize;
    this.imgcomp = imgcomp;
    this.imgorg = imgorg;
    this.orgname = orgname;
    this.orgsize = orgsize;
    this.relcomp = relcomp;
    this.relorg = relorg;
    this.txtJpg2 = txtJpg2;
    this.txtPng1 = txtPng1;
    this.txtWebp2 = txtWebp2;
  }

  /**
   * Uses the default component; attachToRoot true adds the tree to root, while false uses root
   * only for layout parameters.
   */
  @NonNull
  public static AfterCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with a caller-supplied binding component.
   */
  @Deprecated
  @NonNull
  public static AfterCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AfterCompressBinding>inflateInternal(inflater, R.layout.after_compress, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root detached.
   */
  @NonNull
  public static AfterCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate with an explicit component.
   */
  @Deprecated
  @NonNull
  public static AfterCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AfterCompressBinding>inflateInternal(inflater, R.layout.after_compress, null, false, component);
  }

  /**
   * Wraps an already inflated after_compress hierarchy with the default component.
   */
  public static AfterCompressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AfterCompressBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the untyped binding returned for the after_compress layout id.
    return (AfterCompressBinding)bind(component, view, R.layout.after_compress);
  }
}
