/*
 * Binds a bottom sheet for event registration whose FrameLayout root holds a main view, a loading
 * view and a retry view, each with its own texts and buttons, to typed fields. inflate creates the
 * tree from activity_registration_event_bottom_sheet and hands it to bind. bind looks up fifteen
 * children in a fixed order and aborts on the first that is missing. One child is an included
 * event row: bind wraps it in its own EventsSearchListItemBinding, so that row's inner views are
 * reached through a nested binding rather than through fields here. After construction every field
 * is final and non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityRegistrationEventBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout only after all lookups and the
   * nested bind have run.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so bind accepts whatever widget the layout uses for these dividers.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final FancyButton registrationEventCancelFancyButton;

  @NonNull
  public final FancyButton registrationEventDismissFancyButton;

  @NonNull
  public final TextView registrationEventLoadingTextView;

  /**
   * The loading and retry containers are LinearLayouts kept beside registrationEventMainView, so
   * callers can switch between these three states by working on their views.
   */
  @NonNull
  public final LinearLayout registrationEventLoadingView;

  @NonNull
  public final ConstraintLayout registrationEventMainView;

  @NonNull
  public final FancyButton registrationEventOkFancyButton;

  /**
   * The project's own CircleImageView from ui.views, a different class from the library one used
   * in ActivityReferrerBinding.
   */
  @NonNull
  public final CircleImageView registrationEventOrganiserCircleImageView;

  @NonNull
  public final ProgressBar registrationEventProgressBar;

  @NonNull
  public final FancyButton registrationEventRetryFancyButton;

  @NonNull
  public final TextView registrationEventRetryTextView;

  @NonNull
  public final LinearLayout registrationEventRetryView;

  @NonNull
  public final TextView registrationEventTitleTextView;

  /**
   * Holds a binding, not a view. Its root is the included row found under
   * R.id.registrationEventView, and its own fields give access to the row's children.
   */
  @NonNull
  public final EventsSearchListItemBinding registrationEventView;

  /**
   * Receives views that bind has already checked, in the same order as the fields. Nothing here
   * checks for null, so this constructor stays private and bind is the only way in.
   */
  private ActivityRegistrationEventBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull View divider1, @NonNull View divider2,
      @NonNull FancyButton registrationEventCancelFancyButton,
      @NonNull FancyButton registrationEventDismissFancyButton,
      @NonNull TextView registrationEventLoadingTextView,
      @NonNull LinearLayout registrationEventLoadingView,
      @NonNull ConstraintLayout registrationEventMainView,
      @NonNull FancyButton registrationEventOkFancyButton,
      @NonNull CircleImageView registrationEventOrganiserCircleImageView,
      @NonNull ProgressBar registrationEventProgressBar,
      @NonNull FancyButton registrationEventRetryFancyButton,
      @NonNull TextView registrationEventRetryTextView,
      @NonNull LinearLayout registrationEventRetryView,
      @NonNull TextView registrationEventTitleTextView,
      @NonNull EventsSearchListItemBinding registrationEventView) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.registrationEventCancelFancyButton = registrationEventCancelFancyButton;
    this.registrationEventDismissFancyButton = registrationEventDismissFancyButton;
    this.registrationEventLoadingTextView = registrationEventLoadingTextView;
    this.registrationEventLoadingView = registrationEventLoadingView;
    this.registrationEventMainView = registrationEventMainView;
    this.registrationEventOkFancyButton = registrationEventOkFancyButton;
    this.registrationEventOrganiserCircleImageView = registrationEventOrganiserCircleImageView;
    this.registrationEventProgressBar = registrationEventProgressBar;
    this.registrationEventRetryFancyButton = registrationEventRetryFancyButton;
    this.registrationEventRetryTextView = registrationEventRetryTextView;
    this.registrationEventRetryView = registrationEventRetryView;
    this.registrationEventTitleTextView = registrationEventTitleTextView;
    this.registrationEventView = registrationEventView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationEventBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only to build layout params, because attachToRoot is false. addView
   * then attaches the root when asked, which needs a non-null parent.
   */
  @NonNull
  public static ActivityRegistrationEventBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration_event_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, and the first null breaks to the throw. For example, if divider2
   * and the retry button were both missing, id would hold R.id.divider2 when the block is left,
   * and only divider2 would be named.
   */
  @NonNull
  public static ActivityRegistrationEventBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.registrationEventCancelFancyButton;
      FancyButton registrationEventCancelFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationEventCancelFancyButton == null) {
        break missingId;
      }

      id = R.id.registrationEventDismissFancyButton;
      FancyButton registrationEventDismissFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationEventDismissFancyButton == null) {
        break missingId;
      }

      id = R.id.registrationEventLoadingTextView;
      TextView registrationEventLoadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationEventLoadingTextView == null) {
        break missingId;
      }

      id = R.id.registrationEventLoadingView;
      LinearLayout registrationEventLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (registrationEventLoadingView == null) {
        break missingId;
      }

      id = R.id.registrationEventMainView;
      ConstraintLayout registrationEventMainView = ViewBindings.findChildViewById(rootView, id);
      if (registrationEventMainView == null) {
        break missingId;
      }

      id = R.id.registrationEventOkFancyButton;
      FancyButton registrationEventOkFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationEventOkFancyButton == null) {
        break missingId;
      }

      id = R.id.registrationEventOrganiserCircleImageView;
      CircleImageView registrationEventOrganiserCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (registrationEventOrganiserCircleImageView == null) {
        break missingId;
      }

      id = R.id.registrationEventProgressBar;
      ProgressBar registrationEventProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationEventProgressBar == null) {
        break missingId;
      }

      id = R.id.registrationEventRetryFancyButton;
      FancyButton registrationEventRetryFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationEventRetryFancyButton == null) {
        break missingId;
      }

      id = R.id.registrationEventRetryTextView;
      TextView registrationEventRetryTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationEventRetryTextView == null) {
        break missingId;
      }

      id = R.id.registrationEventRetryView;
      LinearLayout registrationEventRetryView = ViewBindings.findChildViewById(rootView, id);
      if (registrationEventRetryView == null) {
        break missingId;
      }

      id = R.id.registrationEventTitleTextView;
      TextView registrationEventTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationEventTitleTextView == null) {
        break missingId;
      }

      // The included row is first found as a plain View under its include id. A missing include is
      // therefore reported by that id before any nested binding is tried.
      id = R.id.registrationEventView;
      View registrationEventView = ViewBindings.findChildViewById(rootView, id);
      if (registrationEventView == null) {
        break missingId;
      }
      // The row view becomes the root of the nested binding. Any failure inside
      // EventsSearchListItemBinding.bind comes from that class, not from the missingId block here.
      EventsSearchListItemBinding binding_registrationEventView = EventsSearchListItemBinding.bind(registrationEventView);

      // binding_registrationEventView, not the raw row view, is passed in the last argument
      // position to fill the registrationEventView field.
      return new ActivityRegistrationEventBottomSheetBinding((FrameLayout) rootView, divider1,
          divider2, registrationEventCancelFancyButton, registrationEventDismissFancyButton,
          registrationEventLoadingTextView, registrationEventLoadingView,
          registrationEventMainView, registrationEventOkFancyButton,
          registrationEventOrganiserCircleImageView, registrationEventProgressBar,
          registrationEventRetryFancyButton, registrationEventRetryTextView,
          registrationEventRetryView, registrationEventTitleTextView, binding_registrationEventView);
    }
    // Reached only by a break, so id names the first missing child; getResourceName turns it into
    // a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
