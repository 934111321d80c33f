/*
 * Binds the views of the activity_event_bottom_sheet layout to typed fields, so callers reach each
 * view without doing their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up every required child by id in a fixed order. It builds the binding
 * only when all of them are found; otherwise it throws, naming the first id it could not find. The
 * FrameLayout root also serves as eventBottomSheetLayout. All fields are final and set once by the
 * private constructor, so one binding always refers to the views of one inflated tree.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. Holding a binding keeps every
 * view of its tree reachable.
 */
public final class ActivityEventBottomSheetBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot. It is the same object as eventBottomSheetLayout, because
   * bind passes the cast root into both parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The de.hdodenhof CircleImageView type, not the app's own class of the same simple name. It is
   * checked first in bind, so when it is absent the error names it before any other view.
   */
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView eventBottomSheetBuyerFeesTextView;

  @NonNull
  public final FancyButton eventBottomSheetCollectingFancyButton;

  @NonNull
  public final TextView eventBottomSheetEventCostTextView;

  @NonNull
  public final TextView eventBottomSheetHeadingTextView;

  @NonNull
  public final TextView eventBottomSheetInfoTextView;

  /**
   * Not a child of the root but the root itself, so there is never a separate view behind this
   * field.
   */
  @NonNull
  public final FrameLayout eventBottomSheetLayout;

  @NonNull
  public final LottieAnimationView eventBottomSheetLottieAnimationView;

  @NonNull
  public final ConstraintLayout eventBottomSheetMainLayout;

  @NonNull
  public final FancyButton eventBottomSheetPayFancyButton;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id. It is still found like
   * any other child, so it must sit inside the root's tree.
   */
  @NonNull
  public final Group eventBottomSheetPayingForGroup;

  @NonNull
  public final TextView eventBottomSheetPayingForTextView;

  @NonNull
  public final ProgressBar eventBottomSheetProgressBar;

  @NonNull
  public final FancyButton eventBottomSheetResultFancyButton;

  @NonNull
  public final LinearLayout eventBottomSheetResultLayout;

  @NonNull
  public final TextView eventBottomSheetResultTextView;

  @NonNull
  public final FancyButton eventBottomSheetRetryFancyButton;

  @NonNull
  public final TextView eventBottomSheetRetryTextView;

  @NonNull
  public final LinearLayout eventBottomSheetRetryView;

  @NonNull
  public final TextView eventBottomSheetTotalCostTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * view5 and view6 are bound only as View, so callers get just View methods on them unless they
   * cast.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Stores each argument unchanged and checks none of them for null. It relies on bind having
   * already rejected any missing view.
   */
  private ActivityEventBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull TextView eventBottomSheetBuyerFeesTextView,
      @NonNull FancyButton eventBottomSheetCollectingFancyButton,
      @NonNull TextView eventBottomSheetEventCostTextView,
      @NonNull TextView eventBottomSheetHeadingTextView,
      @NonNull TextView eventBottomSheetInfoTextView, @NonNull FrameLayout eventBottomSheetLayout,
      @NonNull LottieAnimationView eventBottomSheetLottieAnimationView,
      @NonNull ConstraintLayout eventBottomSheetMainLayout,
      @NonNull FancyButton eventBottomSheetPayFancyButton,
      @NonNull Group eventBottomSheetPayingForGroup,
      @NonNull TextView eventBottomSheetPayingForTextView,
      @NonNull ProgressBar eventBottomSheetProgressBar,
      @NonNull FancyButton eventBottomSheetResultFancyButton,
      @NonNull LinearLayout eventBottomSheetResultLayout,
      @NonNull TextView eventBottomSheetResultTextView,
      @NonNull FancyButton eventBottomSheetRetryFancyButton,
      @NonNull TextView eventBottomSheetRetryTextView,
      @NonNull LinearLayout eventBottomSheetRetryView,
      @NonNull TextView eventBottomSheetTotalCostTextView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.eventBottomSheetBuyerFeesTextView = eventBottomSheetBuyerFeesTextView;
    this.eventBottomSheetCollectingFancyButton = eventBottomSheetCollectingFancyButton;
    this.eventBottomSheetEventCostTextView = eventBottomSheetEventCostTextView;
    this.eventBottomSheetHeadingTextView = eventBottomSheetHeadingTextView;
    this.eventBottomSheetInfoTextView = eventBottomSheetInfoTextView;
    this.eventBottomSheetLayout = eventBottomSheetLayout;
    this.eventBottomSheetLottieAnimationView = eventBottomSheetLottieAnimationView;
    this.eventBottomSheetMainLayout = eventBottomSheetMainLayout;
    this.eventBottomSheetPayFancyButton = eventBottomSheetPayFancyButton;
    this.eventBottomSheetPayingForGroup = eventBottomSheetPayingForGroup;
    this.eventBottomSheetPayingForTextView = eventBottomSheetPayingForTextView;
    this.eventBottomSheetProgressBar = eventBottomSheetProgressBar;
    this.eventBottomSheetResultFancyButton = eventBottomSheetResultFancyButton;
    this.eventBottomSheetResultLayout = eventBottomSheetResultLayout;
    this.eventBottomSheetResultTextView = eventBottomSheetResultTextView;
    this.eventBottomSheetRetryFancyButton = eventBottomSheetRetryFancyButton;
    this.eventBottomSheetRetryTextView = eventBottomSheetRetryTextView;
    this.eventBottomSheetRetryView = eventBottomSheetRetryView;
    this.eventBottomSheetTotalCostTextView = eventBottomSheetTotalCostTextView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to build the root's layout parameters
    // against. The caller must add the root to a container and supply those parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the root by hand. When
    // LayoutInflater attaches, it returns the parent instead of the layout's root, so this order
    // makes bind always receive the layout's own FrameLayout.
    View root = inflater.inflate(R.layout.activity_event_bottom_sheet, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id. The root must also be a FrameLayout,
   * or one of the casts below throws ClassCastException.
   */
  @NonNull
  public static ActivityEventBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so after a break id still holds the failing id. For
    // example, if circleImageView is found but eventBottomSheetBuyerFeesTextView is not, id equals
    // R.id.eventBottomSheetBuyerFeesTextView, the message names that view, and no later lookup
    // runs.
    missingId: {
      id = R.id.circleImageView;
      // findChildViewById searches only the descendants of rootView, never rootView itself. It
      // returns null rather than throwing when no view carries the id.
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.eventBottomSheetBuyerFeesTextView;
      TextView eventBottomSheetBuyerFeesTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventBottomSheetBuyerFeesTextView == null) {
        break missingId;
      }

      id = R.id.eventBottomSheetCollectingFancyButton;
      FancyButton eventBottomSheetCollectingFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventBottomSheetCollectingFancyButton == null) {
        break missingId;
      }

      id = R.id.eventBottomSheetEventCostTextView;
      TextView eventBottomSheetEventCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventBottomSheetEventCostTextView == null) {
        break missingId;
      }

      id = R.id.eventBottomSheetHeadingTextView;
      TextView eventBottomSheetHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventBottomSheetHeadingTextView == null) {
        break missingId;
      }

      id = R.id.eventBottomSheetInfoTextView;
      TextView eventBottomSheetInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventBottomSheetInfoTextView == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, because the child search skips
      // rootView itself. The cast fails for a non-FrameLayout root only after the six lookups
      // above have succeeded; a missing view among those six is reported first.
      FrameLayout eventBottomSheetLayout = (FrameLayout) rootView;

      id = R.id.eventBottomSheetLottieAnimationView;
      LottieAnimationView eventBottomSheetLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (eventBottomSheetLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.eventBottomSheetMainLayout;
      ConstraintLayout eventBottomSheetMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventBottomSheetMainLayout == null) {
        break missingId;
      }

      id = R.id.eventBottomSheetPayFancyButton;
      FancyButton eventBottomSheetPayFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventBottomSheetPayFancyButton == null) {
        break missingId;
      }

      id = R.id.eventBottomSheetPayingForGroup;
      // A Group inside the tree is matched by its own id like any view, not by the ids it refers
      // to.
      Group eventBottomSheetPayingForGroup = ViewBindings.findChildViewById(rootView, id);
      if (eventBottomSheetPayingForGroup == null) {
        break missingId;
      }

      id = R.id.eventBottomSheetPayingForTextView;
      TextView eventBottomSheetPayingForTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventBottomSheetPayingForTextView == null) {
        break missingId;
      }

      id = R.id.eventBottomSheetProgressBar;
      ProgressBar eventBottomSheetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (eventBottomSheetProgressBar == null) {
        break missingId;
      }

      id = R.id.eventBottomSheetResultFancyButton;
      FancyButton eventBottomSheetResultFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventBottomSheetResultFancyButton == null) {
        break missingId;
      }

      id = R.id.eventBottomSheetResultLayout;
      LinearLayout eventBottomSheetResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventBottomSheetResultLayout == null) {
        break missingId;
      }

      id = R.id.eventBottomSheetResultTextView;
      TextView eventBottomSheetResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventBottomSheetResultTextView == null) {
        break missingId;
      }

      id = R.id.eventBottomSheetRetryFancyButton;
      FancyButton eventBottomSheetRetryFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventBottomSheetRetryFancyButton == null) {
        break missingId;
      }

      id = R.id.eventBottomSheetRetryTextView;
      TextView eventBottomSheetRetryTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventBottomSheetRetryTextView == null) {
        break missingId;
      }

      id = R.id.eventBottomSheetRetryView;
      LinearLayout eventBottomSheetRetryView = ViewBindings.findChildViewById(rootView, id);
      if (eventBottomSheetRetryView == null) {
        break missingId;
      }

      id = R.id.eventBottomSheetTotalCostTextView;
      TextView eventBottomSheetTotalCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventBottomSheetTotalCostTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root appears twice in the argument list,
      // once as rootView and once as eventBottomSheetLayout.
      return new ActivityEventBottomSheetBinding((FrameLayout) rootView, circleImageView,
          eventBottomSheetBuyerFeesTextView, eventBottomSheetCollectingFancyButton,
          eventBottomSheetEventCostTextView, eventBottomSheetHeadingTextView,
          eventBottomSheetInfoTextView, eventBottomSheetLayout, eventBottomSheetLottieAnimationView,
          eventBottomSheetMainLayout, eventBottomSheetPayFancyButton, eventBottomSheetPayingForGroup,
          eventBottomSheetPayingForTextView, eventBottomSheetProgressBar,
          eventBottomSheetResultFancyButton, eventBottomSheetResultLayout,
          eventBottomSheetResultTextView, eventBottomSheetRetryFancyButton,
          eventBottomSheetRetryTextView, eventBottomSheetRetryView, eventBottomSheetTotalCostTextView,
          textView, textView2, textView3, textView4, view5, view6);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so a caller that catches it cannot tell a
    // missing view apart from any other null dereference by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
