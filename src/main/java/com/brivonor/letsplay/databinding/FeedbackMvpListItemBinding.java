/*
 * Gives typed access to the five child views of the feedback_mvp_list_item layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the tree and route it through bind. bind looks
 * up the five ids in order and hands the views to the private constructor, or throws naming the
 * first id it cannot find. The check box and round image use the app's own CustomCheckBox and
 * CircleImageView types, so the layout must declare those classes or subclasses of them for the
 * lookups to succeed.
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

public final class FeedbackMvpListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView feedbackCrownImageView;

  /**
   * A nested ConstraintLayout inside the tree; it is a different view from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout feedbackInfoView;

  @NonNull
  public final CustomCheckBox feedbackMvpCustomCheckBox;

  @NonNull
  public final TextView feedbackNameTextView;

  @NonNull
  public final CircleImageView feedbackProfileImageView;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private FeedbackMvpListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView feedbackCrownImageView,
      @NonNull ConstraintLayout feedbackInfoView,
      @NonNull CustomCheckBox feedbackMvpCustomCheckBox,
      @NonNull TextView feedbackNameTextView,
      @NonNull CircleImageView feedbackProfileImageView) {
    this.rootView = rootView;
    this.feedbackCrownImageView = feedbackCrownImageView;
    this.feedbackInfoView = feedbackInfoView;
    this.feedbackMvpCustomCheckBox = feedbackMvpCustomCheckBox;
    this.feedbackNameTextView = feedbackNameTextView;
    this.feedbackProfileImageView = feedbackProfileImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackMvpListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are built for the root, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackMvpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes the root's layout params.
    // Attachment is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.feedback_mvp_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackMvpListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.feedbackCrownImageView;
      // The local variable's type drives findChildViewById's result type, so a view of the wrong
      // class under this id fails with ClassCastException, not the missing-view error.
      ImageView feedbackCrownImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCrownImageView == null) {
        break missingId;
      }

      id = R.id.feedbackInfoView;
      ConstraintLayout feedbackInfoView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInfoView == null) {
        break missingId;
      }

      id = R.id.feedbackMvpCustomCheckBox;
      CustomCheckBox feedbackMvpCustomCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMvpCustomCheckBox == null) {
        break missingId;
      }

      id = R.id.feedbackNameTextView;
      TextView feedbackNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNameTextView == null) {
        break missingId;
      }

      id = R.id.feedbackProfileImageView;
      CircleImageView feedbackProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackProfileImageView == null) {
        break missingId;
      }

      // Runs only after all five lookups returned non-null; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new FeedbackMvpListItemBinding((ConstraintLayout) rootView, feedbackCrownImageView,
          feedbackInfoView, feedbackMvpCustomCheckBox, feedbackNameTextView,
          feedbackProfileImageView);
    }
    // For example, if only the name text view is absent, the first three lookups pass, the break
    // leaves id as R.id.feedbackNameTextView, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
