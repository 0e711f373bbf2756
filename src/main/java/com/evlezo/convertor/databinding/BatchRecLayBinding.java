/*
 * View binding for batch_rec_lay, whose only required child is a RecyclerView. inflate builds the
 * tree detached, attaches it if asked, and then calls bind. bind throws with the resource name
 * when the child is absent.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlezo.convertor.R;

public final class BatchRecLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recBatchSelected;

  private BatchRecLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recBatchSelected) {
    this.rootView = rootView;
    this.recBatchSelected = recBatchSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchRecLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchRecLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.batch_rec_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchRecLayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set, and success returns inside the block.
    missingId: {
      id = R.id.rec_batch_selected;
      RecyclerView recBatchSelected = ViewBindings.findChildViewById(rootView, id);
      if (recBatchSelected == null) {
        break missingId;
      }

      // The root is assumed to be a RelativeLayout; the cast fails for any other type.
      return new BatchRecLayBinding((RelativeLayout) rootView, recBatchSelected);
    }
    // The numeric ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
