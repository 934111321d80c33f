/*
 * Connects ChatMessagesFragment's four view fields to views in its inflated layout by ID, and
 * clears them again on unbind. Each lookup throws if the ID is missing or the view has the wrong
 * type, and the quoted field description appears in the error message.
 */
package com.brivonor.letsplay.activity.main.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ChatMessagesFragment_ViewBinding implements Unbinder {
  private ChatMessagesFragment target;

  public ChatMessagesFragment_ViewBinding(ChatMessagesFragment target, View source) {
    this.target = target;

    target.chatRecyclerView = Utils.findRequiredViewAsType(source, R.id.chatMessagesRecyclerView, "field 'chatRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.chatMessagesEmptyView, "field 'emptyView'");
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.chatMessagesFloatingActionButton, "field 'actionButton'", FloatingActionButton.class);
    target.adImageView = Utils.findRequiredViewAsType(source, R.id.chatMessageAdImageView, "field 'adImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatMessagesFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatRecyclerView = null;
    target.emptyView = null;
    target.actionButton = null;
    target.adImageView = null;
  }
}
