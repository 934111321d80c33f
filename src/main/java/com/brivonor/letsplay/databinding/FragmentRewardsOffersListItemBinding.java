/*
 * Wraps one rewards-offer list row and exposes its image view and two text views as final fields,
 * so callers reach them without repeated lookups. Both inflate methods build the row from the
 * fragment_rewards_offers_list_item layout and pass it to bind, which finds each child by id,
 * stops at the first one absent and otherwise calls the private constructor.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.RoundedConstraintLayout;

public final class FragmentRewardsOffersListItemBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final ImageView rewardsImageView;

  @NonNull
  public final TextView rewardsNameTextView;

  @NonNull
  public final TextView rewardsPointTextView;

  private FragmentRewardsOffersListItemBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull ImageView rewardsImageView, @NonNull TextView rewardsNameTextView,
      @NonNull TextView rewardsPointTextView) {
    this.rootView = rootView;
    this.rewardsImageView = rewardsImageView;
    this.rewardsNameTextView = rewardsNameTextView;
    this.rewardsPointTextView = rewardsPointTextView;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsOffersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsOffersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching the row; attaching, when asked, happens through addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rewards_offers_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsOffersListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so leaving the block leaves id naming the
    // first view not found; if the name text view is missing, for example, the point view is never
    // searched and the message names rewardsNameTextView.
    missingId: {
      id = R.id.rewardsImageView;
      ImageView rewardsImageView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsImageView == null) {
        break missingId;
      }

      id = R.id.rewardsNameTextView;
      TextView rewardsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNameTextView == null) {
        break missingId;
      }

      id = R.id.rewardsPointTextView;
      TextView rewardsPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPointTextView == null) {
        break missingId;
      }

      // The root is cast to RoundedConstraintLayout, so a root of any other class fails here with
      // ClassCastException even when all three children exist.
      return new FragmentRewardsOffersListItemBinding((RoundedConstraintLayout) rootView,
          rewardsImageView, rewardsNameTextView, rewardsPointTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
