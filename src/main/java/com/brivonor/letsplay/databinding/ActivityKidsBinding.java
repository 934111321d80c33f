/*
 * Binds the activity_kids layout: a ConstraintLayout root with a LoadingView, a RecyclerView, a
 * Toolbar and an included block exposed through its own SaveButtonBottomBinding. bind looks the
 * four required IDs up in order, binds the included block as soon as it is found, and returns the
 * whole binding or throws with the first absent ID.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LoadingView;

public final class ActivityKidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the view found under add_child_fancy_button, not that view
   * itself; its inner views are reached through this object.
   */
  @NonNull
  public final SaveButtonBottomBinding addChildFancyButton;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SaveButtonBottomBinding addChildFancyButton, @NonNull LoadingView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addChildFancyButton = addChildFancyButton;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's own root, which bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKidsBinding bind(@NonNull View rootView) {
    // On leaving the block early, id is the first required view that was not found.
    int id;
    missingId: {
      // IDs here are snake_case while fields are camelCase, so each ID is tied to its field by
      // this code, not by matching names.
      id = R.id.add_child_fancy_button;
      View addChildFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (addChildFancyButton == null) {
        break missingId;
      }
      // The nested bind runs before loading_view, recycler_view and toolbar are checked, so it is
      // attempted even when a later lookup is about to fail.
      SaveButtonBottomBinding binding_addChildFancyButton = SaveButtonBottomBinding.bind(addChildFancyButton);

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityKidsBinding((ConstraintLayout) rootView, binding_addChildFancyButton,
          loadingView, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
