/*
 * Binds the friends activity's toolbar and action button fields to views found by id, and clears
 * both fields again on unbind. The one-argument constructor searches the window's decor view. A
 * second unbind finds the target already null and throws IllegalStateException.
 */
package com.brivonor.letsplay.activity.friends;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class FriendsActivity_ViewBinding implements Unbinder {
  private FriendsActivity target;

  public FriendsActivity_ViewBinding(FriendsActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  public FriendsActivity_ViewBinding(FriendsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.friendsToolbar, "field 'toolbar'", Toolbar.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.friendsActionFancyButton, "field 'actionButton'", FancyButton.class);
  }

  @Override
  public void unbind() {
    FriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.actionButton = null;
  }
}
