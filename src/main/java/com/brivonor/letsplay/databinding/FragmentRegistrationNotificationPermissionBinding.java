/*
 * Turns the notification-permission registration layout into a typed holder. inflate builds the
 * view tree from R.layout.fragment_registration_notification_permission, adds it to a parent if
 * asked, and passes it to bind. bind finds the header text, image and subtext views by id and
 * stores them with the root. Either every view is found or bind throws, so callers never get a
 * partly filled holder.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class FragmentRegistrationNotificationPermissionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated root to ConstraintLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView registrationNotificationPermissionHeaderTextView;

  @NonNull
  public final ImageView registrationNotificationPermissionImageView;

  @NonNull
  public final TextView registrationNotificationPermissionSubtextTextView;

  /**
   * Private so every instance comes from bind, after each lookup has succeeded.
   */
  private FragmentRegistrationNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView registrationNotificationPermissionHeaderTextView,
      @NonNull ImageView registrationNotificationPermissionImageView,
      @NonNull TextView registrationNotificationPermissionSubtextTextView) {
    this.rootView = rootView;
    this.registrationNotificationPermissionHeaderTextView = registrationNotificationPermissionHeaderTextView;
    this.registrationNotificationPermissionImageView = registrationNotificationPermissionImageView;
    this.registrationNotificationPermissionSubtextTextView = registrationNotificationPermissionSubtextTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attach is always false here; adding happens
    // just below, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_registration_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationNotificationPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skips the constructor and reaches the throw with
    // id still holding the view that was not found.
    missingId: {
      id = R.id.registrationNotificationPermissionHeaderTextView;
      TextView registrationNotificationPermissionHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationNotificationPermissionHeaderTextView == null) {
        break missingId;
      }

      id = R.id.registrationNotificationPermissionImageView;
      ImageView registrationNotificationPermissionImageView = ViewBindings.findChildViewById(rootView, id);
      if (registrationNotificationPermissionImageView == null) {
        break missingId;
      }

      id = R.id.registrationNotificationPermissionSubtextTextView;
      TextView registrationNotificationPermissionSubtextTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationNotificationPermissionSubtextTextView == null) {
        break missingId;
      }

      return new FragmentRegistrationNotificationPermissionBinding((ConstraintLayout) rootView,
          registrationNotificationPermissionHeaderTextView, registrationNotificationPermissionImageView,
          registrationNotificationPermissionSubtextTextView);
    }
    // Example: if the header is found but the image view is not, id is
    // R.id.registrationNotificationPermissionImageView and the message carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
