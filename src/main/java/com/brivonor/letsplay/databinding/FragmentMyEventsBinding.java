/*
 * Inflates the my events screen layout, or binds an already inflated one, and holds typed
 * references to its root ConstraintLayout and nine children. The children are a tab strip, a
 * ViewPager2, a swipe-to-refresh container, a filter button, a nested ConstraintLayout, and four
 * LinearLayout menu entries. Both inflate overloads pass the created view to bind. bind resolves
 * the nine ids in a fixed order and constructs the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id that was
 * not found. The fields are final, so a binding keeps the views it found at bind time.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMyEventsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout myEventsByDateMenuView;

  @NonNull
  public final LinearLayout myEventsClearDateMenuView;

  @NonNull
  public final FancyButton myEventsFilterFAB;

  /**
   * Typed as ConstraintLayout like the root, but filled by an id lookup in bind rather than from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout myEventsFilterMenuContainer;

  @NonNull
  public final LinearLayout myEventsFilterMenuView;

  @NonNull
  public final LinearLayout myEventsShowAllMenuView;

  @NonNull
  public final SwipeRefreshLayout myEventsSwipeRefreshLayout;

  @NonNull
  public final TabLayout myEventsTabLayout;

  @NonNull
  public final ViewPager2 myEventsViewPager;

  /**
   * Private constructor. bind is the only caller and passes it nine non-null children.
   */
  private FragmentMyEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout myEventsByDateMenuView,
      @NonNull LinearLayout myEventsClearDateMenuView, @NonNull FancyButton myEventsFilterFAB,
      @NonNull ConstraintLayout myEventsFilterMenuContainer,
      @NonNull LinearLayout myEventsFilterMenuView, @NonNull LinearLayout myEventsShowAllMenuView,
      @NonNull SwipeRefreshLayout myEventsSwipeRefreshLayout, @NonNull TabLayout myEventsTabLayout,
      @NonNull ViewPager2 myEventsViewPager) {
    this.rootView = rootView;
    this.myEventsByDateMenuView = myEventsByDateMenuView;
    this.myEventsClearDateMenuView = myEventsClearDateMenuView;
    this.myEventsFilterFAB = myEventsFilterFAB;
    this.myEventsFilterMenuContainer = myEventsFilterMenuContainer;
    this.myEventsFilterMenuView = myEventsFilterMenuView;
    this.myEventsShowAllMenuView = myEventsShowAllMenuView;
    this.myEventsSwipeRefreshLayout = myEventsSwipeRefreshLayout;
    this.myEventsTabLayout = myEventsTabLayout;
    this.myEventsViewPager = myEventsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and its XML layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always yields the layout's own root, which bind needs.
    // Otherwise inflate would return the parent.
    View root = inflater.inflate(R.layout.fragment_my_events, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The root is added only after
      // inflation completes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyEventsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // Lookups run top to bottom, and each failure leaves the block immediately. For example, if
      // the tab layout and the view pager are both missing, the error names myEventsTabLayout, and
      // the view pager is never looked up.
      id = R.id.myEventsByDateMenuView;
      LinearLayout myEventsByDateMenuView = ViewBindings.findChildViewById(rootView, id);
      if (myEventsByDateMenuView == null) {
        break missingId;
      }

      id = R.id.myEventsClearDateMenuView;
      LinearLayout myEventsClearDateMenuView = ViewBindings.findChildViewById(rootView, id);
      if (myEventsClearDateMenuView == null) {
        break missingId;
      }

      id = R.id.myEventsFilterFAB;
      FancyButton myEventsFilterFAB = ViewBindings.findChildViewById(rootView, id);
      if (myEventsFilterFAB == null) {
        break missingId;
      }

      // A failed lookup here leaves id set to myEventsFilterMenuContainer, so that is the name
      // shown in the exception.
      id = R.id.myEventsFilterMenuContainer;
      ConstraintLayout myEventsFilterMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (myEventsFilterMenuContainer == null) {
        break missingId;
      }

      id = R.id.myEventsFilterMenuView;
      LinearLayout myEventsFilterMenuView = ViewBindings.findChildViewById(rootView, id);
      if (myEventsFilterMenuView == null) {
        break missingId;
      }

      id = R.id.myEventsShowAllMenuView;
      LinearLayout myEventsShowAllMenuView = ViewBindings.findChildViewById(rootView, id);
      if (myEventsShowAllMenuView == null) {
        break missingId;
      }

      id = R.id.myEventsSwipeRefreshLayout;
      SwipeRefreshLayout myEventsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myEventsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.myEventsTabLayout;
      TabLayout myEventsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myEventsTabLayout == null) {
        break missingId;
      }

      id = R.id.myEventsViewPager;
      ViewPager2 myEventsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myEventsViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. It runs only after all nine
      // children are found.
      return new FragmentMyEventsBinding((ConstraintLayout) rootView, myEventsByDateMenuView,
          myEventsClearDateMenuView, myEventsFilterFAB, myEventsFilterMenuContainer,
          myEventsFilterMenuView, myEventsShowAllMenuView, myEventsSwipeRefreshLayout,
          myEventsTabLayout, myEventsViewPager);
    }
    // id holds the id whose lookup returned null, and getResourceName gives its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
