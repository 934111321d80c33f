/*
 * Binds the eight child views of the feedback_reliability_list_item layout to typed fields. A
 * caller can then set the name, the profile image and four CustomCheckBox controls without
 * repeated lookups. inflate creates the view tree and delegates to bind. bind resolves the ids in
 * a fixed order and passes the results, with the ConstraintLayout root, to the private
 * constructor. Apart from the extra check boxes, it follows the same lookup and failure path as
 * the MVP item binding, including the app's own CircleImageView type.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.CustomCheckBox;
import com.brivonor.letsplay.ui.views.CircleImageView;

public final class FeedbackReliabilityListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four CustomCheckBox fields are separate views, and nothing in this class links their
   * checked states to one another.
   */
  @NonNull
  public final CustomCheckBox feedbackAllGoodCustomCheckBox;

  @NonNull
  public final ImageView feedbackCrownImageView;

  @NonNull
  public final ConstraintLayout feedbackInfoView;

  @NonNull
  public final CustomCheckBox feedbackLateCustomCheckBox;

  @NonNull
  public final TextView feedbackNameTextView;

  @NonNull
  public final CustomCheckBox feedbackNoPayCustomCheckBox;

  @NonNull
  public final CustomCheckBox feedbackNoShowCustomCheckBox;

  @NonNull
  public final CircleImageView feedbackProfileImageView;

  /**
   * The parameter order must match the call in bind exactly. Four parameters share the
   * CustomCheckBox type, so swapping two of them would still compile while wiring the wrong boxes
   * to the fields.
   */
  private FeedbackReliabilityListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox feedbackAllGoodCustomCheckBox,
      @NonNull ImageView feedbackCrownImageView,
      @NonNull ConstraintLayout feedbackInfoView,
      @NonNull CustomCheckBox feedbackLateCustomCheckBox,
      @NonNull TextView feedbackNameTextView,
      @NonNull CustomCheckBox feedbackNoPayCustomCheckBox,
      @NonNull CustomCheckBox feedbackNoShowCustomCheckBox,
      @NonNull CircleImageView feedbackProfileImageView) {
    this.rootView = rootView;
    this.feedbackAllGoodCustomCheckBox = feedbackAllGoodCustomCheckBox;
    this.feedbackCrownImageView = feedbackCrownImageView;
    this.feedbackInfoView = feedbackInfoView;
    this.feedbackLateCustomCheckBox = feedbackLateCustomCheckBox;
    this.feedbackNameTextView = feedbackNameTextView;
    this.feedbackNoPayCustomCheckBox = feedbackNoPayCustomCheckBox;
    this.feedbackNoShowCustomCheckBox = feedbackNoShowCustomCheckBox;
    this.feedbackProfileImageView = feedbackProfileImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackReliabilityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackReliabilityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params for the root. Adding it happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_reliability_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view inflated from this layout, such as a recycled list row, can be passed. bind searches
   * beneath it for each id and stops at the first absent one.
   */
  @NonNull
  public static FeedbackReliabilityListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.feedbackAllGoodCustomCheckBox;
      // Each check box lookup is typed by its local variable, so a view under this id that is not
      // a CustomCheckBox fails with ClassCastException rather than the missing-view error.
      CustomCheckBox feedbackAllGoodCustomCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAllGoodCustomCheckBox == null) {
        break missingId;
      }

      id = R.id.feedbackCrownImageView;
      ImageView feedbackCrownImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCrownImageView == null) {
        break missingId;
      }

      id = R.id.feedbackInfoView;
      ConstraintLayout feedbackInfoView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInfoView == null) {
        break missingId;
      }

      id = R.id.feedbackLateCustomCheckBox;
      CustomCheckBox feedbackLateCustomCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLateCustomCheckBox == null) {
        break missingId;
      }

      id = R.id.feedbackNameTextView;
      TextView feedbackNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNameTextView == null) {
        break missingId;
      }

      id = R.id.feedbackNoPayCustomCheckBox;
      CustomCheckBox feedbackNoPayCustomCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNoPayCustomCheckBox == null) {
        break missingId;
      }

      id = R.id.feedbackNoShowCustomCheckBox;
      CustomCheckBox feedbackNoShowCustomCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNoShowCustomCheckBox == null) {
        break missingId;
      }

      id = R.id.feedbackProfileImageView;
      CircleImageView feedbackProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackProfileImageView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must also be a ConstraintLayout for
      // the cast.
      return new FeedbackReliabilityListItemBinding((ConstraintLayout) rootView,
          feedbackAllGoodCustomCheckBox, feedbackCrownImageView, feedbackInfoView,
          feedbackLateCustomCheckBox, feedbackNameTextView, feedbackNoPayCustomCheckBox,
          feedbackNoShowCustomCheckBox, feedbackProfileImageView);
    }
    // For example, with the no-pay box absent, five lookups succeed and id is
    // R.id.feedbackNoPayCustomCheckBox. getResourceName then turns it into the readable name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
