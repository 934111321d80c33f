/*
 * Binds the list dialog item layout to typed fields: a RelativeLayout root with left and right
 * image views and an EmojiTextView. inflate loads the layout and passes the root to bind. bind
 * resolves the three children in order and either builds the binding or throws, naming the first
 * ID it could not find.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ListDialogItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listDialogItemLeftImageView;

  @NonNull
  public final ImageView listDialogItemRightImageView;

  /**
   * Typed as EmojiTextView rather than TextView, so callers can use the emoji widget's own API
   * without casting.
   */
  @NonNull
  public final EmojiTextView listDialogItemTextView;

  private ListDialogItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView listDialogItemLeftImageView,
      @NonNull ImageView listDialogItemRightImageView,
      @NonNull EmojiTextView listDialogItemTextView) {
    this.rootView = rootView;
    this.listDialogItemLeftImageView = listDialogItemLeftImageView;
    this.listDialogItemRightImageView = listDialogItemRightImageView;
    this.listDialogItemTextView = listDialogItemTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDialogItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDialogItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; the parent only supplies layout parameters, and
    // attachment happens in the next step only when requested.
    View root = inflater.inflate(R.layout.list_dialog_item_view, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDialogItemViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the missing child; if only the
    // right image view is absent, id is R.id.listDialogItemRightImageView when the block exits.
    missingId: {
      id = R.id.listDialogItemLeftImageView;
      ImageView listDialogItemLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (listDialogItemLeftImageView == null) {
        break missingId;
      }

      id = R.id.listDialogItemRightImageView;
      ImageView listDialogItemRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (listDialogItemRightImageView == null) {
        break missingId;
      }

      id = R.id.listDialogItemTextView;
      EmojiTextView listDialogItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (listDialogItemTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ListDialogItemViewBinding((RelativeLayout) rootView, listDialogItemLeftImageView,
          listDialogItemRightImageView, listDialogItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
