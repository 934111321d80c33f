/*
 * Binds the home screen layout to typed view references. inflate builds the view tree from the
 * fragment_home layout and hands it to bind. bind finds each required child by id and, only when
 * all of them are present, passes them to the private constructor. The result holds final
 * references to those views and to the root, so callers read views from its public fields instead
 * of calling findViewById. The root must be a NestedScrollView and every listed id must exist
 * under it; otherwise bind throws instead of returning a partial binding. Nothing is cached, so
 * each bind call repeats every lookup.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import at.grabner.circleprogress.CircleProgressView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LoadingView;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; each later inflate or bind call yields a new instance rather than
 * updating this one.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind also stores this same object in homeScrollView,
   * so the two always refer to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final CircleImageView homeAddAvatarImageView;

  @NonNull
  public final FancyButton homeCreateEventFancyButton;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of the views it references in the layout, so it is the single handle for showing or hiding
   * them together.
   */
  @NonNull
  public final Group homeEventColumnsGroup;

  @NonNull
  public final RecyclerView homeEventRecylerView;

  @NonNull
  public final LoadingView homeEventSearchLoadingView;

  @NonNull
  public final ViewPager2 homeEventsViewPager;

  /**
   * Guidelines are zero-size anchors that other views constrain to; they are still required
   * lookups, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline homeGuideline;

  /**
   * Typed CircleImageView, which is the class bind assigns for this id; the requested and upcoming
   * count fields are typed the same way.
   */
  @NonNull
  public final CircleImageView homeInviteCountTextView;

  @NonNull
  public final TextView homeLocationTextView;

  @NonNull
  public final TextView homeNameTextView;

  @NonNull
  public final LinearLayout homeNearbyContainer;

  @NonNull
  public final TextView homeNearbyTextView;

  @NonNull
  public final LinearLayout homeNotificationsContainer;

  @NonNull
  public final View homeNotificationsDividerView;

  @NonNull
  public final AppCompatImageView homeNotificationsImageView;

  @NonNull
  public final RecyclerView homeNotificationsRecyclerView;

  @NonNull
  public final TextView homeNotificationsTextView;

  @NonNull
  public final RecyclerView homeOrgRecyclerView;

  @NonNull
  public final AppCompatImageView homeOrgSearchImageView;

  @NonNull
  public final FancyButton homePrivacyFancyButton;

  @NonNull
  public final CircleImageView homeProfileCircleImageView;

  /**
   * A progress view from the at.grabner.circleprogress library; the view under this id must be of
   * that class, or the typed assignment in bind fails.
   */
  @NonNull
  public final CircleProgressView homeProfileCircleProgressView;

  @NonNull
  public final ConstraintLayout homeProfileContainer;

  @NonNull
  public final CircleImageView homeRequestedCountTextView;

  /**
   * Not found by a child lookup: bind assigns the root itself here, so this field and getRoot
   * return the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView homeScrollView;

  @NonNull
  public final FancyButton homeShowNotificationsFancyButton;

  @NonNull
  public final ConstraintLayout homeSwitchContainer;

  @NonNull
  public final TextView homeSwitchNoDataTextView;

  @NonNull
  public final FancyButton homeSwitchShowMoreFancyButton;

  @NonNull
  public final ConstraintLayout homeTopContainer;

  @NonNull
  public final CircleImageView homeUpcomingCountTextView;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Private, so bind is the only way to get an instance; it checks nothing and relies on bind
   * having rejected every null view first.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull CircleImageView homeAddAvatarImageView,
      @NonNull FancyButton homeCreateEventFancyButton, @NonNull Group homeEventColumnsGroup,
      @NonNull RecyclerView homeEventRecylerView,
      @NonNull LoadingView homeEventSearchLoadingView, @NonNull ViewPager2 homeEventsViewPager,
      @NonNull Guideline homeGuideline, @NonNull CircleImageView homeInviteCountTextView,
      @NonNull TextView homeLocationTextView, @NonNull TextView homeNameTextView,
      @NonNull LinearLayout homeNearbyContainer, @NonNull TextView homeNearbyTextView,
      @NonNull LinearLayout homeNotificationsContainer,
      @NonNull View homeNotificationsDividerView,
      @NonNull AppCompatImageView homeNotificationsImageView,
      @NonNull RecyclerView homeNotificationsRecyclerView,
      @NonNull TextView homeNotificationsTextView, @NonNull RecyclerView homeOrgRecyclerView,
      @NonNull AppCompatImageView homeOrgSearchImageView,
      @NonNull FancyButton homePrivacyFancyButton,
      @NonNull CircleImageView homeProfileCircleImageView,
      @NonNull CircleProgressView homeProfileCircleProgressView,
      @NonNull ConstraintLayout homeProfileContainer,
      @NonNull CircleImageView homeRequestedCountTextView,
      @NonNull NestedScrollView homeScrollView,
      @NonNull FancyButton homeShowNotificationsFancyButton,
      @NonNull ConstraintLayout homeSwitchContainer, @NonNull TextView homeSwitchNoDataTextView,
      @NonNull FancyButton homeSwitchShowMoreFancyButton,
      @NonNull ConstraintLayout homeTopContainer, @NonNull CircleImageView homeUpcomingCountTextView,
      @NonNull Guideline horizontalGuideline, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull Guideline verticalGuideline) {
    // The parameter order must match the argument order of the call in bind, since many parameters
    // share a type (several TextView, CircleImageView and FancyButton); a swap would still compile
    // and wire the wrong view to a field.
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.homeAddAvatarImageView = homeAddAvatarImageView;
    this.homeCreateEventFancyButton = homeCreateEventFancyButton;
    this.homeEventColumnsGroup = homeEventColumnsGroup;
    this.homeEventRecylerView = homeEventRecylerView;
    this.homeEventSearchLoadingView = homeEventSearchLoadingView;
    this.homeEventsViewPager = homeEventsViewPager;
    this.homeGuideline = homeGuideline;
    this.homeInviteCountTextView = homeInviteCountTextView;
    this.homeLocationTextView = homeLocationTextView;
    this.homeNameTextView = homeNameTextView;
    this.homeNearbyContainer = homeNearbyContainer;
    this.homeNearbyTextView = homeNearbyTextView;
    this.homeNotificationsContainer = homeNotificationsContainer;
    this.homeNotificationsDividerView = homeNotificationsDividerView;
    this.homeNotificationsImageView = homeNotificationsImageView;
    this.homeNotificationsRecyclerView = homeNotificationsRecyclerView;
    this.homeNotificationsTextView = homeNotificationsTextView;
    this.homeOrgRecyclerView = homeOrgRecyclerView;
    this.homeOrgSearchImageView = homeOrgSearchImageView;
    this.homePrivacyFancyButton = homePrivacyFancyButton;
    this.homeProfileCircleImageView = homeProfileCircleImageView;
    this.homeProfileCircleProgressView = homeProfileCircleProgressView;
    this.homeProfileContainer = homeProfileContainer;
    this.homeRequestedCountTextView = homeRequestedCountTextView;
    this.homeScrollView = homeScrollView;
    this.homeShowNotificationsFancyButton = homeShowNotificationsFancyButton;
    this.homeSwitchContainer = homeSwitchContainer;
    this.homeSwitchNoDataTextView = homeSwitchNoDataTextView;
    this.homeSwitchShowMoreFancyButton = homeSwitchShowMoreFancyButton;
    this.homeTopContainer = homeTopContainer;
    this.homeUpcomingCountTextView = homeUpcomingCountTextView;
    this.horizontalGuideline = horizontalGuideline;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which is the same object that was passed
   * to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params generated from a
   * parent; the three-argument form is needed when those params matter.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done by hand below, so this returns the inflated root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws only after the root has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a NestedScrollView and which contains every id below,
   * whether it came from inflate or was built by the caller.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, while a
    // complete run leaves by returning; id always holds the last id tried, so after a break it
    // names the missing view.
    missingId: {
      id = R.id.constraintLayout3;
      // A null result takes the missing-id path; the generic result is cast to the declared type,
      // so a view of another class under this id throws ClassCastException instead.
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.homeAddAvatarImageView;
      CircleImageView homeAddAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeAddAvatarImageView == null) {
        break missingId;
      }

      id = R.id.homeCreateEventFancyButton;
      FancyButton homeCreateEventFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (homeCreateEventFancyButton == null) {
        break missingId;
      }

      id = R.id.homeEventColumnsGroup;
      Group homeEventColumnsGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeEventColumnsGroup == null) {
        break missingId;
      }

      id = R.id.homeEventRecylerView;
      RecyclerView homeEventRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (homeEventRecylerView == null) {
        break missingId;
      }

      id = R.id.homeEventSearchLoadingView;
      LoadingView homeEventSearchLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (homeEventSearchLoadingView == null) {
        break missingId;
      }

      id = R.id.homeEventsViewPager;
      ViewPager2 homeEventsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeEventsViewPager == null) {
        break missingId;
      }

      id = R.id.homeGuideline;
      Guideline homeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (homeGuideline == null) {
        break missingId;
      }

      id = R.id.homeInviteCountTextView;
      CircleImageView homeInviteCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeInviteCountTextView == null) {
        break missingId;
      }

      id = R.id.homeLocationTextView;
      TextView homeLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeLocationTextView == null) {
        break missingId;
      }

      // Lookups run in a fixed order and only the first absent id is reported: if homeNameTextView
      // and textView2 were both missing, bind stops at homeNameTextView and never checks
      // textView2.
      id = R.id.homeNameTextView;
      TextView homeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeNameTextView == null) {
        break missingId;
      }

      id = R.id.homeNearbyContainer;
      LinearLayout homeNearbyContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeNearbyContainer == null) {
        break missingId;
      }

      id = R.id.homeNearbyTextView;
      TextView homeNearbyTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeNearbyTextView == null) {
        break missingId;
      }

      id = R.id.homeNotificationsContainer;
      LinearLayout homeNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeNotificationsContainer == null) {
        break missingId;
      }

      id = R.id.homeNotificationsDividerView;
      View homeNotificationsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (homeNotificationsDividerView == null) {
        break missingId;
      }

      id = R.id.homeNotificationsImageView;
      AppCompatImageView homeNotificationsImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeNotificationsImageView == null) {
        break missingId;
      }

      id = R.id.homeNotificationsRecyclerView;
      RecyclerView homeNotificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeNotificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.homeNotificationsTextView;
      TextView homeNotificationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeNotificationsTextView == null) {
        break missingId;
      }

      id = R.id.homeOrgRecyclerView;
      RecyclerView homeOrgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeOrgRecyclerView == null) {
        break missingId;
      }

      id = R.id.homeOrgSearchImageView;
      AppCompatImageView homeOrgSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeOrgSearchImageView == null) {
        break missingId;
      }

      id = R.id.homePrivacyFancyButton;
      FancyButton homePrivacyFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (homePrivacyFancyButton == null) {
        break missingId;
      }

      id = R.id.homeProfileCircleImageView;
      CircleImageView homeProfileCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileCircleImageView == null) {
        break missingId;
      }

      id = R.id.homeProfileCircleProgressView;
      CircleProgressView homeProfileCircleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileCircleProgressView == null) {
        break missingId;
      }

      id = R.id.homeProfileContainer;
      ConstraintLayout homeProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileContainer == null) {
        break missingId;
      }

      id = R.id.homeRequestedCountTextView;
      CircleImageView homeRequestedCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRequestedCountTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is not updated. A root that is not a
      // NestedScrollView therefore throws ClassCastException here, after the earlier lookups
      // succeeded, rather than producing the missing-view message.
      NestedScrollView homeScrollView = (NestedScrollView) rootView;

      id = R.id.homeShowNotificationsFancyButton;
      FancyButton homeShowNotificationsFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (homeShowNotificationsFancyButton == null) {
        break missingId;
      }

      id = R.id.homeSwitchContainer;
      ConstraintLayout homeSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeSwitchContainer == null) {
        break missingId;
      }

      id = R.id.homeSwitchNoDataTextView;
      TextView homeSwitchNoDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeSwitchNoDataTextView == null) {
        break missingId;
      }

      id = R.id.homeSwitchShowMoreFancyButton;
      FancyButton homeSwitchShowMoreFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (homeSwitchShowMoreFancyButton == null) {
        break missingId;
      }

      id = R.id.homeTopContainer;
      ConstraintLayout homeTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTopContainer == null) {
        break missingId;
      }

      id = R.id.homeUpcomingCountTextView;
      CircleImageView homeUpcomingCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeUpcomingCountTextView == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // rootView parameter, the same object already held in homeScrollView.
      return new FragmentHomeBinding((NestedScrollView) rootView, constraintLayout3,
          homeAddAvatarImageView, homeCreateEventFancyButton, homeEventColumnsGroup,
          homeEventRecylerView, homeEventSearchLoadingView, homeEventsViewPager, homeGuideline,
          homeInviteCountTextView, homeLocationTextView, homeNameTextView, homeNearbyContainer,
          homeNearbyTextView, homeNotificationsContainer, homeNotificationsDividerView,
          homeNotificationsImageView, homeNotificationsRecyclerView, homeNotificationsTextView,
          homeOrgRecyclerView, homeOrgSearchImageView, homePrivacyFancyButton,
          homeProfileCircleImageView, homeProfileCircleProgressView, homeProfileContainer,
          homeRequestedCountTextView, homeScrollView, homeShowNotificationsFancyButton,
          homeSwitchContainer, homeSwitchNoDataTextView, homeSwitchShowMoreFancyButton,
          homeTopContainer, homeUpcomingCountTextView, horizontalGuideline, textView1, textView2,
          textView3, verticalGuideline);
    }
    // Turns the numeric id left from the failed lookup into its resource name in
    // package:type/entry form, so a missing homeNameTextView gives a message ending in
    // id/homeNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind and of both
    // inflate overloads that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
