/*
 * Connects InviteActivity's toolbar, players list, send button, search view, container and
 * search-and-chips view to its layout, and routes send-button clicks to sendInvitesClicked. unbind
 * clears every field and detaches the click listener.
 */
package com.brivonor.letsplay.activity.invite;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.SearchView;
import com.brivonor.letsplay.ui.views.FancyButton;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View view7f0a061b;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // Uses the whole window as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.inviteToolbar, "field 'toolbar'", Toolbar.class);
    target.playersRecyclerView = Utils.findRequiredViewAsType(source, R.id.invitePlayersRecylerView, "field 'playersRecyclerView'", RecyclerView.class);
    View view;
    // The button is looked up untyped first so the same View can be cast into the field and also
    // kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.inviteSendFancyButton, "field 'sendFancyButton' and method 'sendInvitesClicked'");
    target.sendFancyButton = Utils.castView(view, R.id.inviteSendFancyButton, "field 'sendFancyButton'", FancyButton.class);
    view7f0a061b = view;
    // Debouncing drops clicks that arrive before the main thread re-enables it, so a quick double
    // tap calls sendInvitesClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendInvitesClicked();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.inviteSearchView, "field 'searchView'", SearchView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.inviteContainer, "field 'container'", ViewGroup.class);
    target.searchAndChipsView = Utils.findRequiredView(source, R.id.inviteSearchAndChipsView, "field 'searchAndChipsView'");
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.playersRecyclerView = null;
    target.sendFancyButton = null;
    target.searchView = null;
    target.container = null;
    target.searchAndChipsView = null;

    // The listener is removed so the button no longer holds the activity after unbinding.
    view7f0a061b.setOnClickListener(null);
    view7f0a061b = null;
  }
}
