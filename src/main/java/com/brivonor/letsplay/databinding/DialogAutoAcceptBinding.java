/*
 * Binds the dialog_auto_accept layout to typed references for its CardView root and five child
 * views. Both inflate overloads build the view tree and hand its root to bind. bind finds each
 * child by resource ID and constructs the binding only once all five are present. A root inflated
 * elsewhere can go straight to bind. Every field is final and set once, so an instance stays tied
 * to the single view tree it came from.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogAutoAcceptBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FancyButton dialogAutoAcceptFancyButton;

  @NonNull
  public final TextView dialogAutoAcceptOffTextView;

  @NonNull
  public final TextView dialogAutoAcceptOnTextView;

  @NonNull
  public final SwitchCompat dialogAutoAcceptSwitch;

  @NonNull
  public final TextView dialogAutoAcceptTextView;

  /**
   * Private, so bind is the only caller, and bind passes only views it has already checked for
   * null.
   */
  private DialogAutoAcceptBinding(@NonNull CardView rootView,
      @NonNull FancyButton dialogAutoAcceptFancyButton,
      @NonNull TextView dialogAutoAcceptOffTextView, @NonNull TextView dialogAutoAcceptOnTextView,
      @NonNull SwitchCompat dialogAutoAcceptSwitch, @NonNull TextView dialogAutoAcceptTextView) {
    this.rootView = rootView;
    this.dialogAutoAcceptFancyButton = dialogAutoAcceptFancyButton;
    this.dialogAutoAcceptOffTextView = dialogAutoAcceptOffTextView;
    this.dialogAutoAcceptOnTextView = dialogAutoAcceptOnTextView;
    this.dialogAutoAcceptSwitch = dialogAutoAcceptSwitch;
    this.dialogAutoAcceptTextView = dialogAutoAcceptTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, and
    // that root is what bind must receive; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_auto_accept, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoAcceptBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried, so only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.dialogAutoAcceptFancyButton;
      FancyButton dialogAutoAcceptFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutoAcceptFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogAutoAcceptOffTextView;
      TextView dialogAutoAcceptOffTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutoAcceptOffTextView == null) {
        break missingId;
      }

      id = R.id.dialogAutoAcceptOnTextView;
      TextView dialogAutoAcceptOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutoAcceptOnTextView == null) {
        break missingId;
      }

      id = R.id.dialogAutoAcceptSwitch;
      SwitchCompat dialogAutoAcceptSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutoAcceptSwitch == null) {
        break missingId;
      }

      id = R.id.dialogAutoAcceptTextView;
      TextView dialogAutoAcceptTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutoAcceptTextView == null) {
        break missingId;
      }

      return new DialogAutoAcceptBinding((CardView) rootView, dialogAutoAcceptFancyButton,
          dialogAutoAcceptOffTextView, dialogAutoAcceptOnTextView, dialogAutoAcceptSwitch,
          dialogAutoAcceptTextView);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
