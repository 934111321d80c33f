/*
 * Gives typed access to the five required children of the dialog_u18_selector_list_item layout
 * under a ConstraintLayout root: an action FancyButton, the app's own CircleImageView, name and
 * status TextViews, and an updating ProgressBar. Each inflate ends in bind, which resolves the IDs
 * in order and either constructs the binding or throws for the first missing one. Each call to
 * bind creates a new instance tied to the root it was given, so separately inflated rows each need
 * their own binding.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogU18SelectorListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton actionFancyButton;

  /**
   * Comes from the app's com.brivonor.letsplay.ui.views package, not the de.hdodenhof
   * CircleImageView used by EventAttendingListItemBinding; a view of the wrong class under this ID
   * fails the cast in bind.
   */
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final ProgressBar updatingProgressBar;

  private DialogU18SelectorListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton actionFancyButton, @NonNull CircleImageView circleImageView,
      @NonNull TextView nameTextView, @NonNull TextView statusTextView,
      @NonNull ProgressBar updatingProgressBar) {
    this.rootView = rootView;
    this.actionFancyButton = actionFancyButton;
    this.circleImageView = circleImageView;
    this.nameTextView = nameTextView;
    this.statusTextView = statusTextView;
    this.updatingProgressBar = updatingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogU18SelectorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogU18SelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the row gets parent's layout params without
    // being added to it.
    View root = inflater.inflate(R.layout.dialog_u18_selector_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true adds the row straight to parent, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogU18SelectorListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.actionFancyButton;
      FancyButton actionFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (actionFancyButton == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.updatingProgressBar;
      ProgressBar updatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updatingProgressBar == null) {
        break missingId;
      }

      // All five views were found, so the binding is built with no null fields; the cast fails for
      // a root that is not a ConstraintLayout.
      return new DialogU18SelectorListItemBinding((ConstraintLayout) rootView, actionFancyButton,
          circleImageView, nameTextView, statusTextView, updatingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
