/*
 * ButterKnife binding for FeedbackAdapter.ReliabilityViewHolder. The constructor finds seven views
 * in the row, the name, avatar, crown and the late, no-pay, no-show and all-good checkboxes, and
 * assigns each to the matching holder field. unbind nulls every one of those fields and drops the
 * holder reference.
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

public class FeedbackAdapter$ReliabilityViewHolder_ViewBinding implements Unbinder {
  private FeedbackAdapter.ReliabilityViewHolder target;

  public FeedbackAdapter$ReliabilityViewHolder_ViewBinding(
      FeedbackAdapter.ReliabilityViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted field name is used in that message.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.feedbackNameTextView, "field 'nameTextView'", TextView.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.feedbackProfileImageView, "field 'profileImageView'", CircleImageView.class);
    target.lateCheckBox = Utils.findRequiredViewAsType(source, R.id.feedbackLateCustomCheckBox, "field 'lateCheckBox'", CustomCheckBox.class);
    target.noPayCheckBox = Utils.findRequiredViewAsType(source, R.id.feedbackNoPayCustomCheckBox, "field 'noPayCheckBox'", CustomCheckBox.class);
    target.noShowCheckBox = Utils.findRequiredViewAsType(source, R.id.feedbackNoShowCustomCheckBox, "field 'noShowCheckBox'", CustomCheckBox.class);
    target.allGoodCheckBox = Utils.findRequiredViewAsType(source, R.id.feedbackAllGoodCustomCheckBox, "field 'allGoodCheckBox'", CustomCheckBox.class);
    target.crownImageView = Utils.findRequiredViewAsType(source, R.id.feedbackCrownImageView, "field 'crownImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedbackAdapter.ReliabilityViewHolder target = this.target;
    // The binding can be cleared only once; calling unbind again throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, which is what makes any later call
    // fail the check above.
    this.target = null;

    target.nameTextView = null;
    target.profileImageView = null;
    target.lateCheckBox = null;
    target.noPayCheckBox = null;
    target.noShowCheckBox = null;
    target.allGoodCheckBox = null;
    target.crownImageView = null;
  }
}
