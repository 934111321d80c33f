/*
 * Binds the registration screen's toolbar, action button, sports container and app bar into the
 * activity's fields by looking up each required view under a root view, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root. A binding can be
 * unbound only once.
 */
package com.brivonor.letsplay.activity.registration;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.google.android.material.appbar.AppBarLayout;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target, View source) {
    // The target is kept so unbind can null the same fields; Butter Knife's required lookup throws
    // if a view is missing or has the wrong type, so any later fields stay unassigned.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.registrationToolbar, "field 'toolbar'", Toolbar.class);
    target.actionFancyButton = Utils.findRequiredViewAsType(source, R.id.registrationActionFancyButton, "field 'actionFancyButton'", FancyButton.class);
    target.sportsContainer = Utils.findRequiredViewAsType(source, R.id.registrationSportsContainer, "field 'sportsContainer'", LinearLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.registrationAppBar, "field 'appBar'", AppBarLayout.class);
  }

  @Override public void unbind() {
    RegistrationActivity target = this.target;
    // Clearing this.target before nulling the fields makes a second unbind call hit this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.actionFancyButton = null;
    target.sportsContainer = null;
    target.appBar = null;
  }
}
