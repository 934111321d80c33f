/*
 * Binds the fragment_rewards_claims layout, whose ConstraintLayout root must contain a
 * LoadingView, a TabLayout and a ViewPager2. inflate builds the tree and calls bind, which returns
 * an instance holding all three or throws naming the first missing id. This class only stores the
 * references; it does not connect the tabs to the pager.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LoadingView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRewardsClaimsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentRewardsClaimsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the separate addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rewards_claims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsClaimsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is loading_view, tab_layout, view_pager. If the tab layout is missing, for example, id
    // holds R.id.tab_layout at the break, and view_pager is never looked up.
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root element is not a ConstraintLayout.
      return new FragmentRewardsClaimsBinding((ConstraintLayout) rootView, loadingView, tabLayout,
          viewPager);
    }
    // The numeric id is turned into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
