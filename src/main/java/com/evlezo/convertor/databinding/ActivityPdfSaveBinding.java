/*
 * Typed handle for the activity_pdf_save layout, holding five final view references: two buttons,
 * one editable text field and two AppCompat text views. The static inflate and bind methods pass
 * this layout's id to ViewDataBinding and cast the result. The protected constructor lets a
 * subclass supply the views it located. The fields are set once, so a binding stays tied to the
 * hierarchy it was created from.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlezo.convertor.R;

public abstract class ActivityPdfSaveBinding extends ViewDataBinding {
  @NonNull
  public final Button changeLocation;

  @NonNull
  public final AppCompatEditText edtFilename;

  @NonNull
  public final AppCompatTextView fileSuffix;

  @NonNull
  public final Button save;

  @NonNull
  public final AppCompatTextView titleFileName;

  /**
   * changeLocation and save are both Buttons, and fileSuffix and titleFileName are both
   * AppCompatTextViews. The subclass must therefore keep this argument order, or pairs would be
   * swapped silently.
   */
  protected ActivityPdfSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changeLocation, AppCompatEditText edtFilename, AppCompatTextView fileSuffix,
      Button save, AppCompatTextView titleFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLocation = changeLocation;
    this.edtFilename = edtFilename;
    this.fileSuffix = fileSuffix;
    this.save = save;
    this.titleFileName = titleFileName;
  }

  /**
   * Uses the default component; attachToRoot decides whether root becomes the parent or only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityPdfSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with a caller-chosen binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityPdfSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfSaveBinding>inflateInternal(inflater, R.layout.activity_pdf_save, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static ActivityPdfSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfSaveBinding>inflateInternal(inflater, R.layout.activity_pdf_save, null, false, component);
  }

  /**
   * Wraps an already inflated activity_pdf_save hierarchy.
   */
  public static ActivityPdfSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the untyped binding returned for this layout id.
    return (ActivityPdfSaveBinding)bind(component, view, R.layout.activity_pdf_save);
  }
}
