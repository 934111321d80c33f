/*
 * Wraps the views of the activity_facebook_photo layout in typed final fields, so callers reach
 * them without repeated lookups. Callers either use one of the inflate overloads, which end in
 * bind, or call bind on a view they already inflated. bind resolves seven views by id under the
 * root and runs the private constructor only after every lookup succeeded. A missing id makes bind
 * throw instead of returning a partial object, and the message names the first missing id in
 * lookup order.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * The constructor is private and is only called from bind, so every instance holds views that were
 * found in the hierarchy.
 */
public final class ActivityFacebookPhotoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout facebookPhotoErrorView;

  @NonNull
  public final Button facebookPhotoErrorViewRetryButton;

  @NonNull
  public final TextView facebookPhotoErrorViewTextView;

  /**
   * The view found for this id must really be a FancyButton, otherwise the implicit cast when bind
   * assigns the lookup result fails with ClassCastException.
   */
  @NonNull
  public final FancyButton facebookPhotoLoadMoreFancyButton;

  @NonNull
  public final ProgressBar facebookPhotoLoadingProgressBar;

  @NonNull
  public final RecyclerView facebookPhotoRecyclerView;

  @NonNull
  public final Toolbar facebookPhotoToolbar;

  private ActivityFacebookPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout facebookPhotoErrorView,
      @NonNull Button facebookPhotoErrorViewRetryButton,
      @NonNull TextView facebookPhotoErrorViewTextView,
      @NonNull FancyButton facebookPhotoLoadMoreFancyButton,
      @NonNull ProgressBar facebookPhotoLoadingProgressBar,
      @NonNull RecyclerView facebookPhotoRecyclerView, @NonNull Toolbar facebookPhotoToolbar) {
    this.rootView = rootView;
    this.facebookPhotoErrorView = facebookPhotoErrorView;
    this.facebookPhotoErrorViewRetryButton = facebookPhotoErrorViewRetryButton;
    this.facebookPhotoErrorViewTextView = facebookPhotoErrorViewTextView;
    this.facebookPhotoLoadMoreFancyButton = facebookPhotoLoadMoreFancyButton;
    this.facebookPhotoLoadingProgressBar = facebookPhotoLoadingProgressBar;
    this.facebookPhotoRecyclerView = facebookPhotoRecyclerView;
    this.facebookPhotoToolbar = facebookPhotoToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacebookPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacebookPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // instead of the new root; parent is still passed so the root's layout params are built for
    // it.
    View root = inflater.inflate(R.layout.activity_facebook_photo, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFacebookPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside this labelled block so the code after the block can still read it
    // once a break has left the block.
    missingId: {
      id = R.id.facebookPhotoErrorView;
      LinearLayout facebookPhotoErrorView = ViewBindings.findChildViewById(rootView, id);
      if (facebookPhotoErrorView == null) {
        break missingId;
      }

      // Example: if the error view is found but the retry button is not, the break below leaves id
      // equal to R.id.facebookPhotoErrorViewRetryButton, and that name ends up in the exception
      // message.
      id = R.id.facebookPhotoErrorViewRetryButton;
      Button facebookPhotoErrorViewRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookPhotoErrorViewRetryButton == null) {
        break missingId;
      }

      id = R.id.facebookPhotoErrorViewTextView;
      TextView facebookPhotoErrorViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (facebookPhotoErrorViewTextView == null) {
        break missingId;
      }

      id = R.id.facebookPhotoLoadMoreFancyButton;
      FancyButton facebookPhotoLoadMoreFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookPhotoLoadMoreFancyButton == null) {
        break missingId;
      }

      id = R.id.facebookPhotoLoadingProgressBar;
      ProgressBar facebookPhotoLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (facebookPhotoLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.facebookPhotoRecyclerView;
      RecyclerView facebookPhotoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (facebookPhotoRecyclerView == null) {
        break missingId;
      }

      id = R.id.facebookPhotoToolbar;
      Toolbar facebookPhotoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (facebookPhotoToolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityFacebookPhotoBinding((RelativeLayout) rootView, facebookPhotoErrorView,
          facebookPhotoErrorViewRetryButton, facebookPhotoErrorViewTextView,
          facebookPhotoLoadMoreFancyButton, facebookPhotoLoadingProgressBar,
          facebookPhotoRecyclerView, facebookPhotoToolbar);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
