/*
 * Holds typed references to the referrer screen's views and builds them from the activity_referrer
 * layout. Both inflate methods end in bind, and callers can also call bind directly on a view tree
 * they already have. bind looks up five child views by id and stops with a NullPointerException
 * naming the first one it cannot find. Every field is final, so a binding keeps pointing at the
 * same view objects for its whole life.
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
import com.brivonor.letsplay.ui.views.FancyButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityReferrerBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the given view to ConstraintLayout only
   * after all lookups succeed, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView referrerDescriptionTextView;

  /**
   * This is the de.hdodenhof library CircleImageView, not the project's own CircleImageView used
   * by the bottom-sheet bindings below.
   */
  @NonNull
  public final CircleImageView referrerImageView;

  @NonNull
  public final FancyButton referrerRegisterButton;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  private ActivityReferrerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView referrerDescriptionTextView, @NonNull CircleImageView referrerImageView,
      @NonNull FancyButton referrerRegisterButton, @NonNull TextView textView37,
      @NonNull TextView textView38) {
    this.rootView = rootView;
    this.referrerDescriptionTextView = referrerDescriptionTextView;
    this.referrerImageView = referrerImageView;
    this.referrerRegisterButton = referrerRegisterButton;
    this.textView37 = textView37;
    this.textView38 = textView38;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferrerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attachToRoot false so it can supply matching layout
   * params, and the view is added by hand afterwards. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActivityReferrerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_referrer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. If referrerImageView and textView38
   * were both absent, id would still hold R.id.referrerImageView when the block is left, and only
   * that name would be reported.
   */
  @NonNull
  public static ActivityReferrerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.referrerDescriptionTextView;
      TextView referrerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (referrerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.referrerImageView;
      CircleImageView referrerImageView = ViewBindings.findChildViewById(rootView, id);
      if (referrerImageView == null) {
        break missingId;
      }

      id = R.id.referrerRegisterButton;
      FancyButton referrerRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (referrerRegisterButton == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      return new ActivityReferrerBinding((ConstraintLayout) rootView, referrerDescriptionTextView,
          referrerImageView, referrerRegisterButton, textView37, textView38);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which gives a
    // readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
