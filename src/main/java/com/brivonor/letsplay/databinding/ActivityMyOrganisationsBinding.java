/*
 * Binds the my-organisations activity layout: a RelativeLayout root and six views of several types
 * below it, one of them the app's own FancyButton. The inflate overloads create the tree from
 * R.layout.activity_my_organisations and hand the root to bind. bind looks up each id in a set
 * order and builds the binding through the private constructor only if all six exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityMyOrganisationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton myOrganisationsFindFancyButton;

  @NonNull
  public final LinearLayout myOrganisationsFindView;

  @NonNull
  public final RecyclerView myOrganisationsRecyclerView;

  @NonNull
  public final EditText myOrganisationsSearchEditText;

  @NonNull
  public final ProgressBar myOrganisationsSearchProgressBar;

  @NonNull
  public final Toolbar myOrganisationsToolbar;

  private ActivityMyOrganisationsBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton myOrganisationsFindFancyButton,
      @NonNull LinearLayout myOrganisationsFindView,
      @NonNull RecyclerView myOrganisationsRecyclerView,
      @NonNull EditText myOrganisationsSearchEditText,
      @NonNull ProgressBar myOrganisationsSearchProgressBar, @NonNull Toolbar myOrganisationsToolbar) {
    this.rootView = rootView;
    this.myOrganisationsFindFancyButton = myOrganisationsFindFancyButton;
    this.myOrganisationsFindView = myOrganisationsFindView;
    this.myOrganisationsRecyclerView = myOrganisationsRecyclerView;
    this.myOrganisationsSearchEditText = myOrganisationsSearchEditText;
    this.myOrganisationsSearchProgressBar = myOrganisationsSearchProgressBar;
    this.myOrganisationsToolbar = myOrganisationsToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrganisationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrganisationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; the parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_my_organisations, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrganisationsBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.myOrganisationsFindFancyButton;
      // findChildViewById is generic, so this assignment casts. A view under this id that is not a
      // FancyButton throws ClassCastException rather than being reported as missing.
      FancyButton myOrganisationsFindFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (myOrganisationsFindFancyButton == null) {
        break missingId;
      }

      id = R.id.myOrganisationsFindView;
      LinearLayout myOrganisationsFindView = ViewBindings.findChildViewById(rootView, id);
      if (myOrganisationsFindView == null) {
        break missingId;
      }

      id = R.id.myOrganisationsRecyclerView;
      RecyclerView myOrganisationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myOrganisationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.myOrganisationsSearchEditText;
      EditText myOrganisationsSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (myOrganisationsSearchEditText == null) {
        break missingId;
      }

      id = R.id.myOrganisationsSearchProgressBar;
      ProgressBar myOrganisationsSearchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myOrganisationsSearchProgressBar == null) {
        break missingId;
      }

      id = R.id.myOrganisationsToolbar;
      Toolbar myOrganisationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myOrganisationsToolbar == null) {
        break missingId;
      }

      // Every lookup succeeded here; a root that is not a RelativeLayout fails this cast with
      // ClassCastException.
      return new ActivityMyOrganisationsBinding((RelativeLayout) rootView,
          myOrganisationsFindFancyButton, myOrganisationsFindView, myOrganisationsRecyclerView,
          myOrganisationsSearchEditText, myOrganisationsSearchProgressBar,
          myOrganisationsToolbar);
    }
    // Only a break reaches here. For example, if myOrganisationsSearchEditText and
    // myOrganisationsToolbar were both absent, only myOrganisationsSearchEditText is named,
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
