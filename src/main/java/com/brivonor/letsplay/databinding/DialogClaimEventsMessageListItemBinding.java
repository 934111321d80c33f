/*
 * Binds the dialog_claim_events_message_list_item layout to its ConstraintLayout root and four
 * children: a CircleImageView and three TextViews. inflate builds the tree and hands it to bind.
 * bind resolves the children by ID in field order and throws a NullPointerException naming the
 * first one absent.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;

public final class DialogClaimEventsMessageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CircleImageView from the app's views package, found under the ID image_view.
   */
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Reached only from bind, once all four children are known to be non-null.
   */
  private DialogClaimEventsMessageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageView, @NonNull TextView messageTextView,
      @NonNull TextView nameTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.messageTextView = messageTextView;
    this.nameTextView = nameTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimEventsMessageListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimEventsMessageListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets that parent's layout params but is not
    // added, leaving attachment to whoever owns the parent.
    View root = inflater.inflate(R.layout.dialog_claim_events_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimEventsMessageListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, message, name, then time; if both name_text_view and time_text_view were
    // absent, only name_text_view would be reported.
    missingId: {
      id = R.id.image_view;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new DialogClaimEventsMessageListItemBinding((ConstraintLayout) rootView, imageView,
          messageTextView, nameTextView, timeTextView);
    }
    // id here is the one that broke the block, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
