/*
 * Binds the activity_event_search_results layout. inflate creates the tree and hands its root to
 * bind, which looks up the six required children by id in field order. bind throws on the first
 * child that is absent; otherwise it returns one immutable binding. The root must be a
 * RelativeLayout, since bind casts to it and getRoot returns it.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LoadingView;

/**
 * Built only through bind. Unlike the event fragment binding, no public field aliases the root, so
 * the root is reachable only through getRoot.
 */
public final class ActivityEventSearchResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView eventSearchLottieAnimationView;

  @NonNull
  public final LoadingView eventSearchResultsLoadingView;

  @NonNull
  public final CheckBox eventSearchResultsOrganisationCheckBox;

  /**
   * A RelativeLayout child distinct from the root, even though both share the type.
   */
  @NonNull
  public final RelativeLayout eventSearchResultsOrganisationView;

  @NonNull
  public final RecyclerView eventSearchResultsRecyclerView;

  @NonNull
  public final Toolbar eventSearchResultsToolbar;

  /**
   * Called only from bind once all six children are found, so no argument is null.
   */
  private ActivityEventSearchResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView eventSearchLottieAnimationView,
      @NonNull LoadingView eventSearchResultsLoadingView,
      @NonNull CheckBox eventSearchResultsOrganisationCheckBox,
      @NonNull RelativeLayout eventSearchResultsOrganisationView,
      @NonNull RecyclerView eventSearchResultsRecyclerView,
      @NonNull Toolbar eventSearchResultsToolbar) {
    this.rootView = rootView;
    this.eventSearchLottieAnimationView = eventSearchLottieAnimationView;
    this.eventSearchResultsLoadingView = eventSearchResultsLoadingView;
    this.eventSearchResultsOrganisationCheckBox = eventSearchResultsOrganisationCheckBox;
    this.eventSearchResultsOrganisationView = eventSearchResultsOrganisationView;
    this.eventSearchResultsRecyclerView = eventSearchResultsRecyclerView;
    this.eventSearchResultsToolbar = eventSearchResultsToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by hand: the inflater never attaches, and parent, if given, only
    // supplies layout params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_event_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventSearchResultsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each break carries the current id down to the throw. The return inside the block is reached
    // only if all six lookups succeed.
    missingId: {
      id = R.id.eventSearchLottieAnimationView;
      LottieAnimationView eventSearchLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (eventSearchLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.eventSearchResultsLoadingView;
      LoadingView eventSearchResultsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (eventSearchResultsLoadingView == null) {
        break missingId;
      }

      id = R.id.eventSearchResultsOrganisationCheckBox;
      CheckBox eventSearchResultsOrganisationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (eventSearchResultsOrganisationCheckBox == null) {
        break missingId;
      }

      id = R.id.eventSearchResultsOrganisationView;
      RelativeLayout eventSearchResultsOrganisationView = ViewBindings.findChildViewById(rootView, id);
      if (eventSearchResultsOrganisationView == null) {
        break missingId;
      }

      id = R.id.eventSearchResultsRecyclerView;
      RecyclerView eventSearchResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventSearchResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.eventSearchResultsToolbar;
      Toolbar eventSearchResultsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eventSearchResultsToolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the outermost view is not a RelativeLayout,
      // which is a different failure from a missing child.
      return new ActivityEventSearchResultsBinding((RelativeLayout) rootView,
          eventSearchLottieAnimationView, eventSearchResultsLoadingView,
          eventSearchResultsOrganisationCheckBox, eventSearchResultsOrganisationView,
          eventSearchResultsRecyclerView, eventSearchResultsToolbar);
    }
    // For example, a tree lacking the toolbar yields a message ending in
    // id/eventSearchResultsToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
