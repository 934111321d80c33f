/*
 * Wraps the activity_attending layout: a ConstraintLayout root with an AppBarLayout, a
 * LoadingView, a RecyclerView, a search EditText and a Toolbar. Callers inflate it, or bind an
 * existing root, then reach the five children through public final fields and the root through
 * getRoot. bind is the one place where views are resolved, so both inflate paths fail the same way
 * when a child is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LoadingView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAttendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout attendingPlayersAppBarLayout;

  @NonNull
  public final LoadingView attendingPlayersLoadingView;

  @NonNull
  public final RecyclerView attendingPlayersRecyclerView;

  @NonNull
  public final EditText attendingPlayersSearchEditText;

  @NonNull
  public final Toolbar attendingPlayersToolbar;

  /**
   * Takes the root plus one view per field, in the order bind finds them. Nothing is checked here
   * because bind calls it only after every lookup has returned non-null.
   */
  private ActivityAttendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout attendingPlayersAppBarLayout,
      @NonNull LoadingView attendingPlayersLoadingView,
      @NonNull RecyclerView attendingPlayersRecyclerView,
      @NonNull EditText attendingPlayersSearchEditText,
      @NonNull Toolbar attendingPlayersToolbar) {
    this.rootView = rootView;
    this.attendingPlayersAppBarLayout = attendingPlayersAppBarLayout;
    this.attendingPlayersLoadingView = attendingPlayersLoadingView;
    this.attendingPlayersRecyclerView = attendingPlayersRecyclerView;
    this.attendingPlayersSearchEditText = attendingPlayersSearchEditText;
    this.attendingPlayersToolbar = attendingPlayersToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attending, parent, false);
    // The parent is never given to the inflater as an attach target. The inflated root is added
    // here only on request, and a null parent with attachToParent true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The AppBarLayout is looked up first, so it is the one reported when several children are
      // missing.
      id = R.id.attendingPlayersAppBarLayout;
      AppBarLayout attendingPlayersAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendingPlayersAppBarLayout == null) {
        break missingId;
      }

      id = R.id.attendingPlayersLoadingView;
      // LoadingView is found the same way as the framework views. A view of another class under
      // this id throws ClassCastException at this assignment.
      LoadingView attendingPlayersLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (attendingPlayersLoadingView == null) {
        break missingId;
      }

      id = R.id.attendingPlayersRecyclerView;
      RecyclerView attendingPlayersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attendingPlayersRecyclerView == null) {
        break missingId;
      }

      id = R.id.attendingPlayersSearchEditText;
      EditText attendingPlayersSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (attendingPlayersSearchEditText == null) {
        break missingId;
      }

      id = R.id.attendingPlayersToolbar;
      Toolbar attendingPlayersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (attendingPlayersToolbar == null) {
        break missingId;
      }

      return new ActivityAttendingBinding((ConstraintLayout) rootView,
          attendingPlayersAppBarLayout, attendingPlayersLoadingView, attendingPlayersRecyclerView,
          attendingPlayersSearchEditText, attendingPlayersToolbar);
    }
    // Example: if only attendingPlayersSearchEditText is missing, the three earlier lookups
    // succeed, the Toolbar is never looked up, and id holds R.id.attendingPlayersSearchEditText.
    // The message then ends with "id/attendingPlayersSearchEditText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
