/*
 * Binds a claims log list item: a RoundedConstraintLayout root containing another
 * RoundedConstraintLayout, an image view and three text views for points, offer and title. bind
 * resolves the five children in order and returns a binding only when all of them exist; otherwise
 * it throws with the name of the first missing ID. inflate only loads the layout and then calls
 * bind.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.RoundedConstraintLayout;

public final class LogsClaimsListItemBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  /**
   * A child view of the same custom type as the root, but a separate view found by its own ID, not
   * rootView itself.
   */
  @NonNull
  public final RoundedConstraintLayout cardView2;

  @NonNull
  public final AppCompatImageView claimImageView;

  @NonNull
  public final TextView claimPointsTextView;

  @NonNull
  public final TextView offerTextView;

  @NonNull
  public final TextView titleTextView;

  private LogsClaimsListItemBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull RoundedConstraintLayout cardView2, @NonNull AppCompatImageView claimImageView,
      @NonNull TextView claimPointsTextView, @NonNull TextView offerTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.claimImageView = claimImageView;
    this.claimPointsTextView = claimPointsTextView;
    this.offerTextView = offerTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogsClaimsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogsClaimsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attachToRoot is false, and attachment is left to
    // the next step.
    View root = inflater.inflate(R.layout.logs_claims_list_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogsClaimsListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cardView2;
      RoundedConstraintLayout cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // From here on the layout IDs are snake_case while the fields are camelCase; each ID is
      // matched to its field, so claim_image_view goes to claimImageView.
      id = R.id.claim_image_view;
      AppCompatImageView claimImageView = ViewBindings.findChildViewById(rootView, id);
      if (claimImageView == null) {
        break missingId;
      }

      id = R.id.claim_points_text_view;
      TextView claimPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (claimPointsTextView == null) {
        break missingId;
      }

      id = R.id.offer_text_view;
      TextView offerTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerTextView == null) {
        break missingId;
      }

      // R.id.title_text_view is the same ID constant the points log item uses; the lookup searches
      // only within this root, so the two layouts do not clash.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Both the root and cardView2 are typed as RoundedConstraintLayout, and this cast succeeds
      // only if the root really is one.
      return new LogsClaimsListItemBinding((RoundedConstraintLayout) rootView, cardView2,
          claimImageView, claimPointsTextView, offerTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
