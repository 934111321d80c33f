/*
 * Binds the activity_friend_suggestions layout's pager, tab strip and toolbar to typed fields
 * under a LinearLayout root. Both inflate methods end in bind, which checks the three ids in the
 * order pager, tab layout, toolbar and either builds the object through the private constructor or
 * throws, naming the first id that is missing.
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

public final class ActivityFriendSuggestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager friendSuggestionsPager;

  @NonNull
  public final TabLayout friendSuggestionsTabLayout;

  @NonNull
  public final Toolbar friendSuggestionsToolbar;

  /**
   * Only bind calls this, after every view has been found, so all three public fields hold
   * non-null views.
   */
  private ActivityFriendSuggestionsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager friendSuggestionsPager,
      @NonNull TabLayout friendSuggestionsTabLayout, @NonNull Toolbar friendSuggestionsToolbar) {
    this.rootView = rootView;
    this.friendSuggestionsPager = friendSuggestionsPager;
    this.friendSuggestionsTabLayout = friendSuggestionsTabLayout;
    this.friendSuggestionsToolbar = friendSuggestionsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned detached and the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, comes back and can be passed to bind;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_friend_suggestions, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendSuggestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The pager is checked first here, so a layout missing both the pager and the toolbar reports
    // only R.id.friendSuggestionsPager.
    missingId: {
      id = R.id.friendSuggestionsPager;
      ViewPager friendSuggestionsPager = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsPager == null) {
        break missingId;
      }

      id = R.id.friendSuggestionsTabLayout;
      TabLayout friendSuggestionsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsTabLayout == null) {
        break missingId;
      }

      id = R.id.friendSuggestionsToolbar;
      Toolbar friendSuggestionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestionsToolbar == null) {
        break missingId;
      }

      // The arguments follow the constructor's order of pager, tab layout, toolbar; the root is
      // cast to LinearLayout only at this point.
      return new ActivityFriendSuggestionsBinding((LinearLayout) rootView, friendSuggestionsPager,
          friendSuggestionsTabLayout, friendSuggestionsToolbar);
    }
    // id is whatever the last attempted step assigned, and getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
