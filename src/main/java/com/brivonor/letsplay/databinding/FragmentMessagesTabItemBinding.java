/*
 * Inflates the messages tab item layout, or binds an existing one, and holds typed references to
 * its root LinearLayout and two TextViews: a count and a title. inflate hands the new view to
 * bind. bind finds both children by id or throws a NullPointerException naming the first id not
 * found.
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

import com.brivonor.letsplay.R;

public final class FragmentMessagesTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messagesTabItemCountTextView;

  @NonNull
  public final TextView simpleTabTitleTextView;

  private FragmentMessagesTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messagesTabItemCountTextView,
      @NonNull TextView simpleTabTitleTextView) {
    this.rootView = rootView;
    this.messagesTabItemCountTextView = messagesTabItemCountTextView;
    this.simpleTabTitleTextView = simpleTabTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller places the root in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the tab item root even when a parent is supplied. The
    // parent is used only for layout params until addView below.
    View root = inflater.inflate(R.layout.fragment_messages_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesTabItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // The count view is checked before the title, so it is reported first if both are absent.
      id = R.id.messagesTabItemCountTextView;
      TextView messagesTabItemCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (messagesTabItemCountTextView == null) {
        break missingId;
      }

      id = R.id.simpleTabTitleTextView;
      TextView simpleTabTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (simpleTabTitleTextView == null) {
        break missingId;
      }

      // The cast requires the item's root to be a LinearLayout.
      return new FragmentMessagesTabItemBinding((LinearLayout) rootView,
          messagesTabItemCountTextView, simpleTabTitleTextView);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
