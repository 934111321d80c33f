/*
 * Binds the contacts-permission registration layout to typed fields. The two inflate overloads
 * build the view tree from the layout resource, and bind then fetches six children by ID in a
 * fixed order: a Group, three TextViews, an ImageView and a LottieAnimationView. bind either
 * returns an object holding all six plus the root ConstraintLayout, or throws a
 * NullPointerException naming the first ID it could not find. Callers can skip inflation and call
 * bind directly on a root they already have, as long as it is a ConstraintLayout containing these
 * IDs.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;

public final class FragmentRegistrationContactsPermissionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper found by ID like any other child; bind only requires that it exists
   * and is a Group.
   */
  @NonNull
  public final Group registrationContactPermissionAnimationGroup;

  @NonNull
  public final TextView registrationContactPermissionAnimationTextView;

  @NonNull
  public final TextView registrationContactPermissionHeaderTextView;

  @NonNull
  public final ImageView registrationContactPermissionImageView;

  /**
   * Typed as the Lottie animation view class, so the layout's view with this ID must be of that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView registrationContactPermissionLottieAnimationView;

  @NonNull
  public final TextView registrationContactPermissionSubtextTextView;

  /**
   * Only bind reaches this constructor, and only with six non-null views, so the fields never need
   * null checks.
   */
  private FragmentRegistrationContactsPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group registrationContactPermissionAnimationGroup,
      @NonNull TextView registrationContactPermissionAnimationTextView,
      @NonNull TextView registrationContactPermissionHeaderTextView,
      @NonNull ImageView registrationContactPermissionImageView,
      @NonNull LottieAnimationView registrationContactPermissionLottieAnimationView,
      @NonNull TextView registrationContactPermissionSubtextTextView) {
    this.rootView = rootView;
    this.registrationContactPermissionAnimationGroup = registrationContactPermissionAnimationGroup;
    this.registrationContactPermissionAnimationTextView = registrationContactPermissionAnimationTextView;
    this.registrationContactPermissionHeaderTextView = registrationContactPermissionHeaderTextView;
    this.registrationContactPermissionImageView = registrationContactPermissionImageView;
    this.registrationContactPermissionLottieAnimationView = registrationContactPermissionLottieAnimationView;
    this.registrationContactPermissionSubtextTextView = registrationContactPermissionSubtextTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationContactsPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationContactsPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root even though it is
    // never attached here. attachToParent true with a null parent reaches addView on null and
    // throws.
    View root = inflater.inflate(R.layout.fragment_registration_contacts_permission, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same result as letting the inflater attach, while
      // still returning the layout's own root to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationContactsPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.registrationContactPermissionAnimationGroup;
      // Each lookup's result is cast to the declared type when it is assigned, so a wrong view
      // type throws ClassCastException instead of taking the break path.
      Group registrationContactPermissionAnimationGroup = ViewBindings.findChildViewById(rootView, id);
      if (registrationContactPermissionAnimationGroup == null) {
        break missingId;
      }

      id = R.id.registrationContactPermissionAnimationTextView;
      TextView registrationContactPermissionAnimationTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationContactPermissionAnimationTextView == null) {
        break missingId;
      }

      id = R.id.registrationContactPermissionHeaderTextView;
      TextView registrationContactPermissionHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationContactPermissionHeaderTextView == null) {
        break missingId;
      }

      id = R.id.registrationContactPermissionImageView;
      ImageView registrationContactPermissionImageView = ViewBindings.findChildViewById(rootView, id);
      if (registrationContactPermissionImageView == null) {
        break missingId;
      }

      id = R.id.registrationContactPermissionLottieAnimationView;
      // A missing animation view stops the block here; the subtext lookup below is never tried,
      // and id keeps this view's ID for the message.
      LottieAnimationView registrationContactPermissionLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (registrationContactPermissionLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.registrationContactPermissionSubtextTextView;
      TextView registrationContactPermissionSubtextTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationContactPermissionSubtextTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast of rootView happens here, after the
      // lookups, so a root that is not a ConstraintLayout still fails only once every child has
      // been found.
      return new FragmentRegistrationContactsPermissionBinding((ConstraintLayout) rootView,
          registrationContactPermissionAnimationGroup,
          registrationContactPermissionAnimationTextView,
          registrationContactPermissionHeaderTextView, registrationContactPermissionImageView,
          registrationContactPermissionLottieAnimationView,
          registrationContactPermissionSubtextTextView);
    }
    // getResourceName renders id in the package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
