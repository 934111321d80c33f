/*
 * Binds the activity_team_management_child_item layout. inflate builds the view tree and passes
 * its root to bind, which looks up four required child views by id and keeps them, with the
 * ConstraintLayout root, in final public fields. A missing view makes bind throw with that view's
 * resource name, so every field of a returned instance is set.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;

/**
 * Constructed only by bind, through the private constructor.
 */
@SuppressWarnings("all")
public final class ActivityTeamManagementChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here CircleImageView is the app's own ui.views class, not the library class the team
   * management screen uses. The layout must declare this class or bind's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView teamManagementCircleImageView;

  /**
   * An androidx.emoji EmojiTextView; the layout has to declare that class or a subclass of it for
   * bind to succeed.
   */
  @NonNull
  public final EmojiTextView teamManagementEmojiTextView;

  @NonNull
  public final TextView teamManagementLabelTextView;

  @NonNull
  public final TextView teamManagementPlayerNameTextView;

  private ActivityTeamManagementChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView teamManagementCircleImageView,
      @NonNull EmojiTextView teamManagementEmojiTextView,
      @NonNull TextView teamManagementLabelTextView,
      @NonNull TextView teamManagementPlayerNameTextView) {
    this.rootView = rootView;
    this.teamManagementCircleImageView = teamManagementCircleImageView;
    this.teamManagementEmojiTextView = teamManagementEmojiTextView;
    this.teamManagementLabelTextView = teamManagementLabelTextView;
    this.teamManagementPlayerNameTextView = teamManagementPlayerNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamManagementChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamManagementChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. The parent only supplies
    // layout parameters; attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.activity_team_management_child_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamManagementChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are checked in the order circle image, emoji text, label text, player name. The
    // first one that is missing breaks out of this block with id still set to it, leading to the
    // throw below.
    missingId: {
      id = R.id.teamManagementCircleImageView;
      CircleImageView teamManagementCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementCircleImageView == null) {
        break missingId;
      }

      id = R.id.teamManagementEmojiTextView;
      EmojiTextView teamManagementEmojiTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementEmojiTextView == null) {
        break missingId;
      }

      id = R.id.teamManagementLabelTextView;
      TextView teamManagementLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementLabelTextView == null) {
        break missingId;
      }

      id = R.id.teamManagementPlayerNameTextView;
      TextView teamManagementPlayerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementPlayerNameTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here; any other root type throws ClassCastException.
      return new ActivityTeamManagementChildItemBinding((ConstraintLayout) rootView,
          teamManagementCircleImageView, teamManagementEmojiTextView, teamManagementLabelTextView,
          teamManagementPlayerNameTextView);
    }
    // Turns the failed numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
