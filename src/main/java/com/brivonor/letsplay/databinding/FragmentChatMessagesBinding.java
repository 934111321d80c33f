/*
 * Gives typed access to the four child views of the fragment_chat_messages layout, whose root is a
 * ConstraintLayout. The four views are an ImageView, a LinearLayout, a Material
 * FloatingActionButton and a RecyclerView. Either inflate overload creates the tree from
 * R.layout.fragment_chat_messages and calls bind. bind resolves the ids in a fixed order and
 * passes the views to the private constructor. If any id is absent, bind throws a
 * NullPointerException naming that id instead of building the binding.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentChatMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatMessageAdImageView;

  @NonNull
  public final LinearLayout chatMessagesEmptyView;

  /**
   * Uses the Material Components FloatingActionButton class, so the layout must declare that class
   * or a subclass under this id.
   */
  @NonNull
  public final FloatingActionButton chatMessagesFloatingActionButton;

  @NonNull
  public final RecyclerView chatMessagesRecyclerView;

  private FragmentChatMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatMessageAdImageView, @NonNull LinearLayout chatMessagesEmptyView,
      @NonNull FloatingActionButton chatMessagesFloatingActionButton,
      @NonNull RecyclerView chatMessagesRecyclerView) {
    this.rootView = rootView;
    this.chatMessageAdImageView = chatMessageAdImageView;
    this.chatMessagesEmptyView = chatMessagesEmptyView;
    this.chatMessagesFloatingActionButton = chatMessagesFloatingActionButton;
    this.chatMessagesRecyclerView = chatMessagesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attachment happens only through the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatMessagesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The id prefixes differ: this one uses chatMessage while the others use chatMessages. Each
      // R.id name must match the layout exactly.
      id = R.id.chatMessageAdImageView;
      ImageView chatMessageAdImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageAdImageView == null) {
        break missingId;
      }

      id = R.id.chatMessagesEmptyView;
      LinearLayout chatMessagesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagesEmptyView == null) {
        break missingId;
      }

      id = R.id.chatMessagesFloatingActionButton;
      FloatingActionButton chatMessagesFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagesFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.chatMessagesRecyclerView;
      RecyclerView chatMessagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagesRecyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new FragmentChatMessagesBinding((ConstraintLayout) rootView, chatMessageAdImageView,
          chatMessagesEmptyView, chatMessagesFloatingActionButton, chatMessagesRecyclerView);
    }
    // For example, if the floating action button is absent, two lookups pass, id is
    // R.id.chatMessagesFloatingActionButton, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
