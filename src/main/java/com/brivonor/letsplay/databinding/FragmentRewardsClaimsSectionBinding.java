/*
 * Gives typed access to a section layout rooted at a ConstraintLayout that holds a LinearLayout
 * named emptyView, a RecyclerView and a FancyButton. inflate builds the tree and passes it to
 * bind. bind looks up the three children by id in that order, then either constructs the binding
 * or throws, naming the missing id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentRewardsClaimsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FancyButton viewRewardsButton;

  private FragmentRewardsClaimsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView recyclerView,
      @NonNull FancyButton viewRewardsButton) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.viewRewardsButton = viewRewardsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsClaimsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to derive layout params from, so the root's
    // layout_ attributes take no effect until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsClaimsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rewards_claims_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsClaimsSectionBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view;
      // findChildViewById takes its return type from this assignment, so a view that has this id
      // but is of a different class fails with ClassCastException rather than coming back null.
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_rewards_button;
      FancyButton viewRewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewRewardsButton == null) {
        break missingId;
      }

      return new FragmentRewardsClaimsSectionBinding((ConstraintLayout) rootView, emptyView,
          recyclerView, viewRewardsButton);
    }
    // id still holds the id whose lookup came back null. If empty_view is missing, recycler_view
    // and view_rewards_button are never looked up, and only empty_view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
