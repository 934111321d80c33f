/*
 * Binds a GroupMessengerActivity's view fields and click handlers to views found under a root
 * view, and clears them again on unbind. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also attaches debounced click listeners that call
 * newMessageViewClicked and sendClicked. The two clickable views are also held in this object so
 * unbind can detach their listeners, and unbind may run only once.
 */
package com.brivonor.letsplay.activity.messaging;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class GroupMessengerActivity_ViewBinding implements Unbinder {
  private GroupMessengerActivity target;

  private View view7f0a0567;

  private View view7f0a0569;

  /**
   * Searches the window's decor view, so the activity's views must already be in the window or the
   * required lookups below fail.
   */
  public GroupMessengerActivity_ViewBinding(GroupMessengerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupMessengerActivity_ViewBinding(final GroupMessengerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.groupMessengerToolbar, "field 'toolbar'", Toolbar.class);
    target.chatRecyclerView = Utils.findRequiredViewAsType(source, R.id.groupMessengerRecyclerView, "field 'chatRecyclerView'", RecyclerView.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.groupMessengerMsgEditText, "field 'messageEditText'", EditText.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.groupMessengerStatusTextView, "field 'statusTextView'", TextView.class);
    // This view is both the newMessageView field and a click target, so it is also kept in
    // view7f0a0567 for unbind.
    view = Utils.findRequiredView(source, R.id.groupMessengerNewMessageView, "field 'newMessageView' and method 'newMessageViewClicked'");
    target.newMessageView = view;
    view7f0a0567 = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself, so a quick double
    // tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newMessageViewClicked();
      }
    });
    target.newMessageCountTextView = Utils.findRequiredViewAsType(source, R.id.groupMessengerNewMessageCountTextView, "field 'newMessageCountTextView'", TextView.class);
    // The send button has no activity field; only its listener is bound, and the view is held
    // through view7f0a0569.
    view = Utils.findRequiredView(source, R.id.groupMessengerSendButton, "method 'sendClicked'");
    view7f0a0569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GroupMessengerActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.chatRecyclerView = null;
    target.messageEditText = null;
    target.statusTextView = null;
    target.newMessageView = null;
    target.newMessageCountTextView = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f0a0567.setOnClickListener(null);
    view7f0a0567 = null;
    view7f0a0569.setOnClickListener(null);
    view7f0a0569 = null;
  }
}
