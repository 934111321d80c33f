/*
 * Wraps the fragment_registration_create_profile_name layout in an object exposing its root
 * ConstraintLayout and eleven child views as typed final fields. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or call bind directly on a
 * view tree they already hold. bind looks up every required id in a fixed order and calls the
 * private constructor only once all eleven lookups succeed, so a built instance never holds a null
 * field. The first absent id stops binding with a NullPointerException naming that id's resource.
 * After construction the object keeps no other state and does no further lookups.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentRegistrationCreateProfileNameBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which hands it back typed as ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView registrationCreateProfileEyeImageView1;

  @NonNull
  public final AppCompatImageView registrationCreateProfileEyeImageView2;

  @NonNull
  public final TextView registrationCreateProfileFirstNameTextView;

  @NonNull
  public final EditText registrationCreateProfileFirstnameEditText;

  @NonNull
  public final EditText registrationCreateProfileNicknameEditText;

  @NonNull
  public final FancyButton registrationCreateProfileNicknameFancyButton;

  /**
   * ConstraintLayout applies a Group's visibility to every view the Group references in the
   * layout, so this one field can show or hide those views together.
   */
  @NonNull
  public final Group registrationCreateProfileNicknameGroup;

  @NonNull
  public final AppCompatImageView registrationCreateProfileNicknamePrivacyImageView;

  @NonNull
  public final TextView registrationCreateProfileNicknameTextView;

  @NonNull
  public final EditText registrationCreateProfileSurnameEditText;

  @NonNull
  public final TextView registrationCreateProfileSurnameTextView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private FragmentRegistrationCreateProfileNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView registrationCreateProfileEyeImageView1,
      @NonNull AppCompatImageView registrationCreateProfileEyeImageView2,
      @NonNull TextView registrationCreateProfileFirstNameTextView,
      @NonNull EditText registrationCreateProfileFirstnameEditText,
      @NonNull EditText registrationCreateProfileNicknameEditText,
      @NonNull FancyButton registrationCreateProfileNicknameFancyButton,
      @NonNull Group registrationCreateProfileNicknameGroup,
      @NonNull AppCompatImageView registrationCreateProfileNicknamePrivacyImageView,
      @NonNull TextView registrationCreateProfileNicknameTextView,
      @NonNull EditText registrationCreateProfileSurnameEditText,
      @NonNull TextView registrationCreateProfileSurnameTextView) {
    this.rootView = rootView;
    this.registrationCreateProfileEyeImageView1 = registrationCreateProfileEyeImageView1;
    this.registrationCreateProfileEyeImageView2 = registrationCreateProfileEyeImageView2;
    this.registrationCreateProfileFirstNameTextView = registrationCreateProfileFirstNameTextView;
    this.registrationCreateProfileFirstnameEditText = registrationCreateProfileFirstnameEditText;
    this.registrationCreateProfileNicknameEditText = registrationCreateProfileNicknameEditText;
    this.registrationCreateProfileNicknameFancyButton = registrationCreateProfileNicknameFancyButton;
    this.registrationCreateProfileNicknameGroup = registrationCreateProfileNicknameGroup;
    this.registrationCreateProfileNicknamePrivacyImageView = registrationCreateProfileNicknamePrivacyImageView;
    this.registrationCreateProfileNicknameTextView = registrationCreateProfileNicknameTextView;
    this.registrationCreateProfileSurnameEditText = registrationCreateProfileSurnameEditText;
    this.registrationCreateProfileSurnameTextView = registrationCreateProfileSurnameTextView;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers get the
   * layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root receives no layout parameters from a container and is returned
   * detached.
   */
  @NonNull
  public static FragmentRegistrationCreateProfileNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationCreateProfileNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root rather than the
    // parent; a given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_registration_create_profile_name, parent, false);
    // The attach is done by hand and dereferences parent, so parent must not be null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing required view is reported only after the root has
    // already become a child of parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one made by inflate; rootView must be
   * a ConstraintLayout and each id below must resolve to a view of the declared class.
   */
  @NonNull
  public static FragmentRegistrationCreateProfileNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the error names the earliest
      // in this sequence, starting with registrationCreateProfileEyeImageView1.
      id = R.id.registrationCreateProfileEyeImageView1;
      // The result goes into a typed local, so a view carrying this id but of an incompatible
      // class throws ClassCastException here instead of yielding null.
      AppCompatImageView registrationCreateProfileEyeImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileEyeImageView1 == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileEyeImageView2;
      AppCompatImageView registrationCreateProfileEyeImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileEyeImageView2 == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileFirstNameTextView;
      TextView registrationCreateProfileFirstNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileFirstNameTextView == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileFirstnameEditText;
      EditText registrationCreateProfileFirstnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileFirstnameEditText == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileNicknameEditText;
      EditText registrationCreateProfileNicknameEditText = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileNicknameEditText == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileNicknameFancyButton;
      FancyButton registrationCreateProfileNicknameFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileNicknameFancyButton == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileNicknameGroup;
      Group registrationCreateProfileNicknameGroup = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileNicknameGroup == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileNicknamePrivacyImageView;
      AppCompatImageView registrationCreateProfileNicknamePrivacyImageView = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileNicknamePrivacyImageView == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileNicknameTextView;
      TextView registrationCreateProfileNicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileNicknameTextView == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileSurnameEditText;
      EditText registrationCreateProfileSurnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileSurnameEditText == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileSurnameTextView;
      TextView registrationCreateProfileSurnameTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileSurnameTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast runs last, so a
      // missing child is reported before a wrong root type would be.
      return new FragmentRegistrationCreateProfileNameBinding((ConstraintLayout) rootView,
          registrationCreateProfileEyeImageView1, registrationCreateProfileEyeImageView2,
          registrationCreateProfileFirstNameTextView, registrationCreateProfileFirstnameEditText,
          registrationCreateProfileNicknameEditText, registrationCreateProfileNicknameFancyButton,
          registrationCreateProfileNicknameGroup, registrationCreateProfileNicknamePrivacyImageView,
          registrationCreateProfileNicknameTextView, registrationCreateProfileSurnameEditText,
          registrationCreateProfileSurnameTextView);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.brivonor.letsplay:id/registrationCreateProfileSurnameTextView", which reads better in
    // the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor the inflate methods force callers to handle it at compile
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
