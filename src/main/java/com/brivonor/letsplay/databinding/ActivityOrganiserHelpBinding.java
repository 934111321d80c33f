/*
 * Gives typed access to the nine views of the organiser help screen in
 * R.layout.activity_organiser_help: a toolbar, a header image, a greeting text, a button container
 * and five FancyButtons. inflate builds the tree and passes its root to bind, which finds every
 * child in field order. bind builds the binding only when all nine are present; the first absent
 * id is reported through a NullPointerException. Fields are final and set once, so a binding
 * always reflects the tree it was bound to.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityOrganiserHelpBinding implements ViewBinding {
  /**
   * Root of the screen, returned by getRoot; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FancyButton organiserHelpAskTomorrowFancyButton;

  /**
   * Bound as a plain LinearLayout; the buttons are looked up from the root, not through this
   * container.
   */
  @NonNull
  public final LinearLayout organiserHelpButtonsView;

  @NonNull
  public final FancyButton organiserHelpDeadGameFancyButton;

  @NonNull
  public final FancyButton organiserHelpDismissFancyButton;

  @NonNull
  public final TextView organiserHelpGreetingTextView;

  @NonNull
  public final ImageView organiserHelpHeaderImageView;

  @NonNull
  public final FancyButton organiserHelpMorePlayersFancyButton;

  @NonNull
  public final FancyButton organiserHelpRetryButton;

  @NonNull
  public final Toolbar organiserHelpToolbar;

  /**
   * Private, reached only from bind once all nine lookups have returned non-null views.
   */
  private ActivityOrganiserHelpBinding(@NonNull FrameLayout rootView,
      @NonNull FancyButton organiserHelpAskTomorrowFancyButton,
      @NonNull LinearLayout organiserHelpButtonsView,
      @NonNull FancyButton organiserHelpDeadGameFancyButton,
      @NonNull FancyButton organiserHelpDismissFancyButton,
      @NonNull TextView organiserHelpGreetingTextView,
      @NonNull ImageView organiserHelpHeaderImageView,
      @NonNull FancyButton organiserHelpMorePlayersFancyButton,
      @NonNull FancyButton organiserHelpRetryButton, @NonNull Toolbar organiserHelpToolbar) {
    this.rootView = rootView;
    this.organiserHelpAskTomorrowFancyButton = organiserHelpAskTomorrowFancyButton;
    this.organiserHelpButtonsView = organiserHelpButtonsView;
    this.organiserHelpDeadGameFancyButton = organiserHelpDeadGameFancyButton;
    this.organiserHelpDismissFancyButton = organiserHelpDismissFancyButton;
    this.organiserHelpGreetingTextView = organiserHelpGreetingTextView;
    this.organiserHelpHeaderImageView = organiserHelpHeaderImageView;
    this.organiserHelpMorePlayersFancyButton = organiserHelpMorePlayersFancyButton;
    this.organiserHelpRetryButton = organiserHelpRetryButton;
    this.organiserHelpToolbar = organiserHelpToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganiserHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganiserHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root takes parent's layout params without being added twice
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_organiser_help, parent, false);
    // parent must be non-null when attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganiserHelpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    // Any lookup that returns null breaks out of this block, leaving id on the failed id for the
    // message below.
    missingId: {
      id = R.id.organiserHelpAskTomorrowFancyButton;
      FancyButton organiserHelpAskTomorrowFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (organiserHelpAskTomorrowFancyButton == null) {
        break missingId;
      }

      // For example, if only the container is missing, the first lookup succeeded, id is
      // R.id.organiserHelpButtonsView, and the message ends in id/organiserHelpButtonsView.
      id = R.id.organiserHelpButtonsView;
      LinearLayout organiserHelpButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (organiserHelpButtonsView == null) {
        break missingId;
      }

      id = R.id.organiserHelpDeadGameFancyButton;
      FancyButton organiserHelpDeadGameFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (organiserHelpDeadGameFancyButton == null) {
        break missingId;
      }

      id = R.id.organiserHelpDismissFancyButton;
      FancyButton organiserHelpDismissFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (organiserHelpDismissFancyButton == null) {
        break missingId;
      }

      id = R.id.organiserHelpGreetingTextView;
      TextView organiserHelpGreetingTextView = ViewBindings.findChildViewById(rootView, id);
      if (organiserHelpGreetingTextView == null) {
        break missingId;
      }

      id = R.id.organiserHelpHeaderImageView;
      ImageView organiserHelpHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (organiserHelpHeaderImageView == null) {
        break missingId;
      }

      id = R.id.organiserHelpMorePlayersFancyButton;
      FancyButton organiserHelpMorePlayersFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (organiserHelpMorePlayersFancyButton == null) {
        break missingId;
      }

      id = R.id.organiserHelpRetryButton;
      FancyButton organiserHelpRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (organiserHelpRetryButton == null) {
        break missingId;
      }

      // Final check; passing it means every field handed to the constructor is non-null.
      id = R.id.organiserHelpToolbar;
      Toolbar organiserHelpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (organiserHelpToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new ActivityOrganiserHelpBinding((FrameLayout) rootView,
          organiserHelpAskTomorrowFancyButton, organiserHelpButtonsView,
          organiserHelpDeadGameFancyButton, organiserHelpDismissFancyButton,
          organiserHelpGreetingTextView, organiserHelpHeaderImageView,
          organiserHelpMorePlayersFancyButton, organiserHelpRetryButton, organiserHelpToolbar);
    }
    // Reached only by a break, so id names a view that was not found; if several are missing, only
    // the earliest in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
