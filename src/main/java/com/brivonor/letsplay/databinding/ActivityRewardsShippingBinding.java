/*
 * Wraps the inflated rewards-shipping layout and hands out typed, non-null references to its root
 * ConstraintLayout and twenty-four named child views. The inflate overloads build the view tree
 * from R.layout.activity_rewards_shipping and pass it to bind. bind looks every child up by
 * resource ID before calling the private constructor, so a binding exists only when every lookup
 * succeeded. A missing child stops bind with a NullPointerException naming that ID, and a root
 * that is not a ConstraintLayout fails at the cast.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRewardsShippingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to all the views it
   * references at once rather than holding them as children.
   */
  @NonNull
  public final Group addressGroup;

  @NonNull
  public final TextInputEditText addressLine1EditText;

  @NonNull
  public final TextInputEditText addressLine2EditText;

  @NonNull
  public final FancyButton backButton;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final FancyButton claimButton;

  @NonNull
  public final TextInputEditText countryEditText;

  @NonNull
  public final TextInputEditText emailEditText;

  /**
   * Declared as a plain EditText, unlike the other text fields here, which are TextInputEditText,
   * so code using it gets only the EditText API.
   */
  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final ImageView googleImageView;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextView placesTextView;

  @NonNull
  public final TextInputEditText postcodeEditText;

  @NonNull
  public final TextInputEditText searchAddressEditText;

  /**
   * The nine TextInputLayout fields from here through textInputLayout20 are looked up by IDs of
   * the same names and play no other part in this class.
   */
  @NonNull
  public final TextInputLayout textInputLayout12;

  @NonNull
  public final TextInputLayout textInputLayout13;

  @NonNull
  public final TextInputLayout textInputLayout14;

  @NonNull
  public final TextInputLayout textInputLayout15;

  @NonNull
  public final TextInputLayout textInputLayout16;

  @NonNull
  public final TextInputLayout textInputLayout17;

  @NonNull
  public final TextInputLayout textInputLayout18;

  @NonNull
  public final TextInputLayout textInputLayout19;

  @NonNull
  public final TextInputLayout textInputLayout20;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only reachable from bind, which passes views it has already checked for null, so every field
   * is set exactly once to a found view.
   */
  private ActivityRewardsShippingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group addressGroup, @NonNull TextInputEditText addressLine1EditText,
      @NonNull TextInputEditText addressLine2EditText, @NonNull FancyButton backButton,
      @NonNull TextInputEditText cityEditText, @NonNull FancyButton claimButton,
      @NonNull TextInputEditText countryEditText, @NonNull TextInputEditText emailEditText,
      @NonNull EditText firstNameEditText, @NonNull ImageView googleImageView,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextView placesTextView,
      @NonNull TextInputEditText postcodeEditText,
      @NonNull TextInputEditText searchAddressEditText, @NonNull TextInputLayout textInputLayout12,
      @NonNull TextInputLayout textInputLayout13, @NonNull TextInputLayout textInputLayout14,
      @NonNull TextInputLayout textInputLayout15, @NonNull TextInputLayout textInputLayout16,
      @NonNull TextInputLayout textInputLayout17, @NonNull TextInputLayout textInputLayout18,
      @NonNull TextInputLayout textInputLayout19, @NonNull TextInputLayout textInputLayout20,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressGroup = addressGroup;
    this.addressLine1EditText = addressLine1EditText;
    this.addressLine2EditText = addressLine2EditText;
    this.backButton = backButton;
    this.cityEditText = cityEditText;
    this.claimButton = claimButton;
    this.countryEditText = countryEditText;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.googleImageView = googleImageView;
    this.lastNameEditText = lastNameEditText;
    this.placesTextView = placesTextView;
    this.postcodeEditText = postcodeEditText;
    this.searchAddressEditText = searchAddressEditText;
    this.textInputLayout12 = textInputLayout12;
    this.textInputLayout13 = textInputLayout13;
    this.textInputLayout14 = textInputLayout14;
    this.textInputLayout15 = textInputLayout15;
    this.textInputLayout16 = textInputLayout16;
    this.textInputLayout17 = textInputLayout17;
    this.textInputLayout18 = textInputLayout18;
    this.textInputLayout19 = textInputLayout19;
    this.textInputLayout20 = textInputLayout20;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding by returning the same root instance that bind received, cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * parent and the caller must add it to a hierarchy, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityRewardsShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attach is
    // always false here. Attaching, when asked for, happens in the next step through addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rewards_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the child lookups work on the same tree whether or not it
    // was attached.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout; rootView itself must be the ConstraintLayout
   * root, while the named views are searched for beneath it.
   */
  @NonNull
  public static ActivityRewardsShippingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried, which skips the constructor call and falls through to the throw. The return inside
    // the block runs only when all twenty-four lookups succeed.
    missingId: {
      id = R.id.addressGroup;
      Group addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      id = R.id.addressLine1EditText;
      TextInputEditText addressLine1EditText = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1EditText == null) {
        break missingId;
      }

      id = R.id.addressLine2EditText;
      TextInputEditText addressLine2EditText = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2EditText == null) {
        break missingId;
      }

      // The resource ID is back_button while the field is backButton, so a missing back button is
      // reported as id/back_button, not backButton; the same holds for claim_button below.
      id = R.id.back_button;
      FancyButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Order matters only for the error message: if both the city field and the toolbar were
      // absent, the break at cityEditText fires first, the later lookups never run, and the
      // message names id/cityEditText.
      id = R.id.cityEditText;
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.claim_button;
      FancyButton claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.countryEditText;
      TextInputEditText countryEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      EditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.googleImageView;
      ImageView googleImageView = ViewBindings.findChildViewById(rootView, id);
      if (googleImageView == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.placesTextView;
      TextView placesTextView = ViewBindings.findChildViewById(rootView, id);
      if (placesTextView == null) {
        break missingId;
      }

      id = R.id.postcodeEditText;
      TextInputEditText postcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (postcodeEditText == null) {
        break missingId;
      }

      id = R.id.searchAddressEditText;
      TextInputEditText searchAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout12;
      TextInputLayout textInputLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout12 == null) {
        break missingId;
      }

      id = R.id.textInputLayout13;
      TextInputLayout textInputLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout13 == null) {
        break missingId;
      }

      id = R.id.textInputLayout14;
      TextInputLayout textInputLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout14 == null) {
        break missingId;
      }

      id = R.id.textInputLayout15;
      TextInputLayout textInputLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout15 == null) {
        break missingId;
      }

      id = R.id.textInputLayout16;
      TextInputLayout textInputLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout16 == null) {
        break missingId;
      }

      id = R.id.textInputLayout17;
      TextInputLayout textInputLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout17 == null) {
        break missingId;
      }

      id = R.id.textInputLayout18;
      TextInputLayout textInputLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout18 == null) {
        break missingId;
      }

      id = R.id.textInputLayout19;
      TextInputLayout textInputLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout19 == null) {
        break missingId;
      }

      id = R.id.textInputLayout20;
      TextInputLayout textInputLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout20 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new ActivityRewardsShippingBinding((ConstraintLayout) rootView, addressGroup,
          addressLine1EditText, addressLine2EditText, backButton, cityEditText, claimButton,
          countryEditText, emailEditText, firstNameEditText, googleImageView, lastNameEditText,
          placesTextView, postcodeEditText, searchAddressEditText, textInputLayout12,
          textInputLayout13, textInputLayout14, textInputLayout15, textInputLayout16,
          textInputLayout17, textInputLayout18, textInputLayout19, textInputLayout20, toolbar);
    }
    // Resolves the full resource name for the message, for example
    // "com.brivonor.letsplay:id/toolbar" when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returned as null, so
    // callers of inflate or bind never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
