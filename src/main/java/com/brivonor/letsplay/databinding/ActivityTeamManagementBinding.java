/*
 * Gives typed access to the views of the activity_team_management layout. inflate builds the view
 * tree and hands its root to bind, which finds fifteen required child views by id and stores them,
 * with the root, in final public fields. A caller can also pass an already inflated root straight
 * to bind. On either path a missing view stops construction with an exception, so a returned
 * instance always has every field set. getRoot returns that same root so it can be shown or
 * attached.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, through the private constructor, and hold nothing but view
 * references fixed at construction.
 */
@SuppressWarnings("all")
public final class ActivityTeamManagementBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout; a layout with another root type makes
   * bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null because bind returns only after every lookup succeeded. The
   * declared type must match the widget class in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RadioButton teamManagementBalancedTeamsRadioButton;

  @NonNull
  public final RadioButton teamManagementCaptainsRadioButton;

  @NonNull
  public final TextView teamManagementEventNameTextView;

  @NonNull
  public final TextView teamManagementEventTimeTextView;

  @NonNull
  public final RelativeLayout teamManagementHeaderView;

  @NonNull
  public final RelativeLayout teamManagementInfoView;

  @NonNull
  public final RadioGroup teamManagementModeRadioGroup;

  @NonNull
  public final RadioButton teamManagementRandomTeamsRadioButton;

  @NonNull
  public final RecyclerView teamManagementRecyclerView;

  @NonNull
  public final FancyButton teamManagementSaveButton;

  @NonNull
  public final ImageView teamManagementShakeImageView;

  /**
   * This CircleImageView is the de.hdodenhof library class, not the app's own ui.views class used
   * by the item bindings; changing the widget class in the layout means changing this type as
   * well.
   */
  @NonNull
  public final CircleImageView teamManagementSportImageView;

  @NonNull
  public final TextView teamManagementTeamSizeTextView;

  @NonNull
  public final RelativeLayout teamManagementTeamSizeView;

  /**
   * This is the androidx appcompat Toolbar, so the layout must declare that class rather than the
   * platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar teamManagementToolbar;

  /**
   * Stores the references without checking them; bind has already ensured none is null before it
   * calls this.
   */
  private ActivityTeamManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton teamManagementBalancedTeamsRadioButton,
      @NonNull RadioButton teamManagementCaptainsRadioButton,
      @NonNull TextView teamManagementEventNameTextView,
      @NonNull TextView teamManagementEventTimeTextView,
      @NonNull RelativeLayout teamManagementHeaderView,
      @NonNull RelativeLayout teamManagementInfoView,
      @NonNull RadioGroup teamManagementModeRadioGroup,
      @NonNull RadioButton teamManagementRandomTeamsRadioButton,
      @NonNull RecyclerView teamManagementRecyclerView,
      @NonNull FancyButton teamManagementSaveButton,
      @NonNull ImageView teamManagementShakeImageView,
      @NonNull CircleImageView teamManagementSportImageView,
      @NonNull TextView teamManagementTeamSizeTextView,
      @NonNull RelativeLayout teamManagementTeamSizeView, @NonNull Toolbar teamManagementToolbar) {
    this.rootView = rootView;
    this.teamManagementBalancedTeamsRadioButton = teamManagementBalancedTeamsRadioButton;
    this.teamManagementCaptainsRadioButton = teamManagementCaptainsRadioButton;
    this.teamManagementEventNameTextView = teamManagementEventNameTextView;
    this.teamManagementEventTimeTextView = teamManagementEventTimeTextView;
    this.teamManagementHeaderView = teamManagementHeaderView;
    this.teamManagementInfoView = teamManagementInfoView;
    this.teamManagementModeRadioGroup = teamManagementModeRadioGroup;
    this.teamManagementRandomTeamsRadioButton = teamManagementRandomTeamsRadioButton;
    this.teamManagementRecyclerView = teamManagementRecyclerView;
    this.teamManagementSaveButton = teamManagementSaveButton;
    this.teamManagementShakeImageView = teamManagementShakeImageView;
    this.teamManagementSportImageView = teamManagementSportImageView;
    this.teamManagementTeamSizeTextView = teamManagementTeamSizeTextView;
    this.teamManagementTeamSizeView = teamManagementTeamSizeView;
    this.teamManagementToolbar = teamManagementToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, not a new inflation.
    return rootView;
  }

  @NonNull
  public static ActivityTeamManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // so the root's layout attributes in the XML are not turned into layout parameters at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the call returns the layout's own root,
    // which bind needs; with true, LayoutInflater would return the parent instead. The parent is
    // still passed so the root gets layout parameters that fit it.
    View root = inflater.inflate(R.layout.activity_team_management, parent, false);
    // Attaching is done here by hand after inflation; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamManagementBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup fails, the break leaves it at that
    // failing id, which the code after the block turns into the message.
    int id;
    // Labeled block: any break missingId skips the return and falls through to the throw. The
    // label and the later String variable share a name, which Java allows because labels live in
    // their own namespace.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the first is named. For example, with both the captains button and the
      // toolbar absent, the message names teamManagementCaptainsRadioButton.
      id = R.id.teamManagementBalancedTeamsRadioButton;
      // findChildViewById returns null when no view with this id is found under rootView; its
      // generic result is cast to the declared type on assignment.
      RadioButton teamManagementBalancedTeamsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementBalancedTeamsRadioButton == null) {
        break missingId;
      }

      id = R.id.teamManagementCaptainsRadioButton;
      RadioButton teamManagementCaptainsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementCaptainsRadioButton == null) {
        break missingId;
      }

      id = R.id.teamManagementEventNameTextView;
      TextView teamManagementEventNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementEventNameTextView == null) {
        break missingId;
      }

      id = R.id.teamManagementEventTimeTextView;
      TextView teamManagementEventTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementEventTimeTextView == null) {
        break missingId;
      }

      id = R.id.teamManagementHeaderView;
      RelativeLayout teamManagementHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementHeaderView == null) {
        break missingId;
      }

      id = R.id.teamManagementInfoView;
      RelativeLayout teamManagementInfoView = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementInfoView == null) {
        break missingId;
      }

      id = R.id.teamManagementModeRadioGroup;
      RadioGroup teamManagementModeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementModeRadioGroup == null) {
        break missingId;
      }

      id = R.id.teamManagementRandomTeamsRadioButton;
      RadioButton teamManagementRandomTeamsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementRandomTeamsRadioButton == null) {
        break missingId;
      }

      id = R.id.teamManagementRecyclerView;
      RecyclerView teamManagementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementRecyclerView == null) {
        break missingId;
      }

      id = R.id.teamManagementSaveButton;
      FancyButton teamManagementSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementSaveButton == null) {
        break missingId;
      }

      id = R.id.teamManagementShakeImageView;
      ImageView teamManagementShakeImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementShakeImageView == null) {
        break missingId;
      }

      id = R.id.teamManagementSportImageView;
      CircleImageView teamManagementSportImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementSportImageView == null) {
        break missingId;
      }

      id = R.id.teamManagementTeamSizeTextView;
      TextView teamManagementTeamSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementTeamSizeTextView == null) {
        break missingId;
      }

      id = R.id.teamManagementTeamSizeView;
      RelativeLayout teamManagementTeamSizeView = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementTeamSizeView == null) {
        break missingId;
      }

      id = R.id.teamManagementToolbar;
      Toolbar teamManagementToolbar = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementToolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views; the cast requires the root
      // to be a ConstraintLayout.
      return new ActivityTeamManagementBinding((ConstraintLayout) rootView,
          teamManagementBalancedTeamsRadioButton, teamManagementCaptainsRadioButton,
          teamManagementEventNameTextView, teamManagementEventTimeTextView,
          teamManagementHeaderView, teamManagementInfoView, teamManagementModeRadioGroup,
          teamManagementRandomTeamsRadioButton, teamManagementRecyclerView, teamManagementSaveButton,
          teamManagementShakeImageView, teamManagementSportImageView,
          teamManagementTeamSizeTextView, teamManagementTeamSizeView, teamManagementToolbar);
    }
    // Converts the numeric id to its full resource name, such as
    // "com.brivonor.letsplay:id/teamManagementToolbar". The message then says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type says only that a required view is absent; which view is absent appears
    // only in the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
