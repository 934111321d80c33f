/*
 * Binds the activity_facebook_photo_child_item layout, whose root is a SquareLayout holding one
 * required image view. The inflate overloads create the view and hand it to bind. bind finds the
 * image by id and builds an instance only when the image is present, and otherwise throws with the
 * id's resource name.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.SquareLayout;

public final class ActivityFacebookPhotoChildItemBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final ImageView facebookPhotoImageView;

  private ActivityFacebookPhotoChildItemBinding(@NonNull SquareLayout rootView,
      @NonNull ImageView facebookPhotoImageView) {
    this.rootView = rootView;
    this.facebookPhotoImageView = facebookPhotoImageView;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacebookPhotoChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacebookPhotoChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the call returns the item root itself;
    // adding it below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_facebook_photo_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacebookPhotoChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.facebookPhotoImageView;
      ImageView facebookPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (facebookPhotoImageView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a SquareLayout; any other root type throws
      // ClassCastException.
      return new ActivityFacebookPhotoChildItemBinding((SquareLayout) rootView,
          facebookPhotoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
