/*
 * Holds direct references to the four required child views of the dialog_skill_view layout, whose
 * root must be a RelativeLayout. Both inflate overloads end in bind, which looks up each child by
 * ID, stops at the first one that is absent, and otherwise builds the binding through the private
 * constructor. Callers then use getRoot as the content view and the public fields to reach the
 * buttons, header and rating area without further lookups.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogSkillViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton dialogSkillCancelView;

  @NonNull
  public final TextView dialogSkillHeaderTextView;

  @NonNull
  public final LinearLayout dialogSkillRatingView;

  @NonNull
  public final FancyButton dialogSkillSaveView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogSkillViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton dialogSkillCancelView, @NonNull TextView dialogSkillHeaderTextView,
      @NonNull LinearLayout dialogSkillRatingView, @NonNull FancyButton dialogSkillSaveView) {
    this.rootView = rootView;
    this.dialogSkillCancelView = dialogSkillCancelView;
    this.dialogSkillHeaderTextView = dialogSkillHeaderTextView;
    this.dialogSkillRatingView = dialogSkillRatingView;
    this.dialogSkillSaveView = dialogSkillSaveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_skill_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.dialogSkillCancelView;
      FancyButton dialogSkillCancelView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSkillCancelView == null) {
        break missingId;
      }

      id = R.id.dialogSkillHeaderTextView;
      TextView dialogSkillHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSkillHeaderTextView == null) {
        break missingId;
      }

      id = R.id.dialogSkillRatingView;
      LinearLayout dialogSkillRatingView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSkillRatingView == null) {
        break missingId;
      }

      id = R.id.dialogSkillSaveView;
      FancyButton dialogSkillSaveView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSkillSaveView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind accepts
      // only a root of this layout's type.
      return new DialogSkillViewBinding((RelativeLayout) rootView, dialogSkillCancelView,
          dialogSkillHeaderTextView, dialogSkillRatingView, dialogSkillSaveView);
    }
    // Reached only after a break, so id still holds the last ID tried; if both the header and the
    // save view are absent, the message names the header, which is the first failure in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
