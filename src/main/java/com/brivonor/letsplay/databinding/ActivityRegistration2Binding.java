/*
 * Binds the second registration screen, a CoordinatorLayout that holds an app bar with toolbar, a
 * frame container, a sports list container and an action button, to typed fields. Inflation and
 * binding go through one path: inflate calls LayoutInflater and then bind, and bind resolves each
 * child view by id in a fixed order. A NullPointerException naming the first missing id stops
 * construction, so the private constructor only ever receives a full set of views.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityRegistration2Binding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout. The cast in bind happens only after all five
   * lookups succeed, so a wrong root type surfaces as a ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FancyButton registrationActionFancyButton;

  @NonNull
  public final AppBarLayout registrationAppBar;

  /**
   * A LinearLayout, so callers can add sport rows to it in order.
   */
  @NonNull
  public final LinearLayout registrationSportsContainer;

  @NonNull
  public final Toolbar registrationToolbar;

  private ActivityRegistration2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container, @NonNull FancyButton registrationActionFancyButton,
      @NonNull AppBarLayout registrationAppBar, @NonNull LinearLayout registrationSportsContainer,
      @NonNull Toolbar registrationToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.registrationActionFancyButton = registrationActionFancyButton;
    this.registrationAppBar = registrationAppBar;
    this.registrationSportsContainer = registrationSportsContainer;
    this.registrationToolbar = registrationToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistration2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false still lets the inflater build layout params of the
   * parent's type, and the later addView keeps them. When attachToParent is true, the caller must
   * pass a non-null parent.
   */
  @NonNull
  public static ActivityRegistration2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before it searches, and each miss breaks straight to the throw. If
   * container and registrationToolbar were both absent, the message would name container, because
   * container is checked first.
   */
  @NonNull
  public static ActivityRegistration2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.registrationActionFancyButton;
      FancyButton registrationActionFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationActionFancyButton == null) {
        break missingId;
      }

      id = R.id.registrationAppBar;
      AppBarLayout registrationAppBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationAppBar == null) {
        break missingId;
      }

      id = R.id.registrationSportsContainer;
      LinearLayout registrationSportsContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationSportsContainer == null) {
        break missingId;
      }

      id = R.id.registrationToolbar;
      Toolbar registrationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolbar == null) {
        break missingId;
      }

      return new ActivityRegistration2Binding((CoordinatorLayout) rootView, container,
          registrationActionFancyButton, registrationAppBar, registrationSportsContainer,
          registrationToolbar);
    }
    // Only reached by a break, so id is the missing view's id; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
