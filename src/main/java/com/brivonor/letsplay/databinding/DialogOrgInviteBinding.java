/*
 * Binds the dialog_org_invite layout to typed fields: a close button, a RecyclerView and a text
 * view under a ConstraintLayout root. inflate creates the layout and hands its root to bind, and
 * bind can also be called on an existing view. bind checks all three children and throws before
 * construction if any is missing, so every field of an instance is non-null.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogOrgInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton dialogOrgInviteCloseFancyButton;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView dialogOrgInviteRecyclerView;

  @NonNull
  public final TextView textView46;

  private DialogOrgInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton dialogOrgInviteCloseFancyButton,
      @NonNull RecyclerView dialogOrgInviteRecyclerView, @NonNull TextView textView46) {
    this.rootView = rootView;
    this.dialogOrgInviteCloseFancyButton = dialogOrgInviteCloseFancyButton;
    this.dialogOrgInviteRecyclerView = dialogOrgInviteRecyclerView;
    this.textView46 = textView46;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrgInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrgInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned root is
    // the dialog's own view; parent only provides layout parameters.
    View root = inflater.inflate(R.layout.dialog_org_invite, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrgInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order and stop at the first null; id then holds that view's id for
    // the error message below.
    missingId: {
      id = R.id.dialogOrgInviteCloseFancyButton;
      FancyButton dialogOrgInviteCloseFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrgInviteCloseFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogOrgInviteRecyclerView;
      RecyclerView dialogOrgInviteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrgInviteRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast fails with ClassCastException if the root element is
      // not a ConstraintLayout.
      return new DialogOrgInviteBinding((ConstraintLayout) rootView,
          dialogOrgInviteCloseFancyButton, dialogOrgInviteRecyclerView, textView46);
    }
    // For example, a layout without the RecyclerView stops at the second check and the message
    // ends with id/dialogOrgInviteRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
