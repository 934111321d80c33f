/*
 * Binds one sport card in a profile list under a CardView root, exposing a shapeable image and two
 * text views whose ids name them sport name and skill. Both inflate overloads end in bind, which
 * looks the three views up in that order. bind returns a binding only when all three exist, and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityProfileSportListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView sportImageView;

  @NonNull
  public final TextView sportNameTextView;

  @NonNull
  public final TextView sportSkillTextView;

  private ActivityProfileSportListItemBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView sportImageView, @NonNull TextView sportNameTextView,
      @NonNull TextView sportSkillTextView) {
    this.rootView = rootView;
    this.sportImageView = sportImageView;
    this.sportNameTextView = sportNameTextView;
    this.sportSkillTextView = sportSkillTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, leaving the caller to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_profile_sport_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSportListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break exits with id set to the failed lookup. For example, a card with an image but no
    // name view stops at the second step and never checks sportSkillTextView.
    missingId: {
      id = R.id.sportImageView;
      ShapeableImageView sportImageView = ViewBindings.findChildViewById(rootView, id);
      if (sportImageView == null) {
        break missingId;
      }

      id = R.id.sportNameTextView;
      TextView sportNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sportNameTextView == null) {
        break missingId;
      }

      id = R.id.sportSkillTextView;
      TextView sportSkillTextView = ViewBindings.findChildViewById(rootView, id);
      if (sportSkillTextView == null) {
        break missingId;
      }

      // The root view must be a CardView, or this cast throws ClassCastException.
      return new ActivityProfileSportListItemBinding((CardView) rootView, sportImageView,
          sportNameTextView, sportSkillTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as
    // "com.brivonor.letsplay:id/sportSkillTextView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
