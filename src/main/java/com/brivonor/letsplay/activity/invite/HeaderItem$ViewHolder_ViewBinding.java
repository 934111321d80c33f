/*
 * Looks up the four views of a header row (image, title, info text and select-all checkbox) and
 * stores them in the HeaderItem holder; each lookup fails if the view is absent or of another
 * type. unbind releases them all.
 */
package com.brivonor.letsplay.activity.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.CustomCheckBox;

public class HeaderItem$ViewHolder_ViewBinding implements Unbinder {
  private HeaderItem.ViewHolder target;

  public HeaderItem$ViewHolder_ViewBinding(HeaderItem.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.inviteHeaderImageView, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.inviteHeaderTitleTextView, "field 'titleTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.inviteHeaderInfoTextView, "field 'infoTextView'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.inviteHeaderSelectAllCustomCheckBox, "field 'checkBox'", CustomCheckBox.class);
  }

  @Override
  public void unbind() {
    HeaderItem.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are nulled so the holder no longer references the row layout.
    target.imageView = null;
    target.titleTextView = null;
    target.infoTextView = null;
    target.checkBox = null;
  }
}
