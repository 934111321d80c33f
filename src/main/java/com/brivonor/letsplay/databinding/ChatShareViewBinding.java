/*
 * Binds the chat_share_view layout, a LinearLayout root with a single ShareView below it, so
 * callers reach that view through a typed field. inflate creates the tree and passes its root to
 * bind, which returns a binding when the view is found and throws otherwise.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.ShareView;

public final class ChatShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShareView chatShareView;

  private ChatShareViewBinding(@NonNull LinearLayout rootView, @NonNull ShareView chatShareView) {
    this.rootView = rootView;
    this.chatShareView = chatShareView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.chat_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatShareViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, reaching the throw always means chatShareView itself was not found
      // below rootView.
      id = R.id.chatShareView;
      ShareView chatShareView = ViewBindings.findChildViewById(rootView, id);
      if (chatShareView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ChatShareViewBinding((LinearLayout) rootView, chatShareView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
