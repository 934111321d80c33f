/*
 * Wraps the small layout R.layout.activity_organisation_more_events_view, exposing its
 * LinearLayout root and single AppCompatTextView child. inflate builds the tree, and bind checks
 * the one required child and the root type before the private constructor stores both.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ActivityOrganisationMoreEventsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child bound; bind fails if no view with id text exists under the root.
   */
  @NonNull
  public final AppCompatTextView text;

  private ActivityOrganisationMoreEventsViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganisationMoreEventsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganisationMoreEventsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attachment happens below when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_organisation_more_events_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganisationMoreEventsViewBinding bind(@NonNull View rootView) {
    // A missing required child ends up in the error below.
    int id;
    missingId: {
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casts the root, throwing ClassCastException if it is not a LinearLayout.
      return new ActivityOrganisationMoreEventsViewBinding((LinearLayout) rootView, text);
    }
    // Only R.id.text can be missing here, so the message always ends in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
