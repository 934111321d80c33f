/*
 * Collects typed references to the eleven views of the organisation screen from
 * R.layout.activity_organisation, including a Mapbox MapView and two CircleProgressView instances.
 * The inflate overloads create the tree and delegate to bind, which looks up each view in field
 * order. bind constructs the binding only when all eleven exist; the first absent view stops the
 * search and produces a NullPointerException naming it. The binding only stores references and
 * makes no calls on the map or progress views, so setting them up is left to the caller.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityOrganisationBinding implements ViewBinding {
  /**
   * Root of the screen, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView organisationAboutTextView;

  @NonNull
  public final FancyButton organisationActionButton;

  @NonNull
  public final TextView organisationAddressTextView;

  @NonNull
  public final ImageView organisationImageView;

  /**
   * Stored exactly as found; nothing here configures the map or drives its lifecycle.
   */
  @NonNull
  public final MapView organisationMapView;

  @NonNull
  public final CircleProgressView organisationMembersCircleProgressView;

  @NonNull
  public final FancyButton organisationRequestFancyButton;

  @NonNull
  public final TextView organisationRequestTextView;

  @NonNull
  public final RelativeLayout organisationRequestView;

  @NonNull
  public final Toolbar organisationToolbar;

  @NonNull
  public final CircleProgressView organisationUpcomingEventsCircleProgressView;

  /**
   * Private so that every instance has passed the lookups in bind, which makes each public field
   * non-null.
   */
  private ActivityOrganisationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView organisationAboutTextView,
      @NonNull FancyButton organisationActionButton,
      @NonNull TextView organisationAddressTextView,
      @NonNull ImageView organisationImageView,
      @NonNull MapView organisationMapView,
      @NonNull CircleProgressView organisationMembersCircleProgressView,
      @NonNull FancyButton organisationRequestFancyButton,
      @NonNull TextView organisationRequestTextView,
      @NonNull RelativeLayout organisationRequestView, @NonNull Toolbar organisationToolbar,
      @NonNull CircleProgressView organisationUpcomingEventsCircleProgressView) {
    this.rootView = rootView;
    this.organisationAboutTextView = organisationAboutTextView;
    this.organisationActionButton = organisationActionButton;
    this.organisationAddressTextView = organisationAddressTextView;
    this.organisationImageView = organisationImageView;
    this.organisationMapView = organisationMapView;
    this.organisationMembersCircleProgressView = organisationMembersCircleProgressView;
    this.organisationRequestFancyButton = organisationRequestFancyButton;
    this.organisationRequestTextView = organisationRequestTextView;
    this.organisationRequestView = organisationRequestView;
    this.organisationToolbar = organisationToolbar;
    this.organisationUpcomingEventsCircleProgressView = organisationUpcomingEventsCircleProgressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganisationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the caller places the root,
    // typically as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root takes parent's layout params, while attaching stays under
    // the explicit control of attachToParent.
    View root = inflater.inflate(R.layout.activity_organisation, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganisationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    // Any failed lookup breaks out of this block with id set to the id that failed, skipping the
    // constructor call.
    missingId: {
      id = R.id.organisationAboutTextView;
      TextView organisationAboutTextView = ViewBindings.findChildViewById(rootView, id);
      if (organisationAboutTextView == null) {
        break missingId;
      }

      id = R.id.organisationActionButton;
      FancyButton organisationActionButton = ViewBindings.findChildViewById(rootView, id);
      if (organisationActionButton == null) {
        break missingId;
      }

      id = R.id.organisationAddressTextView;
      TextView organisationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (organisationAddressTextView == null) {
        break missingId;
      }

      id = R.id.organisationImageView;
      ImageView organisationImageView = ViewBindings.findChildViewById(rootView, id);
      if (organisationImageView == null) {
        break missingId;
      }

      // For example, if only the map is missing, the four lookups before it succeed, the break
      // leaves id as R.id.organisationMapView, and the message ends in id/organisationMapView.
      id = R.id.organisationMapView;
      MapView organisationMapView = ViewBindings.findChildViewById(rootView, id);
      if (organisationMapView == null) {
        break missingId;
      }

      id = R.id.organisationMembersCircleProgressView;
      CircleProgressView organisationMembersCircleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (organisationMembersCircleProgressView == null) {
        break missingId;
      }

      id = R.id.organisationRequestFancyButton;
      FancyButton organisationRequestFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (organisationRequestFancyButton == null) {
        break missingId;
      }

      id = R.id.organisationRequestTextView;
      TextView organisationRequestTextView = ViewBindings.findChildViewById(rootView, id);
      if (organisationRequestTextView == null) {
        break missingId;
      }

      id = R.id.organisationRequestView;
      RelativeLayout organisationRequestView = ViewBindings.findChildViewById(rootView, id);
      if (organisationRequestView == null) {
        break missingId;
      }

      id = R.id.organisationToolbar;
      Toolbar organisationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (organisationToolbar == null) {
        break missingId;
      }

      // Last check; once it passes, all eleven references are non-null and the binding can be
      // built.
      id = R.id.organisationUpcomingEventsCircleProgressView;
      CircleProgressView organisationUpcomingEventsCircleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (organisationUpcomingEventsCircleProgressView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityOrganisationBinding((RelativeLayout) rootView, organisationAboutTextView,
          organisationActionButton, organisationAddressTextView, organisationImageView,
          organisationMapView, organisationMembersCircleProgressView,
          organisationRequestFancyButton, organisationRequestTextView, organisationRequestView,
          organisationToolbar, organisationUpcomingEventsCircleProgressView);
    }
    // Reached only through a break, so id always names a view that was not found; getResourceName
    // throws Resources.NotFoundException instead if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
