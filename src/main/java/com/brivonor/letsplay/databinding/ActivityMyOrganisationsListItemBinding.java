/*
 * Binds the my-organisations list item layout: a ConstraintLayout root holding two image views and
 * two text views. Both inflate overloads create the tree from
 * R.layout.activity_my_organisations_list_item and call bind. bind finds the four ids in order and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ActivityMyOrganisationsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view under this id must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView eventListItemVenueImageView;

  @NonNull
  public final ImageView myOrganisationAvatarImageView;

  @NonNull
  public final TextView myOrganisationsAddressTextView;

  @NonNull
  public final TextView myOrganisationsNameTextView;

  private ActivityMyOrganisationsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView eventListItemVenueImageView,
      @NonNull ImageView myOrganisationAvatarImageView,
      @NonNull TextView myOrganisationsAddressTextView,
      @NonNull TextView myOrganisationsNameTextView) {
    this.rootView = rootView;
    this.eventListItemVenueImageView = eventListItemVenueImageView;
    this.myOrganisationAvatarImageView = myOrganisationAvatarImageView;
    this.myOrganisationsAddressTextView = myOrganisationsAddressTextView;
    this.myOrganisationsNameTextView = myOrganisationsNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrganisationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrganisationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the call returns the item root. Passing the parent still lets the
    // root's layout attributes become parameters of the parent's type.
    View root = inflater.inflate(R.layout.activity_my_organisations_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrganisationsListItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path knows which id was missing.
    int id;
    missingId: {
      id = R.id.eventListItemVenueImageView;
      // Searches only below rootView; a root that is not a ViewGroup makes this first lookup
      // return null.
      AppCompatImageView eventListItemVenueImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemVenueImageView == null) {
        break missingId;
      }

      id = R.id.myOrganisationAvatarImageView;
      ImageView myOrganisationAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (myOrganisationAvatarImageView == null) {
        break missingId;
      }

      id = R.id.myOrganisationsAddressTextView;
      TextView myOrganisationsAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (myOrganisationsAddressTextView == null) {
        break missingId;
      }

      id = R.id.myOrganisationsNameTextView;
      TextView myOrganisationsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (myOrganisationsNameTextView == null) {
        break missingId;
      }

      return new ActivityMyOrganisationsListItemBinding((ConstraintLayout) rootView,
          eventListItemVenueImageView, myOrganisationAvatarImageView, myOrganisationsAddressTextView,
          myOrganisationsNameTextView);
    }
    // Turns the id into its full resource name for the message; for example, a missing name view
    // is reported as myOrganisationsNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
