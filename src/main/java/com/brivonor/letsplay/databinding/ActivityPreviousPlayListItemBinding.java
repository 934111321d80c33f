/*
 * Wraps one inflated previous-play list row, holding typed references to its check box, name text
 * view and circular profile image so callers need not look each view up by id. Both inflate
 * overloads end in bind, which finds all three views under the root and builds a binding only when
 * every one is present. Otherwise it throws, naming the first id that was not found. Instances are
 * immutable once built.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPreviousPlayListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox previousPlayCheckBox;

  @NonNull
  public final TextView previousPlayNameTextView;

  @NonNull
  public final CircleImageView previousPlayProfileImageView;

  /**
   * Private, so bind is the only way to get an instance, and bind has already rejected every null
   * view before calling it.
   */
  private ActivityPreviousPlayListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox previousPlayCheckBox, @NonNull TextView previousPlayNameTextView,
      @NonNull CircleImageView previousPlayProfileImageView) {
    this.rootView = rootView;
    this.previousPlayCheckBox = previousPlayCheckBox;
    this.previousPlayNameTextView = previousPlayNameTextView;
    this.previousPlayProfileImageView = previousPlayProfileImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviousPlayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviousPlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater with attach false so the root can take layout
    // params from it, while adding happens separately below and only when asked. Passing
    // attachToParent true requires a non-null parent, or the addView call throws.
    View root = inflater.inflate(R.layout.activity_previous_play_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviousPlayListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this block by break with id naming that view, which skips the return
    // and reaches the exception. Lookups run as check box, then name, then image, so a row missing
    // both the name and the image reports the name's id.
    missingId: {
      id = R.id.previousPlayCheckBox;
      CheckBox previousPlayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (previousPlayCheckBox == null) {
        break missingId;
      }

      id = R.id.previousPlayNameTextView;
      TextView previousPlayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (previousPlayNameTextView == null) {
        break missingId;
      }

      id = R.id.previousPlayProfileImageView;
      CircleImageView previousPlayProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (previousPlayProfileImageView == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPreviousPlayListItemBinding((RelativeLayout) rootView,
          previousPlayCheckBox, previousPlayNameTextView, previousPlayProfileImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
