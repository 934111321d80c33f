/*
 * Binds the list dialog layout, a RelativeLayout that holds a RecyclerView and a title TextView.
 * It follows the same path of inflating and then binding: bind looks up both children and returns
 * a binding only if both are found.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ListDialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stored exactly as found; nothing here sets an adapter or a layout manager, so the caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView listDialogRecyclerView;

  @NonNull
  public final TextView listDialogTitleTextView;

  private ListDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listDialogRecyclerView, @NonNull TextView listDialogTitleTextView) {
    this.rootView = rootView;
    this.listDialogRecyclerView = listDialogRecyclerView;
    this.listDialogTitleTextView = listDialogTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the layout's top view gets no layout parameters from a
    // container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDialogViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // The two lookups run in order, recycler view first, so when both are absent the error names
    // listDialogRecyclerView.
    missingId: {
      id = R.id.listDialogRecyclerView;
      RecyclerView listDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listDialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.listDialogTitleTextView;
      TextView listDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (listDialogTitleTextView == null) {
        break missingId;
      }

      return new ListDialogViewBinding((RelativeLayout) rootView, listDialogRecyclerView,
          listDialogTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so a
    // caller catching by type must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
