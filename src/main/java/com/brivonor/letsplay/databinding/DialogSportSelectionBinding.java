/*
 * Binds the dialog_sport_selection layout, whose root must be a ConstraintLayout, to five typed
 * fields: two FancyButtons, a CustomEditText, a RecyclerView and a TextView. A caller either
 * inflates through one of the inflate overloads or binds an existing view directly, and both
 * routes run bind. bind resolves the IDs in a fixed order and throws on the first one it cannot
 * find, so a returned binding never holds a null field.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomEditText;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogSportSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton dSportSelectionCloseFancyButton;

  @NonNull
  public final CustomEditText dSportSelectionCustomEditText;

  @NonNull
  public final FancyButton dSportSelectionFancyButton;

  @NonNull
  public final RecyclerView dSportSelectionRecyclerView;

  @NonNull
  public final TextView textView19;

  private DialogSportSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton dSportSelectionCloseFancyButton,
      @NonNull CustomEditText dSportSelectionCustomEditText,
      @NonNull FancyButton dSportSelectionFancyButton,
      @NonNull RecyclerView dSportSelectionRecyclerView, @NonNull TextView textView19) {
    this.rootView = rootView;
    this.dSportSelectionCloseFancyButton = dSportSelectionCloseFancyButton;
    this.dSportSelectionCustomEditText = dSportSelectionCustomEditText;
    this.dSportSelectionFancyButton = dSportSelectionFancyButton;
    this.dSportSelectionRecyclerView = dSportSelectionRecyclerView;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSportSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached, and no parent's layout params are built
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below, so the returned root
    // is the layout's top view rather than parent.
    View root = inflater.inflate(R.layout.dialog_sport_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.dSportSelectionCloseFancyButton;
      // findChildViewById is generic, so this assignment casts the result; a view with this ID but
      // of another type throws ClassCastException instead of breaking out.
      FancyButton dSportSelectionCloseFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dSportSelectionCloseFancyButton == null) {
        break missingId;
      }

      id = R.id.dSportSelectionCustomEditText;
      CustomEditText dSportSelectionCustomEditText = ViewBindings.findChildViewById(rootView, id);
      if (dSportSelectionCustomEditText == null) {
        break missingId;
      }

      id = R.id.dSportSelectionFancyButton;
      FancyButton dSportSelectionFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dSportSelectionFancyButton == null) {
        break missingId;
      }

      id = R.id.dSportSelectionRecyclerView;
      RecyclerView dSportSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dSportSelectionRecyclerView == null) {
        break missingId;
      }

      // This is the last lookup, so if textView19 and an earlier view are both absent, the earlier
      // ID is the one reported.
      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogSportSelectionBinding((ConstraintLayout) rootView,
          dSportSelectionCloseFancyButton, dSportSelectionCustomEditText,
          dSportSelectionFancyButton, dSportSelectionRecyclerView, textView19);
    }
    // getResourceName yields the package:type/entry form, for example
    // "com.brivonor.letsplay:id/textView19".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown, not returned, so a layout that lacks any of the five IDs fails at
    // bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
