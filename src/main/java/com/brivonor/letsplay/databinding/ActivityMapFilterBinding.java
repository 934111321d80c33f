/*
 * Binds the activity_map_filter layout, a LinearLayout root with a Material TabLayout, a Toolbar
 * and an androidx ViewPager, to typed public fields. inflate builds the tree and passes its root
 * to bind, which resolves the three IDs in order and returns the binding or throws with the first
 * one absent.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivonor.letsplay.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMapFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mapFilterTabLayout;

  @NonNull
  public final Toolbar mapFilterToolbar;

  /**
   * Typed as the androidx ViewPager; the layout must use that class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ViewPager mapFilterViewPager;

  private ActivityMapFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout mapFilterTabLayout, @NonNull Toolbar mapFilterToolbar,
      @NonNull ViewPager mapFilterViewPager) {
    this.rootView = rootView;
    this.mapFilterTabLayout = mapFilterTabLayout;
    this.mapFilterToolbar = mapFilterToolbar;
    this.mapFilterViewPager = mapFilterViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so the returned view is the layout's root,
    // not parent; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapFilterBinding bind(@NonNull View rootView) {
    // On leaving the block early, id is the first required view that was not found.
    int id;
    missingId: {
      id = R.id.mapFilterTabLayout;
      TabLayout mapFilterTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterTabLayout == null) {
        break missingId;
      }

      // Reached only when mapFilterTabLayout was found; if the toolbar is then absent, the message
      // names mapFilterToolbar and the ViewPager is not looked up.
      id = R.id.mapFilterToolbar;
      Toolbar mapFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterToolbar == null) {
        break missingId;
      }

      id = R.id.mapFilterViewPager;
      ViewPager mapFilterViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterViewPager == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and runs only after all three lookups succeed.
      return new ActivityMapFilterBinding((LinearLayout) rootView, mapFilterTabLayout,
          mapFilterToolbar, mapFilterViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
