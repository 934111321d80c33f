/*
 * Binds six views of a registration layout under a ConstraintLayout root: two EditText fields and
 * four TextView fields, two of them with numbered names. Both inflate overloads end in bind. bind
 * resolves the six ids in a fixed order and either returns an object with every field set or
 * throws at the first id that has no view.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class FragmentRegistrationAboutYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView registrationCreateProfileFirstNameTextView;

  @NonNull
  public final EditText registrationCreateProfileHometownEditText;

  @NonNull
  public final EditText registrationCreateProfileLanguagesEditText;

  @NonNull
  public final TextView registrationCreateProfileLanguagesTextView;

  /**
   * textView10 and textView9 are required like the named fields, so bind throws if either is
   * absent.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * Private; the parameters arrive from bind in lookup order, all already checked non-null.
   */
  private FragmentRegistrationAboutYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView registrationCreateProfileFirstNameTextView,
      @NonNull EditText registrationCreateProfileHometownEditText,
      @NonNull EditText registrationCreateProfileLanguagesEditText,
      @NonNull TextView registrationCreateProfileLanguagesTextView, @NonNull TextView textView10,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.registrationCreateProfileFirstNameTextView = registrationCreateProfileFirstNameTextView;
    this.registrationCreateProfileHometownEditText = registrationCreateProfileHometownEditText;
    this.registrationCreateProfileLanguagesEditText = registrationCreateProfileLanguagesEditText;
    this.registrationCreateProfileLanguagesTextView = registrationCreateProfileLanguagesTextView;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built without a parent and left detached.
   */
  @NonNull
  public static FragmentRegistrationAboutYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false. When attachToParent is true, this method adds the root
   * itself, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentRegistrationAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_about_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root with all six ids beneath it; the lookup order decides which
   * id the exception names.
   */
  @NonNull
  public static FragmentRegistrationAboutYouBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // For example, with textView10 missing, the four registration lookups pass and id is
    // R.id.textView10 at the break. textView9 is not searched, and the exception names textView10.
    missingId: {
      id = R.id.registrationCreateProfileFirstNameTextView;
      TextView registrationCreateProfileFirstNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileFirstNameTextView == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileHometownEditText;
      EditText registrationCreateProfileHometownEditText = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileHometownEditText == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileLanguagesEditText;
      EditText registrationCreateProfileLanguagesEditText = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileLanguagesEditText == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileLanguagesTextView;
      TextView registrationCreateProfileLanguagesTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileLanguagesTextView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here instead.
      return new FragmentRegistrationAboutYouBinding((ConstraintLayout) rootView,
          registrationCreateProfileFirstNameTextView, registrationCreateProfileHometownEditText,
          registrationCreateProfileLanguagesEditText, registrationCreateProfileLanguagesTextView,
          textView10, textView9);
    }
    // id is the last value assigned before the break, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException whose message carries the resource name, so the failing id
    // reads as a name rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
