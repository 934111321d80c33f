/*
 * Gives typed access to the sports_layout screen: a toolbar, a search text field, a swipe-refresh
 * container, a recycler view and a done button, under a ConstraintLayout root. Both inflate
 * overloads funnel into bind, which finds all five children in a fixed order and fails with the
 * first missing one. Once built, the binding holds final references, so code using it reads fields
 * rather than searching by id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class SportsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton sportsDoneButton;

  @NonNull
  public final RecyclerView sportsRecyclerView;

  @NonNull
  public final EditText sportsSearchEditText;

  @NonNull
  public final SwipeRefreshLayout sportsSwipeRefreshLayout;

  @NonNull
  public final Toolbar sportsToolbar;

  private SportsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton sportsDoneButton, @NonNull RecyclerView sportsRecyclerView,
      @NonNull EditText sportsSearchEditText,
      @NonNull SwipeRefreshLayout sportsSwipeRefreshLayout, @NonNull Toolbar sportsToolbar) {
    this.rootView = rootView;
    this.sportsDoneButton = sportsDoneButton;
    this.sportsRecyclerView = sportsRecyclerView;
    this.sportsSearchEditText = sportsSearchEditText;
    this.sportsSwipeRefreshLayout = sportsSwipeRefreshLayout;
    this.sportsToolbar = sportsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater make matching layout params; false keeps the return value
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.sports_layout, parent, false);
    // A true attachToParent requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to report it.
    int id;
    // The order of lookups decides which id is reported when several are missing: with both the
    // recycler view and the toolbar absent, the done button succeeds, the recycler lookup breaks
    // with id = R.id.sportsRecyclerView, and the toolbar is never searched. Each lookup searches
    // rootView's descendants, not rootView itself.
    missingId: {
      id = R.id.sportsDoneButton;
      FancyButton sportsDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (sportsDoneButton == null) {
        break missingId;
      }

      id = R.id.sportsRecyclerView;
      RecyclerView sportsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sportsRecyclerView == null) {
        break missingId;
      }

      id = R.id.sportsSearchEditText;
      EditText sportsSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (sportsSearchEditText == null) {
        break missingId;
      }

      id = R.id.sportsSwipeRefreshLayout;
      SwipeRefreshLayout sportsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sportsToolbar;
      Toolbar sportsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sportsToolbar == null) {
        break missingId;
      }

      // All five children were found; the cast assumes the layout root is a ConstraintLayout and
      // throws ClassCastException if it is not.
      return new SportsLayoutBinding((ConstraintLayout) rootView, sportsDoneButton,
          sportsRecyclerView, sportsSearchEditText, sportsSwipeRefreshLayout, sportsToolbar);
    }
    // The numeric id becomes its package:id/entry resource name so the message states which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
