/*
 * ButterKnife binding for FeedbackAdapter.MvpViewHolder. The constructor looks up the name,
 * avatar, MVP checkbox and crown views in the row and assigns them to the holder's fields. unbind
 * nulls those fields and drops the holder reference.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.CustomCheckBox;
import com.brivonor.letsplay.ui.views.CircleImageView;

public class FeedbackAdapter$MvpViewHolder_ViewBinding implements Unbinder {
  private FeedbackAdapter.MvpViewHolder target;

  public FeedbackAdapter$MvpViewHolder_ViewBinding(FeedbackAdapter.MvpViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.feedbackNameTextView, "field 'nameTextView'", TextView.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.feedbackProfileImageView, "field 'profileImageView'", CircleImageView.class);
    target.mvpCheckBox = Utils.findRequiredViewAsType(source, R.id.feedbackMvpCustomCheckBox, "field 'mvpCheckBox'", CustomCheckBox.class);
    target.crownImageView = Utils.findRequiredViewAsType(source, R.id.feedbackCrownImageView, "field 'crownImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedbackAdapter.MvpViewHolder target = this.target;
    // A binding can be undone only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.profileImageView = null;
    target.mvpCheckBox = null;
    target.crownImageView = null;
  }
}
