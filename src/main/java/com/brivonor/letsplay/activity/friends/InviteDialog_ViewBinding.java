/*
 * Connects InviteDialog's seven view fields to views found by id under the given root, and nulls
 * them all on unbind. The text views and the progress bar are looked up with a type check, while
 * the handle and the three share buttons are plain View lookups. Only the two-argument constructor
 * exists, so the caller supplies the root view. Unbinding twice throws IllegalStateException
 * because the first call clears the target reference.
 */
package com.brivonor.letsplay.activity.friends;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class InviteDialog_ViewBinding implements Unbinder {
  private InviteDialog target;

  public InviteDialog_ViewBinding(InviteDialog target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.dialogInviteTextView, "field 'textView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.dialogInviteTitleTextView, "field 'titleTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.dialogInviteProgressBar, "field 'progressBar'", ProgressBar.class);
    target.handleView = Utils.findRequiredView(source, R.id.dialogInviteHandleView, "field 'handleView'");
    target.messenger = Utils.findRequiredView(source, R.id.messenger, "field 'messenger'");
    target.whatsapp = Utils.findRequiredView(source, R.id.whatsapp, "field 'whatsapp'");
    target.copy = Utils.findRequiredView(source, R.id.copy, "field 'copy'");
  }

  @Override
  public void unbind() {
    InviteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.titleTextView = null;
    target.progressBar = null;
    target.handleView = null;
    target.messenger = null;
    target.whatsapp = null;
    target.copy = null;
  }
}
