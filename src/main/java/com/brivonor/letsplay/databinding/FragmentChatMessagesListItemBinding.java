/*
 * Holds typed references to the views of a chat list row whose root is a SwipeLayout, so callers
 * reach the time, name, message and count text views, the profile image and the leave and remove
 * buttons without repeated lookups. Callers either call inflate, which builds the row from
 * R.layout.fragment_chat_messages_list_item and passes it to bind, or call bind on a row view they
 * already hold. bind looks up each child by ID and builds an instance only when all eight are
 * found, so every public field is non-null once an instance exists.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentChatMessagesListItemBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; typed as SwipeLayout because bind casts the view it
   * receives to that type.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView chatMessagesCountTextView;

  @NonNull
  public final FancyButton chatMessagesLeaveButton;

  @NonNull
  public final TextView chatMessagesMessageTextView;

  @NonNull
  public final TextView chatMessagesNameTextView;

  @NonNull
  public final CircleImageView chatMessagesProfileImageView;

  @NonNull
  public final FancyButton chatMessagesRemoveButton;

  @NonNull
  public final TextView chatMessagesTimeTextView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself checks nothing.
   */
  private FragmentChatMessagesListItemBinding(@NonNull SwipeLayout rootView,
      @NonNull TextView chatMessagesCountTextView, @NonNull FancyButton chatMessagesLeaveButton,
      @NonNull TextView chatMessagesMessageTextView, @NonNull TextView chatMessagesNameTextView,
      @NonNull CircleImageView chatMessagesProfileImageView,
      @NonNull FancyButton chatMessagesRemoveButton, @NonNull TextView chatMessagesTimeTextView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.chatMessagesCountTextView = chatMessagesCountTextView;
    this.chatMessagesLeaveButton = chatMessagesLeaveButton;
    this.chatMessagesMessageTextView = chatMessagesMessageTextView;
    this.chatMessagesNameTextView = chatMessagesNameTextView;
    this.chatMessagesProfileImageView = chatMessagesProfileImageView;
    this.chatMessagesRemoveButton = chatMessagesRemoveButton;
    this.chatMessagesTimeTextView = chatMessagesTimeTextView;
    this.linearLayout = linearLayout;
  }

  /**
   * Returns the SwipeLayout given to bind, narrowing the View return type of ViewBinding so
   * callers need no cast.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMessagesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatMessagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, while a given parent
    // still supplies the root's layout parameters; when attachToParent is true the parent must be
    // non-null, because it is dereferenced on the next line.
    View root = inflater.inflate(R.layout.fragment_chat_messages_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatMessagesListItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when one fails, it still holds the ID of the missing
    // view after control leaves the block.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // exception below; lookups run in a fixed order, so only the first missing ID is reported.
    missingId: {
      id = R.id.chatMessagesCountTextView;
      // findChildViewById searches the root's descendants and yields null when none has the ID; a
      // view with the ID but another type fails the cast on assignment instead.
      TextView chatMessagesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagesCountTextView == null) {
        break missingId;
      }

      id = R.id.chatMessagesLeaveButton;
      FancyButton chatMessagesLeaveButton = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagesLeaveButton == null) {
        break missingId;
      }

      id = R.id.chatMessagesMessageTextView;
      TextView chatMessagesMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagesMessageTextView == null) {
        break missingId;
      }

      id = R.id.chatMessagesNameTextView;
      TextView chatMessagesNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagesNameTextView == null) {
        break missingId;
      }

      id = R.id.chatMessagesProfileImageView;
      CircleImageView chatMessagesProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagesProfileImageView == null) {
        break missingId;
      }

      id = R.id.chatMessagesRemoveButton;
      FancyButton chatMessagesRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagesRemoveButton == null) {
        break missingId;
      }

      id = R.id.chatMessagesTimeTextView;
      TextView chatMessagesTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagesTimeTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a view whose root is not a
      // SwipeLayout, even when every child was found.
      return new FragmentChatMessagesListItemBinding((SwipeLayout) rootView,
          chatMessagesCountTextView, chatMessagesLeaveButton, chatMessagesMessageTextView,
          chatMessagesNameTextView, chatMessagesProfileImageView, chatMessagesRemoveButton,
          chatMessagesTimeTextView, linearLayout);
    }
    // Converts the numeric ID to its resource name, e.g. a missing time view gives a name of the
    // form package:id/chatMessagesTimeTextView, so the message names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
