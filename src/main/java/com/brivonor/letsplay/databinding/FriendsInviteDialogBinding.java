/*
 * Binds the friends_invite_dialog layout: a LinearLayout root with three FancyButtons, a handle
 * View, a ProgressBar, two EmojiTextViews and a TextView, each held in a public final field.
 * Callers inflate through either overload or call bind on an existing tree; bind checks the eight
 * children in a fixed order and builds the binding only after all are found, otherwise it throws
 * naming the first one that is absent.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FriendsInviteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton copy;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View dialogInviteHandleView;

  @NonNull
  public final ProgressBar dialogInviteProgressBar;

  @NonNull
  public final EmojiTextView dialogInviteTextView;

  @NonNull
  public final EmojiTextView dialogInviteTitleTextView;

  @NonNull
  public final FancyButton messenger;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final FancyButton whatsapp;

  /**
   * Private, so every instance comes from bind and each field is known to be non-null.
   */
  private FriendsInviteDialogBinding(@NonNull LinearLayout rootView, @NonNull FancyButton copy,
      @NonNull View dialogInviteHandleView, @NonNull ProgressBar dialogInviteProgressBar,
      @NonNull EmojiTextView dialogInviteTextView,
      @NonNull EmojiTextView dialogInviteTitleTextView, @NonNull FancyButton messenger,
      @NonNull TextView textView8, @NonNull FancyButton whatsapp) {
    this.rootView = rootView;
    this.copy = copy;
    this.dialogInviteHandleView = dialogInviteHandleView;
    this.dialogInviteProgressBar = dialogInviteProgressBar;
    this.dialogInviteTextView = dialogInviteTextView;
    this.dialogInviteTitleTextView = dialogInviteTitleTextView;
    this.messenger = messenger;
    this.textView8 = textView8;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so its layout_
    // attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friends_invite_dialog, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsInviteDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID so it can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing the message names the
      // first of them; for example, with both copy and whatsapp absent it reports copy.
      id = R.id.copy;
      FancyButton copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.dialogInviteHandleView;
      View dialogInviteHandleView = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteHandleView == null) {
        break missingId;
      }

      id = R.id.dialogInviteProgressBar;
      ProgressBar dialogInviteProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteProgressBar == null) {
        break missingId;
      }

      id = R.id.dialogInviteTextView;
      EmojiTextView dialogInviteTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteTextView == null) {
        break missingId;
      }

      id = R.id.dialogInviteTitleTextView;
      EmojiTextView dialogInviteTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogInviteTitleTextView == null) {
        break missingId;
      }

      id = R.id.messenger;
      FancyButton messenger = ViewBindings.findChildViewById(rootView, id);
      if (messenger == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      FancyButton whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new FriendsInviteDialogBinding((LinearLayout) rootView, copy, dialogInviteHandleView,
          dialogInviteProgressBar, dialogInviteTextView, dialogInviteTitleTextView, messenger,
          textView8, whatsapp);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
