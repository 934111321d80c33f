/*
 * Wraps the activity_affiliate_points screen: a ScrollView root holding a Toolbar, two TextViews
 * and three FancyButtons. Construction runs inflate, then bind, then the private constructor. bind
 * checks six ids one after another and either returns an instance holding all six views or throws
 * naming the first missing id. getRoot hands back the ScrollView with that exact type, so callers
 * need no cast.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityAffiliatePointsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView affiliatePiointsHelpTextView;

  @NonNull
  public final FancyButton affiliatePointsFacebookFancyButton;

  @NonNull
  public final FancyButton affiliatePointsRateFancyButton;

  @NonNull
  public final TextView affiliatePointsTextView;

  @NonNull
  public final Toolbar affiliatePointsToolbar;

  @NonNull
  public final FancyButton affiliatePointsTwitterFancyButton;

  private ActivityAffiliatePointsBinding(@NonNull ScrollView rootView,
      @NonNull TextView affiliatePiointsHelpTextView,
      @NonNull FancyButton affiliatePointsFacebookFancyButton,
      @NonNull FancyButton affiliatePointsRateFancyButton,
      @NonNull TextView affiliatePointsTextView, @NonNull Toolbar affiliatePointsToolbar,
      @NonNull FancyButton affiliatePointsTwitterFancyButton) {
    this.rootView = rootView;
    this.affiliatePiointsHelpTextView = affiliatePiointsHelpTextView;
    this.affiliatePointsFacebookFancyButton = affiliatePointsFacebookFancyButton;
    this.affiliatePointsRateFancyButton = affiliatePointsRateFancyButton;
    this.affiliatePointsTextView = affiliatePointsTextView;
    this.affiliatePointsToolbar = affiliatePointsToolbar;
    this.affiliatePointsTwitterFancyButton = affiliatePointsTwitterFancyButton;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, which Java allows as a
   * covariant override.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffiliatePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching. The root
    // then has no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffiliatePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_affiliate_points, parent, false);
    // Inflating with false and then adding by hand keeps root pointing at the inflated view.
    // Inflating with true would instead return the parent, which bind could not use as this
    // layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAffiliatePointsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.affiliatePiointsHelpTextView;
      TextView affiliatePiointsHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (affiliatePiointsHelpTextView == null) {
        break missingId;
      }

      id = R.id.affiliatePointsFacebookFancyButton;
      FancyButton affiliatePointsFacebookFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (affiliatePointsFacebookFancyButton == null) {
        break missingId;
      }

      id = R.id.affiliatePointsRateFancyButton;
      FancyButton affiliatePointsRateFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (affiliatePointsRateFancyButton == null) {
        break missingId;
      }

      id = R.id.affiliatePointsTextView;
      // The generic lookup is cast to TextView at this assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the missing-view path.
      TextView affiliatePointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (affiliatePointsTextView == null) {
        break missingId;
      }

      id = R.id.affiliatePointsToolbar;
      Toolbar affiliatePointsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (affiliatePointsToolbar == null) {
        break missingId;
      }

      id = R.id.affiliatePointsTwitterFancyButton;
      FancyButton affiliatePointsTwitterFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (affiliatePointsTwitterFancyButton == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all six lookups succeed. A root of another class
      // therefore still passes every lookup and then fails here with ClassCastException.
      return new ActivityAffiliatePointsBinding((ScrollView) rootView, affiliatePiointsHelpTextView,
          affiliatePointsFacebookFancyButton, affiliatePointsRateFancyButton,
          affiliatePointsTextView, affiliatePointsToolbar, affiliatePointsTwitterFancyButton);
    }
    // Example: if only the Twitter button is missing, the five earlier lookups succeed and id
    // holds R.id.affiliatePointsTwitterFancyButton. The message then ends with
    // "id/affiliatePointsTwitterFancyButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
