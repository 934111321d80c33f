/*
 * Binds the pin_user_view layout: a LinearLayout root with one image view, pinUserImageView.
 * Either inflate overload inflates the layout unattached, adds it to the parent only on request,
 * and calls bind. bind throws a NullPointerException naming pinUserImageView if that child is
 * absent.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class PinUserViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: callers can set the image through this field but cannot swap the view.
   */
  @NonNull
  public final ImageView pinUserImageView;

  private PinUserViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView pinUserImageView) {
    this.rootView = rootView;
    this.pinUserImageView = pinUserImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.pin_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinUserViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.pinUserImageView;
      ImageView pinUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinUserImageView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new PinUserViewBinding((LinearLayout) rootView, pinUserImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
