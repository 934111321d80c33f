/*
 * Binds the six views of PlayerSearchResultsActivity from the given root view into its fields, and
 * nulls them again on unbind. Each lookup is required, so a layout missing one of these ids, or
 * holding the wrong view type, fails when binding rather than later.
 */
package com.brivonor.letsplay.activity.search;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LoadingView;

public class PlayerSearchResultsActivity_ViewBinding implements Unbinder {
  private PlayerSearchResultsActivity target;

  public PlayerSearchResultsActivity_ViewBinding(PlayerSearchResultsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set first,
    // as its onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public PlayerSearchResultsActivity_ViewBinding(PlayerSearchResultsActivity target, View source) {
    this.target = target;

    target.playersListView = Utils.findRequiredViewAsType(source, R.id.playerSearchResultsRecyclerView, "field 'playersListView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.playerSearchResultsToolbar, "field 'toolbar'", Toolbar.class);
    // organisationView is bound as a plain View, so any view type with this id is accepted.
    target.organisationView = Utils.findRequiredView(source, R.id.playerSearchResultsOrganisationView, "field 'organisationView'");
    target.organisationCheckBox = Utils.findRequiredViewAsType(source, R.id.playerSearchResultsOrganisationCheckBox, "field 'organisationCheckBox'", CheckBox.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.playerSearchResultsSearchEditText, "field 'searchEditText'", EditText.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.playerSearchLoadingView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    PlayerSearchResultsActivity target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field leaves the activity holding none of these views.
    target.playersListView = null;
    target.toolbar = null;
    target.organisationView = null;
    target.organisationCheckBox = null;
    target.searchEditText = null;
    target.loadingView = null;
  }
}
