/*
 * Binds a rewards points list row made of an action image, a name text and a FancyButton inside a
 * RoundedConstraintLayout root. Callers either inflate fragment_rewards_points_list_item,
 * optionally attaching it to a parent, or hand an existing row to bind. Both paths end in bind,
 * which resolves the three children in order and either returns a binding holding them or throws
 * naming the id it could not find.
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
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.RoundedConstraintLayout;

public final class FragmentRewardsPointsListItemBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final ImageView rewardsActionImageView;

  @NonNull
  public final TextView rewardsNameTextView;

  /**
   * Typed as FancyButton, so the view found under rewardsPointFancyButton must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FancyButton rewardsPointFancyButton;

  private FragmentRewardsPointsListItemBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull ImageView rewardsActionImageView, @NonNull TextView rewardsNameTextView,
      @NonNull FancyButton rewardsPointFancyButton) {
    this.rootView = rootView;
    this.rewardsActionImageView = rewardsActionImageView;
    this.rewardsNameTextView = rewardsNameTextView;
    this.rewardsPointFancyButton = rewardsPointFancyButton;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsPointsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsPointsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachment is left to the addView call,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rewards_points_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsPointsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order action image, name text, point button, and the block is left at the
    // first null, so later ids are never searched; with only the button missing, id holds
    // R.id.rewardsPointFancyButton when the block exits.
    missingId: {
      id = R.id.rewardsActionImageView;
      ImageView rewardsActionImageView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsActionImageView == null) {
        break missingId;
      }

      id = R.id.rewardsNameTextView;
      TextView rewardsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNameTextView == null) {
        break missingId;
      }

      id = R.id.rewardsPointFancyButton;
      FancyButton rewardsPointFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPointFancyButton == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RoundedConstraintLayout; the three child checks
      // above do not cover the root's class.
      return new FragmentRewardsPointsListItemBinding((RoundedConstraintLayout) rootView,
          rewardsActionImageView, rewardsNameTextView, rewardsPointFancyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
