/*
 * Connects a TeamSheetViewerActivity to its layout through ButterKnife. The constructor assigns
 * the toolbar and the container to the activity's fields and sends clicks on the send button to
 * sendClicked, and unbind clears these again. unbind may run only once per binding.
 */
package com.brivonor.letsplay.activity.group;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class TeamSheetViewerActivity_ViewBinding implements Unbinder {
  private TeamSheetViewerActivity target;

  private View view7f0a0aa6;

  public TeamSheetViewerActivity_ViewBinding(TeamSheetViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamSheetViewerActivity_ViewBinding(final TeamSheetViewerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.teamSheetViewerToolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.teamSheetViewerContainer, "field 'container'", ViewGroup.class);
    // Only the click is bound, so the raw view is kept in view7f0a0aa6 so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.teamSheetViewerSendButton, "method 'sendClicked'");
    view7f0a0aa6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TeamSheetViewerActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.container = null;

    view7f0a0aa6.setOnClickListener(null);
    view7f0a0aa6 = null;
  }
}
