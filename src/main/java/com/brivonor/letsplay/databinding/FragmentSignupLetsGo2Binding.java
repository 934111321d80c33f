/*
 * Holds typed references to the views with ids in the fragment_signup_lets_go2 layout, so callers
 * reach them as fields instead of by id lookups. inflate builds the view tree from that layout and
 * hands its root to bind. bind looks up each of the twenty-one views in a fixed order and passes
 * them all to the private constructor. bind either returns a fully populated binding or throws, so
 * every field is non-null once an instance exists.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentSignupLetsGo2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor from a view that bind found
   * under rootView.
   */
  @NonNull
  public final FancyButton addCodeBackFancyButton;

  @NonNull
  public final EditText addCodeEnterEditText;

  @NonNull
  public final FancyButton addCodeEnterFancyButton;

  @NonNull
  public final FancyButton addCodeFancyButton;

  @NonNull
  public final ConstraintLayout addCodeLayout;

  @NonNull
  public final TextView addCodeTextView;

  @NonNull
  public final FancyButton branchBackFancyButton;

  /**
   * This CircleImageView is the app's own class from com.brivonor.letsplay.ui.views, so the view
   * found for branch_circle_image_view must be that class, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView branchCircleImageView;

  @NonNull
  public final FancyButton branchFancyButton;

  @NonNull
  public final ConstraintLayout branchLayout;

  @NonNull
  public final TextView branchTextView1;

  @NonNull
  public final TextView branchTextView2;

  @NonNull
  public final ImageView debugImageView;

  /**
   * Typed as plain View, so any view class declared for divider_1 in the layout is accepted.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final TextView orTextView;

  @NonNull
  public final FancyButton signupFancyButton;

  @NonNull
  public final ConstraintLayout signupLayout;

  @NonNull
  public final ConstraintLayout signupOptionsLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor itself only stores references and checks nothing.
   */
  private FragmentSignupLetsGo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton addCodeBackFancyButton, @NonNull EditText addCodeEnterEditText,
      @NonNull FancyButton addCodeEnterFancyButton, @NonNull FancyButton addCodeFancyButton,
      @NonNull ConstraintLayout addCodeLayout, @NonNull TextView addCodeTextView,
      @NonNull FancyButton branchBackFancyButton, @NonNull CircleImageView branchCircleImageView,
      @NonNull FancyButton branchFancyButton, @NonNull ConstraintLayout branchLayout,
      @NonNull TextView branchTextView1, @NonNull TextView branchTextView2,
      @NonNull ImageView debugImageView, @NonNull View divider1, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView logoImageView, @NonNull TextView orTextView,
      @NonNull FancyButton signupFancyButton, @NonNull ConstraintLayout signupLayout,
      @NonNull ConstraintLayout signupOptionsLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addCodeBackFancyButton = addCodeBackFancyButton;
    this.addCodeEnterEditText = addCodeEnterEditText;
    this.addCodeEnterFancyButton = addCodeEnterFancyButton;
    this.addCodeFancyButton = addCodeFancyButton;
    this.addCodeLayout = addCodeLayout;
    this.addCodeTextView = addCodeTextView;
    this.branchBackFancyButton = branchBackFancyButton;
    this.branchCircleImageView = branchCircleImageView;
    this.branchFancyButton = branchFancyButton;
    this.branchLayout = branchLayout;
    this.branchTextView1 = branchTextView1;
    this.branchTextView2 = branchTextView2;
    this.debugImageView = debugImageView;
    this.divider1 = divider1;
    this.frameLayout = frameLayout;
    this.logoImageView = logoImageView;
    this.orTextView = orTextView;
    this.signupFancyButton = signupFancyButton;
    this.signupLayout = signupLayout;
    this.signupOptionsLayout = signupOptionsLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the root that was handed to bind; for a binding made through inflate, that is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupLetsGo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupLetsGo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the inflater still use parent to build the
    // root's layout params, while attachment stays under attachToParent's control; with false,
    // inflate returns the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_signup_lets_go2, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id still throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSignupLetsGo2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // Lookups run in field order and stop at the first missing view, and id always holds the id
    // being looked up, so after a break it names exactly that view. For example, if
    // add_code_back_fancy_button is found but add_code_enter_edit_text is not, the break leaves id
    // equal to R.id.add_code_enter_edit_text.
    missingId: {
      id = R.id.add_code_back_fancy_button;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is cast to the local's declared type, so a view of another class with this id throws
      // ClassCastException here instead of breaking.
      FancyButton addCodeBackFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (addCodeBackFancyButton == null) {
        break missingId;
      }

      id = R.id.add_code_enter_edit_text;
      EditText addCodeEnterEditText = ViewBindings.findChildViewById(rootView, id);
      if (addCodeEnterEditText == null) {
        break missingId;
      }

      id = R.id.add_code_enter_fancy_button;
      FancyButton addCodeEnterFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (addCodeEnterFancyButton == null) {
        break missingId;
      }

      id = R.id.add_code_fancy_button;
      FancyButton addCodeFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (addCodeFancyButton == null) {
        break missingId;
      }

      id = R.id.add_code_layout;
      ConstraintLayout addCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCodeLayout == null) {
        break missingId;
      }

      id = R.id.add_code_text_view;
      TextView addCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (addCodeTextView == null) {
        break missingId;
      }

      id = R.id.branch_back_fancy_button;
      FancyButton branchBackFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (branchBackFancyButton == null) {
        break missingId;
      }

      id = R.id.branch_circle_image_view;
      CircleImageView branchCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (branchCircleImageView == null) {
        break missingId;
      }

      id = R.id.branch_fancy_button;
      FancyButton branchFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (branchFancyButton == null) {
        break missingId;
      }

      id = R.id.branch_layout;
      ConstraintLayout branchLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchLayout == null) {
        break missingId;
      }

      id = R.id.branch_text_view_1;
      TextView branchTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (branchTextView1 == null) {
        break missingId;
      }

      id = R.id.branch_text_view_2;
      TextView branchTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (branchTextView2 == null) {
        break missingId;
      }

      id = R.id.debug_image_view;
      ImageView debugImageView = ViewBindings.findChildViewById(rootView, id);
      if (debugImageView == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.or_text_view;
      TextView orTextView = ViewBindings.findChildViewById(rootView, id);
      if (orTextView == null) {
        break missingId;
      }

      id = R.id.signup_fancy_button;
      FancyButton signupFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (signupFancyButton == null) {
        break missingId;
      }

      id = R.id.signup_layout;
      ConstraintLayout signupLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupLayout == null) {
        break missingId;
      }

      id = R.id.signup_options_layout;
      ConstraintLayout signupOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupOptionsLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentSignupLetsGo2Binding((ConstraintLayout) rootView, addCodeBackFancyButton,
          addCodeEnterEditText, addCodeEnterFancyButton, addCodeFancyButton, addCodeLayout,
          addCodeTextView, branchBackFancyButton, branchCircleImageView, branchFancyButton,
          branchLayout, branchTextView1, branchTextView2, debugImageView, divider1, frameLayout,
          logoImageView, orTextView, signupFancyButton, signupLayout, signupOptionsLayout,
          titleTextView);
    }
    // Resolves the numeric id to its "package:type/entry" form for the message, e.g.
    // "com.brivonor.letsplay:id/title_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
