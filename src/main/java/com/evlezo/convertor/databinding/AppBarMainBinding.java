/*
 * View binding for app_bar_main. inflate builds the view tree without attaching it, attaches it by
 * hand if asked, and then hands the root to bind. bind looks up three required children by ID and
 * wraps two of them in their own nested bindings, ContentMainBinding and ToolbarBinding. A missing
 * child ends the lookup with an exception naming the ID that was not found.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.convertor.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final RelativeLayout parentool;

  @NonNull
  public final ToolbarBinding toolmain;

  private AppBarMainBinding(@NonNull RelativeLayout rootView, @NonNull ContentMainBinding contentMain,
      @NonNull RelativeLayout parentool, @NonNull ToolbarBinding toolmain) {
    this.rootView = rootView;
    this.contentMain = contentMain;
    this.parentool = parentool;
    this.toolmain = toolmain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id holding the ID that failed.
    // Success returns inside the block, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.contentMain;
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      // The child is wrapped by its own binding, which does that layout's lookups.
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      id = R.id.parentool;
      RelativeLayout parentool = ViewBindings.findChildViewById(rootView, id);
      if (parentool == null) {
        break missingId;
      }

      id = R.id.toolmain;
      View toolmain = ViewBindings.findChildViewById(rootView, id);
      if (toolmain == null) {
        break missingId;
      }
      ToolbarBinding binding_toolmain = ToolbarBinding.bind(toolmain);

      // The root is cast to RelativeLayout, so a root of another type fails here with a
      // ClassCastException.
      return new AppBarMainBinding((RelativeLayout) rootView, binding_contentMain, parentool,
          binding_toolmain);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
