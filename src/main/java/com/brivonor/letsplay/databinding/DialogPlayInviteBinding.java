/*
 * Binds the dialog_play_invite layout: a ConstraintLayout root with four text views, three
 * buttons, two image views, a divider, a frame layout and a nested ConstraintLayout. inflate
 * creates the layout and passes its root to bind, which resolves twelve children in a fixed order
 * and throws NullPointerException naming the first missing id. Most fields are filled from
 * snake_case ids, so a field's name and the id that fills it differ in spelling. Instances hold
 * only these final references.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogPlayInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final FancyButton dismissFancyButton;

  /**
   * Bound as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView eventNameTextView;

  @NonNull
  public final FancyButton inFancyButton;

  /**
   * Typed and checked as a FrameLayout; a view of another class under this id would fail with
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final FrameLayout invitedAnimationView;

  /**
   * A ConstraintLayout nested inside the root and bound separately from rootView; getRoot returns
   * the outer layout, not this one.
   */
  @NonNull
  public final ConstraintLayout invitedView;

  @NonNull
  public final FancyButton outFancyButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView venueTextView;

  /**
   * Only bind calls this, after all twelve lookups have returned non-null.
   */
  private DialogPlayInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull TextView dateTextView,
      @NonNull FancyButton dismissFancyButton, @NonNull View divider,
      @NonNull TextView eventNameTextView, @NonNull FancyButton inFancyButton,
      @NonNull FrameLayout invitedAnimationView, @NonNull ConstraintLayout invitedView,
      @NonNull FancyButton outFancyButton, @NonNull TextView titleTextView,
      @NonNull TextView venueTextView) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.dateTextView = dateTextView;
    this.dismissFancyButton = dismissFancyButton;
    this.divider = divider;
    this.eventNameTextView = eventNameTextView;
    this.inFancyButton = inFancyButton;
    this.invitedAnimationView = invitedAnimationView;
    this.invitedView = invitedView;
    this.outFancyButton = outFancyButton;
    this.titleTextView = titleTextView;
    this.venueTextView = venueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated ConstraintLayout rather than the parent;
    // a passed parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.dialog_play_invite, parent, false);
    // Attaching needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // id; later views are not searched.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      // From here on the ids are snake_case, so date_text_view fills dateTextView, and the error
      // message reports the id spelling, not the field name.
      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dismiss_fancy_button;
      FancyButton dismissFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissFancyButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.event_name_text_view;
      TextView eventNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTextView == null) {
        break missingId;
      }

      id = R.id.in_fancy_button;
      FancyButton inFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (inFancyButton == null) {
        break missingId;
      }

      id = R.id.invited_animation_view;
      FrameLayout invitedAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (invitedAnimationView == null) {
        break missingId;
      }

      id = R.id.invited_view;
      ConstraintLayout invitedView = ViewBindings.findChildViewById(rootView, id);
      if (invitedView == null) {
        break missingId;
      }

      id = R.id.out_fancy_button;
      FancyButton outFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (outFancyButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.venue_text_view;
      TextView venueTextView = ViewBindings.findChildViewById(rootView, id);
      if (venueTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the root element to be a
      // ConstraintLayout.
      return new DialogPlayInviteBinding((ConstraintLayout) rootView, appCompatImageView3,
          appCompatImageView4, dateTextView, dismissFancyButton, divider, eventNameTextView,
          inFancyButton, invitedAnimationView, invitedView, outFancyButton, titleTextView,
          venueTextView);
    }
    // For example, if every view up to the divider is found but event_name_text_view is not, id
    // holds R.id.event_name_text_view here and the message ends with id/event_name_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
