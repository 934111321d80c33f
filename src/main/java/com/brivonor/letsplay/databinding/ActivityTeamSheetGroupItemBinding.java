/*
 * Binds the activity_team_sheet_group_item layout, whose root is a RelativeLayout holding two
 * required TextViews. inflate builds the tree and passes its root to bind, which looks up both
 * views by id and stores them in final fields. If either view is missing, bind throws
 * NullPointerException naming the first missing id, so no instance with an empty field is
 * returned.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

@SuppressWarnings("all")
public final class ActivityTeamSheetGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both text fields are non-null after bind; the layout must declare a TextView or a subclass of
   * it for each.
   */
  @NonNull
  public final TextView teamSheetGroupItemCountTextView;

  @NonNull
  public final TextView teamSheetGroupItemSectionTextView;

  private ActivityTeamSheetGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView teamSheetGroupItemCountTextView,
      @NonNull TextView teamSheetGroupItemSectionTextView) {
    this.rootView = rootView;
    this.teamSheetGroupItemCountTextView = teamSheetGroupItemCountTextView;
    this.teamSheetGroupItemSectionTextView = teamSheetGroupItemSectionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamSheetGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamSheetGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned rather than the parent.
    View root = inflater.inflate(R.layout.activity_team_sheet_group_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamSheetGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The count view is checked before the section view, which decides which name the message
      // shows when both are absent.
      id = R.id.teamSheetGroupItemCountTextView;
      TextView teamSheetGroupItemCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamSheetGroupItemCountTextView == null) {
        break missingId;
      }

      id = R.id.teamSheetGroupItemSectionTextView;
      TextView teamSheetGroupItemSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamSheetGroupItemSectionTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ActivityTeamSheetGroupItemBinding((RelativeLayout) rootView,
          teamSheetGroupItemCountTextView, teamSheetGroupItemSectionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
