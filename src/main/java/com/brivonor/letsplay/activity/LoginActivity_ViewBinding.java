/*
 * Binds LoginActivity's annotated views for Butter Knife. It looks up each id under the source
 * view and assigns it to the activity's package-visible fields. The login button is wired to
 * loginClicked through a debouncing click listener. unbind nulls those fields and detaches the
 * listener, and it may run only once.
 */
package com.brivonor.letsplay.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginButtonView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // This constructor uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginTitleTextView = Utils.findRequiredViewAsType(source, R.id.loginTitleTextView, "field 'loginTitleTextView'", TextView.class);
    target.loginSubtextTextView = Utils.findRequiredViewAsType(source, R.id.loginSubtextTextView, "field 'loginSubtextTextView'", TextView.class);
    target.termsTextView = Utils.findRequiredViewAsType(source, R.id.loginTermsTextView, "field 'termsTextView'", TextView.class);
    // The description string names both the field and the click method in the error raised when
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'loginClicked'");
    target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", FancyButton.class);
    // The button view is kept so that unbind can remove its click listener.
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginClicked();
      }
    });
    target.noSmsButton = Utils.findRequiredViewAsType(source, R.id.loginNoSmsButton, "field 'noSmsButton'", Button.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTitleTextView = null;
    target.loginSubtextTextView = null;
    target.termsTextView = null;
    target.loginButton = null;
    target.noSmsButton = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
