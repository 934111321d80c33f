/*
 * Binds fragment_friend_suggestions_group_item, whose root is itself a TextView with no child ids
 * to look up, so the binding holds just that root.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonor.letsplay.R;

public final class FragmentFriendSuggestionsGroupItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FragmentFriendSuggestionsGroupItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendSuggestionsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendSuggestionsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView itself comes back, not parent; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friend_suggestions_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendSuggestionsGroupItemBinding bind(@NonNull View rootView) {
    // The only check here; a root of another view class passes it and then fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFriendSuggestionsGroupItemBinding((TextView) rootView);
  }
}
