/*
 * Binds the chat_incoming_item layout, a RelativeLayout whose views include a circular avatar
 * image, a linear container, and text views for date, name, status, message and time. inflate
 * builds the tree and hands its root to bind. bind fetches all seven views by ID in a fixed order,
 * then either returns a binding holding every one or throws, so a binding never has some fields
 * null.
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

public final class ChatIncomingItemBinding implements ViewBinding {
  /**
   * Private and read only through getRoot. The seven view fields are public final, so callers set
   * text and images on them directly.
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

  private ChatIncomingItemBinding(@NonNull RelativeLayout rootView,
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
  public static ChatIncomingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatIncomingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the caller decides. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.chat_incoming_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatIncomingItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order, each first writing its ID into id, and the first
    // null breaks out. For example, if chatStatusTextView and chatView are both missing, the
    // message names chatStatusTextView.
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

      // Reached only when all seven lookups succeeded. The cast requires the layout's top view to
      // be a RelativeLayout.
      return new ChatIncomingItemBinding((RelativeLayout) rootView, chatDateTextView, chatImageView,
          chatNameTextView, chatStatusTextView, chatTextView, chatTimeTextView, chatView);
    }
    // Converts the last ID tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
