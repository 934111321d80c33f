/*
 * Binds a user registration bottom sheet, a ConstraintLayout with an avatar, title, message field
 * and message/dismiss buttons, to typed fields. inflate loads
 * activity_registration_user_bottom_sheet and then calls bind, which is also usable on an existing
 * tree. bind finds the five children in field order and throws a NullPointerException naming the
 * first one absent. The private constructor therefore only ever receives a full set of views.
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
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityRegistrationUserBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. The ConstraintLayout cast in bind comes after every lookup, so a wrong
   * root type fails there rather than during the id checks.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The project's own ui.views CircleImageView, the same class the event sheet uses for its
   * organiser image.
   */
  @NonNull
  public final CircleImageView registrationUserCircleImageView;

  @NonNull
  public final FancyButton registrationUserDismissFancyButton;

  /**
   * An EditText, so callers can read the typed message from it, for example when
   * registrationUserMessageFancyButton is pressed.
   */
  @NonNull
  public final EditText registrationUserMessageEditText;

  @NonNull
  public final FancyButton registrationUserMessageFancyButton;

  @NonNull
  public final TextView registrationUserTitleTextView;

  private ActivityRegistrationUserBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView registrationUserCircleImageView,
      @NonNull FancyButton registrationUserDismissFancyButton,
      @NonNull EditText registrationUserMessageEditText,
      @NonNull FancyButton registrationUserMessageFancyButton,
      @NonNull TextView registrationUserTitleTextView) {
    this.rootView = rootView;
    this.registrationUserCircleImageView = registrationUserCircleImageView;
    this.registrationUserDismissFancyButton = registrationUserDismissFancyButton;
    this.registrationUserMessageEditText = registrationUserMessageEditText;
    this.registrationUserMessageFancyButton = registrationUserMessageFancyButton;
    this.registrationUserTitleTextView = registrationUserTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationUserBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater with attachToRoot false so its layout params are applied, then
   * added manually only when attachToParent is set. In that case parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ActivityRegistrationUserBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration_user_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first failed lookup ends the search. With both the message EditText and the title missing,
   * id still holds R.id.registrationUserMessageEditText when the block is left, so the error names
   * only that view.
   */
  @NonNull
  public static ActivityRegistrationUserBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.registrationUserCircleImageView;
      CircleImageView registrationUserCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (registrationUserCircleImageView == null) {
        break missingId;
      }

      id = R.id.registrationUserDismissFancyButton;
      FancyButton registrationUserDismissFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationUserDismissFancyButton == null) {
        break missingId;
      }

      id = R.id.registrationUserMessageEditText;
      EditText registrationUserMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (registrationUserMessageEditText == null) {
        break missingId;
      }

      id = R.id.registrationUserMessageFancyButton;
      FancyButton registrationUserMessageFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationUserMessageFancyButton == null) {
        break missingId;
      }

      id = R.id.registrationUserTitleTextView;
      TextView registrationUserTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationUserTitleTextView == null) {
        break missingId;
      }

      return new ActivityRegistrationUserBottomSheetBinding((ConstraintLayout) rootView,
          registrationUserCircleImageView, registrationUserDismissFancyButton,
          registrationUserMessageEditText, registrationUserMessageFancyButton,
          registrationUserTitleTextView);
    }
    // Reached only by breaking out of the block, so id holds the missing view's id;
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
