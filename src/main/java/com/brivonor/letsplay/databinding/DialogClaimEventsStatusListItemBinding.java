/*
 * Binds the dialog_claim_events_status_list_item layout to its ConstraintLayout root, a CardView
 * and three TextViews. inflate creates the tree and calls bind. bind looks up each child by ID and
 * builds the instance only when all four are found; otherwise it throws, naming the first missing
 * ID.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class DialogClaimEventsStatusListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView child inside the ConstraintLayout root, not the root itself; getRoot returns the
   * ConstraintLayout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Stores each view once; bind is the only caller and has null-checked each argument.
   */
  private DialogClaimEventsStatusListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView messageTextView,
      @NonNull TextView statusTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.messageTextView = messageTextView;
    this.statusTextView = statusTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimEventsStatusListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimEventsStatusListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; when attaching is asked for,
    // addView below does it, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_claim_events_status_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimEventsStatusListItemBinding bind(@NonNull View rootView) {
    int id;
    // message_text_view and time_text_view are also IDs in the message item binding; each binding
    // resolves them only beneath its own root.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogClaimEventsStatusListItemBinding((ConstraintLayout) rootView, cardView,
          messageTextView, statusTextView, timeTextView);
    }
    // Only reached after a break, so id is the first view missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
