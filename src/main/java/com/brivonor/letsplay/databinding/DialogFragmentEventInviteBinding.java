/*
 * Binds the event invite dialog layout, whose ConstraintLayout root holds a close button, a
 * RecyclerView and textView46. Either inflate overload builds the view and passes it to bind. bind
 * finds the three views in that order and builds the holder, or throws naming the first absent id.
 * This class only locates the RecyclerView and sets nothing on it, so callers must configure it
 * themselves.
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

public final class DialogFragmentEventInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton dialogEventInviteCloseFancyButton;

  @NonNull
  public final RecyclerView dialogEventInviteRecyclerView;

  @NonNull
  public final TextView textView46;

  /**
   * Private; bind is the only caller, and it first checks that each argument is non-null.
   */
  private DialogFragmentEventInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton dialogEventInviteCloseFancyButton,
      @NonNull RecyclerView dialogEventInviteRecyclerView, @NonNull TextView textView46) {
    this.rootView = rootView;
    this.dialogEventInviteCloseFancyButton = dialogEventInviteCloseFancyButton;
    this.dialogEventInviteRecyclerView = dialogEventInviteRecyclerView;
    this.textView46 = textView46;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEventInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEventInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only for layout params. attachToParent
    // then decides whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_event_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEventInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogEventInviteCloseFancyButton;
      FancyButton dialogEventInviteCloseFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventInviteCloseFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogEventInviteRecyclerView;
      RecyclerView dialogEventInviteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventInviteRecyclerView == null) {
        break missingId;
      }

      // This view is looked up last, so its id is reported only when the close button and the
      // RecyclerView were both found.
      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogFragmentEventInviteBinding((ConstraintLayout) rootView,
          dialogEventInviteCloseFancyButton, dialogEventInviteRecyclerView, textView46);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
