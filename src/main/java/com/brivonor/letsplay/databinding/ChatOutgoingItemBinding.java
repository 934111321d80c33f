/*
 * Binds the chat_outgoing_item layout to the same seven views as the incoming chat binding: a
 * circular avatar, a linear container, and date, name, status, message and time text views inside
 * a RelativeLayout root. Only the inflated layout differs. inflate passes the new root to bind,
 * which looks up each view by ID and builds the binding only when every one is found, throwing
 * otherwise.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;

public final class ChatOutgoingItemBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. The view fields are public final and refer to views
   * inside this same tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatDateTextView;

  @NonNull
  public final CircleImageView chatImageView;

  @NonNull
  public final TextView chatNameTextView;

  @NonNull
  public final TextView chatStatusTextView;

  @NonNull
  public final TextView chatTextView;

  @NonNull
  public final TextView chatTimeTextView;

  @NonNull
  public final LinearLayout chatView;

  private ChatOutgoingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatDateTextView, @NonNull CircleImageView chatImageView,
      @NonNull TextView chatNameTextView, @NonNull TextView chatStatusTextView,
      @NonNull TextView chatTextView, @NonNull TextView chatTimeTextView,
      @NonNull LinearLayout chatView) {
    this.rootView = rootView;
    this.chatDateTextView = chatDateTextView;
    this.chatImageView = chatImageView;
    this.chatNameTextView = chatNameTextView;
    this.chatStatusTextView = chatStatusTextView;
    this.chatTextView = chatTextView;
    this.chatTimeTextView = chatTimeTextView;
    this.chatView = chatView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOutgoingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOutgoingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent for layout params. Attaching, if
    // requested, is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_outgoing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOutgoingItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, so the first view found missing is the
    // one reported. For example, with chatImageView absent the search stops there, and the name,
    // status, text, time and container lookups never run.
    missingId: {
      id = R.id.chatDateTextView;
      TextView chatDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatDateTextView == null) {
        break missingId;
      }

      id = R.id.chatImageView;
      CircleImageView chatImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatImageView == null) {
        break missingId;
      }

      id = R.id.chatNameTextView;
      TextView chatNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatNameTextView == null) {
        break missingId;
      }

      id = R.id.chatStatusTextView;
      TextView chatStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatStatusTextView == null) {
        break missingId;
      }

      id = R.id.chatTextView;
      TextView chatTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatTextView == null) {
        break missingId;
      }

      id = R.id.chatTimeTextView;
      TextView chatTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatTimeTextView == null) {
        break missingId;
      }

      id = R.id.chatView;
      LinearLayout chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      // All seven views were found at this point. The root cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ChatOutgoingItemBinding((RelativeLayout) rootView, chatDateTextView, chatImageView,
          chatNameTextView, chatStatusTextView, chatTextView, chatTimeTextView, chatView);
    }
    // The exception carries the full resource name of the missing ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
