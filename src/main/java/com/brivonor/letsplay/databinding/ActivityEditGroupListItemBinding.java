/*
 * Binds three views under a RelativeLayout root to final fields: a FrameLayout, a LetterImageView
 * and a TextView. Both inflate overloads build R.layout.activity_edit_group_list_item and pass the
 * root to bind. bind resolves each child by id in field order and returns the binding only when
 * all three exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.LetterImageView;

public final class ActivityEditGroupListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout editGroupChildItemContainer;

  @NonNull
  public final LetterImageView editGroupChildItemImageView;

  @NonNull
  public final TextView editGroupChildItemNameTextView;

  private ActivityEditGroupListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout editGroupChildItemContainer,
      @NonNull LetterImageView editGroupChildItemImageView,
      @NonNull TextView editGroupChildItemNameTextView) {
    this.rootView = rootView;
    this.editGroupChildItemContainer = editGroupChildItemContainer;
    this.editGroupChildItemImageView = editGroupChildItemImageView;
    this.editGroupChildItemNameTextView = editGroupChildItemNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params, while attachToRoot false returns the root itself
    // rather than parent. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGroupListItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      // The container is checked before the image and the name views. If all three ids are
      // missing, the error names editGroupChildItemContainer.
      id = R.id.editGroupChildItemContainer;
      FrameLayout editGroupChildItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (editGroupChildItemContainer == null) {
        break missingId;
      }

      id = R.id.editGroupChildItemImageView;
      // The found view is cast to LetterImageView on assignment, so a view of another class under
      // this id fails with a ClassCastException, not the missing-id message.
      LetterImageView editGroupChildItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (editGroupChildItemImageView == null) {
        break missingId;
      }

      id = R.id.editGroupChildItemNameTextView;
      TextView editGroupChildItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (editGroupChildItemNameTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityEditGroupListItemBinding((RelativeLayout) rootView,
          editGroupChildItemContainer, editGroupChildItemImageView, editGroupChildItemNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
