/*
 * Wraps one row of the add-to-squad list: a LinearLayout root with a CheckBox, a name TextView, a
 * LetterImageView and a ProgressBar. inflate creates a new row, while bind maps a root that
 * already exists. Both return an instance only when every one of the four children was found, and
 * otherwise throw naming the first missing id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.LetterImageView;

public final class ActivityAddToSquadListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox addToSquadCheckBox;

  @NonNull
  public final TextView addToSquadNameTextView;

  @NonNull
  public final LetterImageView addToSquadProfileLetterImageView;

  @NonNull
  public final ProgressBar addToSquadProgressBar;

  /**
   * Private, so instances come only from bind after all four lookups have succeeded; every field
   * is therefore non-null from the moment the object exists.
   */
  private ActivityAddToSquadListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox addToSquadCheckBox, @NonNull TextView addToSquadNameTextView,
      @NonNull LetterImageView addToSquadProfileLetterImageView,
      @NonNull ProgressBar addToSquadProgressBar) {
    this.rootView = rootView;
    this.addToSquadCheckBox = addToSquadCheckBox;
    this.addToSquadNameTextView = addToSquadNameTextView;
    this.addToSquadProfileLetterImageView = addToSquadProfileLetterImageView;
    this.addToSquadProgressBar = addToSquadProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddToSquadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddToSquadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the row's root even when attachToParent is false.
    // Attaching happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_to_squad_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddToSquadListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first is reported;
      // the CheckBox is checked before the name, image and progress views.
      id = R.id.addToSquadCheckBox;
      CheckBox addToSquadCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addToSquadCheckBox == null) {
        break missingId;
      }

      id = R.id.addToSquadNameTextView;
      TextView addToSquadNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (addToSquadNameTextView == null) {
        break missingId;
      }

      id = R.id.addToSquadProfileLetterImageView;
      // A view of the wrong class under this id throws ClassCastException at this assignment,
      // since the generic lookup is cast to LetterImageView here.
      LetterImageView addToSquadProfileLetterImageView = ViewBindings.findChildViewById(rootView, id);
      if (addToSquadProfileLetterImageView == null) {
        break missingId;
      }

      id = R.id.addToSquadProgressBar;
      ProgressBar addToSquadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addToSquadProgressBar == null) {
        break missingId;
      }

      return new ActivityAddToSquadListItemBinding((LinearLayout) rootView, addToSquadCheckBox,
          addToSquadNameTextView, addToSquadProfileLetterImageView, addToSquadProgressBar);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown to these resources, and
    // in that case its exception replaces the message built on the next line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
