/*
 * Binds a list row layout, with a ConstraintLayout root and four TextViews, to typed fields.
 * inflate produces the row from fragment_home_play_count_list_item and hands it to bind. bind
 * looks up each TextView by id and throws on the first one missing, so a returned binding always
 * has all four.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class FragmentHomePlayCountListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView playInCountTextView;

  @NonNull
  public final TextView playMaxCountTextView;

  @NonNull
  public final TextView playMinCountTextView;

  @NonNull
  public final TextView playNameTextView;

  /**
   * All four parameters are TextView, so the compiler cannot catch swapped arguments; the call in
   * bind must list them in this same order.
   */
  private FragmentHomePlayCountListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView playInCountTextView, @NonNull TextView playMaxCountTextView,
      @NonNull TextView playMinCountTextView, @NonNull TextView playNameTextView) {
    this.rootView = rootView;
    this.playInCountTextView = playInCountTextView;
    this.playMaxCountTextView = playMaxCountTextView;
    this.playMinCountTextView = playMinCountTextView;
    this.playNameTextView = playNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePlayCountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePlayCountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attaching later lets the row get layout params from the parent while
    // the returned view stays the row itself, which bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_home_play_count_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePlayCountListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.playInCountTextView;
      TextView playInCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (playInCountTextView == null) {
        break missingId;
      }

      id = R.id.playMaxCountTextView;
      TextView playMaxCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (playMaxCountTextView == null) {
        break missingId;
      }

      id = R.id.playMinCountTextView;
      TextView playMinCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (playMinCountTextView == null) {
        break missingId;
      }

      id = R.id.playNameTextView;
      TextView playNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (playNameTextView == null) {
        break missingId;
      }

      // A row whose root is not a ConstraintLayout fails here with ClassCastException, not with
      // the missing-view message.
      return new FragmentHomePlayCountListItemBinding((ConstraintLayout) rootView,
          playInCountTextView, playMaxCountTextView, playMinCountTextView, playNameTextView);
    }
    // If playMaxCountTextView were absent, id still holds its value after the break, so the
    // message ends in id/playMaxCountTextView and playMinCountTextView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
