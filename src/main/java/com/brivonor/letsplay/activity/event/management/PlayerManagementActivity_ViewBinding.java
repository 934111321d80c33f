/*
 * Wires the player-management screen's views into fields of a PlayerManagementActivity and routes
 * four clickable views to its handler methods, using ButterKnife's Utils lookups under a root
 * view. The one-argument constructor uses the activity window's decor view as that root. Each
 * clickable view is also kept in a field of its own so unbind can detach its listener later.
 * unbind clears the activity's view fields and these listeners, and can succeed only once per
 * binding.
 */
package com.brivonor.letsplay.activity.event.management;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LoadingView;
import com.brivonor.letsplay.ui.views.FancyButton;

public class PlayerManagementActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private PlayerManagementActivity target;

  /**
   * Holds the empty view only so unbind can remove its click listener.
   */
  private View view7f0a082b;

  private View view7f0a0839;

  private View view7f0a0828;

  /**
   * The teams button has no field on the activity, so this is the only reference to it.
   */
  private View view7f0a083b;

  public PlayerManagementActivity_ViewBinding(PlayerManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayerManagementActivity_ViewBinding(final PlayerManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.playerManagementScrollView, "field 'scrollView'", ScrollView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.playerManagementLoadingView, "field 'loadingView'", LoadingView.class);
    target.eventNameTextView = Utils.findRequiredViewAsType(source, R.id.playerManagementEventNameTextView, "field 'eventNameTextView'", TextView.class);
    target.headerView = Utils.findRequiredView(source, R.id.playerManagementHeaderView, "field 'headerView'");
    // The empty view is both stored on the activity and made clickable, so tapping the empty state
    // calls addPlayersClicked.
    view = Utils.findRequiredView(source, R.id.playerManagementEmptyView, "field 'emptyView' and method 'addPlayersClicked'");
    target.emptyView = view;
    view7f0a082b = view;
    // DebouncingOnClickListener filters rapid repeat taps so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addPlayersClicked();
      }
    });
    target.groupRecyclerView = Utils.findRequiredViewAsType(source, R.id.playerManagementRecyclerView, "field 'groupRecyclerView'", RecyclerView.class);
    target.minCountTextView = Utils.findRequiredViewAsType(source, R.id.playerManagementMinCountTextView, "field 'minCountTextView'", TextView.class);
    target.maxCountTextView = Utils.findRequiredViewAsType(source, R.id.playerManagementMaxCountTextView, "field 'maxCountTextView'", TextView.class);
    // Lookup and cast are split so the raw View can be kept for listener removal while the field
    // gets the FancyButton type.
    view = Utils.findRequiredView(source, R.id.playerManagementSaveButton, "field 'saveButton' and method 'saveClicked'");
    target.saveButton = Utils.castView(view, R.id.playerManagementSaveButton, "field 'saveButton'", FancyButton.class);
    view7f0a0839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.playerManagementAddPlayerButton, "field 'addPlayerButton' and method 'addPlayerClicked'");
    target.addPlayerButton = Utils.castView(view, R.id.playerManagementAddPlayerButton, "field 'addPlayerButton'", FancyButton.class);
    view7f0a0828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addPlayerClicked();
      }
    });
    // This button is bound only for its click; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.playerManagementTeamsFancyButton, "method 'teamsClicked'");
    view7f0a083b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.teamsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PlayerManagementActivity target = this.target;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.loadingView = null;
    target.eventNameTextView = null;
    target.headerView = null;
    target.emptyView = null;
    target.groupRecyclerView = null;
    target.minCountTextView = null;
    target.maxCountTextView = null;
    target.saveButton = null;
    target.addPlayerButton = null;

    // Removing the listeners drops the views' hold on the anonymous listeners, which reference the
    // activity.
    view7f0a082b.setOnClickListener(null);
    view7f0a082b = null;
    view7f0a0839.setOnClickListener(null);
    view7f0a0839 = null;
    view7f0a0828.setOnClickListener(null);
    view7f0a0828 = null;
    view7f0a083b.setOnClickListener(null);
    view7f0a083b = null;
  }
}
