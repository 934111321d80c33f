/*
 * Binds the activity_team_management_group_item layout, whose LinearLayout root holds one required
 * child view found by id. inflate builds the tree and passes its root to bind, which throws if
 * that view is absent, so a returned instance always has both fields set.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

@SuppressWarnings("all")
public final class ActivityTeamManagementGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns; the layout must declare an EmojiTextView here or bind's assignment
   * throws ClassCastException.
   */
  @NonNull
  public final EmojiTextView teamManagementGroupTextView;

  private ActivityTeamManagementGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextView teamManagementGroupTextView) {
    this.rootView = rootView;
    this.teamManagementGroupTextView = teamManagementGroupTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamManagementGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamManagementGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so that the layout root rather than the parent is returned.
    View root = inflater.inflate(R.layout.activity_team_management_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamManagementGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the group text view's id is the only one that can reach the throw.
    missingId: {
      id = R.id.teamManagementGroupTextView;
      EmojiTextView teamManagementGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementGroupTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityTeamManagementGroupItemBinding((LinearLayout) rootView,
          teamManagementGroupTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
