/*
 * Gives typed access to the activity_invite layout under a ConstraintLayout root: a FrameLayout, a
 * RecyclerView, a LinearLayout, the app's SearchView, a FancyButton and a Toolbar. inflate creates
 * the tree and passes it to bind. bind looks up the six ids in field order, and the first one not
 * found ends the search with an exception naming it. When all six are found, they go to the
 * private constructor, and the binding keeps them for its lifetime.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.SearchView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout inviteContainer;

  /**
   * The field's spelling, invitePlayersRecylerView, is the same as the id that bind looks up, so
   * code that refers to it must use that exact name.
   */
  @NonNull
  public final RecyclerView invitePlayersRecylerView;

  @NonNull
  public final LinearLayout inviteSearchAndChipsView;

  @NonNull
  public final SearchView inviteSearchView;

  @NonNull
  public final FancyButton inviteSendFancyButton;

  @NonNull
  public final Toolbar inviteToolbar;

  /**
   * Private, so every instance comes from bind with all six views found; the parameter order must
   * match the argument order in bind.
   */
  private ActivityInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout inviteContainer,
      @NonNull RecyclerView invitePlayersRecylerView,
      @NonNull LinearLayout inviteSearchAndChipsView, @NonNull SearchView inviteSearchView,
      @NonNull FancyButton inviteSendFancyButton, @NonNull Toolbar inviteToolbar) {
    this.rootView = rootView;
    this.inviteContainer = inviteContainer;
    this.invitePlayersRecylerView = invitePlayersRecylerView;
    this.inviteSearchAndChipsView = inviteSearchAndChipsView;
    this.inviteSearchView = inviteSearchView;
    this.inviteSendFancyButton = inviteSendFancyButton;
    this.inviteToolbar = inviteToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off during inflation so the returned view is the layout root that bind
    // needs. The root is added to parent afterwards only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order. If the container and the toolbar are both missing, the search
    // stops at the container, so the exception names inviteContainer.
    missingId: {
      id = R.id.inviteContainer;
      FrameLayout inviteContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteContainer == null) {
        break missingId;
      }

      id = R.id.invitePlayersRecylerView;
      RecyclerView invitePlayersRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (invitePlayersRecylerView == null) {
        break missingId;
      }

      id = R.id.inviteSearchAndChipsView;
      LinearLayout inviteSearchAndChipsView = ViewBindings.findChildViewById(rootView, id);
      if (inviteSearchAndChipsView == null) {
        break missingId;
      }

      id = R.id.inviteSearchView;
      // This SearchView is com.brivonor.letsplay.ui.SearchView, not the platform widget. The
      // layout must use that class or a subclass, or the assignment throws ClassCastException.
      SearchView inviteSearchView = ViewBindings.findChildViewById(rootView, id);
      if (inviteSearchView == null) {
        break missingId;
      }

      id = R.id.inviteSendFancyButton;
      FancyButton inviteSendFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteSendFancyButton == null) {
        break missingId;
      }

      id = R.id.inviteToolbar;
      Toolbar inviteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inviteToolbar == null) {
        break missingId;
      }

      // Even after all six lookups succeed, the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ActivityInviteBinding((ConstraintLayout) rootView, inviteContainer,
          invitePlayersRecylerView, inviteSearchAndChipsView, inviteSearchView,
          inviteSendFancyButton, inviteToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
