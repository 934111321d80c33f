/*
 * Binds the dialog_cost_view layout, a LinearLayout holding a price EditText, a currency symbol
 * TextView and two FancyButton views, and keeps them as final public fields. inflate loads the
 * layout and hands the root to bind, which looks each child up in a fixed order and throws on the
 * first one absent. Only a complete set of four children reaches the private constructor, so no
 * field of an instance is ever null.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogCostViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton dialogCostCancelFancyButton;

  @NonNull
  public final EditText dialogCostPriceEditText;

  @NonNull
  public final FancyButton dialogCostSaveFancyButton;

  @NonNull
  public final TextView dialogCurrencySymbolTextView;

  private DialogCostViewBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton dialogCostCancelFancyButton, @NonNull EditText dialogCostPriceEditText,
      @NonNull FancyButton dialogCostSaveFancyButton, @NonNull TextView dialogCurrencySymbolTextView) {
    this.rootView = rootView;
    this.dialogCostCancelFancyButton = dialogCostCancelFancyButton;
    this.dialogCostPriceEditText = dialogCostPriceEditText;
    this.dialogCostSaveFancyButton = dialogCostSaveFancyButton;
    this.dialogCurrencySymbolTextView = dialogCurrencySymbolTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCostViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent layout params and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cost_view, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCostViewBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Checks run in this order, so if both buttons were absent the cancel button's id is the one
      // reported.
      id = R.id.dialogCostCancelFancyButton;
      FancyButton dialogCostCancelFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCostCancelFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogCostPriceEditText;
      // findChildViewById returns a generic type, so a view found under this id that is not an
      // EditText throws ClassCastException at this assignment instead of breaking out.
      EditText dialogCostPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogCostPriceEditText == null) {
        break missingId;
      }

      id = R.id.dialogCostSaveFancyButton;
      FancyButton dialogCostSaveFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCostSaveFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogCurrencySymbolTextView;
      TextView dialogCurrencySymbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCurrencySymbolTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogCostViewBinding((LinearLayout) rootView, dialogCostCancelFancyButton,
          dialogCostPriceEditText, dialogCostSaveFancyButton, dialogCurrencySymbolTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
