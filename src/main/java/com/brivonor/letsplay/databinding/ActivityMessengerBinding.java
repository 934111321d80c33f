/*
 * Gives an activity typed access to the messenger layout: the root RelativeLayout plus eight views
 * inside it, each looked up once. Both inflate overloads build the view tree from
 * R.layout.activity_messenger and pass its root to bind. bind resolves the child ids in a fixed
 * order and calls the private constructor only after every one is found. If any id is absent, bind
 * throws a NullPointerException naming the first missing id, so a partly filled binding is never
 * returned.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ActivityMessengerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout messengerInputView;

  @NonNull
  public final EditText messengerMsgEditText;

  @NonNull
  public final TextView messengerNewMessageCountTextView;

  @NonNull
  public final RelativeLayout messengerNewMessageView;

  @NonNull
  public final RecyclerView messengerRecyclerView;

  @NonNull
  public final ImageView messengerSendButton;

  @NonNull
  public final TextView messengerStatusTextView;

  @NonNull
  public final Toolbar messengerToolbar;

  private ActivityMessengerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messengerInputView, @NonNull EditText messengerMsgEditText,
      @NonNull TextView messengerNewMessageCountTextView,
      @NonNull RelativeLayout messengerNewMessageView, @NonNull RecyclerView messengerRecyclerView,
      @NonNull ImageView messengerSendButton, @NonNull TextView messengerStatusTextView,
      @NonNull Toolbar messengerToolbar) {
    this.rootView = rootView;
    this.messengerInputView = messengerInputView;
    this.messengerMsgEditText = messengerMsgEditText;
    this.messengerNewMessageCountTextView = messengerNewMessageCountTextView;
    this.messengerNewMessageView = messengerNewMessageView;
    this.messengerRecyclerView = messengerRecyclerView;
    this.messengerSendButton = messengerSendButton;
    this.messengerStatusTextView = messengerStatusTextView;
    this.messengerToolbar = messengerToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters and the
    // view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters of its type. Attach is kept false so
    // inflate returns the layout's own root rather than the parent, and that root is what bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_messenger, parent, false);
    // Attaching is done by hand instead; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessengerBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.messengerInputView;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself. It returns null when rootView is not a ViewGroup, so such a root fails on this
      // first id.
      RelativeLayout messengerInputView = ViewBindings.findChildViewById(rootView, id);
      if (messengerInputView == null) {
        break missingId;
      }

      id = R.id.messengerMsgEditText;
      EditText messengerMsgEditText = ViewBindings.findChildViewById(rootView, id);
      if (messengerMsgEditText == null) {
        break missingId;
      }

      id = R.id.messengerNewMessageCountTextView;
      TextView messengerNewMessageCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (messengerNewMessageCountTextView == null) {
        break missingId;
      }

      id = R.id.messengerNewMessageView;
      RelativeLayout messengerNewMessageView = ViewBindings.findChildViewById(rootView, id);
      if (messengerNewMessageView == null) {
        break missingId;
      }

      id = R.id.messengerRecyclerView;
      RecyclerView messengerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messengerRecyclerView == null) {
        break missingId;
      }

      id = R.id.messengerSendButton;
      ImageView messengerSendButton = ViewBindings.findChildViewById(rootView, id);
      if (messengerSendButton == null) {
        break missingId;
      }

      id = R.id.messengerStatusTextView;
      TextView messengerStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (messengerStatusTextView == null) {
        break missingId;
      }

      id = R.id.messengerToolbar;
      Toolbar messengerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messengerToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityMessengerBinding((RelativeLayout) rootView, messengerInputView,
          messengerMsgEditText, messengerNewMessageCountTextView, messengerNewMessageView,
          messengerRecyclerView, messengerSendButton, messengerStatusTextView, messengerToolbar);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, so the message ends in the entry, such as messengerToolbar, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
