/*
 * Declares the typed handle for the activity_pdf_preview_page layout: fifteen final view
 * references plus two nested bindings for included sections, each set once by the constructor. The
 * static inflate and bind methods pass this layout's id to ViewDataBinding and narrow the untyped
 * result to this class. A subclass locates the views and hands them to the protected constructor.
 * Callers use inflate to build a new view tree and bind to wrap one already inflated, then read
 * views through the public fields instead of looking them up by id.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.convertor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityPdfPreviewPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBatch;

  @NonNull
  public final CardView cardfortool;

  @NonNull
  public final ImageView closeSpacing;

  @NonNull
  public final FloatingActionButton deletePage;

  @NonNull
  public final ImageView grid;

  /**
   * A nested binding for an included section rather than a plain view; the subclass passes null
   * here when the tree has no view with the loading id.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final LinearLayout lrBns;

  @NonNull
  public final TextView noImages;

  @NonNull
  public final RecyclerView recPages;

  @NonNull
  public final RelativeLayout relOptions;

  @NonNull
  public final ImageView saveBatch;

  @NonNull
  public final ImageView shareBatch;

  @NonNull
  public final TextView spaceText;

  @NonNull
  public final ImageView spacing;

  @NonNull
  public final ConstraintLayout spacingLay;

  @NonNull
  public final AppCompatSeekBar spacingSlider;

  /**
   * A nested binding like loading; it is also null when its id is absent from the tree.
   */
  @NonNull
  public final ToolbarBinding toolBach;

  /**
   * Every argument is stored in the field of the same name. The subclass must pass views in
   * exactly this parameter order: the six ImageView and two TextView parameters share types, so a
   * reordering would swap fields without a compile error. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityPdfPreviewPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBatch, CardView cardfortool, ImageView closeSpacing,
      FloatingActionButton deletePage, ImageView grid, LoadingBinding loading, LinearLayout lrBns,
      TextView noImages, RecyclerView recPages, RelativeLayout relOptions, ImageView saveBatch,
      ImageView shareBatch, TextView spaceText, ImageView spacing, ConstraintLayout spacingLay,
      AppCompatSeekBar spacingSlider, ToolbarBinding toolBach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBatch = addBatch;
    this.cardfortool = cardfortool;
    this.closeSpacing = closeSpacing;
    this.deletePage = deletePage;
    this.grid = grid;
    this.loading = loading;
    this.lrBns = lrBns;
    this.noImages = noImages;
    this.recPages = recPages;
    this.relOptions = relOptions;
    this.saveBatch = saveBatch;
    this.shareBatch = shareBatch;
    this.spaceText = spaceText;
    this.spacing = spacing;
    this.spacingLay = spacingLay;
    this.spacingSlider = spacingSlider;
    this.toolBach = toolBach;
  }

  /**
   * Uses the process-wide default component. With attachToRoot true the tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPdfPreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller chooses the binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityPdfPreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfPreviewPageBinding>inflateInternal(inflater, R.layout.activity_pdf_preview_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPdfPreviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfPreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfPreviewPageBinding>inflateInternal(inflater, R.layout.activity_pdf_preview_page, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from this layout, using the default component.
   */
  public static ActivityPdfPreviewPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfPreviewPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns an untyped ViewDataBinding for the layout id, so the result is
    // cast here.
    return (ActivityPdfPreviewPageBinding)bind(component, view, R.layout.activity_pdf_preview_page);
  }
}
