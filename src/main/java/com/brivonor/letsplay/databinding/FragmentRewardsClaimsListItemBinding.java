/*
 * Holds typed references to the views of one claims list item, whose root is a CardView, so
 * callers reach its two FancyButtons, the image, the image's container and the two text views
 * without repeated id lookups. Both inflate overloads build the layout and hand the root to bind.
 * bind resolves each child by id in a fixed order and then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. Every field is final and
 * set only in the constructor.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentRewardsClaimsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FancyButton claimsAddDetailsFancyButton;

  @NonNull
  public final ConstraintLayout claimsImageContainer;

  @NonNull
  public final ImageView claimsImageView;

  @NonNull
  public final FancyButton claimsProgressFancyButton;

  @NonNull
  public final TextView claimsStatusTextview;

  @NonNull
  public final TextView claimsTitleTextview;

  private FragmentRewardsClaimsListItemBinding(@NonNull CardView rootView,
      @NonNull FancyButton claimsAddDetailsFancyButton,
      @NonNull ConstraintLayout claimsImageContainer, @NonNull ImageView claimsImageView,
      @NonNull FancyButton claimsProgressFancyButton, @NonNull TextView claimsStatusTextview,
      @NonNull TextView claimsTitleTextview) {
    this.rootView = rootView;
    this.claimsAddDetailsFancyButton = claimsAddDetailsFancyButton;
    this.claimsImageContainer = claimsImageContainer;
    this.claimsImageView = claimsImageView;
    this.claimsProgressFancyButton = claimsProgressFancyButton;
    this.claimsStatusTextview = claimsStatusTextview;
    this.claimsTitleTextview = claimsTitleTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsClaimsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsClaimsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root instead of parent,
    // and bind needs that root. The parent is still passed so the root gets layout params that
    // suit it. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rewards_claims_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsClaimsListItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so the return is reached only
    // when all six views were found.
    missingId: {
      id = R.id.claims_add_details_fancy_button;
      FancyButton claimsAddDetailsFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (claimsAddDetailsFancyButton == null) {
        break missingId;
      }

      id = R.id.claims_image_container;
      ConstraintLayout claimsImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (claimsImageContainer == null) {
        break missingId;
      }

      id = R.id.claims_image_view;
      ImageView claimsImageView = ViewBindings.findChildViewById(rootView, id);
      if (claimsImageView == null) {
        break missingId;
      }

      id = R.id.claims_progress_fancy_button;
      FancyButton claimsProgressFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (claimsProgressFancyButton == null) {
        break missingId;
      }

      id = R.id.claims_status_textview;
      TextView claimsStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (claimsStatusTextview == null) {
        break missingId;
      }

      id = R.id.claims_title_textview;
      TextView claimsTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (claimsTitleTextview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new FragmentRewardsClaimsListItemBinding((CardView) rootView,
          claimsAddDetailsFancyButton, claimsImageContainer, claimsImageView,
          claimsProgressFancyButton, claimsStatusTextview, claimsTitleTextview);
    }
    // This is reached only through a break, and id then holds the first missing id in lookup
    // order. For example, if both claims_image_view and claims_title_textview are absent, the
    // message names claims_image_view, which getResourceName gives in the form
    // package:id/claims_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
