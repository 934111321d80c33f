/*
 * Looks up FriendSuggestionsActivity's toolbar, tab layout and pager by id in a source view,
 * assigns them to its fields, and throws if any is absent. unbind clears those fields and the
 * stored target. No click handlers are bound here, so there are no listeners to remove.
 */
package com.brivonor.letsplay.activity.group;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.google.android.material.tabs.TabLayout;

public class FriendSuggestionsActivity_ViewBinding implements Unbinder {
  private FriendSuggestionsActivity target;

  public FriendSuggestionsActivity_ViewBinding(FriendSuggestionsActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public FriendSuggestionsActivity_ViewBinding(FriendSuggestionsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.friendSuggestionsToolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.friendSuggestionsTabLayout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.friendSuggestionsPager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FriendSuggestionsActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.pager = null;
  }
}
