/*
 * Binds the croppper layout, whose root is a CoordinatorLayout, without data binding. bind looks
 * up ten children by id in a fixed order and stops at the first one that is missing. In that case
 * it turns the id into its resource name and throws a NullPointerException; otherwise it builds
 * the binding. inflate never attaches during inflation: it adds the root to the parent afterwards
 * when asked, then calls bind.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.convertor.R;
import com.evlezo.convertor.utils.Circle;

public final class CroppperBinding implements ViewBinding {
  /**
   * The layout root handed back by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View anchorbottom;

  @NonNull
  public final View anchorleft;

  @NonNull
  public final View anchorright;

  @NonNull
  public final View anchortop;

  @NonNull
  public final View bottomv;

  /**
   * The lookup is generic, so a view with this id of another type fails with a ClassCastException
   * here rather than returning null.
   */
  @NonNull
  public final Circle circrop;

  @NonNull
  public final RelativeLayout cropmover;

  @NonNull
  public final View leftv;

  @NonNull
  public final View rightv;

  @NonNull
  public final View topv;

  private CroppperBinding(@NonNull CoordinatorLayout rootView, @NonNull View anchorbottom,
      @NonNull View anchorleft, @NonNull View anchorright, @NonNull View anchortop,
      @NonNull View bottomv, @NonNull Circle circrop, @NonNull RelativeLayout cropmover,
      @NonNull View leftv, @NonNull View rightv, @NonNull View topv) {
    this.rootView = rootView;
    this.anchorbottom = anchorbottom;
    this.anchorleft = anchorleft;
    this.anchorright = anchorright;
    this.anchortop = anchortop;
    this.bottomv = bottomv;
    this.circrop = circrop;
    this.cropmover = cropmover;
    this.leftv = leftv;
    this.rightv = rightv;
    this.topv = topv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CroppperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CroppperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, while parent still
    // supplies layout params; the view is added explicitly next.
    View root = inflater.inflate(R.layout.croppper, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CroppperBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was absent;
    // for example, if anchorleft is missing, id stays R.id.anchorleft and the message names it.
    missingId: {
      id = R.id.anchorbottom;
      View anchorbottom = ViewBindings.findChildViewById(rootView, id);
      if (anchorbottom == null) {
        break missingId;
      }

      id = R.id.anchorleft;
      View anchorleft = ViewBindings.findChildViewById(rootView, id);
      if (anchorleft == null) {
        break missingId;
      }

      id = R.id.anchorright;
      View anchorright = ViewBindings.findChildViewById(rootView, id);
      if (anchorright == null) {
        break missingId;
      }

      id = R.id.anchortop;
      View anchortop = ViewBindings.findChildViewById(rootView, id);
      if (anchortop == null) {
        break missingId;
      }

      id = R.id.bottomv;
      View bottomv = ViewBindings.findChildViewById(rootView, id);
      if (bottomv == null) {
        break missingId;
      }

      id = R.id.circrop;
      Circle circrop = ViewBindings.findChildViewById(rootView, id);
      if (circrop == null) {
        break missingId;
      }

      id = R.id.cropmover;
      RelativeLayout cropmover = ViewBindings.findChildViewById(rootView, id);
      if (cropmover == null) {
        break missingId;
      }

      id = R.id.leftv;
      View leftv = ViewBindings.findChildViewById(rootView, id);
      if (leftv == null) {
        break missingId;
      }

      id = R.id.rightv;
      View rightv = ViewBindings.findChildViewById(rootView, id);
      if (rightv == null) {
        break missingId;
      }

      id = R.id.topv;
      View topv = ViewBindings.findChildViewById(rootView, id);
      if (topv == null) {
        break missingId;
      }

      // Reached only when all ten views were found; a root that is not a CoordinatorLayout fails
      // this cast.
      return new CroppperBinding((CoordinatorLayout) rootView, anchorbottom, anchorleft, anchorright,
          anchortop, bottomv, circrop, cropmover, leftv, rightv, topv);
    }
    // getResourceName gives the full package:type/entry name, so the message is readable without
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
