/*
 * Maps Android layout resource ids and root-view tags to binding objects for the app's 22 layouts,
 * answering the androidx data binding framework through the DataBinderMapper methods it overrides.
 * For a single view, a layout id is first turned into a small local number through a static table.
 * A switch on that number then checks the root view's tag and constructs the matching binding
 * class. A second table runs the other way, from tag string back to layout id, and a third maps
 * binding id 0 to "_all". All tables are filled once in static initializers and only read
 * afterwards.
 */
package com.evlezo.convertor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlezo.convertor.databinding.ActivityBatchConvertedPageBindingImpl;
import com.evlezo.convertor.databinding.ActivityCropPageBindingImpl;
import com.evlezo.convertor.databinding.ActivityImageExpandedBindingImpl;
import com.evlezo.convertor.databinding.ActivityPdfPreviewPageBindingImpl;
import com.evlezo.convertor.databinding.ActivityPdfSaveBindingImpl;
import com.evlezo.convertor.databinding.ActivityRateAppPageBindingImpl;
import com.evlezo.convertor.databinding.AfterCompressBindingImpl;
import com.evlezo.convertor.databinding.BatchConvertedTypeBindingImpl;
import com.evlezo.convertor.databinding.ContentMainBindingImpl;
import com.evlezo.convertor.databinding.ConvertOptionsLayBindingImpl;
import com.evlezo.convertor.databinding.DialogErrorBindingImpl;
import com.evlezo.convertor.databinding.DialogPdfSaveBindingImpl;
import com.evlezo.convertor.databinding.DialogPdfSuccessBindingImpl;
import com.evlezo.convertor.databinding.DialogPermissionBindingImpl;
import com.evlezo.convertor.databinding.FragmentFilesBindingImpl;
import com.evlezo.convertor.databinding.FragmentRateAppSmallBindingImpl;
import com.evlezo.convertor.databinding.GridtypeBatchBindingImpl;
import com.evlezo.convertor.databinding.GridtypeBindingImpl;
import com.evlezo.convertor.databinding.ListItemFileBindingImpl;
import com.evlezo.convertor.databinding.NativeAdLayoutBindingImpl;
import com.evlezo.convertor.databinding.PageBindingImpl;
import com.evlezo.convertor.databinding.TransparenttoolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is known under three keys that must stay in step: its R.layout id, its local number
 * below, and its tag string "layout/<name>_0". Adding a layout means a new constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder and an entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 22 with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads that as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYBATCHCONVERTEDPAGE = 1;

  private static final int LAYOUT_ACTIVITYCROPPAGE = 2;

  private static final int LAYOUT_ACTIVITYIMAGEEXPANDED = 3;

  private static final int LAYOUT_ACTIVITYPDFPREVIEWPAGE = 4;

  private static final int LAYOUT_ACTIVITYPDFSAVE = 5;

  private static final int LAYOUT_ACTIVITYRATEAPPPAGE = 6;

  private static final int LAYOUT_AFTERCOMPRESS = 7;

  private static final int LAYOUT_BATCHCONVERTEDTYPE = 8;

  private static final int LAYOUT_CONTENTMAIN = 9;

  private static final int LAYOUT_CONVERTOPTIONSLAY = 10;

  private static final int LAYOUT_DIALOGERROR = 11;

  private static final int LAYOUT_DIALOGPDFSAVE = 12;

  private static final int LAYOUT_DIALOGPDFSUCCESS = 13;

  private static final int LAYOUT_DIALOGPERMISSION = 14;

  private static final int LAYOUT_FRAGMENTFILES = 15;

  private static final int LAYOUT_FRAGMENTRATEAPPSMALL = 16;

  private static final int LAYOUT_GRIDTYPE = 17;

  private static final int LAYOUT_GRIDTYPEBATCH = 18;

  private static final int LAYOUT_LISTITEMFILE = 19;

  private static final int LAYOUT_NATIVEADLAYOUT = 20;

  private static final int LAYOUT_PAGE = 21;

  private static final int LAYOUT_TRANSPARENTTOOLBAR = 22;

  /**
   * Keys are R.layout ids and values are the local numbers above; the initial capacity of 22
   * matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Filled once when the class is initialized. A layout left out here makes getDataBinder return
    // null for it, even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_converted_page, LAYOUT_ACTIVITYBATCHCONVERTEDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_page, LAYOUT_ACTIVITYCROPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_expanded, LAYOUT_ACTIVITYIMAGEEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_preview_page, LAYOUT_ACTIVITYPDFPREVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_save, LAYOUT_ACTIVITYPDFSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_app_page, LAYOUT_ACTIVITYRATEAPPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.after_compress, LAYOUT_AFTERCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.batch_converted_type, LAYOUT_BATCHCONVERTEDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.convert_options_lay, LAYOUT_CONVERTOPTIONSLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pdf_save, LAYOUT_DIALOGPDFSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pdf_success, LAYOUT_DIALOGPDFSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files, LAYOUT_FRAGMENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_app_small, LAYOUT_FRAGMENTRATEAPPSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gridtype, LAYOUT_GRIDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gridtype_batch, LAYOUT_GRIDTYPEBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_file, LAYOUT_LISTITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_layout, LAYOUT_NATIVEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page, LAYOUT_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transparenttoolbar, LAYOUT_TRANSPARENTTOOLBAR);
  }

  /**
   * Single-root-view lookup: layout id to local number, then tag check, then construction of the
   * binding for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not put in the table, such as one belonging to another module, gives 0 here,
    // so the method skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an unknown layout with an untagged view still
      // returns null rather than throwing.
      final Object tag = view.getTag();
      // For a known layout, a root view without a tag is treated as an error rather than as
      // unknown, so a RuntimeException is thrown instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.page gives local number 21, and a root tag of "layout/page_0"
      // returns a new PageBindingImpl. Any other tag, such as "layout/page_1", throws the
      // IllegalArgumentException for that case, with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBATCHCONVERTEDPAGE: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and reaches the throw below.
          if ("layout/activity_batch_converted_page_0".equals(tag)) {
            return new ActivityBatchConvertedPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_converted_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPPAGE: {
          if ("layout/activity_crop_page_0".equals(tag)) {
            return new ActivityCropPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEEXPANDED: {
          if ("layout/activity_image_expanded_0".equals(tag)) {
            return new ActivityImageExpandedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_expanded is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFPREVIEWPAGE: {
          if ("layout/activity_pdf_preview_page_0".equals(tag)) {
            return new ActivityPdfPreviewPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_preview_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFSAVE: {
          if ("layout/activity_pdf_save_0".equals(tag)) {
            return new ActivityPdfSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATEAPPPAGE: {
          if ("layout/activity_rate_app_page_0".equals(tag)) {
            return new ActivityRateAppPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate_app_page is invalid. Received: " + tag);
        }
        case  LAYOUT_AFTERCOMPRESS: {
          if ("layout/after_compress_0".equals(tag)) {
            return new AfterCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for after_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_BATCHCONVERTEDTYPE: {
          if ("layout/batch_converted_type_0".equals(tag)) {
            return new BatchConvertedTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for batch_converted_type is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERTOPTIONSLAY: {
          if ("layout/convert_options_lay_0".equals(tag)) {
            return new ConvertOptionsLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for convert_options_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERROR: {
          if ("layout/dialog_error_0".equals(tag)) {
            return new DialogErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPDFSAVE: {
          if ("layout/dialog_pdf_save_0".equals(tag)) {
            return new DialogPdfSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pdf_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPDFSUCCESS: {
          if ("layout/dialog_pdf_success_0".equals(tag)) {
            return new DialogPdfSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pdf_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILES: {
          if ("layout/fragment_files_0".equals(tag)) {
            return new FragmentFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATEAPPSMALL: {
          if ("layout/fragment_rate_app_small_0".equals(tag)) {
            return new FragmentRateAppSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_app_small is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDTYPE: {
          if ("layout/gridtype_0".equals(tag)) {
            return new GridtypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gridtype is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDTYPEBATCH: {
          if ("layout/gridtype_batch_0".equals(tag)) {
            return new GridtypeBatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gridtype_batch is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFILE: {
          if ("layout/list_item_file_0".equals(tag)) {
            return new ListItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEADLAYOUT: {
          if ("layout/native_ad_layout_0".equals(tag)) {
            return new NativeAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGE: {
          if ("layout/page_0".equals(tag)) {
            return new PageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSPARENTTOOLBAR: {
          if ("layout/transparenttoolbar_0".equals(tag)) {
            return new TransparenttoolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transparenttoolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every local
    // number from 1 to 22 has a case that either returns or throws.
    return null;
  }

  /**
   * Overload for a binding built from several root views; it answers null for every layout in this
   * mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when
    // there is at least one entry.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unknown layout id again gives 0 and a
    // null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag still throws, even
      // though nothing is returned afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so a known layout whose first view is tagged falls through to
      // the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: maps a tag such as "layout/content_main_0" to
   * R.layout.content_main.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys initializes that nested class, so its map is filled on the
    // first call rather than when this class loads.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; a tag absent from the map yields 0 instead
    // of a NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, giving "_all". SparseArray.get returns null for any other id, and that
    // null is passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the framework to consult alongside this one; the list holds exactly
   * one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper from the androidx data binding base adapters library, created fresh on each call
    // to this method.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-id names. As a nested static class it is initialized on first access to
   * sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The single entry: id 0 with the name "_all", which is the only id convertBrIdToString can
      // resolve.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId. Like InnerBrLookup, it is filled on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 22 matches the entry count. Each tag string here must equal the one the
     * single-view getDataBinder compares for the same layout, or a tag resolved here would be
     * rejected there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Values are full R.layout ids, not the local numbers 1 to 22, so getLayoutId's result can
      // be passed straight to getDataBinder as its layoutId.
      sKeys.put("layout/activity_batch_converted_page_0", com.evlezo.convertor.R.layout.activity_batch_converted_page);
      sKeys.put("layout/activity_crop_page_0", com.evlezo.convertor.R.layout.activity_crop_page);
      sKeys.put("layout/activity_image_expanded_0", com.evlezo.convertor.R.layout.activity_image_expanded);
      sKeys.put("layout/activity_pdf_preview_page_0", com.evlezo.convertor.R.layout.activity_pdf_preview_page);
      sKeys.put("layout/activity_pdf_save_0", com.evlezo.convertor.R.layout.activity_pdf_save);
      sKeys.put("layout/activity_rate_app_page_0", com.evlezo.convertor.R.layout.activity_rate_app_page);
      sKeys.put("layout/after_compress_0", com.evlezo.convertor.R.layout.after_compress);
      sKeys.put("layout/batch_converted_type_0", com.evlezo.convertor.R.layout.batch_converted_type);
      sKeys.put("layout/content_main_0", com.evlezo.convertor.R.layout.content_main);
      sKeys.put("layout/convert_options_lay_0", com.evlezo.convertor.R.layout.convert_options_lay);
      sKeys.put("layout/dialog_error_0", com.evlezo.convertor.R.layout.dialog_error);
      sKeys.put("layout/dialog_pdf_save_0", com.evlezo.convertor.R.layout.dialog_pdf_save);
      sKeys.put("layout/dialog_pdf_success_0", com.evlezo.convertor.R.layout.dialog_pdf_success);
      sKeys.put("layout/dialog_permission_0", com.evlezo.convertor.R.layout.dialog_permission);
      sKeys.put("layout/fragment_files_0", com.evlezo.convertor.R.layout.fragment_files);
      sKeys.put("layout/fragment_rate_app_small_0", com.evlezo.convertor.R.layout.fragment_rate_app_small);
      sKeys.put("layout/gridtype_0", com.evlezo.convertor.R.layout.gridtype);
      sKeys.put("layout/gridtype_batch_0", com.evlezo.convertor.R.layout.gridtype_batch);
      sKeys.put("layout/list_item_file_0", com.evlezo.convertor.R.layout.list_item_file);
      sKeys.put("layout/native_ad_layout_0", com.evlezo.convertor.R.layout.native_ad_layout);
      sKeys.put("layout/page_0", com.evlezo.convertor.R.layout.page);
      sKeys.put("layout/transparenttoolbar_0", com.evlezo.convertor.R.layout.transparenttoolbar);
    }
  }
}
