/*
 * Binds the Dob boost page dialog layout and exposes its button and sub text view as non-null
 * fields. The one-argument inflate defers to the three-argument one, which keeps the view
 * detached, attaches it only on request and hands it to bind. bind checks both views before any
 * instance exists, so a partly bound holder is never returned.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogFragmentBoostPageDobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton dialogBoostDobFancyButton;

  @NonNull
  public final TextView dialogBoostDobSubTextView;

  /**
   * Private, so every instance comes from bind with both lookups already checked.
   */
  private DialogFragmentBoostPageDobBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton dialogBoostDobFancyButton,
      @NonNull TextView dialogBoostDobSubTextView) {
    this.rootView = rootView;
    this.dialogBoostDobFancyButton = dialogBoostDobFancyButton;
    this.dialogBoostDobSubTextView = dialogBoostDobSubTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBoostPageDobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params and is left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBoostPageDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_boost_page_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBoostPageDobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // An absent button stops the search at once. id is left as R.id.dialogBoostDobFancyButton even
    // if the sub text view is also absent.
    missingId: {
      id = R.id.dialogBoostDobFancyButton;
      FancyButton dialogBoostDobFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBoostDobFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogBoostDobSubTextView;
      TextView dialogBoostDobSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBoostDobSubTextView == null) {
        break missingId;
      }

      return new DialogFragmentBoostPageDobBinding((RelativeLayout) rootView,
          dialogBoostDobFancyButton, dialogBoostDobSubTextView);
    }
    // getResourceName gives the id in its full package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
