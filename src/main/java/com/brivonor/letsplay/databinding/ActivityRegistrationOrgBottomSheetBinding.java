/*
 * Binds an organiser registration bottom sheet to typed fields. Its FrameLayout root holds a main
 * ConstraintLayout with an image, text and OK/dismiss buttons, plus a separate LoadingView.
 * inflate loads activity_registration_org_bottom_sheet and passes the root to bind. bind resolves
 * six children in a fixed order and throws a NullPointerException naming the first missing id.
 * Only a full set of views reaches the private constructor, and every field stays final
 * afterwards.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LoadingView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityRegistrationOrgBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to FrameLayout after all six lookups pass, so another root
   * type fails with a ClassCastException at that point.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FancyButton registrationOrgDismissFancyButton;

  @NonNull
  public final ImageView registrationOrgImageView;

  /**
   * Typed as the project's LoadingView. The lookup result is assigned to that type, so the layout
   * must use that class under this id.
   */
  @NonNull
  public final LoadingView registrationOrgLoadingView;

  /**
   * Kept apart from registrationOrgLoadingView, so callers can show one and hide the other while
   * work is in progress.
   */
  @NonNull
  public final ConstraintLayout registrationOrgMainView;

  @NonNull
  public final FancyButton registrationOrgOkFancyButton;

  @NonNull
  public final TextView registrationOrgTextView;

  private ActivityRegistrationOrgBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FancyButton registrationOrgDismissFancyButton,
      @NonNull ImageView registrationOrgImageView,
      @NonNull LoadingView registrationOrgLoadingView,
      @NonNull ConstraintLayout registrationOrgMainView,
      @NonNull FancyButton registrationOrgOkFancyButton,
      @NonNull TextView registrationOrgTextView) {
    this.rootView = rootView;
    this.registrationOrgDismissFancyButton = registrationOrgDismissFancyButton;
    this.registrationOrgImageView = registrationOrgImageView;
    this.registrationOrgLoadingView = registrationOrgLoadingView;
    this.registrationOrgMainView = registrationOrgMainView;
    this.registrationOrgOkFancyButton = registrationOrgOkFancyButton;
    this.registrationOrgTextView = registrationOrgTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationOrgBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the inflater only borrows parent for layout params. The attach
   * happens explicitly afterwards, and a null parent must not be combined with attachToParent
   * true, because addView is called on parent.
   */
  @NonNull
  public static ActivityRegistrationOrgBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration_org_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from dismiss button to text view. The first null jumps to the throw with id still
   * set to that view, so if the image and the text were both absent, registrationOrgImageView is
   * the one named.
   */
  @NonNull
  public static ActivityRegistrationOrgBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.registrationOrgDismissFancyButton;
      FancyButton registrationOrgDismissFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationOrgDismissFancyButton == null) {
        break missingId;
      }

      id = R.id.registrationOrgImageView;
      ImageView registrationOrgImageView = ViewBindings.findChildViewById(rootView, id);
      if (registrationOrgImageView == null) {
        break missingId;
      }

      id = R.id.registrationOrgLoadingView;
      LoadingView registrationOrgLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (registrationOrgLoadingView == null) {
        break missingId;
      }

      id = R.id.registrationOrgMainView;
      ConstraintLayout registrationOrgMainView = ViewBindings.findChildViewById(rootView, id);
      if (registrationOrgMainView == null) {
        break missingId;
      }

      id = R.id.registrationOrgOkFancyButton;
      FancyButton registrationOrgOkFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationOrgOkFancyButton == null) {
        break missingId;
      }

      id = R.id.registrationOrgTextView;
      TextView registrationOrgTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationOrgTextView == null) {
        break missingId;
      }

      return new ActivityRegistrationOrgBottomSheetBinding((FrameLayout) rootView,
          registrationOrgDismissFancyButton, registrationOrgImageView, registrationOrgLoadingView,
          registrationOrgMainView, registrationOrgOkFancyButton, registrationOrgTextView);
    }
    // Only reachable by a break, so id is valid here and getResourceName gives the
    // package:type/entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
