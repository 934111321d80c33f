/*
 * Inflates or binds the fragment_registration_invite_code layout and exposes its ConstraintLayout
 * root plus two required child views as final fields. Both inflate methods end in bind, which
 * looks up the two ids in order and builds the object only when both are found; otherwise it
 * throws a NullPointerException naming the missing id's resource.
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

public final class FragmentRegistrationInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText registrationCreateProfileEmailEditText;

  @NonNull
  public final TextView textView10;

  private FragmentRegistrationInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText registrationCreateProfileEmailEditText, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.registrationCreateProfileEmailEditText = registrationCreateProfileEmailEditText;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent, if any, only
    // supplies layout parameters, and the attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationInviteCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // This id is checked first, so if both ids are absent the error names this one and
      // textView10 is never looked up.
      id = R.id.registrationCreateProfileEmailEditText;
      EditText registrationCreateProfileEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (registrationCreateProfileEmailEditText == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, so a root of another class throws
      // ClassCastException even when both children exist.
      return new FragmentRegistrationInviteCodeBinding((ConstraintLayout) rootView,
          registrationCreateProfileEmailEditText, textView10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
