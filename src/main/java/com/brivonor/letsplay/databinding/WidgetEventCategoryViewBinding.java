/*
 * Holds direct references to the event-category layout's root and its five required child views,
 * so callers read fields instead of repeating lookups. Either inflate overload inflates the layout
 * and passes the root to bind. bind can also be called on its own for a view inflated elsewhere.
 * bind looks up every child once and either builds the holder with all five views or throws.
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

public final class WidgetEventCategoryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout eventCategoryCountContainer;

  @NonNull
  public final TextView eventCategoryCountTextView;

  @NonNull
  public final ImageView eventCategoryIconImageView;

  @NonNull
  public final TextView eventCategorySubtextTextView;

  @NonNull
  public final TextView eventCategoryTitleTextView;

  /**
   * Private, so the only way to get a holder is through bind, which has already checked every
   * argument for null.
   */
  private WidgetEventCategoryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout eventCategoryCountContainer,
      @NonNull TextView eventCategoryCountTextView, @NonNull ImageView eventCategoryIconImageView,
      @NonNull TextView eventCategorySubtextTextView,
      @NonNull TextView eventCategoryTitleTextView) {
    this.rootView = rootView;
    this.eventCategoryCountContainer = eventCategoryCountContainer;
    this.eventCategoryCountTextView = eventCategoryCountTextView;
    this.eventCategoryIconImageView = eventCategoryIconImageView;
    this.eventCategorySubtextTextView = eventCategorySubtextTextView;
    this.eventCategoryTitleTextView = eventCategoryTitleTextView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEventCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEventCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params here.
    // Inflating with true would return the parent instead of the inflated root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.widget_event_category_view, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEventCategoryViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order. For example, a missing eventCategoryIconImageView leaves id at
      // its value and skips the subtext and title lookups, so the error names the icon.
      id = R.id.eventCategoryCountContainer;
      RelativeLayout eventCategoryCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventCategoryCountContainer == null) {
        break missingId;
      }

      id = R.id.eventCategoryCountTextView;
      TextView eventCategoryCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventCategoryCountTextView == null) {
        break missingId;
      }

      id = R.id.eventCategoryIconImageView;
      ImageView eventCategoryIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventCategoryIconImageView == null) {
        break missingId;
      }

      id = R.id.eventCategorySubtextTextView;
      TextView eventCategorySubtextTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventCategorySubtextTextView == null) {
        break missingId;
      }

      id = R.id.eventCategoryTitleTextView;
      TextView eventCategoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventCategoryTitleTextView == null) {
        break missingId;
      }

      // The cast runs only after all children are found, and throws ClassCastException if the root
      // is not a RelativeLayout.
      return new WidgetEventCategoryViewBinding((RelativeLayout) rootView,
          eventCategoryCountContainer, eventCategoryCountTextView, eventCategoryIconImageView,
          eventCategorySubtextTextView, eventCategoryTitleTextView);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
