/*
 * Binds the email step of profile creation to typed fields. inflate builds the view tree from the
 * layout resource, and bind looks up an EditText and two TextViews by ID. bind returns them, with
 * the root ConstraintLayout, in one object, or throws naming the first missing ID.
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

public final class FragmentRegistrationCreateProfileEmailBinding implements ViewBinding {
  /**
   * The root as cast by bind; a root of any type other than ConstraintLayout makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText registrationCreateProfileEmailEditText;

  @NonNull
  public final TextView registrationCreateProfileEmailTextView;

  @NonNull
  public final TextView textView10;

  /**
   * Private so that every instance comes from bind with all three views already found.
   */
  private FragmentRegistrationCreateProfileEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText registrationCreateProfileEmailEditText,
      @NonNull TextView registrationCreateProfileEmailTextView, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.registrationCreateProfileEmailEditText = registrationCreateProfileEmailEditText;
    this.registrationCreateProfileEmailTextView = registrationCreateProfileEmailTextView;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationCreateProfileEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationCreateProfileEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply the root's layout params; attaching is done by hand, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_create_profile_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationCreateProfileEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.registrationCreateProfileEmailEditText;
      // Cast to EditText on assignment, so a non-EditText view with this ID throws before the null
      // check.
      EditText registrationCreateProfileEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileEmailEditText == null) {
        break missingId;
      }

      id = R.id.registrationCreateProfileEmailTextView;
      TextView registrationCreateProfileEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileEmailTextView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // Only reached when all three lookups found a view.
      return new FragmentRegistrationCreateProfileEmailBinding((ConstraintLayout) rootView,
          registrationCreateProfileEmailEditText, registrationCreateProfileEmailTextView,
          textView10);
    }
    // id is the ID of the lookup that returned null, turned into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
