/*
 * Binds the fragment_registration_why_you_here layout to final references to its children. These
 * include three CustomCheckBox and TextView pairs, an EditText, a nested ConstraintLayout and two
 * more TextViews. The inflate overloads build the tree and hand it to bind. bind looks up the ten
 * children in a fixed order and builds the instance through the private constructor only when
 * every one exists. The first absent child ends the search and becomes the subject of the thrown
 * exception.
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
import com.brivonor.letsplay.ui.CustomCheckBox;

public final class FragmentRegistrationWhyYouHereBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CustomCheckBox registrationWhyHereFindPlayersCustomCheckBox;

  @NonNull
  public final TextView registrationWhyHereFindPlayersTextView;

  @NonNull
  public final CustomCheckBox registrationWhyHereOrganiseCustomCheckBox;

  @NonNull
  public final TextView registrationWhyHereOrganiseTextView;

  /**
   * Held as an EditText, so callers can read or change the entered text through this reference
   * without another lookup.
   */
  @NonNull
  public final EditText registrationWhyHereOtherEditText;

  @NonNull
  public final CustomCheckBox registrationWhyHerePlayCustomCheckBox;

  @NonNull
  public final TextView registrationWhyHerePlayTextView;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView49;

  /**
   * Private so that instances come only from bind, which passes each reference in after its null
   * check.
   */
  private FragmentRegistrationWhyYouHereBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull CustomCheckBox registrationWhyHereFindPlayersCustomCheckBox,
      @NonNull TextView registrationWhyHereFindPlayersTextView,
      @NonNull CustomCheckBox registrationWhyHereOrganiseCustomCheckBox,
      @NonNull TextView registrationWhyHereOrganiseTextView,
      @NonNull EditText registrationWhyHereOtherEditText,
      @NonNull CustomCheckBox registrationWhyHerePlayCustomCheckBox,
      @NonNull TextView registrationWhyHerePlayTextView, @NonNull TextView textView39,
      @NonNull TextView textView49) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.registrationWhyHereFindPlayersCustomCheckBox = registrationWhyHereFindPlayersCustomCheckBox;
    this.registrationWhyHereFindPlayersTextView = registrationWhyHereFindPlayersTextView;
    this.registrationWhyHereOrganiseCustomCheckBox = registrationWhyHereOrganiseCustomCheckBox;
    this.registrationWhyHereOrganiseTextView = registrationWhyHereOrganiseTextView;
    this.registrationWhyHereOtherEditText = registrationWhyHereOtherEditText;
    this.registrationWhyHerePlayCustomCheckBox = registrationWhyHerePlayCustomCheckBox;
    this.registrationWhyHerePlayTextView = registrationWhyHerePlayTextView;
    this.textView39 = textView39;
    this.textView49 = textView49;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationWhyYouHereBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the root's layout attributes unresolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationWhyYouHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false; attaching happens through addView afterwards, which
    // throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_registration_why_you_here, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationWhyYouHereBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in the order below, each setting id before it searches. For example, if the
    // first five views are found but registrationWhyHereOtherEditText is not, the break leaves
    // that id in id, so the exception names the EditText. The play check box, its label and the
    // two later TextViews are never searched for.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.registrationWhyHereFindPlayersCustomCheckBox;
      CustomCheckBox registrationWhyHereFindPlayersCustomCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (registrationWhyHereFindPlayersCustomCheckBox == null) {
        break missingId;
      }

      id = R.id.registrationWhyHereFindPlayersTextView;
      TextView registrationWhyHereFindPlayersTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationWhyHereFindPlayersTextView == null) {
        break missingId;
      }

      id = R.id.registrationWhyHereOrganiseCustomCheckBox;
      CustomCheckBox registrationWhyHereOrganiseCustomCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (registrationWhyHereOrganiseCustomCheckBox == null) {
        break missingId;
      }

      id = R.id.registrationWhyHereOrganiseTextView;
      TextView registrationWhyHereOrganiseTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationWhyHereOrganiseTextView == null) {
        break missingId;
      }

      // The EditText is as required as the check boxes: if the layout lacks it, binding fails even
      // when every other view is present.
      id = R.id.registrationWhyHereOtherEditText;
      EditText registrationWhyHereOtherEditText = ViewBindings.findChildViewById(rootView, id);
      if (registrationWhyHereOtherEditText == null) {
        break missingId;
      }

      id = R.id.registrationWhyHerePlayCustomCheckBox;
      CustomCheckBox registrationWhyHerePlayCustomCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (registrationWhyHerePlayCustomCheckBox == null) {
        break missingId;
      }

      id = R.id.registrationWhyHerePlayTextView;
      TextView registrationWhyHerePlayTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationWhyHerePlayTextView == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      // A root element that is not a ConstraintLayout fails here with a ClassCastException, after
      // all ten lookups succeeded.
      return new FragmentRegistrationWhyYouHereBinding((ConstraintLayout) rootView,
          constraintLayout2, registrationWhyHereFindPlayersCustomCheckBox,
          registrationWhyHereFindPlayersTextView, registrationWhyHereOrganiseCustomCheckBox,
          registrationWhyHereOrganiseTextView, registrationWhyHereOtherEditText,
          registrationWhyHerePlayCustomCheckBox, registrationWhyHerePlayTextView, textView39,
          textView49);
    }
    // Only reached through a break, so id always names a view that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
