/*
 * Binds the activity_group_list_item row: a SwipeLayout root holding a CheckBox and a FancyButton.
 * inflate creates the row and passes it to bind, which checks for both children and fails with the
 * name of the first one missing. The two fields are fixed for the binding's lifetime.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityGroupListItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CheckBox editGroupAddPlayerCheckBox;

  @NonNull
  public final FancyButton editGroupItemRemoveButton;

  /**
   * Private, so a binding exists only after bind has found both children.
   */
  private ActivityGroupListItemBinding(@NonNull SwipeLayout rootView,
      @NonNull CheckBox editGroupAddPlayerCheckBox,
      @NonNull FancyButton editGroupItemRemoveButton) {
    this.rootView = rootView;
    this.editGroupAddPlayerCheckBox = editGroupAddPlayerCheckBox;
    this.editGroupItemRemoveButton = editGroupItemRemoveButton;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the row get layout params suited to that container without being added
    // to it. The row is added only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The check box is looked up first, so when both views are absent the exception names
    // editGroupAddPlayerCheckBox.
    missingId: {
      id = R.id.editGroupAddPlayerCheckBox;
      CheckBox editGroupAddPlayerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (editGroupAddPlayerCheckBox == null) {
        break missingId;
      }

      id = R.id.editGroupItemRemoveButton;
      FancyButton editGroupItemRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (editGroupItemRemoveButton == null) {
        break missingId;
      }

      // rootView must itself be a SwipeLayout; any other root class throws ClassCastException
      // here.
      return new ActivityGroupListItemBinding((SwipeLayout) rootView, editGroupAddPlayerCheckBox,
          editGroupItemRemoveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
