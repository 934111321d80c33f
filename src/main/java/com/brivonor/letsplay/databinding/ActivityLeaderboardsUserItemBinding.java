/*
 * Binds the activity_leaderboards_user_item layout, a RelativeLayout root with three TextViews and
 * a CircleImageView from the de.hdodenhof library, to typed public fields. Both inflate overloads
 * end in bind, which resolves the four IDs in a fixed order and returns a fully populated binding
 * or throws naming the first ID not found.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLeaderboardsUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leaderboardsNameTextView;

  /**
   * The view under leaderboardsProfileImageView must be a CircleImageView: the lookup result is
   * cast on assignment in bind, so any other view class throws ClassCastException there.
   */
  @NonNull
  public final CircleImageView leaderboardsProfileImageView;

  @NonNull
  public final TextView leaderboardsRankTextView;

  @NonNull
  public final TextView leaderboardsRatingTextView;

  /**
   * Takes the four child views in the same order bind finds them; only bind calls it.
   */
  private ActivityLeaderboardsUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leaderboardsNameTextView,
      @NonNull CircleImageView leaderboardsProfileImageView,
      @NonNull TextView leaderboardsRankTextView, @NonNull TextView leaderboardsRatingTextView) {
    this.rootView = rootView;
    this.leaderboardsNameTextView = leaderboardsNameTextView;
    this.leaderboardsProfileImageView = leaderboardsProfileImageView;
    this.leaderboardsRankTextView = leaderboardsRankTextView;
    this.leaderboardsRatingTextView = leaderboardsRatingTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardsUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container layout params are generated, and false keeps the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardsUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leaderboards_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardsUserItemBinding bind(@NonNull View rootView) {
    // On leaving the block early, id is the first required view that was not found.
    int id;
    missingId: {
      id = R.id.leaderboardsNameTextView;
      TextView leaderboardsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardsNameTextView == null) {
        break missingId;
      }

      id = R.id.leaderboardsProfileImageView;
      CircleImageView leaderboardsProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardsProfileImageView == null) {
        break missingId;
      }

      // Rank is looked up third; if name and image are present but rank and rating are not, the
      // exception names leaderboardsRankTextView.
      id = R.id.leaderboardsRankTextView;
      TextView leaderboardsRankTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardsRankTextView == null) {
        break missingId;
      }

      id = R.id.leaderboardsRatingTextView;
      TextView leaderboardsRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardsRatingTextView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; it happens only after all four
      // lookups succeed.
      return new ActivityLeaderboardsUserItemBinding((RelativeLayout) rootView,
          leaderboardsNameTextView, leaderboardsProfileImageView, leaderboardsRankTextView,
          leaderboardsRatingTextView);
    }
    // Reached only by a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
