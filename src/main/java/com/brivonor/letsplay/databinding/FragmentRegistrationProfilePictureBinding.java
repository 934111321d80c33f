/*
 * Wraps the profile-picture registration layout in a holder of eight looked-up views plus the
 * root: two guidelines, the add-image control, the circular image, the circular progress view, two
 * text views and an inner container. inflate builds the tree from
 * R.layout.fragment_registration_profile_picture, attaches it if asked, and delegates to bind.
 * bind looks the views up in a fixed order and either returns a complete holder or throws for the
 * first missing id. The fields are final and set once in the private constructor.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRegistrationProfilePictureBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to ConstraintLayout, which must match the top element of the
   * layout or the cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other view; both are required, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final CustomImageView registrationCreateProfileAddCustomImageView;

  @NonNull
  public final CircleImageView registrationCreateProfileCircleImageView;

  @NonNull
  public final CircleProgressView registrationCreateProfileCircleProgressView;

  @NonNull
  public final TextView registrationCreateProfilePictureTextView;

  /**
   * A ConstraintLayout found under the root, separate from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout registrationProfileContainer;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentRegistrationProfilePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalGuideline,
      @NonNull CustomImageView registrationCreateProfileAddCustomImageView,
      @NonNull CircleImageView registrationCreateProfileCircleImageView,
      @NonNull CircleProgressView registrationCreateProfileCircleProgressView,
      @NonNull TextView registrationCreateProfilePictureTextView,
      @NonNull ConstraintLayout registrationProfileContainer, @NonNull TextView textView7,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.horizontalGuideline = horizontalGuideline;
    this.registrationCreateProfileAddCustomImageView = registrationCreateProfileAddCustomImageView;
    this.registrationCreateProfileCircleImageView = registrationCreateProfileCircleImageView;
    this.registrationCreateProfileCircleProgressView = registrationCreateProfileCircleProgressView;
    this.registrationCreateProfilePictureTextView = registrationCreateProfilePictureTextView;
    this.registrationProfileContainer = registrationProfileContainer;
    this.textView7 = textView7;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationProfilePictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationProfilePictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; attaching is done by addView below, and bind
    // then runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_registration_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationProfilePictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run in this order and the first null ends the block; example: if textView7 and
    // verticalGuideline are both absent, the break at textView7 fires first, so only textView7 is
    // named in the exception.
    missingId: {
      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileAddCustomImageView;
      CustomImageView registrationCreateProfileAddCustomImageView = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileAddCustomImageView == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileCircleImageView;
      CircleImageView registrationCreateProfileCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileCircleImageView == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileCircleProgressView;
      CircleProgressView registrationCreateProfileCircleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileCircleProgressView == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfilePictureTextView;
      TextView registrationCreateProfilePictureTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfilePictureTextView == null) {
        break missingId;
      }

      id = R.id.registrationProfileContainer;
      ConstraintLayout registrationProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationProfileContainer == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast needs the inflated root to be a
      // ConstraintLayout.
      return new FragmentRegistrationProfilePictureBinding((ConstraintLayout) rootView,
          horizontalGuideline, registrationCreateProfileAddCustomImageView,
          registrationCreateProfileCircleImageView, registrationCreateProfileCircleProgressView,
          registrationCreateProfilePictureTextView, registrationProfileContainer, textView7,
          verticalGuideline);
    }
    // id is the last id tried, so getResourceName resolves the view that was missing; the
    // NullPointerException propagates out of bind and inflate to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
