/*
 * Holds typed references to the views of one album row: an image, a name text and a photo count
 * text. inflate parses R.layout.activity_facebook_album_child_item and passes the root to bind,
 * which finds the three views under it and returns the binding, or throws naming the first one it
 * could not find.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ActivityFacebookAlbumChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView facebookAlbumImageView;

  @NonNull
  public final TextView facebookAlbumNameTextView;

  @NonNull
  public final TextView facebookAlbumPhotoCountTextView;

  /**
   * Private; reached only from bind after all three views were found, so none of the fields is
   * null.
   */
  private ActivityFacebookAlbumChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView facebookAlbumImageView, @NonNull TextView facebookAlbumNameTextView,
      @NonNull TextView facebookAlbumPhotoCountTextView) {
    this.rootView = rootView;
    this.facebookAlbumImageView = facebookAlbumImageView;
    this.facebookAlbumNameTextView = facebookAlbumNameTextView;
    this.facebookAlbumPhotoCountTextView = facebookAlbumPhotoCountTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacebookAlbumChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacebookAlbumChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the row take layout params from that parent
    // without being added to it; adding is left to whoever holds the parent.
    View root = inflater.inflate(R.layout.activity_facebook_album_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacebookAlbumChildItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each ID is searched among the descendants of rootView, so these IDs must sit on child
      // views of the row, not on the RelativeLayout root itself.
      id = R.id.facebookAlbumImageView;
      ImageView facebookAlbumImageView = ViewBindings.findChildViewById(rootView, id);
      if (facebookAlbumImageView == null) {
        break missingId;
      }

      id = R.id.facebookAlbumNameTextView;
      TextView facebookAlbumNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (facebookAlbumNameTextView == null) {
        break missingId;
      }

      id = R.id.facebookAlbumPhotoCountTextView;
      TextView facebookAlbumPhotoCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (facebookAlbumPhotoCountTextView == null) {
        break missingId;
      }

      // Cast to RelativeLayout only after all lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ActivityFacebookAlbumChildItemBinding((RelativeLayout) rootView,
          facebookAlbumImageView, facebookAlbumNameTextView, facebookAlbumPhotoCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a row layout lacking facebookAlbumPhotoCountTextView passes the first two lookups,
    // leaves the block with id set to that ID, and this exception names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
