/*
 * Binding for a sign-up image page, a ConstraintLayout root holding a Guideline, an EmojiTextView
 * header and an ImageView. inflate reads fragment_signup_image and passes the result to bind,
 * which also serves callers that already hold a root. bind returns only when all three children
 * are present, and otherwise throws naming the first one missing.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class FragmentSignupImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline positions other views rather than showing content, yet bind still treats it as
   * required and throws if the layout lacks it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EmojiTextView signUpHeaderTextView;

  @NonNull
  public final ImageView signUpImageView;

  private FragmentSignupImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull EmojiTextView signUpHeaderTextView,
      @NonNull ImageView signUpImageView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.signUpHeaderTextView = signUpHeaderTextView;
    this.signUpImageView = signUpImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it; the
    // later addView attaches only when asked and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.fragment_signup_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run guideline, header, image; each sets id first, so a layout missing only the image
    // exits the block with id equal to R.id.signUpImageView and the message names that view.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.signUpHeaderTextView;
      EmojiTextView signUpHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpHeaderTextView == null) {
        break missingId;
      }

      id = R.id.signUpImageView;
      ImageView signUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (signUpImageView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast; a different root class throws
      // ClassCastException after all children were found.
      return new FragmentSignupImageBinding((ConstraintLayout) rootView, guideline,
          signUpHeaderTextView, signUpImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
