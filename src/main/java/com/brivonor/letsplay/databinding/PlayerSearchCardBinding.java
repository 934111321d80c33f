/*
 * Wraps the player_search_card layout: the root card and twelve child views, each held in a typed
 * field so callers use fields instead of looking views up by id. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up every child id in a fixed order and either
 * returns a binding or throws, naming the first id it could not find. Every field is final and set
 * once in the private constructor, so a binding stays tied to the one tree it was built from.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class PlayerSearchCardBinding implements ViewBinding {
  /**
   * The card at the top of the layout, kept private and handed out through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final CircleImageView fitnessCircleImageView;

  @NonNull
  public final TextView fitnessTextView;

  @NonNull
  public final FancyButton messageFancyButton;

  @NonNull
  public final FancyButton moreFancyButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final CircleImageView skillCircleImageView;

  /**
   * A ConstraintLayout Group, so changing its visibility also changes the views it references in
   * the layout.
   */
  @NonNull
  public final Group skillGroup;

  @NonNull
  public final TextView skillTextView;

  @NonNull
  public final CircleImageView sportCircleImageView;

  @NonNull
  public final Group sportGroup;

  @NonNull
  public final TextView sportTextView;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found non-null.
   */
  private PlayerSearchCardBinding(@NonNull CardView rootView, @NonNull ImageView avatarImageView,
      @NonNull CircleImageView fitnessCircleImageView, @NonNull TextView fitnessTextView,
      @NonNull FancyButton messageFancyButton, @NonNull FancyButton moreFancyButton,
      @NonNull TextView nameTextView, @NonNull CircleImageView skillCircleImageView,
      @NonNull Group skillGroup, @NonNull TextView skillTextView,
      @NonNull CircleImageView sportCircleImageView, @NonNull Group sportGroup,
      @NonNull TextView sportTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.fitnessCircleImageView = fitnessCircleImageView;
    this.fitnessTextView = fitnessTextView;
    this.messageFancyButton = messageFancyButton;
    this.moreFancyButton = moreFancyButton;
    this.nameTextView = nameTextView;
    this.skillCircleImageView = skillCircleImageView;
    this.skillGroup = skillGroup;
    this.skillTextView = skillTextView;
    this.sportCircleImageView = sportCircleImageView;
    this.sportGroup = sportGroup;
    this.sportTextView = sportTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout_ attributes on the layout's root are not turned into
   * layout params.
   */
  @NonNull
  public static PlayerSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the parent build layout params for the root
    // while the call still returns the card itself; attaching is done by hand below so bind
    // receives the card and not the parent.
    View root = inflater.inflate(R.layout.player_search_card, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSearchCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the next id before its lookup, so a break leaves id on the missing view.
    // For example, if fitness_text_view is absent, the avatar and fitness circle are found, the
    // block exits there, and the nine later ids are never looked up.
    missingId: {
      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.fitness_circle_image_view;
      CircleImageView fitnessCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessCircleImageView == null) {
        break missingId;
      }

      id = R.id.fitness_text_view;
      TextView fitnessTextView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessTextView == null) {
        break missingId;
      }

      id = R.id.message_fancy_button;
      FancyButton messageFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (messageFancyButton == null) {
        break missingId;
      }

      id = R.id.more_fancy_button;
      FancyButton moreFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (moreFancyButton == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.skill_circle_image_view;
      CircleImageView skillCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (skillCircleImageView == null) {
        break missingId;
      }

      id = R.id.skill_group;
      Group skillGroup = ViewBindings.findChildViewById(rootView, id);
      if (skillGroup == null) {
        break missingId;
      }

      id = R.id.skill_text_view;
      TextView skillTextView = ViewBindings.findChildViewById(rootView, id);
      if (skillTextView == null) {
        break missingId;
      }

      id = R.id.sport_circle_image_view;
      CircleImageView sportCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (sportCircleImageView == null) {
        break missingId;
      }

      id = R.id.sport_group;
      Group sportGroup = ViewBindings.findChildViewById(rootView, id);
      if (sportGroup == null) {
        break missingId;
      }

      id = R.id.sport_text_view;
      TextView sportTextView = ViewBindings.findChildViewById(rootView, id);
      if (sportTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast needs rootView to be a CardView,
      // otherwise it throws ClassCastException.
      return new PlayerSearchCardBinding((CardView) rootView, avatarImageView,
          fitnessCircleImageView, fitnessTextView, messageFancyButton, moreFancyButton, nameTextView,
          skillCircleImageView, skillGroup, skillTextView, sportCircleImageView, sportGroup,
          sportTextView);
    }
    // Turns the missing id into its full resource name for the message, e.g. one ending in
    // id/fitness_text_view; this String can share the label's name because labels and variables
    // live in separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
