/*
 * Binds the rewards offer layout, rooted at a ConstraintLayout, to fourteen typed child
 * references. They are two images, the name, description and points text, a claim button that is a
 * LinearLayout, a progress bar, a RecyclerView, a variant text view and its container, two
 * dividers, a plain View and a RoundedConstraintLayout. Creation always ends in bind, which looks
 * the children up in a fixed order. bind then either passes all of them to the private constructor
 * or throws, naming the first missing id. After construction the binding only hands out these
 * references.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.RoundedConstraintLayout;

public final class FragmentRewardsOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final RoundedConstraintLayout cardview;

  /**
   * Typed as LinearLayout rather than Button, so callers get only ViewGroup methods on it, such as
   * setting a click listener as on any View.
   */
  @NonNull
  public final LinearLayout claimButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView points;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView variantTextView;

  @NonNull
  public final ConstraintLayout variantView;

  @NonNull
  public final View view;

  private FragmentRewardsOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull RoundedConstraintLayout cardview,
      @NonNull LinearLayout claimButton, @NonNull TextView description, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView imageview, @NonNull TextView name,
      @NonNull TextView points, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerview, @NonNull TextView variantTextView,
      @NonNull ConstraintLayout variantView, @NonNull View view) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.cardview = cardview;
    this.claimButton = claimButton;
    this.description = description;
    this.divider = divider;
    this.divider2 = divider2;
    this.imageview = imageview;
    this.name = name;
    this.points = points;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.variantTextView = variantTextView;
    this.variantView = variantView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the ConstraintLayout root that bind casts;
    // the parent argument only supplies layout params. Attaching is done by hand afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rewards_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsOfferBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Fourteen lookups run in declaration order, and each null result breaks straight to the
    // throw, leaving the later children unchecked.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.cardview;
      // The declared type of the variable picks the class that findChildViewById casts to, so a
      // view of another class carrying this id fails with ClassCastException.
      RoundedConstraintLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.claim_button;
      LinearLayout claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // divider, divider2 and view are typed as plain View, so a widget of any class carrying
      // these ids satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.variant_text_view;
      TextView variantTextView = ViewBindings.findChildViewById(rootView, id);
      if (variantTextView == null) {
        break missingId;
      }

      id = R.id.variant_view;
      ConstraintLayout variantView = ViewBindings.findChildViewById(rootView, id);
      if (variantView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; it runs only after all
      // fourteen lookups succeed.
      return new FragmentRewardsOfferBinding((ConstraintLayout) rootView, appCompatImageView2,
          cardview, claimButton, description, divider, divider2, imageview, name, points,
          progressBar, recyclerview, variantTextView, variantView, view);
    }
    // For example, if recyclerview and view are both absent, the message names recyclerview,
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
