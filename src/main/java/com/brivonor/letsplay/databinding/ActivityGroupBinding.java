/*
 * Holds typed references to the views of the activity_group layout, so callers reach each one
 * without repeated lookups. Both inflate overloads create the layout and hand its root to bind.
 * bind finds each required child by id and stops at the first one that is absent; if all are
 * found, it passes them to the private constructor. The fields are final, so a binding stays tied
 * to the one view tree it was built from, which getRoot returns.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.HeaderView;

public final class ActivityGroupBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and exposed only through getRoot, which returns it
   * typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderView editGroupAddParticipantsHeader;

  @NonNull
  public final FrameLayout editGroupButtonsView;

  @NonNull
  public final HeaderView editGroupEditDetailsGroupHeader;

  @NonNull
  public final TextView editGroupEmptyTextView;

  @NonNull
  public final LinearLayout editGroupEmptyView;

  @NonNull
  public final LinearLayout editGroupHeaderView;

  @NonNull
  public final HeaderView editGroupNameGroupHeader;

  @NonNull
  public final LinearLayout editGroupOptionsView;

  @NonNull
  public final RecyclerView editGroupParticipantsRecyclerView;

  @NonNull
  public final Toolbar editGroupToolbar;

  @NonNull
  public final FancyButton editGroupUpdatePlayersButton;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null as
   * the annotations state.
   */
  private ActivityGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderView editGroupAddParticipantsHeader,
      @NonNull FrameLayout editGroupButtonsView,
      @NonNull HeaderView editGroupEditDetailsGroupHeader,
      @NonNull TextView editGroupEmptyTextView, @NonNull LinearLayout editGroupEmptyView,
      @NonNull LinearLayout editGroupHeaderView, @NonNull HeaderView editGroupNameGroupHeader,
      @NonNull LinearLayout editGroupOptionsView,
      @NonNull RecyclerView editGroupParticipantsRecyclerView, @NonNull Toolbar editGroupToolbar,
      @NonNull FancyButton editGroupUpdatePlayersButton) {
    this.rootView = rootView;
    this.editGroupAddParticipantsHeader = editGroupAddParticipantsHeader;
    this.editGroupButtonsView = editGroupButtonsView;
    this.editGroupEditDetailsGroupHeader = editGroupEditDetailsGroupHeader;
    this.editGroupEmptyTextView = editGroupEmptyTextView;
    this.editGroupEmptyView = editGroupEmptyView;
    this.editGroupHeaderView = editGroupHeaderView;
    this.editGroupNameGroupHeader = editGroupNameGroupHeader;
    this.editGroupOptionsView = editGroupOptionsView;
    this.editGroupParticipantsRecyclerView = editGroupParticipantsRecyclerView;
    this.editGroupToolbar = editGroupToolbar;
    this.editGroupUpdatePlayersButton = editGroupUpdatePlayersButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not resolved against any container and
   * the view is not attached anywhere.
   */
  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, lets the inflater build layout params for the root. Attachment is always
   * off during inflation, because inflating with it on would return the parent instead of the
   * layout's root, and bind needs the root. The view is added afterwards when requested.
   */
  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be the RelativeLayout that holds all
   * eleven ids below, searched among its descendants.
   */
  @NonNull
  public static ActivityGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null the break leaves id
    // holding exactly that view's id. Lookups run in this fixed order, so if both editGroupToolbar
    // and editGroupUpdatePlayersButton are missing, the message names the toolbar.
    missingId: {
      id = R.id.editGroupAddParticipantsHeader;
      // The declared variable type sets the generic return type. A view of another class under
      // this id throws ClassCastException here instead of yielding null.
      HeaderView editGroupAddParticipantsHeader = ViewBindings.findChildViewById(rootView, id);
      if (editGroupAddParticipantsHeader == null) {
        break missingId;
      }

      id = R.id.editGroupButtonsView;
      FrameLayout editGroupButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (editGroupButtonsView == null) {
        break missingId;
      }

      id = R.id.editGroupEditDetailsGroupHeader;
      HeaderView editGroupEditDetailsGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (editGroupEditDetailsGroupHeader == null) {
        break missingId;
      }

      id = R.id.editGroupEmptyTextView;
      TextView editGroupEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (editGroupEmptyTextView == null) {
        break missingId;
      }

      id = R.id.editGroupEmptyView;
      LinearLayout editGroupEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (editGroupEmptyView == null) {
        break missingId;
      }

      id = R.id.editGroupHeaderView;
      LinearLayout editGroupHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (editGroupHeaderView == null) {
        break missingId;
      }

      id = R.id.editGroupNameGroupHeader;
      HeaderView editGroupNameGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (editGroupNameGroupHeader == null) {
        break missingId;
      }

      id = R.id.editGroupOptionsView;
      LinearLayout editGroupOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (editGroupOptionsView == null) {
        break missingId;
      }

      id = R.id.editGroupParticipantsRecyclerView;
      RecyclerView editGroupParticipantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editGroupParticipantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.editGroupToolbar;
      Toolbar editGroupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editGroupToolbar == null) {
        break missingId;
      }

      id = R.id.editGroupUpdatePlayersButton;
      FancyButton editGroupUpdatePlayersButton = ViewBindings.findChildViewById(rootView, id);
      if (editGroupUpdatePlayersButton == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new ActivityGroupBinding((RelativeLayout) rootView, editGroupAddParticipantsHeader,
          editGroupButtonsView, editGroupEditDetailsGroupHeader, editGroupEmptyTextView,
          editGroupEmptyView, editGroupHeaderView, editGroupNameGroupHeader, editGroupOptionsView,
          editGroupParticipantsRecyclerView, editGroupToolbar, editGroupUpdatePlayersButton);
    }
    // Turns the numeric id into its resource name, such as
    // com.brivonor.letsplay:id/editGroupToolbar, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
