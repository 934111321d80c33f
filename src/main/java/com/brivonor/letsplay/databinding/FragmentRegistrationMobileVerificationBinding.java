/*
 * Binds the fragment_registration_mobile_verification layout, exposing its ConstraintLayout root
 * and nineteen required child views, among them six EditText fields numbered 1 to 6, a Group, a
 * nested LinearLayout and ConstraintLayout, a GifImageView and a Space. Both inflate methods build
 * the view tree and hand it to bind, which searches for the nineteen ids in the order the fields
 * are declared. Only when every one is found does it call the private constructor, so each public
 * field of an instance refers to a view in that tree. The first missing id instead raises a
 * NullPointerException carrying its resource name.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentRegistrationMobileVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of six separate EditText views with ids ending 1 to 6; this class only holds them and adds
   * no listener or link between them.
   */
  @NonNull
  public final EditText mobileVerifcationCodeEditText1;

  @NonNull
  public final EditText mobileVerifcationCodeEditText2;

  @NonNull
  public final EditText mobileVerifcationCodeEditText3;

  @NonNull
  public final EditText mobileVerifcationCodeEditText4;

  @NonNull
  public final EditText mobileVerifcationCodeEditText5;

  @NonNull
  public final EditText mobileVerifcationCodeEditText6;

  /**
   * ConstraintLayout applies this Group's visibility to the views it references, so they can be
   * shown or hidden together through this one field.
   */
  @NonNull
  public final Group mobileVerifcationCodeEntryGroup;

  /**
   * Declared as LinearLayout, so if the element with this id becomes another layout class, bind
   * throws ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout mobileVerifcationCodeEntryView;

  @NonNull
  public final AppCompatImageView mobileVerifcationCountryCodeImageView;

  @NonNull
  public final TextView mobileVerifcationCountryCodeTextView;

  @NonNull
  public final GifImageView mobileVerifcationGifImageView;

  @NonNull
  public final EditText mobileVerifcationNumberEditText;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView; getRoot returns the
   * outer one, not this.
   */
  @NonNull
  public final ConstraintLayout mobileVerifcationNumberView;

  @NonNull
  public final TextView mobileVerificationBottomTextView;

  @NonNull
  public final ImageView mobileVerificationHelpImageView;

  @NonNull
  public final TextView mobileVerificationInfoTextView;

  @NonNull
  public final TextView mobileVerificationResendTextView;

  /**
   * This Space is the androidx.legacy.widget class, not android.widget.Space, so the layout
   * element with this id must be that class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final Space space;

  /**
   * Typed as plain View, so any view class carrying this id binds; only its absence can fail.
   */
  @NonNull
  public final View view2;

  /**
   * Takes the root followed by the nineteen children in field order; private so that construction
   * always goes through bind's null checks.
   */
  private FragmentRegistrationMobileVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mobileVerifcationCodeEditText1,
      @NonNull EditText mobileVerifcationCodeEditText2,
      @NonNull EditText mobileVerifcationCodeEditText3,
      @NonNull EditText mobileVerifcationCodeEditText4,
      @NonNull EditText mobileVerifcationCodeEditText5,
      @NonNull EditText mobileVerifcationCodeEditText6,
      @NonNull Group mobileVerifcationCodeEntryGroup,
      @NonNull LinearLayout mobileVerifcationCodeEntryView,
      @NonNull AppCompatImageView mobileVerifcationCountryCodeImageView,
      @NonNull TextView mobileVerifcationCountryCodeTextView,
      @NonNull GifImageView mobileVerifcationGifImageView,
      @NonNull EditText mobileVerifcationNumberEditText,
      @NonNull ConstraintLayout mobileVerifcationNumberView,
      @NonNull TextView mobileVerificationBottomTextView,
      @NonNull ImageView mobileVerificationHelpImageView,
      @NonNull TextView mobileVerificationInfoTextView,
      @NonNull TextView mobileVerificationResendTextView, @NonNull Space space,
      @NonNull View view2) {
    this.rootView = rootView;
    this.mobileVerifcationCodeEditText1 = mobileVerifcationCodeEditText1;
    this.mobileVerifcationCodeEditText2 = mobileVerifcationCodeEditText2;
    this.mobileVerifcationCodeEditText3 = mobileVerifcationCodeEditText3;
    this.mobileVerifcationCodeEditText4 = mobileVerifcationCodeEditText4;
    this.mobileVerifcationCodeEditText5 = mobileVerifcationCodeEditText5;
    this.mobileVerifcationCodeEditText6 = mobileVerifcationCodeEditText6;
    this.mobileVerifcationCodeEntryGroup = mobileVerifcationCodeEntryGroup;
    this.mobileVerifcationCodeEntryView = mobileVerifcationCodeEntryView;
    this.mobileVerifcationCountryCodeImageView = mobileVerifcationCountryCodeImageView;
    this.mobileVerifcationCountryCodeTextView = mobileVerifcationCountryCodeTextView;
    this.mobileVerifcationGifImageView = mobileVerifcationGifImageView;
    this.mobileVerifcationNumberEditText = mobileVerifcationNumberEditText;
    this.mobileVerifcationNumberView = mobileVerifcationNumberView;
    this.mobileVerificationBottomTextView = mobileVerificationBottomTextView;
    this.mobileVerificationHelpImageView = mobileVerificationHelpImageView;
    this.mobileVerificationInfoTextView = mobileVerificationInfoTextView;
    this.mobileVerificationResendTextView = mobileVerificationResendTextView;
    this.space = space;
    this.view2 = view2;
  }

  /**
   * Overrides ViewBinding's View return type with ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no container layout parameters and is not attached anywhere.
   */
  @NonNull
  public static FragmentRegistrationMobileVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationMobileVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent; a
    // given parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_registration_mobile_verification, parent, false);
    // The manual attach dereferences parent, so attachToParent true requires a non-null parent;
    // the attached root is the same object later passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationMobileVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Nineteen lookups follow in field order; for example, if both mobileVerifcationGifImageView
      // and view2 are absent, the search stops at the gif lookup, the eleventh, and the message
      // names that id without ever reaching view2.
      id = R.id.mobileVerifcationCodeEditText1;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id; the typed assignment throws ClassCastException if one does but is not an EditText.
      EditText mobileVerifcationCodeEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifcationCodeEditText1 == null) {
        break missingId;
      }

      id = R.id.mobileVerifcationCodeEditText2;
      EditText mobileVerifcationCodeEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifcationCodeEditText2 == null) {
        break missingId;
      }

      id = R.id.mobileVerifcationCodeEditText3;
      EditText mobileVerifcationCodeEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifcationCodeEditText3 == null) {
        break missingId;
      }

      id = R.id.mobileVerifcationCodeEditText4;
      EditText mobileVerifcationCodeEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifcationCodeEditText4 == null) {
        break missingId;
      }

      id = R.id.mobileVerifcationCodeEditText5;
      EditText mobileVerifcationCodeEditText5 = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifcationCodeEditText5 == null) {
        break missingId;
      }

      id = R.id.mobileVerifcationCodeEditText6;
      EditText mobileVerifcationCodeEditText6 = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifcationCodeEditText6 == null) {
        break missingId;
      }

      id = R.id.mobileVerifcationCodeEntryGroup;
      Group mobileVerifcationCodeEntryGroup = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifcationCodeEntryGroup == null) {
        break missingId;
      }

      id = R.id.mobileVerifcationCodeEntryView;
      LinearLayout mobileVerifcationCodeEntryView = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifcationCodeEntryView == null) {
        break missingId;
      }

      id = R.id.mobileVerifcationCountryCodeImageView;
      AppCompatImageView mobileVerifcationCountryCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifcationCountryCodeImageView == null) {
        break missingId;
      }

      id = R.id.mobileVerifcationCountryCodeTextView;
      TextView mobileVerifcationCountryCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifcationCountryCodeTextView == null) {
        break missingId;
      }

      id = R.id.mobileVerifcationGifImageView;
      GifImageView mobileVerifcationGifImageView = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifcationGifImageView == null) {
        break missingId;
      }

      id = R.id.mobileVerifcationNumberEditText;
      EditText mobileVerifcationNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifcationNumberEditText == null) {
        break missingId;
      }

      id = R.id.mobileVerifcationNumberView;
      ConstraintLayout mobileVerifcationNumberView = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifcationNumberView == null) {
        break missingId;
      }

      id = R.id.mobileVerificationBottomTextView;
      TextView mobileVerificationBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerificationBottomTextView == null) {
        break missingId;
      }

      id = R.id.mobileVerificationHelpImageView;
      ImageView mobileVerificationHelpImageView = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerificationHelpImageView == null) {
        break missingId;
      }

      id = R.id.mobileVerificationInfoTextView;
      TextView mobileVerificationInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerificationInfoTextView == null) {
        break missingId;
      }

      id = R.id.mobileVerificationResendTextView;
      TextView mobileVerificationResendTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerificationResendTextView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The last lookup; view2 is accepted as any View, so a type mismatch cannot occur here.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root cast comes last, so a missing
      // child is reported in preference to a wrong root type.
      return new FragmentRegistrationMobileVerificationBinding((ConstraintLayout) rootView,
          mobileVerifcationCodeEditText1, mobileVerifcationCodeEditText2,
          mobileVerifcationCodeEditText3, mobileVerifcationCodeEditText4,
          mobileVerifcationCodeEditText5, mobileVerifcationCodeEditText6,
          mobileVerifcationCodeEntryGroup, mobileVerifcationCodeEntryView,
          mobileVerifcationCountryCodeImageView, mobileVerifcationCountryCodeTextView,
          mobileVerifcationGifImageView, mobileVerifcationNumberEditText,
          mobileVerifcationNumberView, mobileVerificationBottomTextView,
          mobileVerificationHelpImageView, mobileVerificationInfoTextView,
          mobileVerificationResendTextView, space, view2);
    }
    // getResourceName gives the package:type/entry name of the id, such as
    // "com.brivonor.letsplay:id/view2", which says more in the message than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and both inflate methods get no compile-time prompt to handle
    // a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
