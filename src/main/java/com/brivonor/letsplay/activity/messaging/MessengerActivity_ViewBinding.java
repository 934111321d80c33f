/*
 * Binds a MessengerActivity's toolbar, chat list, message input, status text and new-message views
 * by id under a root view, and wires two debounced click handlers. The new-message view calls
 * newMessageViewClicked, and the send button calls sendClicked. unbind reverses the work by
 * nulling the activity's fields and detaching both listeners. A second unbind call throws, because
 * the target reference is cleared on the first.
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

public class MessengerActivity_ViewBinding implements Unbinder {
  private MessengerActivity target;

  private View view7f0a06ea;

  private View view7f0a06ec;

  /**
   * The decor view is the search root, so this only succeeds once the activity's layout has been
   * set.
   */
  public MessengerActivity_ViewBinding(MessengerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessengerActivity_ViewBinding(final MessengerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this lookup throw, with the quoted field
    // name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.messengerToolbar, "field 'toolbar'", Toolbar.class);
    target.chatRecyclerView = Utils.findRequiredViewAsType(source, R.id.messengerRecyclerView, "field 'chatRecyclerView'", RecyclerView.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.messengerMsgEditText, "field 'messageEditText'", EditText.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.messengerStatusTextView, "field 'statusTextView'", TextView.class);
    // This view serves as both a field and a click target, so view7f0a06ea keeps it so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.messengerNewMessageView, "field 'newMessageView' and method 'newMessageViewClicked'");
    target.newMessageView = view;
    view7f0a06ea = view;
    // Taps arriving while the debouncing listener is disabled are dropped, so one quick double tap
    // calls newMessageViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newMessageViewClicked();
      }
    });
    target.newMessageCountTextView = Utils.findRequiredViewAsType(source, R.id.messengerNewMessageCountTextView, "field 'newMessageCountTextView'", TextView.class);
    // Only a listener is bound for the send button; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.messengerSendButton, "method 'sendClicked'");
    view7f0a06ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessengerActivity target = this.target;
    // target is null after the first unbind, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.chatRecyclerView = null;
    target.messageEditText = null;
    target.statusTextView = null;
    target.newMessageView = null;
    target.newMessageCountTextView = null;

    // Detaching the listeners removes their hold on the activity.
    view7f0a06ea.setOnClickListener(null);
    view7f0a06ea = null;
    view7f0a06ec.setOnClickListener(null);
    view7f0a06ec = null;
  }
}
