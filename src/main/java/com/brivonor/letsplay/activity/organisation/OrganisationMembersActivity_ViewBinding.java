/*
 * Fills the four view fields of OrganisationMembersActivity by id, and unbind empties them again.
 * Each lookup throws, naming the field, if its view is missing or has another type.
 */
package com.brivonor.letsplay.activity.organisation;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LoadingView;
import com.brivonor.letsplay.ui.views.FancyButton;

public class OrganisationMembersActivity_ViewBinding implements Unbinder {
  private OrganisationMembersActivity target;

  public OrganisationMembersActivity_ViewBinding(OrganisationMembersActivity target) {
    // The views are looked up under the window's decor view, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrganisationMembersActivity_ViewBinding(OrganisationMembersActivity target, View source
  ) {
    this.target = target;

    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.groupMembersToolbar, "field 'vToolbar'", Toolbar.class
    );
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.groupMembersRecyclerView, "field 'vRecyclerView'", RecyclerView.class
    );
    target.vLoadingView = Utils.findRequiredViewAsType(source, R.id.groupMembersLoadingView, "field 'vLoadingView'", LoadingView.class
    );
    target.vAddFancyButton = Utils.findRequiredViewAsType(source, R.id.groupMembersAddFancyButton, "field 'vAddFancyButton'", FancyButton.class
    );
  }

  @Override
  public void unbind() {
    OrganisationMembersActivity target = this.target;
    // unbind works only once: target is cleared first, so a second call throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbar = null;
    target.vRecyclerView = null;
    target.vLoadingView = null;
    target.vAddFancyButton = null;
  }
}
