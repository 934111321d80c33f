/*
 * Connects a TeamSheetActivity to its layout through ButterKnife. The constructor finds the
 * toolbar, recycler view, save button and multi-team view by id and assigns them to the activity's
 * fields, and sends clicks on the save button to saveClicked and clicks on the teams image to
 * teamsClicked. unbind undoes all of this and may run only once per binding.
 */
package com.brivonor.letsplay.activity.group;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class TeamSheetActivity_ViewBinding implements Unbinder {
  private TeamSheetActivity target;

  private View view7f0a0aa2;

  private View view7f0a0aa3;

  public TeamSheetActivity_ViewBinding(TeamSheetActivity target) {
    // With no root view given, ids are looked up under the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TeamSheetActivity_ViewBinding(final TeamSheetActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.teamSheetToolbar, "field 'toolbar'", Toolbar.class);
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.teamSheetRecyclerView, "field 'recylerView'", RecyclerView.class);
    // The save button is both a field and a click target, so its view is found once, kept in
    // view7f0a0aa2 so unbind can detach the listener, and then cast to FancyButton.
    view = Utils.findRequiredView(source, R.id.teamSheetSaveButton, "field 'saveButton' and method 'saveClicked'");
    target.saveButton = Utils.castView(view, R.id.teamSheetSaveButton, "field 'saveButton'", FancyButton.class);
    view7f0a0aa2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClicked();
      }
    });
    target.multiTeamView = Utils.findRequiredView(source, R.id.teamSheetMultiTeamView, "field 'multiTeamView'");
    view = Utils.findRequiredView(source, R.id.teamSheetTeamsImageView, "method 'teamsClicked'");
    view7f0a0aa3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.teamsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TeamSheetActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recylerView = null;
    target.saveButton = null;
    target.multiTeamView = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    view7f0a0aa2.setOnClickListener(null);
    view7f0a0aa2 = null;
    view7f0a0aa3.setOnClickListener(null);
    view7f0a0aa3 = null;
  }
}
