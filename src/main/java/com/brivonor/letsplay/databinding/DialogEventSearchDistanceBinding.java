/*
 * Binds the dialog_event_search_distance layout, a LinearLayout root holding seven required
 * children: two TextView labels, a postcode EditText, a RangeSeekBar, a SimpleSwitch, a Button and
 * a FancyButton. inflate loads the layout and passes the root to bind, which resolves the seven
 * ids one by one in field order, leaves the labeled block on the first null and otherwise
 * constructs the binding. Because construction is private and gated by bind, every public field of
 * an instance is non-null.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.RangeSeekBar;
import com.brivonor.letsplay.ui.views.SimpleSwitch;

public final class DialogEventSearchDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so any Button or subclass found under this id binds, and only Button members
   * are reachable through this field.
   */
  @NonNull
  public final Button dialogDistanceCancelFancyButton;

  @NonNull
  public final TextView dialogDistanceLocatingPostcodeTextView;

  @NonNull
  public final EditText dialogDistancePostcodeEditText;

  @NonNull
  public final RangeSeekBar dialogDistanceRangeSeekBar;

  @NonNull
  public final FancyButton dialogDistanceSaveFancyButton;

  @NonNull
  public final SimpleSwitch dialogDistanceSearchSimpleSwitch;

  @NonNull
  public final TextView dialogDistanceTextView;

  private DialogEventSearchDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogDistanceCancelFancyButton,
      @NonNull TextView dialogDistanceLocatingPostcodeTextView,
      @NonNull EditText dialogDistancePostcodeEditText,
      @NonNull RangeSeekBar dialogDistanceRangeSeekBar,
      @NonNull FancyButton dialogDistanceSaveFancyButton,
      @NonNull SimpleSwitch dialogDistanceSearchSimpleSwitch,
      @NonNull TextView dialogDistanceTextView) {
    this.rootView = rootView;
    this.dialogDistanceCancelFancyButton = dialogDistanceCancelFancyButton;
    this.dialogDistanceLocatingPostcodeTextView = dialogDistanceLocatingPostcodeTextView;
    this.dialogDistancePostcodeEditText = dialogDistancePostcodeEditText;
    this.dialogDistanceRangeSeekBar = dialogDistanceRangeSeekBar;
    this.dialogDistanceSaveFancyButton = dialogDistanceSaveFancyButton;
    this.dialogDistanceSearchSimpleSwitch = dialogDistanceSearchSimpleSwitch;
    this.dialogDistanceTextView = dialogDistanceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventSearchDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventSearchDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can supply layout params without the root being added twice when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_event_search_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventSearchDistanceBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Seven lookups in field order; when several views are missing, only the earliest in this
      // sequence is reported.
      id = R.id.dialogDistanceCancelFancyButton;
      Button dialogDistanceCancelFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogDistanceCancelFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogDistanceLocatingPostcodeTextView;
      TextView dialogDistanceLocatingPostcodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogDistanceLocatingPostcodeTextView == null) {
        break missingId;
      }

      id = R.id.dialogDistancePostcodeEditText;
      EditText dialogDistancePostcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogDistancePostcodeEditText == null) {
        break missingId;
      }

      id = R.id.dialogDistanceRangeSeekBar;
      // A view under this id that is not a RangeSeekBar throws ClassCastException at the
      // assignment, not the missing-view error below.
      RangeSeekBar dialogDistanceRangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogDistanceRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.dialogDistanceSaveFancyButton;
      FancyButton dialogDistanceSaveFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogDistanceSaveFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogDistanceSearchSimpleSwitch;
      SimpleSwitch dialogDistanceSearchSimpleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dialogDistanceSearchSimpleSwitch == null) {
        break missingId;
      }

      id = R.id.dialogDistanceTextView;
      TextView dialogDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogDistanceTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogEventSearchDistanceBinding((LinearLayout) rootView,
          dialogDistanceCancelFancyButton, dialogDistanceLocatingPostcodeTextView,
          dialogDistancePostcodeEditText, dialogDistanceRangeSeekBar, dialogDistanceSaveFancyButton,
          dialogDistanceSearchSimpleSwitch, dialogDistanceTextView);
    }
    // For an absent switch, id still equals R.id.dialogDistanceSearchSimpleSwitch, so the message
    // ends with a name of the form package:id/dialogDistanceSearchSimpleSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
