/*
 * Wraps the dialog_rewards_claim_offer layout in an object holding its button, image, divider,
 * title and an inner ConstraintLayout, each found once by id. The inflate overloads inflate the
 * layout, optionally attach it, and hand it to bind. Bind either fills every field or throws
 * naming the first id it could not find, so no field is ever null on a returned instance.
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
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogRewardsClaimOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton doneButton;

  @NonNull
  public final ImageView offerImageView;

  @NonNull
  public final View titleDividerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * An inner ConstraintLayout found by id, separate from the private root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout topView;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private DialogRewardsClaimOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton doneButton, @NonNull ImageView offerImageView,
      @NonNull View titleDividerView, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.offerImageView = offerImageView;
    this.titleDividerView = titleDividerView;
    this.titleTextView = titleTextView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardsClaimOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardsClaimOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and attaches afterwards. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_rewards_claim_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardsClaimOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The layout ids are snake_case while the fields are camelCase, and each id is tied to its
    // field here by hand. The first null wins the report: with done_button and offer_image_view
    // present but title_divider_view absent, id ends as R.id.title_divider_view.
    missingId: {
      id = R.id.done_button;
      FancyButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.offer_image_view;
      ImageView offerImageView = ViewBindings.findChildViewById(rootView, id);
      if (offerImageView == null) {
        break missingId;
      }

      id = R.id.title_divider_view;
      View titleDividerView = ViewBindings.findChildViewById(rootView, id);
      if (titleDividerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Assigning to ConstraintLayout casts the lookup result, so a different view class under
      // top_view throws ClassCastException here.
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Also casts the root, which must be a ConstraintLayout.
      return new DialogRewardsClaimOfferBinding((ConstraintLayout) rootView, doneButton,
          offerImageView, titleDividerView, titleTextView, topView);
    }
    // Only reached after a break, so id holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
