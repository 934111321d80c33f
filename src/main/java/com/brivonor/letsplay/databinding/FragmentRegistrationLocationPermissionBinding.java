/*
 * Gives typed access to the views of the fragment_registration_location_permission layout: its
 * ConstraintLayout root and six required children, among them a LottieAnimationView and a
 * ConstraintLayout Group. The inflate overloads build the view tree and pass it to bind, which
 * resolves each id in field order and constructs the object only when all six are present. A
 * missing id ends binding with a NullPointerException carrying that id's resource name, so a
 * partly filled instance cannot exist.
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

public final class FragmentRegistrationLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as LottieAnimationView, so bind throws ClassCastException if the view with this id in
   * the layout is of another class.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * ConstraintLayout applies visibility set on this Group to every view the Group references, so
   * those views can be toggled through this single field.
   */
  @NonNull
  public final Group registrationLocationPermissionAnimationGroup;

  @NonNull
  public final TextView registrationLocationPermissionAnimationTextView;

  @NonNull
  public final TextView registrationLocationPermissionHeaderTextView;

  @NonNull
  public final TextView textView20;

  /**
   * Only bind calls this, after checking all six views for null.
   */
  private FragmentRegistrationLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull Group registrationLocationPermissionAnimationGroup,
      @NonNull TextView registrationLocationPermissionAnimationTextView,
      @NonNull TextView registrationLocationPermissionHeaderTextView,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lottieAnimationView = lottieAnimationView;
    this.registrationLocationPermissionAnimationGroup = registrationLocationPermissionAnimationGroup;
    this.registrationLocationPermissionAnimationTextView = registrationLocationPermissionAnimationTextView;
    this.registrationLocationPermissionHeaderTextView = registrationLocationPermissionHeaderTextView;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated without container layout parameters and comes back
   * detached.
   */
  @NonNull
  public static FragmentRegistrationLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take the parent's layout parameters
    // while the inflater still returns the root itself.
    View root = inflater.inflate(R.layout.fragment_registration_location_permission, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationLocationPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // For example, if only textView20 is absent, the first five lookups succeed and the break
      // leaves id equal to R.id.textView20, which the message below then names.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.registrationLocationPermissionAnimationGroup;
      Group registrationLocationPermissionAnimationGroup = ViewBindings.findChildViewById(rootView, id);
      if (registrationLocationPermissionAnimationGroup == null) {
        break missingId;
      }

      id = R.id.registrationLocationPermissionAnimationTextView;
      TextView registrationLocationPermissionAnimationTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationLocationPermissionAnimationTextView == null) {
        break missingId;
      }

      id = R.id.registrationLocationPermissionHeaderTextView;
      TextView registrationLocationPermissionHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationLocationPermissionHeaderTextView == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only on this path, so a missing child is always
      // reported before a wrong root type.
      return new FragmentRegistrationLocationPermissionBinding((ConstraintLayout) rootView,
          imageView, lottieAnimationView, registrationLocationPermissionAnimationGroup,
          registrationLocationPermissionAnimationTextView,
          registrationLocationPermissionHeaderTextView, textView20);
    }
    // The resource name is used instead of the numeric id, since the integer alone does not say
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
