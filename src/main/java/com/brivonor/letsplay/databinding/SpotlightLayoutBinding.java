/*
 * Gives typed access to the spotlight_layout, binding its single TextView with id custom_text to
 * the field customText under a ConstraintLayout root. Both inflate overloads end in bind, which
 * fails with the missing id if that text view is absent.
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

public final class SpotlightLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customText;

  private SpotlightLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView customText) {
    this.rootView = rootView;
    this.customText = customText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; false keeps the return value the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.spotlight_layout, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotlightLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to report it.
    int id;
    // With only one child to find, id at the break is always R.id.custom_text; the search looks
    // among rootView's descendants, not rootView itself.
    missingId: {
      id = R.id.custom_text;
      TextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new SpotlightLayoutBinding((ConstraintLayout) rootView, customText);
    }
    // The id is turned into its package:id/entry resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
