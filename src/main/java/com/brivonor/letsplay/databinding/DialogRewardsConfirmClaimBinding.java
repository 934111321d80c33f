/*
 * Binds the dialog_rewards_confirm_claim layout, holding eleven child views, among them two
 * FancyButton instances, a Lottie animation view, an image and an inner ConstraintLayout.
 * Inflation flows through the two-argument inflate into the three-argument one, then into bind.
 * Bind looks up every child in a fixed order and builds the instance only when all are present.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * absent id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogRewardsConfirmClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final FancyButton backButton;

  @NonNull
  public final FancyButton claimButton;

  /**
   * Typed as LottieAnimationView, so the view under claim_complete_animation_view must be that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView claimCompleteAnimationView;

  /**
   * Plain View, so any view class satisfies bind for this id and for divider2.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ImageView offerImageView;

  /**
   * An inner ConstraintLayout; it is not the root, which stays private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout offerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView variantTextView;

  /**
   * Eleven views plus the root; bind supplies them in the same order the lookups run.
   */
  private DialogRewardsConfirmClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextView, @NonNull FancyButton backButton,
      @NonNull FancyButton claimButton, @NonNull LottieAnimationView claimCompleteAnimationView,
      @NonNull View divider1, @NonNull View divider2, @NonNull TextView messageTextView,
      @NonNull ImageView offerImageView, @NonNull ConstraintLayout offerView,
      @NonNull TextView titleTextView, @NonNull TextView variantTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.backButton = backButton;
    this.claimButton = claimButton;
    this.claimCompleteAnimationView = claimCompleteAnimationView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.messageTextView = messageTextView;
    this.offerImageView = offerImageView;
    this.offerView = offerView;
    this.titleTextView = titleTextView;
    this.variantTextView = variantTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardsConfirmClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardsConfirmClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rewards_confirm_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardsConfirmClaimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups go in alphabetical field order and stop at the first null. If address_text_view,
    // back_button and claim_button are found but claim_complete_animation_view is missing, id is
    // left at R.id.claim_complete_animation_view and the seven later lookups are skipped.
    missingId: {
      id = R.id.address_text_view;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.back_button;
      FancyButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.claim_button;
      FancyButton claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.claim_complete_animation_view;
      // Casting happens on assignment, so a wrong view class throws ClassCastException before the
      // null check.
      LottieAnimationView claimCompleteAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (claimCompleteAnimationView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // R.id.offer_image_view is also used by DialogRewardsClaimOfferBinding. Each lookup searches
      // only under the rootView it is given, so the two layouts do not interfere.
      id = R.id.offer_image_view;
      ImageView offerImageView = ViewBindings.findChildViewById(rootView, id);
      if (offerImageView == null) {
        break missingId;
      }

      id = R.id.offer_view;
      ConstraintLayout offerView = ViewBindings.findChildViewById(rootView, id);
      if (offerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.variant_text_view;
      TextView variantTextView = ViewBindings.findChildViewById(rootView, id);
      if (variantTextView == null) {
        break missingId;
      }

      // Requires the top view to be a ConstraintLayout; otherwise the cast throws.
      return new DialogRewardsConfirmClaimBinding((ConstraintLayout) rootView, addressTextView,
          backButton, claimButton, claimCompleteAnimationView, divider1, divider2, messageTextView,
          offerImageView, offerView, titleTextView, variantTextView);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry; ids from
    // R resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
