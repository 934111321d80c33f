/*
 * Binds the activity_find_players layout's tab strip, toolbar and pager to typed fields under a
 * LinearLayout root. Both inflate methods end in bind, which looks up the three ids in order and
 * either returns a fully populated instance or throws, naming the first id it could not find.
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

public final class ActivityFindPlayersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout findPlayersTabLayout;

  @NonNull
  public final Toolbar findPlayersToolbar;

  @NonNull
  public final ViewPager findPlayersViewPager;

  /**
   * Private, so bind is the only caller; the stored views are therefore always the non-null
   * results of its lookups.
   */
  private ActivityFindPlayersBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout findPlayersTabLayout, @NonNull Toolbar findPlayersToolbar,
      @NonNull ViewPager findPlayersViewPager) {
    this.rootView = rootView;
    this.findPlayersTabLayout = findPlayersTabLayout;
    this.findPlayersToolbar = findPlayersToolbar;
    this.findPlayersViewPager = findPlayersViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the root unattached; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate hands back this layout's root rather than the
    // parent, and the optional attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_find_players, parent, false);
    // Passing true here with a null parent throws at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPlayersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Order is tab layout, toolbar, pager; for example, if the pager alone is missing, the first
    // two checks pass and id holds R.id.findPlayersViewPager at the break.
    missingId: {
      id = R.id.findPlayersTabLayout;
      TabLayout findPlayersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (findPlayersTabLayout == null) {
        break missingId;
      }

      id = R.id.findPlayersToolbar;
      Toolbar findPlayersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (findPlayersToolbar == null) {
        break missingId;
      }

      id = R.id.findPlayersViewPager;
      ViewPager findPlayersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (findPlayersViewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast to LinearLayout fails with
      // ClassCastException if this root is a different layout type.
      return new ActivityFindPlayersBinding((LinearLayout) rootView, findPlayersTabLayout,
          findPlayersToolbar, findPlayersViewPager);
    }
    // Resolves the id that failed into its resource name, so the message points at the exact view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
