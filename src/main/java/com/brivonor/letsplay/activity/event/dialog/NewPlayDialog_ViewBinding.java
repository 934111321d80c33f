/*
 * Attaches a NewPlayDialog to its layout. Four text views go into the dialog's fields. Three
 * buttons, which have no fields, get click listeners that call sendInvitesClicked, editClicked and
 * dismissClicked. unbind clears the text view fields and detaches all three listeners, and it may
 * run only once.
 */
package com.brivonor.letsplay.activity.event.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class NewPlayDialog_ViewBinding implements Unbinder {
  private NewPlayDialog target;

  /**
   * The send-invites, edit and dismiss buttons, in that order, kept only so unbind can remove
   * their listeners.
   */
  private View view2131362639;

  private View view2131362638;

  private View view2131362637;

  public NewPlayDialog_ViewBinding(NewPlayDialog target, View source) {
    this.target = target;

    View view;
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.dialogNewPlayTimeTextView, "field 'timeTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dialogNewPlayDateTextView, "field 'dateTextView'", TextView.class);
    target.venueTextView = Utils.findRequiredViewAsType(source, R.id.dialogNewPlayVenueTextView, "field 'venueTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.dialogNewPlayTitleTextView, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialogNewPlaySendInvitesFancyButton, "method 'sendInvitesClicked'");
    view2131362639 = view;
    // Debounced, so a quick double tap sends invites once. The clicked view is passed on and
    // reaches the caller's invite listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendInvitesClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogNewPlayEditFancyButton, "method 'editClicked'");
    view2131362638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogNewPlayDismissButton, "method 'dismissClicked'");
    view2131362637 = view;
    // dismissClicked takes no view, so p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewPlayDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTextView = null;
    target.dateTextView = null;
    target.venueTextView = null;
    target.titleTextView = null;

    // Detaching drops the references to the dialog that the anonymous listeners captured.
    view2131362639.setOnClickListener(null);
    view2131362639 = null;
    view2131362638.setOnClickListener(null);
    view2131362638 = null;
    view2131362637.setOnClickListener(null);
    view2131362637 = null;
  }
}
