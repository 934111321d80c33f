/*
 * Binds the views of the dialog_new_play layout to typed fields, so callers can reach the dialog's
 * text views, buttons, guideline and image views without repeated lookups. Callers either use
 * inflate, which creates the layout and passes its root to bind, or call bind on a view they
 * already hold. bind looks up every required child by id and throws if any is absent, so a
 * constructed instance always holds a non-null reference in each field. Instances hold no other
 * state, and their final fields never change after construction.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * Every field is final and set once in the private constructor, which only bind reaches, so no
 * instance exists with a missing view.
 */
public final class DialogNewPlayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to ConstraintLayout, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogNewPlayDateTextView;

  @NonNull
  public final Button dialogNewPlayDismissButton;

  @NonNull
  public final FancyButton dialogNewPlayEditFancyButton;

  @NonNull
  public final FancyButton dialogNewPlaySendInvitesFancyButton;

  @NonNull
  public final TextView dialogNewPlayTimeTextView;

  @NonNull
  public final TextView dialogNewPlayTitleTextView;

  @NonNull
  public final TextView dialogNewPlayVenueTextView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView textView43;

  /**
   * Stores the references without checks of its own, because bind has already rejected any null
   * lookup before calling it.
   */
  private DialogNewPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogNewPlayDateTextView, @NonNull Button dialogNewPlayDismissButton,
      @NonNull FancyButton dialogNewPlayEditFancyButton,
      @NonNull FancyButton dialogNewPlaySendInvitesFancyButton,
      @NonNull TextView dialogNewPlayTimeTextView, @NonNull TextView dialogNewPlayTitleTextView,
      @NonNull TextView dialogNewPlayVenueTextView, @NonNull Guideline guideline5,
      @NonNull ImageView imageView24, @NonNull ImageView imageView25,
      @NonNull ImageView imageView26, @NonNull TextView textView43) {
    this.rootView = rootView;
    this.dialogNewPlayDateTextView = dialogNewPlayDateTextView;
    this.dialogNewPlayDismissButton = dialogNewPlayDismissButton;
    this.dialogNewPlayEditFancyButton = dialogNewPlayEditFancyButton;
    this.dialogNewPlaySendInvitesFancyButton = dialogNewPlaySendInvitesFancyButton;
    this.dialogNewPlayTimeTextView = dialogNewPlayTimeTextView;
    this.dialogNewPlayTitleTextView = dialogNewPlayTitleTextView;
    this.dialogNewPlayVenueTextView = dialogNewPlayVenueTextView;
    this.guideline5 = guideline5;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created with no parent and left detached.
   */
  @NonNull
  public static DialogNewPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than the
    // parent, and bind gets the dialog's own view; a passed parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_new_play, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, in field order, and builds the binding only if
   * all of them are found.
   */
  @NonNull
  public static DialogNewPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out of this labelled block with id still holding the id
    // that failed, so the code after the block can name the first missing view; views later in the
    // order are never searched.
    missingId: {
      id = R.id.dialogNewPlayDateTextView;
      TextView dialogNewPlayDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogNewPlayDateTextView == null) {
        break missingId;
      }

      id = R.id.dialogNewPlayDismissButton;
      Button dialogNewPlayDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNewPlayDismissButton == null) {
        break missingId;
      }

      id = R.id.dialogNewPlayEditFancyButton;
      FancyButton dialogNewPlayEditFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNewPlayEditFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogNewPlaySendInvitesFancyButton;
      FancyButton dialogNewPlaySendInvitesFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNewPlaySendInvitesFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogNewPlayTimeTextView;
      TextView dialogNewPlayTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogNewPlayTimeTextView == null) {
        break missingId;
      }

      id = R.id.dialogNewPlayTitleTextView;
      TextView dialogNewPlayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogNewPlayTitleTextView == null) {
        break missingId;
      }

      id = R.id.dialogNewPlayVenueTextView;
      TextView dialogNewPlayVenueTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogNewPlayVenueTextView == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new DialogNewPlayBinding((ConstraintLayout) rootView, dialogNewPlayDateTextView,
          dialogNewPlayDismissButton, dialogNewPlayEditFancyButton,
          dialogNewPlaySendInvitesFancyButton, dialogNewPlayTimeTextView,
          dialogNewPlayTitleTextView, dialogNewPlayVenueTextView, guideline5, imageView24,
          imageView25, imageView26, textView43);
    }
    // For example, if the date text view is found but the dismiss button is not, id holds
    // R.id.dialogNewPlayDismissButton here and getResourceName returns a name ending in
    // id/dialogNewPlayDismissButton for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned; the caller gets this exception instead of a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
