/*
 * Gives typed, final references to the root and 65 child views of the profile layout, so callers
 * reach them as fields instead of repeated id lookups. Both inflate overloads build
 * R.layout.activity_profile and pass the new root to bind, and bind can also be called on a
 * hierarchy that already exists. bind looks up 64 child ids one at a time under the root and
 * treats the root itself as the SwipeRefreshLayout. It calls the private constructor only after
 * every lookup has succeeded, so no instance ever holds a null field. A missing id ends binding
 * with a NullPointerException that names that id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.HorizontalProgressBar;

/**
 * Every field is final and set exactly once in the constructor, so a binding stays tied to the
 * hierarchy it was built from. If the layout is inflated again, a new binding is needed, because
 * the old references still point at the old views.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind stores the same object here and in
   * profileRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * This field and every public field below are non-null once an instance exists. bind throws
   * before reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView21;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so toggling
   * this field shows or hides that set together. Setting visibility on one member directly can be
   * overridden when the group updates.
   */
  @NonNull
  public final Group profileAboutGroup;

  @NonNull
  public final FancyButton profileAboutMoreFancyButton;

  @NonNull
  public final TextView profileAboutTextView;

  @NonNull
  public final TextView profileAboutTitleTextView;

  @NonNull
  public final CircleImageView profileAddAvatarImageView;

  @NonNull
  public final FancyButton profileAddFriendButton;

  @NonNull
  public final TextView profileAddFriendTextView;

  @NonNull
  public final FancyButton profileBackFancyButton;

  /**
   * A Barrier draws nothing; its position follows the outer edge of the views it references. It is
   * bound and checked like any other id, so the layout must still contain it for bind to succeed.
   */
  @NonNull
  public final Barrier profileBarrier;

  @NonNull
  public final TextView profileBlockedTextView;

  /**
   * Progress view from the at.grabner.circleprogress library. The binding only locates it; values
   * and colours are left to the caller.
   */
  @NonNull
  public final CircleProgressView profileCircleProgressView;

  @NonNull
  public final FancyButton profileEditExperienceFancyButton;

  @NonNull
  public final FancyButton profileEditPositionsFancyButton;

  @NonNull
  public final Group profileExperienceGroup;

  /**
   * The binding only finds this RecyclerView. It shows no items until the caller attaches a layout
   * manager and an adapter. The same holds for the other three RecyclerView fields.
   */
  @NonNull
  public final RecyclerView profileExperienceLevelsRecyclerView;

  /**
   * Instance of the app's own HorizontalProgressBar class from ui.views. The lookup fails with a
   * ClassCastException if the view under this id is of another class.
   */
  @NonNull
  public final HorizontalProgressBar profileFitnessHorizontalProgressBar;

  @NonNull
  public final TextView profileGamesPlayedCountTextView;

  @NonNull
  public final LinearLayout profileGamesPlayedView;

  @NonNull
  public final ConstraintLayout profileHeaderView;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final FancyButton profileInviteButton;

  @NonNull
  public final Group profileLastActiveGroup;

  @NonNull
  public final TextView profileLastActiveTextView;

  @NonNull
  public final TextView profileLocationTextView;

  @NonNull
  public final ImageView profileLookingForClubImageView;

  @NonNull
  public final FancyButton profileMenuFancyButton;

  @NonNull
  public final FancyButton profileMenuShareFancyButton;

  @NonNull
  public final FancyButton profileMessageButton;

  @NonNull
  public final LinearLayout profileMvpCountView;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final LinearLayout profileOrganisingCountView;

  @NonNull
  public final RecyclerView profileOrgsRecyclerView;

  /**
   * Separators are typed as plain View, so any view class under these ids satisfies the lookup.
   */
  @NonNull
  public final View profileOrgsSeparatorView;

  @NonNull
  public final ConstraintLayout profileOrgsView;

  @NonNull
  public final LinearLayout profilePlayerOptionsView;

  @NonNull
  public final Group profilePositionsGroup;

  @NonNull
  public final RecyclerView profilePositionsRecyclerView;

  @NonNull
  public final ConstraintLayout profileRatingsView;

  /**
   * The same object as rootView, not a separate child. bind assigns the root here without a
   * lookup, so listeners set through this field or through getRoot reach the same layout.
   */
  @NonNull
  public final SwipeRefreshLayout profileRefreshLayout;

  @NonNull
  public final HorizontalProgressBar profileReliabilityHorizontalProgressBar;

  @NonNull
  public final View profileSeparatorView;

  @NonNull
  public final RecyclerView profileSportsRecyclerView;

  @NonNull
  public final View profileSportsSeparatorView;

  @NonNull
  public final TextView profileStatsHeaderTextView;

  @NonNull
  public final TextView profileStatsMvpCountTextView;

  @NonNull
  public final TextView profileStatsOrganisingCountTextView;

  @NonNull
  public final View profileStatsSeparatorView;

  @NonNull
  public final ConstraintLayout profileStatsView;

  @NonNull
  public final ConstraintLayout profileToolbarView;

  @NonNull
  public final ImageView profileVolunteerImageView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so bind is the only way to get an instance, which guarantees every argument was
   * found. Parameters follow field order, and the call in bind passes them in that same order.
   * Many parameters share the type TextView, so two of them put in the wrong order would compile
   * and silently swap views.
   */
  private ActivityProfileBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView imageView11,
      @NonNull ImageView imageView21, @NonNull Group profileAboutGroup,
      @NonNull FancyButton profileAboutMoreFancyButton, @NonNull TextView profileAboutTextView,
      @NonNull TextView profileAboutTitleTextView,
      @NonNull CircleImageView profileAddAvatarImageView,
      @NonNull FancyButton profileAddFriendButton, @NonNull TextView profileAddFriendTextView,
      @NonNull FancyButton profileBackFancyButton, @NonNull Barrier profileBarrier,
      @NonNull TextView profileBlockedTextView,
      @NonNull CircleProgressView profileCircleProgressView,
      @NonNull FancyButton profileEditExperienceFancyButton,
      @NonNull FancyButton profileEditPositionsFancyButton,
      @NonNull Group profileExperienceGroup,
      @NonNull RecyclerView profileExperienceLevelsRecyclerView,
      @NonNull HorizontalProgressBar profileFitnessHorizontalProgressBar,
      @NonNull TextView profileGamesPlayedCountTextView,
      @NonNull LinearLayout profileGamesPlayedView,
      @NonNull ConstraintLayout profileHeaderView, @NonNull CircleImageView profileImageView,
      @NonNull FancyButton profileInviteButton, @NonNull Group profileLastActiveGroup,
      @NonNull TextView profileLastActiveTextView, @NonNull TextView profileLocationTextView,
      @NonNull ImageView profileLookingForClubImageView,
      @NonNull FancyButton profileMenuFancyButton,
      @NonNull FancyButton profileMenuShareFancyButton,
      @NonNull FancyButton profileMessageButton, @NonNull LinearLayout profileMvpCountView,
      @NonNull TextView profileNameTextView,
      @NonNull LinearLayout profileOrganisingCountView,
      @NonNull RecyclerView profileOrgsRecyclerView, @NonNull View profileOrgsSeparatorView,
      @NonNull ConstraintLayout profileOrgsView,
      @NonNull LinearLayout profilePlayerOptionsView, @NonNull Group profilePositionsGroup,
      @NonNull RecyclerView profilePositionsRecyclerView,
      @NonNull ConstraintLayout profileRatingsView,
      @NonNull SwipeRefreshLayout profileRefreshLayout,
      @NonNull HorizontalProgressBar profileReliabilityHorizontalProgressBar,
      @NonNull View profileSeparatorView,
      @NonNull RecyclerView profileSportsRecyclerView,
      @NonNull View profileSportsSeparatorView,
      @NonNull TextView profileStatsHeaderTextView,
      @NonNull TextView profileStatsMvpCountTextView,
      @NonNull TextView profileStatsOrganisingCountTextView,
      @NonNull View profileStatsSeparatorView, @NonNull ConstraintLayout profileStatsView,
      @NonNull ConstraintLayout profileToolbarView,
      @NonNull ImageView profileVolunteerImageView, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView44, @NonNull TextView textView45,
      @NonNull TextView textView50, @NonNull TextView textView51, @NonNull TextView textView52,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
    // rootView and profileRefreshLayout receive the same object from bind, so these two
    // assignments alias one view.
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.imageView21 = imageView21;
    this.profileAboutGroup = profileAboutGroup;
    this.profileAboutMoreFancyButton = profileAboutMoreFancyButton;
    this.profileAboutTextView = profileAboutTextView;
    this.profileAboutTitleTextView = profileAboutTitleTextView;
    this.profileAddAvatarImageView = profileAddAvatarImageView;
    this.profileAddFriendButton = profileAddFriendButton;
    this.profileAddFriendTextView = profileAddFriendTextView;
    this.profileBackFancyButton = profileBackFancyButton;
    this.profileBarrier = profileBarrier;
    this.profileBlockedTextView = profileBlockedTextView;
    this.profileCircleProgressView = profileCircleProgressView;
    this.profileEditExperienceFancyButton = profileEditExperienceFancyButton;
    this.profileEditPositionsFancyButton = profileEditPositionsFancyButton;
    this.profileExperienceGroup = profileExperienceGroup;
    this.profileExperienceLevelsRecyclerView = profileExperienceLevelsRecyclerView;
    this.profileFitnessHorizontalProgressBar = profileFitnessHorizontalProgressBar;
    this.profileGamesPlayedCountTextView = profileGamesPlayedCountTextView;
    this.profileGamesPlayedView = profileGamesPlayedView;
    this.profileHeaderView = profileHeaderView;
    this.profileImageView = profileImageView;
    this.profileInviteButton = profileInviteButton;
    this.profileLastActiveGroup = profileLastActiveGroup;
    this.profileLastActiveTextView = profileLastActiveTextView;
    this.profileLocationTextView = profileLocationTextView;
    this.profileLookingForClubImageView = profileLookingForClubImageView;
    this.profileMenuFancyButton = profileMenuFancyButton;
    this.profileMenuShareFancyButton = profileMenuShareFancyButton;
    this.profileMessageButton = profileMessageButton;
    this.profileMvpCountView = profileMvpCountView;
    this.profileNameTextView = profileNameTextView;
    this.profileOrganisingCountView = profileOrganisingCountView;
    this.profileOrgsRecyclerView = profileOrgsRecyclerView;
    this.profileOrgsSeparatorView = profileOrgsSeparatorView;
    this.profileOrgsView = profileOrgsView;
    this.profilePlayerOptionsView = profilePlayerOptionsView;
    this.profilePositionsGroup = profilePositionsGroup;
    this.profilePositionsRecyclerView = profilePositionsRecyclerView;
    this.profileRatingsView = profileRatingsView;
    this.profileRefreshLayout = profileRefreshLayout;
    this.profileReliabilityHorizontalProgressBar = profileReliabilityHorizontalProgressBar;
    this.profileSeparatorView = profileSeparatorView;
    this.profileSportsRecyclerView = profileSportsRecyclerView;
    this.profileSportsSeparatorView = profileSportsSeparatorView;
    this.profileStatsHeaderTextView = profileStatsHeaderTextView;
    this.profileStatsMvpCountTextView = profileStatsMvpCountTextView;
    this.profileStatsOrganisingCountTextView = profileStatsOrganisingCountTextView;
    this.profileStatsSeparatorView = profileStatsSeparatorView;
    this.profileStatsView = profileStatsView;
    this.profileToolbarView = profileToolbarView;
    this.profileVolunteerImageView = profileVolunteerImageView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Returns the top of the bound hierarchy. Every other field is a descendant of this view, so
   * showing or attaching the whole screen goes through this object.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot create
   * layout params for the root, so the root element's layout_ attributes are not applied until the
   * view is added to a container that supplies params.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that inflation and binding follow one path. Passing false keeps the null parent
    // from ever being touched.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used to create matching layout params for the root. attachToParent
   * decides whether the root is then added to it. If attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when the caller asked to attach. With attach set to true,
    // LayoutInflater returns the parent rather than the inflated root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated view. The lookups in bind search
      // only under root, so they give the same result whether or not the root has a parent.
      parent.addView(root);
    }
    // Receives the inflated root in both overloads, never the parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy fits this layout. The root must be a SwipeRefreshLayout, or
   * the cast throws a ClassCastException. Each id must resolve under the root to a view of the
   * declared class. Lookups run in field-name order, and the first one that fails decides the
   * reported id.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // Example: if only profileBlockedTextView is absent, the first 11 lookups succeed and id
      // becomes R.id.profileBlockedTextView. The null check then breaks out, the remaining 52
      // lookups are skipped, and the message names that id.
      id = R.id.imageView11;
      // findChildViewById is generic in its return type, so this assignment adds a cast. A view
      // found under the right id but of another class raises a ClassCastException instead of the
      // missing-view message.
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.profileAboutGroup;
      // Groups and other helper widgets are found through the same lookup, so they need ids in the
      // layout exactly like visible views.
      Group profileAboutGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutGroup == null) {
        break missingId;
      }

      id = R.id.profileAboutMoreFancyButton;
      FancyButton profileAboutMoreFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutMoreFancyButton == null) {
        break missingId;
      }

      id = R.id.profileAboutTextView;
      TextView profileAboutTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutTextView == null) {
        break missingId;
      }

      id = R.id.profileAboutTitleTextView;
      TextView profileAboutTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutTitleTextView == null) {
        break missingId;
      }

      id = R.id.profileAddAvatarImageView;
      CircleImageView profileAddAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddAvatarImageView == null) {
        break missingId;
      }

      id = R.id.profileAddFriendButton;
      FancyButton profileAddFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (profileAddFriendButton == null) {
        break missingId;
      }

      id = R.id.profileAddFriendTextView;
      TextView profileAddFriendTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddFriendTextView == null) {
        break missingId;
      }

      id = R.id.profileBackFancyButton;
      FancyButton profileBackFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (profileBackFancyButton == null) {
        break missingId;
      }

      id = R.id.profileBarrier;
      // A Barrier is checked like any other child; its absence stops binding even though it
      // renders nothing.
      Barrier profileBarrier = ViewBindings.findChildViewById(rootView, id);
      if (profileBarrier == null) {
        break missingId;
      }

      id = R.id.profileBlockedTextView;
      TextView profileBlockedTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileBlockedTextView == null) {
        break missingId;
      }

      id = R.id.profileCircleProgressView;
      // The class comes from the at.grabner.circleprogress library, so the layout must use that
      // same class under this id for the cast to pass.
      CircleProgressView profileCircleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (profileCircleProgressView == null) {
        break missingId;
      }

      id = R.id.profileEditExperienceFancyButton;
      FancyButton profileEditExperienceFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (profileEditExperienceFancyButton == null) {
        break missingId;
      }

      id = R.id.profileEditPositionsFancyButton;
      FancyButton profileEditPositionsFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (profileEditPositionsFancyButton == null) {
        break missingId;
      }

      id = R.id.profileExperienceGroup;
      Group profileExperienceGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileExperienceGroup == null) {
        break missingId;
      }

      id = R.id.profileExperienceLevelsRecyclerView;
      // A RecyclerView that is found but still lacks an adapter passes this check; bind tests only
      // for presence and class.
      RecyclerView profileExperienceLevelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileExperienceLevelsRecyclerView == null) {
        break missingId;
      }

      id = R.id.profileFitnessHorizontalProgressBar;
      HorizontalProgressBar profileFitnessHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileFitnessHorizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.profileGamesPlayedCountTextView;
      TextView profileGamesPlayedCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileGamesPlayedCountTextView == null) {
        break missingId;
      }

      id = R.id.profileGamesPlayedView;
      // LinearLayout here, while nearby count views are also LinearLayouts. Each field keeps the
      // exact class it is declared with, so changing a container's class in the layout means
      // changing its type here too.
      LinearLayout profileGamesPlayedView = ViewBindings.findChildViewById(rootView, id);
      if (profileGamesPlayedView == null) {
        break missingId;
      }

      id = R.id.profileHeaderView;
      ConstraintLayout profileHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      // The same CircleImageView class as profileAddAvatarImageView, but under a distinct id, so
      // the two lookups cannot return the same view.
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profileInviteButton;
      FancyButton profileInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (profileInviteButton == null) {
        break missingId;
      }

      id = R.id.profileLastActiveGroup;
      Group profileLastActiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileLastActiveGroup == null) {
        break missingId;
      }

      id = R.id.profileLastActiveTextView;
      TextView profileLastActiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileLastActiveTextView == null) {
        break missingId;
      }

      id = R.id.profileLocationTextView;
      TextView profileLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationTextView == null) {
        break missingId;
      }

      id = R.id.profileLookingForClubImageView;
      ImageView profileLookingForClubImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileLookingForClubImageView == null) {
        break missingId;
      }

      id = R.id.profileMenuFancyButton;
      FancyButton profileMenuFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuFancyButton == null) {
        break missingId;
      }

      id = R.id.profileMenuShareFancyButton;
      FancyButton profileMenuShareFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuShareFancyButton == null) {
        break missingId;
      }

      id = R.id.profileMessageButton;
      FancyButton profileMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (profileMessageButton == null) {
        break missingId;
      }

      id = R.id.profileMvpCountView;
      LinearLayout profileMvpCountView = ViewBindings.findChildViewById(rootView, id);
      if (profileMvpCountView == null) {
        break missingId;
      }

      id = R.id.profileNameTextView;
      TextView profileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTextView == null) {
        break missingId;
      }

      id = R.id.profileOrganisingCountView;
      LinearLayout profileOrganisingCountView = ViewBindings.findChildViewById(rootView, id);
      if (profileOrganisingCountView == null) {
        break missingId;
      }

      id = R.id.profileOrgsRecyclerView;
      RecyclerView profileOrgsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileOrgsRecyclerView == null) {
        break missingId;
      }

      id = R.id.profileOrgsSeparatorView;
      // A plain View target accepts any view class, so only absence can fail this lookup.
      View profileOrgsSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (profileOrgsSeparatorView == null) {
        break missingId;
      }

      id = R.id.profileOrgsView;
      ConstraintLayout profileOrgsView = ViewBindings.findChildViewById(rootView, id);
      if (profileOrgsView == null) {
        break missingId;
      }

      id = R.id.profilePlayerOptionsView;
      LinearLayout profilePlayerOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (profilePlayerOptionsView == null) {
        break missingId;
      }

      id = R.id.profilePositionsGroup;
      Group profilePositionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (profilePositionsGroup == null) {
        break missingId;
      }

      id = R.id.profilePositionsRecyclerView;
      RecyclerView profilePositionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profilePositionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.profileRatingsView;
      ConstraintLayout profileRatingsView = ViewBindings.findChildViewById(rootView, id);
      if (profileRatingsView == null) {
        break missingId;
      }

      // The root gets no lookup because findChildViewById skips the view it is called on and
      // searches only its descendants. id is not updated here, so a failed cast surfaces as a
      // ClassCastException rather than through the missing-view message.
      SwipeRefreshLayout profileRefreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups resume after the root is handled, keeping the field-name order. That is why
      // profileReliabilityHorizontalProgressBar follows profileRefreshLayout.
      id = R.id.profileReliabilityHorizontalProgressBar;
      HorizontalProgressBar profileReliabilityHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileReliabilityHorizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.profileSeparatorView;
      View profileSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (profileSeparatorView == null) {
        break missingId;
      }

      id = R.id.profileSportsRecyclerView;
      RecyclerView profileSportsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileSportsRecyclerView == null) {
        break missingId;
      }

      id = R.id.profileSportsSeparatorView;
      View profileSportsSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (profileSportsSeparatorView == null) {
        break missingId;
      }

      id = R.id.profileStatsHeaderTextView;
      TextView profileStatsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileStatsHeaderTextView == null) {
        break missingId;
      }

      id = R.id.profileStatsMvpCountTextView;
      TextView profileStatsMvpCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileStatsMvpCountTextView == null) {
        break missingId;
      }

      id = R.id.profileStatsOrganisingCountTextView;
      TextView profileStatsOrganisingCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileStatsOrganisingCountTextView == null) {
        break missingId;
      }

      id = R.id.profileStatsSeparatorView;
      View profileStatsSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (profileStatsSeparatorView == null) {
        break missingId;
      }

      id = R.id.profileStatsView;
      // A ConstraintLayout found here can itself contain other bound views. Each lookup searches
      // the whole subtree under the root, not only the root's direct children.
      ConstraintLayout profileStatsView = ViewBindings.findChildViewById(rootView, id);
      if (profileStatsView == null) {
        break missingId;
      }

      id = R.id.profileToolbarView;
      ConstraintLayout profileToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarView == null) {
        break missingId;
      }

      id = R.id.profileVolunteerImageView;
      ImageView profileVolunteerImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileVolunteerImageView == null) {
        break missingId;
      }

      id = R.id.textView10;
      // The textView fields are ordered as strings, so textView10 through textView52 come before
      // textView7, textView8 and textView9.
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      // Last lookup. If it succeeds, control falls straight through to the constructor call and
      // never reaches the error path after the block.
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as profileRefreshLayout. Argument
      // order must match the constructor's parameter order exactly.
      return new ActivityProfileBinding((SwipeRefreshLayout) rootView, imageView11, imageView21,
          profileAboutGroup, profileAboutMoreFancyButton, profileAboutTextView,
          profileAboutTitleTextView, profileAddAvatarImageView, profileAddFriendButton,
          profileAddFriendTextView, profileBackFancyButton, profileBarrier, profileBlockedTextView,
          profileCircleProgressView, profileEditExperienceFancyButton,
          profileEditPositionsFancyButton, profileExperienceGroup,
          profileExperienceLevelsRecyclerView, profileFitnessHorizontalProgressBar,
          profileGamesPlayedCountTextView, profileGamesPlayedView, profileHeaderView,
          profileImageView, profileInviteButton, profileLastActiveGroup, profileLastActiveTextView,
          profileLocationTextView, profileLookingForClubImageView, profileMenuFancyButton,
          profileMenuShareFancyButton, profileMessageButton, profileMvpCountView, profileNameTextView,
          profileOrganisingCountView, profileOrgsRecyclerView, profileOrgsSeparatorView,
          profileOrgsView, profilePlayerOptionsView, profilePositionsGroup,
          profilePositionsRecyclerView, profileRatingsView, profileRefreshLayout,
          profileReliabilityHorizontalProgressBar, profileSeparatorView, profileSportsRecyclerView,
          profileSportsSeparatorView, profileStatsHeaderTextView, profileStatsMvpCountTextView,
          profileStatsOrganisingCountTextView, profileStatsSeparatorView, profileStatsView,
          profileToolbarView, profileVolunteerImageView, textView10, textView11, textView12,
          textView23, textView24, textView44, textView45, textView50, textView51, textView52,
          textView7, textView8, textView9);
    }
    // This runs only after a break, because the success path returns from inside the block. The
    // resource name has the package:type/entry form, for example
    // "com.brivonor.letsplay:id/textView9", which identifies the missing view more clearly than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind and of both
    // inflate overloads. Callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
