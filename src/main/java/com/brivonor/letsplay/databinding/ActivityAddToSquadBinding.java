/*
 * Wraps the activity_add_to_squad layout, whose LinearLayout root holds two FancyButtons, a
 * RecyclerView and a Toolbar, and exposes each as a public final field. Both inflate overloads
 * funnel into bind. bind resolves the four children in field order and stops at the first one that
 * is absent.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityAddToSquadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton addToSquadAddAllFancyButton;

  @NonNull
  public final FancyButton addToSquadDoneFancyButton;

  @NonNull
  public final RecyclerView addToSquadRecyclerView;

  @NonNull
  public final Toolbar addToSquadToolbar;

  private ActivityAddToSquadBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton addToSquadAddAllFancyButton,
      @NonNull FancyButton addToSquadDoneFancyButton,
      @NonNull RecyclerView addToSquadRecyclerView, @NonNull Toolbar addToSquadToolbar) {
    this.rootView = rootView;
    this.addToSquadAddAllFancyButton = addToSquadAddAllFancyButton;
    this.addToSquadDoneFancyButton = addToSquadDoneFancyButton;
    this.addToSquadRecyclerView = addToSquadRecyclerView;
    this.addToSquadToolbar = addToSquadToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddToSquadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root, so its layout_
    // attributes take effect only once a parent is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddToSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_to_squad, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a child is missing, bind throws after the root is already
      // attached, and the parent keeps that view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddToSquadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.addToSquadAddAllFancyButton;
      // findChildViewById is generic, so this assignment carries a cast. A view found under this
      // id but of another class throws ClassCastException here rather than yielding null.
      FancyButton addToSquadAddAllFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (addToSquadAddAllFancyButton == null) {
        break missingId;
      }

      id = R.id.addToSquadDoneFancyButton;
      FancyButton addToSquadDoneFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (addToSquadDoneFancyButton == null) {
        break missingId;
      }

      id = R.id.addToSquadRecyclerView;
      RecyclerView addToSquadRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addToSquadRecyclerView == null) {
        break missingId;
      }

      id = R.id.addToSquadToolbar;
      Toolbar addToSquadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addToSquadToolbar == null) {
        break missingId;
      }

      return new ActivityAddToSquadBinding((LinearLayout) rootView, addToSquadAddAllFancyButton,
          addToSquadDoneFancyButton, addToSquadRecyclerView, addToSquadToolbar);
    }
    // Example: if only the Toolbar is absent, the first three lookups succeed and id still holds
    // R.id.addToSquadToolbar. The exception message then reads "Missing required view with ID:
    // com.brivonor.letsplay:id/addToSquadToolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
