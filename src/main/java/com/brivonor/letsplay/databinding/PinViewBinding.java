/*
 * Binds the pin_view layout, a RelativeLayout root holding a plain image view and a circular sport
 * image. The inflate paths inflate unattached, call addView on request, then call bind. bind looks
 * up pinImageView and then pinSportImageView, and builds the binding only when both exist.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PinViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pinImageView;

  /**
   * This CircleImageView is the de.hdodenhof library class, not the app's own
   * com.brivonor.letsplay.ui.views.CircleImageView used by other bindings, so the two types are
   * not interchangeable.
   */
  @NonNull
  public final CircleImageView pinSportImageView;

  private PinViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pinImageView,
      @NonNull CircleImageView pinSportImageView) {
    this.rootView = rootView;
    this.pinImageView = pinImageView;
    this.pinSportImageView = pinSportImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.pin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.pinImageView;
      ImageView pinImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinImageView == null) {
        break missingId;
      }

      // Reached only if pinImageView was found; a missing sport image makes the message name
      // pinSportImageView.
      id = R.id.pinSportImageView;
      CircleImageView pinSportImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinSportImageView == null) {
        break missingId;
      }

      return new PinViewBinding((RelativeLayout) rootView, pinImageView, pinSportImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
