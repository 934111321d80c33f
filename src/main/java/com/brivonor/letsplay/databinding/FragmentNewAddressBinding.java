/*
 * Holds typed references to the views of the new-address layout, so callers can reach each field,
 * button and label without their own id lookups. Both inflate overloads end in bind. bind walks a
 * fixed list of ids under the root and either fills every final field or throws on the first id it
 * cannot find. The root must be a ScrollView, and it is also exposed as addressView. Once built,
 * the object only hands back the references it was given and keeps no other state.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so instances come only from bind, and every field is set to a view
 * found under one root.
 */
public final class FragmentNewAddressBinding implements ViewBinding {
  /**
   * Top view of the bound hierarchy and the value getRoot returns; the other fields are views
   * inside it, except addressView, which is this same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Group addressGroup;

  @NonNull
  public final TextInputEditText addressLine1EditText;

  @NonNull
  public final TextInputEditText addressLine2EditText;

  /**
   * Same object as rootView: bind casts the root instead of looking it up, so both references
   * point to one view.
   */
  @NonNull
  public final ScrollView addressView;

  @NonNull
  public final FancyButton backButton;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputEditText countryEditText;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputEditText fullNameEditText;

  @NonNull
  public final ImageView googleImageView;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextView placesTextView;

  @NonNull
  public final TextInputEditText postcodeEditText;

  @NonNull
  public final FancyButton saveButton;

  @NonNull
  public final TextInputEditText searchAddressEditText;

  /**
   * Each numbered TextInputLayout field must be present under the root, like every other field
   * here, or bind throws before reaching the constructor.
   */
  @NonNull
  public final TextInputLayout textInputLayout12;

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
  public final TextInputLayout textInputLayout21;

  /**
   * Private, so instances are built only by bind after all lookups succeed; it stores the
   * arguments as given without further checks.
   */
  private FragmentNewAddressBinding(@NonNull ScrollView rootView, @NonNull Group addressGroup,
      @NonNull TextInputEditText addressLine1EditText, @NonNull TextInputEditText addressLine2EditText,
      @NonNull ScrollView addressView, @NonNull FancyButton backButton,
      @NonNull TextInputEditText cityEditText, @NonNull TextInputEditText countryEditText,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputEditText fullNameEditText,
      @NonNull ImageView googleImageView, @NonNull TextInputEditText phoneNumberEditText,
      @NonNull TextView placesTextView, @NonNull TextInputEditText postcodeEditText,
      @NonNull FancyButton saveButton, @NonNull TextInputEditText searchAddressEditText,
      @NonNull TextInputLayout textInputLayout12, @NonNull TextInputLayout textInputLayout14,
      @NonNull TextInputLayout textInputLayout15, @NonNull TextInputLayout textInputLayout16,
      @NonNull TextInputLayout textInputLayout17, @NonNull TextInputLayout textInputLayout18,
      @NonNull TextInputLayout textInputLayout19, @NonNull TextInputLayout textInputLayout20,
      @NonNull TextInputLayout textInputLayout21) {
    this.rootView = rootView;
    this.addressGroup = addressGroup;
    this.addressLine1EditText = addressLine1EditText;
    this.addressLine2EditText = addressLine2EditText;
    this.addressView = addressView;
    this.backButton = backButton;
    this.cityEditText = cityEditText;
    this.countryEditText = countryEditText;
    this.emailEditText = emailEditText;
    this.fullNameEditText = fullNameEditText;
    this.googleImageView = googleImageView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.placesTextView = placesTextView;
    this.postcodeEditText = postcodeEditText;
    this.saveButton = saveButton;
    this.searchAddressEditText = searchAddressEditText;
    this.textInputLayout12 = textInputLayout12;
    this.textInputLayout14 = textInputLayout14;
    this.textInputLayout15 = textInputLayout15;
    this.textInputLayout16 = textInputLayout16;
    this.textInputLayout17 = textInputLayout17;
    this.textInputLayout18 = textInputLayout18;
    this.textInputLayout19 = textInputLayout19;
    this.textInputLayout20 = textInputLayout20;
    this.textInputLayout21 = textInputLayout21;
  }

  /**
   * Returns the ScrollView itself, which is also addressView; the narrower return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the inflated root gets no layout
   * params from a container and stays detached.
   */
  @NonNull
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root, while false keeps the
   * inflater from attaching it. Attachment happens afterwards through addView, so attachToParent
   * true needs a non-null parent, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * The root must be a ScrollView, since the constructor call casts it. bind searches beneath the
   * root for each required id in a fixed order, and the first id with no matching view ends the
   * search.
   */
  @NonNull
  public static FragmentNewAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // On a null lookup, control breaks out of this labelled block to the throw below; full success
    // returns from inside the block, so code after it runs only on failure.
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

      // The root is taken by a cast rather than an id lookup; a root of another type throws
      // ClassCastException here.
      ScrollView addressView = (ScrollView) rootView;

      id = R.id.back_button;
      FancyButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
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

      id = R.id.fullNameEditText;
      TextInputEditText fullNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEditText == null) {
        break missingId;
      }

      id = R.id.googleImageView;
      ImageView googleImageView = ViewBindings.findChildViewById(rootView, id);
      if (googleImageView == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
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

      id = R.id.save_button;
      FancyButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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

      id = R.id.textInputLayout21;
      TextInputLayout textInputLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout21 == null) {
        break missingId;
      }

      // Reached only when all lookups returned views. rootView is cast again here, and because
      // addressView came from the same cast, both fields hold one object.
      return new FragmentNewAddressBinding((ScrollView) rootView, addressGroup, addressLine1EditText,
          addressLine2EditText, addressView, backButton, cityEditText, countryEditText, emailEditText,
          fullNameEditText, googleImageView, phoneNumberEditText, placesTextView, postcodeEditText,
          saveButton, searchAddressEditText, textInputLayout12, textInputLayout14, textInputLayout15,
          textInputLayout16, textInputLayout17, textInputLayout18, textInputLayout19, textInputLayout20,
          textInputLayout21);
    }
    // id still holds the value of the lookup that failed. For example, if back_button is absent,
    // the three earlier lookups pass, id is R.id.back_button, and getResourceName yields its full
    // name ending in id/back_button. The String local reuses the label's name without conflict,
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block; its message carries the
    // resource name, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
