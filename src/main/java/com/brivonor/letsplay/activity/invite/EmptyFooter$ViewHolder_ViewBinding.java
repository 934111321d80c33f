/*
 * Finds the empty-state footer's button, image, text and progress bar in the item view and assigns
 * them to EmptyFooter.ViewHolder. unbind sets all four back to null.
 */
package com.brivonor.letsplay.activity.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class EmptyFooter$ViewHolder_ViewBinding implements Unbinder {
  private EmptyFooter.ViewHolder target;

  public EmptyFooter$ViewHolder_ViewBinding(EmptyFooter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type.
    target.button = Utils.findRequiredViewAsType(source, R.id.inviteEmptyItemFancyButton, "field 'button'", FancyButton.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.inviteEmptyItemImageView, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.inviteEmptyItemTextView, "field 'textView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.inviteEmptyItemProgressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EmptyFooter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.imageView = null;
    target.textView = null;
    target.progressBar = null;
  }
}
