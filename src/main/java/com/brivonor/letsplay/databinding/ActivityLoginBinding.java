/*
 * Binds the activity_login layout, a RelativeLayout root with a FancyButton, a plain Button and
 * three TextViews, to typed public fields. The inflate overloads create the tree and pass its root
 * to bind, which checks the five IDs in order and returns the binding only when all are found,
 * otherwise throwing with the first missing one.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton loginButton;

  /**
   * Declared as a plain Button while loginButton is a FancyButton; the layout must use matching
   * classes or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button loginNoSmsButton;

  @NonNull
  public final TextView loginSubtextTextView;

  @NonNull
  public final TextView loginTermsTextView;

  @NonNull
  public final TextView loginTitleTextView;

  /**
   * Private and called only from bind, so every public field is non-null once a binding exists.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton loginButton, @NonNull Button loginNoSmsButton,
      @NonNull TextView loginSubtextTextView, @NonNull TextView loginTermsTextView,
      @NonNull TextView loginTitleTextView) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginNoSmsButton = loginNoSmsButton;
    this.loginSubtextTextView = loginSubtextTextView;
    this.loginTermsTextView = loginTermsTextView;
    this.loginTitleTextView = loginTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root rather than parent;
    // attaching happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On leaving the block early, id is the first required view that was not found.
    int id;
    missingId: {
      id = R.id.loginButton;
      FancyButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginNoSmsButton;
      Button loginNoSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (loginNoSmsButton == null) {
        break missingId;
      }

      // Example: if loginSubtextTextView and loginTitleTextView are both absent, the block is left
      // here with id set to loginSubtextTextView, and the title is never looked up.
      id = R.id.loginSubtextTextView;
      TextView loginSubtextTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginSubtextTextView == null) {
        break missingId;
      }

      id = R.id.loginTermsTextView;
      TextView loginTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTermsTextView == null) {
        break missingId;
      }

      id = R.id.loginTitleTextView;
      TextView loginTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleTextView == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, loginButton, loginNoSmsButton,
          loginSubtextTextView, loginTermsTextView, loginTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
