/*
 * Gives typed access to the sports carousel widget's views. `inflate` loads the
 * `widget_sports_carousel_view` layout, optionally adds it to a parent, and hands the inflated
 * root to `bind`. `bind` looks up four required children by id and stores them in final fields. If
 * any child is missing, `bind` throws a `NullPointerException` naming that id. `getRoot` returns
 * the same root, cast to a `RelativeLayout`.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class WidgetSportsCarouselViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout sportCarouselSyncView;

  @NonNull
  public final RecyclerView sportsCarouselRecyclerView;

  @NonNull
  public final FancyButton sportsCarouselRetryFancyButton;

  @NonNull
  public final FancyButton sportsCarouselShowAllSportsButton;

  /**
   * The constructor is private, so instances come only from `bind`, after every child has been
   * found.
   */
  private WidgetSportsCarouselViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout sportCarouselSyncView, @NonNull RecyclerView sportsCarouselRecyclerView,
      @NonNull FancyButton sportsCarouselRetryFancyButton,
      @NonNull FancyButton sportsCarouselShowAllSportsButton) {
    this.rootView = rootView;
    this.sportCarouselSyncView = sportCarouselSyncView;
    this.sportsCarouselRecyclerView = sportsCarouselRecyclerView;
    this.sportsCarouselRetryFancyButton = sportsCarouselRetryFancyButton;
    this.sportsCarouselShowAllSportsButton = sportsCarouselShowAllSportsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSportsCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back unattached and no parent layout
    // params are applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSportsCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below. Attaching during
    // inflation would return the parent rather than the layout root, and `bind` needs the layout
    // root.
    View root = inflater.inflate(R.layout.widget_sports_carousel_view, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, because `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSportsCarouselViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.sportCarouselSyncView;
      LinearLayout sportCarouselSyncView = ViewBindings.findChildViewById(rootView, id);
      if (sportCarouselSyncView == null) {
        break missingId;
      }

      id = R.id.sportsCarouselRecyclerView;
      RecyclerView sportsCarouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sportsCarouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.sportsCarouselRetryFancyButton;
      FancyButton sportsCarouselRetryFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (sportsCarouselRetryFancyButton == null) {
        break missingId;
      }

      id = R.id.sportsCarouselShowAllSportsButton;
      FancyButton sportsCarouselShowAllSportsButton = ViewBindings.findChildViewById(rootView, id);
      if (sportsCarouselShowAllSportsButton == null) {
        break missingId;
      }

      // The root view must be a `RelativeLayout`; any other root type fails this cast with a
      // `ClassCastException`.
      return new WidgetSportsCarouselViewBinding((RelativeLayout) rootView, sportCarouselSyncView,
          sportsCarouselRecyclerView, sportsCarouselRetryFancyButton,
          sportsCarouselShowAllSportsButton);
    }
    // `id` still holds the last id assigned before the break. `getResourceName` turns it into its
    // readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
