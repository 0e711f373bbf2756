/*
 * Abstract binding for the dialog_pdf_save layout, exposing two buttons, an edit field and two
 * text views as final fields. The static inflate and bind overloads all go through ViewDataBinding
 * with that layout id. The overloads that are not deprecated supply DataBindingUtil's default
 * component, and a concrete subclass provides the views through the protected constructor.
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

public abstract class DialogPdfSaveBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final AppCompatEditText edtFilename;

  @NonNull
  public final AppCompatTextView fileSuffix;

  @NonNull
  public final Button save;

  @NonNull
  public final AppCompatTextView titleFileName;

  /**
   * Stores each view exactly as passed in; _localFieldCount is handed to the superclass to size
   * its table of observed fields.
   */
  protected DialogPdfSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, AppCompatEditText edtFilename, AppCompatTextView fileSuffix, Button save,
      AppCompatTextView titleFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.edtFilename = edtFilename;
    this.fileSuffix = fileSuffix;
    this.save = save;
    this.titleFileName = titleFileName;
  }

  @NonNull
  public static DialogPdfSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPdfSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_pdf_save and returns the binding tied to its root view.
    return ViewDataBinding.<DialogPdfSaveBinding>inflateInternal(inflater, R.layout.dialog_pdf_save, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPdfSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPdfSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return ViewDataBinding.<DialogPdfSaveBinding>inflateInternal(inflater, R.layout.dialog_pdf_save, null, false, component);
  }

  public static DialogPdfSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPdfSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_pdf_save layout, because the binding found for it is
    // cast to this type.
    return (DialogPdfSaveBinding)bind(component, view, R.layout.dialog_pdf_save);
  }
}
