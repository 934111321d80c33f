/*
 * Connects TeamManagementActivity to its layout for the lifetime of one binding. The constructor
 * looks each view up by id, writes seven of them straight into the activity's fields, and attaches
 * click listeners to five more that call the activity's handlers. Those five clickable views are
 * kept here because the activity holds no field for them, and unbind needs them to detach the
 * listeners. unbind nulls every field the constructor set and may run only once.
 */
package com.brivonor.letsplay.activity.event.management;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * Binds TeamManagementActivity's toolbar, team list and mode controls to its fields, and routes
 * the mode, shake and team-size clicks to its methods.
 */
public class TeamManagementActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind sees the null and throws.
   */
  private TeamManagementActivity target;

  private View teamManagementModeRandomButtonClickable;
  private View teamManagementModeBalancedButtonClickable;
  private View teamManagementModeCaptainsButtonClickable;
  private View teamManagementShakeImageViewClickable;
  private View teamManagementChangeTeamSizeTextViewClickable;

  /**
   * Looks the views up under the window's decor view, so the layout must already be set when this
   * runs.
   */
  public TeamManagementActivity_ViewBinding(TeamManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A view id missing from source makes ButterKnife throw, naming the
   * field or method from the description string, and the views after it are left unbound.
   */
  public TeamManagementActivity_ViewBinding(final TeamManagementActivity target, View source) {
    this.target = target;

    View view;
    target.teamsRecyclerView = Utils.findRequiredViewAsType(source, R.id.teamManagementRecyclerView, "field 'teamsRecyclerView'", RecyclerView.class);
    target.headerView = Utils.findRequiredView(source, R.id.teamManagementHeaderView, "field 'headerView'");
    target.infoView = Utils.findRequiredView(source, R.id.teamManagementInfoView, "field 'infoView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.teamManagementToolbar, "field 'toolbar'", Toolbar.class);
    target.modeRadioGroup = Utils.findRequiredViewAsType(source, R.id.teamManagementModeRadioGroup, "field 'modeRadioGroup'", RadioGroup.class);
    target.teamSizeTextView = Utils.findRequiredViewAsType(source, R.id.teamManagementTeamSizeTextView, "field 'teamSizeTextView'", TextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.teamManagementSaveButton, "field 'saveButton'", FancyButton.class);
    view = Utils.findRequiredView(source, R.id.teamManagementModeRandomButton, "method 'randomiseTeamsClicked'");
    teamManagementModeRandomButtonClickable = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been reset on
    // the main thread, so a quick double tap runs randomiseTeamsClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.randomiseTeamsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.teamManagementModeBalancedButton, "method 'balancedTeamsClicked'");
    teamManagementModeBalancedButtonClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.balancedTeamsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.teamManagementModeCaptainsButton, "method 'captainsClicked'");
    teamManagementModeCaptainsButtonClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.captainsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.teamManagementShakeImageView, "method 'shakeImageClicked'");
    teamManagementShakeImageViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shakeImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.teamManagementChangeTeamSizeTextView, "method 'teamSizeClicked'");
    teamManagementChangeTeamSizeTextViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.teamSizeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and cleared first, so a second call fails at once instead of
    // clearing the fields again.
    TeamManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamsRecyclerView = null;
    target.headerView = null;
    target.infoView = null;
    target.toolbar = null;
    target.modeRadioGroup = null;
    target.teamSizeTextView = null;
    target.saveButton = null;

    // Each anonymous listener holds the activity, so removing them stops the views from keeping it
    // reachable.
    teamManagementModeRandomButtonClickable.setOnClickListener(null);
    teamManagementModeRandomButtonClickable = null;
    teamManagementModeBalancedButtonClickable.setOnClickListener(null);
    teamManagementModeBalancedButtonClickable = null;
    teamManagementModeCaptainsButtonClickable.setOnClickListener(null);
    teamManagementModeCaptainsButtonClickable = null;
    teamManagementShakeImageViewClickable.setOnClickListener(null);
    teamManagementShakeImageViewClickable = null;
    teamManagementChangeTeamSizeTextViewClickable.setOnClickListener(null);
    teamManagementChangeTeamSizeTextViewClickable = null;
  }
}
