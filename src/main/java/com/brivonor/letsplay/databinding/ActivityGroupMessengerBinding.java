/*
 * Holds the views of the activity_group_messenger layout: a RecyclerView, an EditText, an
 * ImageView, two TextViews, two RelativeLayouts and a Toolbar, all under a RelativeLayout root.
 * inflate builds the tree and hands it to bind. bind finds the eight required children in the same
 * order as the fields and passes them to the constructor, or throws naming the first one absent.
 * The fields are public and final, so callers read views straight off the binding.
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

public final class ActivityGroupMessengerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout groupMessengerInputView;

  @NonNull
  public final EditText groupMessengerMsgEditText;

  @NonNull
  public final TextView groupMessengerNewMessageCountTextView;

  @NonNull
  public final RelativeLayout groupMessengerNewMessageView;

  @NonNull
  public final RecyclerView groupMessengerRecyclerView;

  /**
   * Typed as ImageView, so the layout may use ImageView or any subclass of it, such as
   * ImageButton, under this id.
   */
  @NonNull
  public final ImageView groupMessengerSendButton;

  @NonNull
  public final TextView groupMessengerStatusTextView;

  @NonNull
  public final Toolbar groupMessengerToolbar;

  /**
   * Parameter order matches the field order and the argument order in bind. Several parameters
   * share a type, two TextViews and two nested RelativeLayouts, so reordering them without
   * changing the call in bind would still compile but swap those views.
   */
  private ActivityGroupMessengerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupMessengerInputView,
      @NonNull EditText groupMessengerMsgEditText,
      @NonNull TextView groupMessengerNewMessageCountTextView,
      @NonNull RelativeLayout groupMessengerNewMessageView,
      @NonNull RecyclerView groupMessengerRecyclerView,
      @NonNull ImageView groupMessengerSendButton,
      @NonNull TextView groupMessengerStatusTextView, @NonNull Toolbar groupMessengerToolbar) {
    this.rootView = rootView;
    this.groupMessengerInputView = groupMessengerInputView;
    this.groupMessengerMsgEditText = groupMessengerMsgEditText;
    this.groupMessengerNewMessageCountTextView = groupMessengerNewMessageCountTextView;
    this.groupMessengerNewMessageView = groupMessengerNewMessageView;
    this.groupMessengerRecyclerView = groupMessengerRecyclerView;
    this.groupMessengerSendButton = groupMessengerSendButton;
    this.groupMessengerStatusTextView = groupMessengerStatusTextView;
    this.groupMessengerToolbar = groupMessengerToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against a container and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off during inflation so that the returned view is the layout root; it
    // is added to parent afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_group_messenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMessengerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup. If, for example, the send ImageView is the first view
    // missing, the break leaves R.id.groupMessengerSendButton in id, and the exception names it.
    missingId: {
      id = R.id.groupMessengerInputView;
      RelativeLayout groupMessengerInputView = ViewBindings.findChildViewById(rootView, id);
      if (groupMessengerInputView == null) {
        break missingId;
      }

      id = R.id.groupMessengerMsgEditText;
      EditText groupMessengerMsgEditText = ViewBindings.findChildViewById(rootView, id);
      if (groupMessengerMsgEditText == null) {
        break missingId;
      }

      id = R.id.groupMessengerNewMessageCountTextView;
      // Because EditText extends TextView, a layout declaring an EditText under this id would
      // still bind here.
      TextView groupMessengerNewMessageCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupMessengerNewMessageCountTextView == null) {
        break missingId;
      }

      id = R.id.groupMessengerNewMessageView;
      RelativeLayout groupMessengerNewMessageView = ViewBindings.findChildViewById(rootView, id);
      if (groupMessengerNewMessageView == null) {
        break missingId;
      }

      id = R.id.groupMessengerRecyclerView;
      RecyclerView groupMessengerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupMessengerRecyclerView == null) {
        break missingId;
      }

      id = R.id.groupMessengerSendButton;
      ImageView groupMessengerSendButton = ViewBindings.findChildViewById(rootView, id);
      if (groupMessengerSendButton == null) {
        break missingId;
      }

      id = R.id.groupMessengerStatusTextView;
      TextView groupMessengerStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupMessengerStatusTextView == null) {
        break missingId;
      }

      id = R.id.groupMessengerToolbar;
      Toolbar groupMessengerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (groupMessengerToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a different root class throws
      // ClassCastException even after all eight lookups succeed.
      return new ActivityGroupMessengerBinding((RelativeLayout) rootView, groupMessengerInputView,
          groupMessengerMsgEditText, groupMessengerNewMessageCountTextView,
          groupMessengerNewMessageView, groupMessengerRecyclerView, groupMessengerSendButton,
          groupMessengerStatusTextView, groupMessengerToolbar);
    }
    // Resource names are read through the root view's own resources, so the message works for
    // trees inflated by any caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
