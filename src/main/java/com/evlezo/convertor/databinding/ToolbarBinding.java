/*
 * View binding for the toolbar layout: a RelativeLayout root holding erc, imBack, a title TextView
 * and the FrameLayout addframe. inflate builds the tree and hands the root to bind. bind looks up
 * every view and returns a binding only when all four are found, so the public fields are never
 * null.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.convertor.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addframe;

  @NonNull
  public final RelativeLayout erc;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final TextView toolTitle;

  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout addframe,
      @NonNull RelativeLayout erc, @NonNull ImageView imBack, @NonNull TextView toolTitle) {
    this.rootView = rootView;
    this.addframe = addframe;
    this.erc = erc;
    this.imBack = imBack;
    this.toolTitle = toolTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so after a break it holds the ID that was not found. The
    // lookups run in a fixed order, so if both erc and tool_title are missing, the error names
    // erc.
    missingId: {
      id = R.id.addframe;
      FrameLayout addframe = ViewBindings.findChildViewById(rootView, id);
      if (addframe == null) {
        break missingId;
      }

      id = R.id.erc;
      RelativeLayout erc = ViewBindings.findChildViewById(rootView, id);
      if (erc == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast requires the root to be a
      // RelativeLayout.
      return new ToolbarBinding((RelativeLayout) rootView, addframe, erc, imBack, toolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
