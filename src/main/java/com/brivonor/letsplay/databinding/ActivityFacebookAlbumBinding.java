/*
 * Holds typed references to the views of the album list screen: a toolbar, a RecyclerView, a
 * loading progress bar, a load-more button and an empty-state view with its own message text and
 * retry button. Either inflate overload parses R.layout.activity_facebook_album and passes the
 * root to bind. bind looks up the seven views under that root in declaration order and either
 * returns the binding or throws for the first missing ID. The root is a RelativeLayout, so getRoot
 * returns that type.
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

public final class ActivityFacebookAlbumBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the given root to that type; exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The empty-state message and retry button have fields of their own, each found by ID from the
   * root, so callers need not search inside this view to reach them.
   */
  @NonNull
  public final LinearLayout facebookAlbumEmptyView;

  @NonNull
  public final TextView facebookAlbumEmptyViewMessageTextView;

  @NonNull
  public final Button facebookAlbumEmptyViewRetryButton;

  @NonNull
  public final FancyButton facebookAlbumLoadMoreFancyButton;

  @NonNull
  public final ProgressBar facebookAlbumLoadingProgressBar;

  @NonNull
  public final RecyclerView facebookAlbumRecyclerView;

  @NonNull
  public final Toolbar facebookAlbumToolbar;

  /**
   * Private, so only bind creates instances, and it calls this only once all seven views were
   * found, so none of the fields is null.
   */
  private ActivityFacebookAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout facebookAlbumEmptyView,
      @NonNull TextView facebookAlbumEmptyViewMessageTextView,
      @NonNull Button facebookAlbumEmptyViewRetryButton,
      @NonNull FancyButton facebookAlbumLoadMoreFancyButton,
      @NonNull ProgressBar facebookAlbumLoadingProgressBar,
      @NonNull RecyclerView facebookAlbumRecyclerView, @NonNull Toolbar facebookAlbumToolbar) {
    this.rootView = rootView;
    this.facebookAlbumEmptyView = facebookAlbumEmptyView;
    this.facebookAlbumEmptyViewMessageTextView = facebookAlbumEmptyViewMessageTextView;
    this.facebookAlbumEmptyViewRetryButton = facebookAlbumEmptyViewRetryButton;
    this.facebookAlbumLoadMoreFancyButton = facebookAlbumLoadMoreFancyButton;
    this.facebookAlbumLoadingProgressBar = facebookAlbumLoadingProgressBar;
    this.facebookAlbumRecyclerView = facebookAlbumRecyclerView;
    this.facebookAlbumToolbar = facebookAlbumToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must place getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityFacebookAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacebookAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects and not
    // parent; a true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_facebook_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacebookAlbumBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Order matters only for reporting: if both facebookAlbumEmptyView and facebookAlbumToolbar
      // are absent, the message names facebookAlbumEmptyView, since it is checked first and ends
      // the search.
      id = R.id.facebookAlbumEmptyView;
      LinearLayout facebookAlbumEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (facebookAlbumEmptyView == null) {
        break missingId;
      }

      id = R.id.facebookAlbumEmptyViewMessageTextView;
      TextView facebookAlbumEmptyViewMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (facebookAlbumEmptyViewMessageTextView == null) {
        break missingId;
      }

      id = R.id.facebookAlbumEmptyViewRetryButton;
      Button facebookAlbumEmptyViewRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookAlbumEmptyViewRetryButton == null) {
        break missingId;
      }

      id = R.id.facebookAlbumLoadMoreFancyButton;
      FancyButton facebookAlbumLoadMoreFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookAlbumLoadMoreFancyButton == null) {
        break missingId;
      }

      id = R.id.facebookAlbumLoadingProgressBar;
      ProgressBar facebookAlbumLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (facebookAlbumLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.facebookAlbumRecyclerView;
      RecyclerView facebookAlbumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (facebookAlbumRecyclerView == null) {
        break missingId;
      }

      id = R.id.facebookAlbumToolbar;
      Toolbar facebookAlbumToolbar = ViewBindings.findChildViewById(rootView, id);
      if (facebookAlbumToolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven views are found, so a root of another
      // type with every ID present throws ClassCastException rather than the missing-view error.
      return new ActivityFacebookAlbumBinding((RelativeLayout) rootView, facebookAlbumEmptyView,
          facebookAlbumEmptyViewMessageTextView, facebookAlbumEmptyViewRetryButton,
          facebookAlbumLoadMoreFancyButton, facebookAlbumLoadingProgressBar, facebookAlbumRecyclerView,
          facebookAlbumToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull contract, so a caller either gets a binding with every
    // field set or an exception naming the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
