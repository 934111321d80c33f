/*
 * Binds the gender-choice registration layout to typed fields. Both inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind looks up eight children by ID
 * in a fixed order: a Guideline, male and female image, text and plain views, and a FancyButton.
 * It returns them in one object with the root ConstraintLayout, or throws a NullPointerException
 * naming the first ID it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentRegistrationCreateProfileGenderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to ConstraintLayout, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper, yet bind still requires it to be present under the root like every
   * other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView registrationGenderFemaleImageView;

  @NonNull
  public final TextView registrationGenderFemaleTextView;

  /**
   * Declared as plain View, so any view type with this ID satisfies the lookup; only its absence
   * can fail. The male counterpart below works the same way.
   */
  @NonNull
  public final View registrationGenderFemaleView;

  @NonNull
  public final ImageView registrationGenderMaleImageView;

  @NonNull
  public final TextView registrationGenderMaleTextView;

  @NonNull
  public final View registrationGenderMaleView;

  @NonNull
  public final FancyButton registrationGenderSkipFancyButton;

  /**
   * Private, so bind is the only caller, and it calls this only once all eight lookups returned
   * non-null views.
   */
  private FragmentRegistrationCreateProfileGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView registrationGenderFemaleImageView,
      @NonNull TextView registrationGenderFemaleTextView, @NonNull View registrationGenderFemaleView,
      @NonNull ImageView registrationGenderMaleImageView,
      @NonNull TextView registrationGenderMaleTextView, @NonNull View registrationGenderMaleView,
      @NonNull FancyButton registrationGenderSkipFancyButton) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.registrationGenderFemaleImageView = registrationGenderFemaleImageView;
    this.registrationGenderFemaleTextView = registrationGenderFemaleTextView;
    this.registrationGenderFemaleView = registrationGenderFemaleView;
    this.registrationGenderMaleImageView = registrationGenderMaleImageView;
    this.registrationGenderMaleTextView = registrationGenderMaleTextView;
    this.registrationGenderMaleView = registrationGenderMaleView;
    this.registrationGenderSkipFancyButton = registrationGenderSkipFancyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationCreateProfileGenderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given container layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationCreateProfileGenderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params here. Attaching happens
    // below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_registration_create_profile_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationCreateProfileGenderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.guideline;
      // The result is cast to Guideline on assignment, so a view of another type with this ID
      // throws ClassCastException instead of breaking out.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.registrationGenderFemaleImageView;
      ImageView registrationGenderFemaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (registrationGenderFemaleImageView == null) {
        break missingId;
      }

      id = R.id.registrationGenderFemaleTextView;
      TextView registrationGenderFemaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationGenderFemaleTextView == null) {
        break missingId;
      }

      id = R.id.registrationGenderFemaleView;
      // With View as the target type, this lookup can fail only on null, never on the cast.
      View registrationGenderFemaleView = ViewBindings.findChildViewById(rootView, id);
      if (registrationGenderFemaleView == null) {
        break missingId;
      }

      id = R.id.registrationGenderMaleImageView;
      ImageView registrationGenderMaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (registrationGenderMaleImageView == null) {
        break missingId;
      }

      id = R.id.registrationGenderMaleTextView;
      TextView registrationGenderMaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationGenderMaleTextView == null) {
        break missingId;
      }

      id = R.id.registrationGenderMaleView;
      View registrationGenderMaleView = ViewBindings.findChildViewById(rootView, id);
      if (registrationGenderMaleView == null) {
        break missingId;
      }

      // The last lookup. If the skip button is the only view missing, all seven earlier lookups
      // have already run and id now holds this ID.
      id = R.id.registrationGenderSkipFancyButton;
      FancyButton registrationGenderSkipFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationGenderSkipFancyButton == null) {
        break missingId;
      }

      // Reached only after all eight views are found; the root cast happens here, after the
      // lookups.
      return new FragmentRegistrationCreateProfileGenderBinding((ConstraintLayout) rootView,
          guideline, registrationGenderFemaleImageView, registrationGenderFemaleTextView,
          registrationGenderFemaleView, registrationGenderMaleImageView,
          registrationGenderMaleTextView, registrationGenderMaleView,
          registrationGenderSkipFancyButton);
    }
    // id still holds the first failing lookup. If the female image view and male text view are
    // both missing, the female image view is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
