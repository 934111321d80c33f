/*
 * Binds the activity_leadboard layout, a LinearLayout root with two RecyclerViews and a Toolbar,
 * to an object with a public final field per view. The inflate overloads build the view tree and
 * pass its root to bind, which resolves the three IDs in order and builds the binding only when
 * all are present.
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

public final class ActivityLeadboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leadboardsRecyclerView;

  @NonNull
  public final Toolbar leaderboardsToolbar;

  /**
   * Distinct from leadboardsRecyclerView although both are RecyclerViews; each is found under its
   * own ID, so swapping the IDs in the layout would silently swap the two fields.
   */
  @NonNull
  public final RecyclerView leaderboardtSportsRecyclerView;

  private ActivityLeadboardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leadboardsRecyclerView, @NonNull Toolbar leaderboardsToolbar,
      @NonNull RecyclerView leaderboardtSportsRecyclerView) {
    this.rootView = rootView;
    this.leadboardsRecyclerView = leadboardsRecyclerView;
    this.leaderboardsToolbar = leaderboardsToolbar;
    this.leaderboardtSportsRecyclerView = leaderboardtSportsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since otherwise addView is called on it.
   * The inflater itself never attaches, so bind gets the layout's own root.
   */
  @NonNull
  public static ActivityLeadboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leadboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadboardBinding bind(@NonNull View rootView) {
    // On leaving the block early, id is the first required view that was not found.
    int id;
    missingId: {
      // Order decides the error: with leadboardsRecyclerView present but both later views absent,
      // id is leaderboardsToolbar when the block is left.
      id = R.id.leadboardsRecyclerView;
      RecyclerView leadboardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leadboardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.leaderboardsToolbar;
      Toolbar leaderboardsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardsToolbar == null) {
        break missingId;
      }

      id = R.id.leaderboardtSportsRecyclerView;
      RecyclerView leaderboardtSportsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardtSportsRecyclerView == null) {
        break missingId;
      }

      return new ActivityLeadboardBinding((LinearLayout) rootView, leadboardsRecyclerView,
          leaderboardsToolbar, leaderboardtSportsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
