/*
 * Binds the dialog_payout_account_opening_fragment layout: a ConstraintLayout root with one image
 * view and two buttons. Callers get an instance from inflate, which creates the layout and passes
 * its root to bind, or from bind on a view they already have. bind looks the three children up in
 * a fixed order and either builds an instance with all of them or throws NullPointerException
 * naming the first absent id, so no partly filled instance can exist.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogPayoutAccountOpeningFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FancyButton payoutAccountOpeningGeniusFancyButton;

  @NonNull
  public final FancyButton payoutAccountOpeningOkayFancyButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogPayoutAccountOpeningFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull FancyButton payoutAccountOpeningGeniusFancyButton,
      @NonNull FancyButton payoutAccountOpeningOkayFancyButton) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.payoutAccountOpeningGeniusFancyButton = payoutAccountOpeningGeniusFancyButton;
    this.payoutAccountOpeningOkayFancyButton = payoutAccountOpeningOkayFancyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayoutAccountOpeningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayoutAccountOpeningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root for bind; a supplied parent
    // only shapes the layout parameters.
    View root = inflater.inflate(R.layout.dialog_payout_account_opening_fragment, parent, false);
    // addView runs after inflation only on request and throws NullPointerException if parent is
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayoutAccountOpeningFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id left at the view being sought; for example, with the
    // image present but the first button missing, the message ends with
    // id/payoutAccountOpeningGeniusFancyButton and the third view is never looked up.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.payoutAccountOpeningGeniusFancyButton;
      FancyButton payoutAccountOpeningGeniusFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountOpeningGeniusFancyButton == null) {
        break missingId;
      }

      id = R.id.payoutAccountOpeningOkayFancyButton;
      FancyButton payoutAccountOpeningOkayFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (payoutAccountOpeningOkayFancyButton == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new DialogPayoutAccountOpeningFragmentBinding((ConstraintLayout) rootView, imageView2,
          payoutAccountOpeningGeniusFancyButton, payoutAccountOpeningOkayFancyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
