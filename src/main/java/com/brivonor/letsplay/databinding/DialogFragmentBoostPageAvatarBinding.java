/*
 * Gives typed access to the avatar boost dialog's button and sub text view. Each inflate overload
 * builds the layout and passes its root to bind. bind finds both views, casts the root to
 * RelativeLayout and returns a holder whose fields never change. Use bind alone for a view that
 * was inflated elsewhere.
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

public final class DialogFragmentBoostPageAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton dialogBoostAvatarFancyButton;

  @NonNull
  public final TextView dialogBoostAvatarSubTextView;

  private DialogFragmentBoostPageAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton dialogBoostAvatarFancyButton,
      @NonNull TextView dialogBoostAvatarSubTextView) {
    this.rootView = rootView;
    this.dialogBoostAvatarFancyButton = dialogBoostAvatarFancyButton;
    this.dialogBoostAvatarSubTextView = dialogBoostAvatarSubTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBoostPageAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBoostPageAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is always told not to
    // attach and attaching is left to the next step. When attachToParent is true the parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_boost_page_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBoostPageAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in field order. For example, if the button is found but the sub text
    // view is absent, id ends as R.id.dialogBoostAvatarSubTextView and that name is reported.
    missingId: {
      id = R.id.dialogBoostAvatarFancyButton;
      FancyButton dialogBoostAvatarFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBoostAvatarFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogBoostAvatarSubTextView;
      TextView dialogBoostAvatarSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBoostAvatarSubTextView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new DialogFragmentBoostPageAvatarBinding((RelativeLayout) rootView,
          dialogBoostAvatarFancyButton, dialogBoostAvatarSubTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
