/*
 * Wraps the activity_event_player_item layout, whose root is itself the app's own CircleImageView
 * with no children to look up. bind therefore only checks the root for null and casts it.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;

public final class ActivityEventPlayerItemBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  private ActivityEventPlayerItemBinding(@NonNull CircleImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventPlayerItemBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and produce a binding whose getRoot returns
    // null. The explicit throw stops that at bind time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not
    // com.brivonor.letsplay.ui.views.CircleImageView, including the de.hdodenhof class of the same
    // simple name.
    return new ActivityEventPlayerItemBinding((CircleImageView) rootView);
  }
}
