/*
 * Inflates the map people filter layout, or binds an already inflated one, and holds typed
 * references to its root ScrollView and four children: a friends-only checkbox, remove and save
 * buttons, and a sports carousel. The inflate overloads delegate to bind. bind looks up the
 * children by id one after another and constructs the binding only when none is missing. Otherwise
 * it throws with the missing id's resource name.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.SportsCarouselView;

public final class FragmentMapPeopleFilterBinding implements ViewBinding {
  /**
   * The inflated root, handed out through getRoot as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox mapPeopleFilterFriendsOnlyCheckbox;

  @NonNull
  public final FancyButton mapPeopleFilterRemoveButton;

  @NonNull
  public final FancyButton mapPeopleFilterSaveButton;

  @NonNull
  public final SportsCarouselView mapPeopleFilterSportsCarouselView;

  /**
   * Reachable only through bind, after each child has been found.
   */
  private FragmentMapPeopleFilterBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox mapPeopleFilterFriendsOnlyCheckbox,
      @NonNull FancyButton mapPeopleFilterRemoveButton,
      @NonNull FancyButton mapPeopleFilterSaveButton,
      @NonNull SportsCarouselView mapPeopleFilterSportsCarouselView) {
    this.rootView = rootView;
    this.mapPeopleFilterFriendsOnlyCheckbox = mapPeopleFilterFriendsOnlyCheckbox;
    this.mapPeopleFilterRemoveButton = mapPeopleFilterRemoveButton;
    this.mapPeopleFilterSaveButton = mapPeopleFilterSaveButton;
    this.mapPeopleFilterSportsCarouselView = mapPeopleFilterSportsCarouselView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapPeopleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapPeopleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. Attaching, when
    // requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map_people_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapPeopleFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // The checkbox is looked up first, so it is the id reported whenever it is absent, whatever
      // else is missing.
      id = R.id.mapPeopleFilterFriendsOnlyCheckbox;
      CheckBox mapPeopleFilterFriendsOnlyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mapPeopleFilterFriendsOnlyCheckbox == null) {
        break missingId;
      }

      id = R.id.mapPeopleFilterRemoveButton;
      FancyButton mapPeopleFilterRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (mapPeopleFilterRemoveButton == null) {
        break missingId;
      }

      id = R.id.mapPeopleFilterSaveButton;
      FancyButton mapPeopleFilterSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (mapPeopleFilterSaveButton == null) {
        break missingId;
      }

      id = R.id.mapPeopleFilterSportsCarouselView;
      SportsCarouselView mapPeopleFilterSportsCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (mapPeopleFilterSportsCarouselView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView.
      return new FragmentMapPeopleFilterBinding((ScrollView) rootView,
          mapPeopleFilterFriendsOnlyCheckbox, mapPeopleFilterRemoveButton,
          mapPeopleFilterSaveButton, mapPeopleFilterSportsCarouselView);
    }
    // id is the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
