/*
 * Binds AddToSquadActivity to its layout by finding the toolbar and recycler view into the
 * activity's fields and by sending clicks on the done and add-all buttons to doneClicked and
 * addAllClicked. The two button views are kept here so that unbind can take their listeners off;
 * unbind works once.
 */
package com.brivonor.letsplay.activity.event.management;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class AddToSquadActivity_ViewBinding implements Unbinder {
  private AddToSquadActivity target;

  /**
   * This is held only so unbind can remove the listener from the done button.
   */
  private View view7f0a00c7;

  private View view7f0a00c5;

  public AddToSquadActivity_ViewBinding(AddToSquadActivity target) {
    // The one-argument form searches the window's decor view, so the whole activity layout is the
    // search root.
    this(target, target.getWindow().getDecorView());
  }

  public AddToSquadActivity_ViewBinding(final AddToSquadActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.addToSquadToolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.addToSquadRecyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addToSquadDoneFancyButton, "method 'doneClicked'");
    view7f0a00c7 = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener, which forwards to doClick and
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.addToSquadAddAllFancyButton, "method 'addAllClicked'");
    view7f0a00c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAllClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddToSquadActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;

    // The listeners, which captured target, are removed so the buttons stop holding the activity.
    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
    view7f0a00c5.setOnClickListener(null);
    view7f0a00c5 = null;
  }
}
