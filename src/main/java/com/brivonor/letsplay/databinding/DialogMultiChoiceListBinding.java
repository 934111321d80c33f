/*
 * Binds the dialog_multi_choice_list layout, giving typed access to title and heading TextViews, a
 * RecyclerView, a dismiss Button and a save FancyButton. An instance comes from inflate or bind.
 * inflate produces the detached root and, if asked, adds it to a parent before passing it to bind.
 * bind resolves the five children in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find, so a returned binding has every field set.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogMultiChoiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogMultiChoiceDismissButton;

  @NonNull
  public final TextView dialogMultiChoiceHeadingTextView;

  /**
   * The list view. This binding only locates it; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView dialogMultiChoiceRecyclerView;

  @NonNull
  public final FancyButton dialogMultiChoiceSaveFancyButton;

  @NonNull
  public final TextView dialogMultiChoiceTitleTextView;

  /**
   * Private, so instances exist only once bind has found all five children.
   */
  private DialogMultiChoiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogMultiChoiceDismissButton,
      @NonNull TextView dialogMultiChoiceHeadingTextView,
      @NonNull RecyclerView dialogMultiChoiceRecyclerView,
      @NonNull FancyButton dialogMultiChoiceSaveFancyButton,
      @NonNull TextView dialogMultiChoiceTitleTextView) {
    this.rootView = rootView;
    this.dialogMultiChoiceDismissButton = dialogMultiChoiceDismissButton;
    this.dialogMultiChoiceHeadingTextView = dialogMultiChoiceHeadingTextView;
    this.dialogMultiChoiceRecyclerView = dialogMultiChoiceRecyclerView;
    this.dialogMultiChoiceSaveFancyButton = dialogMultiChoiceSaveFancyButton;
    this.dialogMultiChoiceTitleTextView = dialogMultiChoiceTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate, so the returned view is always the dialog root. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_multi_choice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiChoiceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return and jumps to the error path with id still set to the failed lookup.
    // For example, if only the RecyclerView is absent, the dismiss and heading lookups pass and id
    // ends on dialogMultiChoiceRecyclerView.
    missingId: {
      id = R.id.dialogMultiChoiceDismissButton;
      Button dialogMultiChoiceDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMultiChoiceDismissButton == null) {
        break missingId;
      }

      id = R.id.dialogMultiChoiceHeadingTextView;
      TextView dialogMultiChoiceHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMultiChoiceHeadingTextView == null) {
        break missingId;
      }

      id = R.id.dialogMultiChoiceRecyclerView;
      RecyclerView dialogMultiChoiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMultiChoiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialogMultiChoiceSaveFancyButton;
      FancyButton dialogMultiChoiceSaveFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMultiChoiceSaveFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogMultiChoiceTitleTextView;
      TextView dialogMultiChoiceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMultiChoiceTitleTextView == null) {
        break missingId;
      }

      return new DialogMultiChoiceListBinding((ConstraintLayout) rootView,
          dialogMultiChoiceDismissButton, dialogMultiChoiceHeadingTextView,
          dialogMultiChoiceRecyclerView, dialogMultiChoiceSaveFancyButton,
          dialogMultiChoiceTitleTextView);
    }
    // The message carries the full resource name rather than the int, so the failing view can be
    // read directly from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
