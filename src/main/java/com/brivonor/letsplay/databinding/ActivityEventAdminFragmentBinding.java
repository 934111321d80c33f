/*
 * Binds the views of an event admin layout to typed fields, so callers reach its buttons,
 * counters, progress circles and payment sections without looking each one up. Either inflate
 * overload builds the view tree from R.layout.activity_event_admin_fragment and hands the root to
 * bind. bind finds each required child by id and passes them all to the private constructor; code
 * that already holds an inflated tree can call bind directly. After construction each field keeps
 * one view reference, and getRoot returns the same ConstraintLayout that eventAdminView holds.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * The constructor is private and bind calls it only after every lookup has succeeded, so any
 * instance a caller receives has all fields non-null and they can be used without null checks.
 */
public final class ActivityEventAdminFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that type; it is the view passed to bind, cast
   * once when the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FancyButton eventAdminFindPlayersFancyButton;

  @NonNull
  public final TextView eventAdminInCountTextView;

  @NonNull
  public final FancyButton eventAdminInviteFancyButton;

  @NonNull
  public final TextView eventAdminInvitesCountTextView;

  /**
   * This and the other ConstraintLayout fields except eventAdminView are children found by id;
   * they are separate sections inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout eventAdminOptionsView;

  @NonNull
  public final TextView eventAdminPaidTextView;

  @NonNull
  public final ConstraintLayout eventAdminPaymentStatusView;

  @NonNull
  public final ConstraintLayout eventAdminPaymentView;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view with this id in the layout
   * must be an AppCompatTextView or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView eventAdminPayoutAmountTextView;

  @NonNull
  public final TextView eventAdminPayoutTextView;

  @NonNull
  public final ConstraintLayout eventAdminPayoutView;

  @NonNull
  public final TextView eventAdminRequestCountTextView;

  @NonNull
  public final TextView eventAdminUnpaidTextView;

  /**
   * Refers to the root itself, the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout eventAdminView;

  @NonNull
  public final FancyButton eventManagePlayersFancyButton;

  @NonNull
  public final CircleProgressView eventPlayersStatusAttendingCircleProgressView;

  @NonNull
  public final CircleProgressView eventPlayersStatusInvitesCircleProgressView;

  @NonNull
  public final CircleProgressView eventPlayersStatusRequestsCircleProgressView;

  /**
   * imageView27, textView12, textView13 and textView14 are as required as every other field:
   * removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * Takes the views in the same order bind finds them and stores them without checks; bind passes
   * only references it has already tested for null.
   */
  private ActivityEventAdminFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull FancyButton eventAdminFindPlayersFancyButton,
      @NonNull TextView eventAdminInCountTextView, @NonNull FancyButton eventAdminInviteFancyButton,
      @NonNull TextView eventAdminInvitesCountTextView,
      @NonNull ConstraintLayout eventAdminOptionsView, @NonNull TextView eventAdminPaidTextView,
      @NonNull ConstraintLayout eventAdminPaymentStatusView,
      @NonNull ConstraintLayout eventAdminPaymentView,
      @NonNull AppCompatTextView eventAdminPayoutAmountTextView,
      @NonNull TextView eventAdminPayoutTextView, @NonNull ConstraintLayout eventAdminPayoutView,
      @NonNull TextView eventAdminRequestCountTextView, @NonNull TextView eventAdminUnpaidTextView,
      @NonNull ConstraintLayout eventAdminView, @NonNull FancyButton eventManagePlayersFancyButton,
      @NonNull CircleProgressView eventPlayersStatusAttendingCircleProgressView,
      @NonNull CircleProgressView eventPlayersStatusInvitesCircleProgressView,
      @NonNull CircleProgressView eventPlayersStatusRequestsCircleProgressView,
      @NonNull ImageView imageView27, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.eventAdminFindPlayersFancyButton = eventAdminFindPlayersFancyButton;
    this.eventAdminInCountTextView = eventAdminInCountTextView;
    this.eventAdminInviteFancyButton = eventAdminInviteFancyButton;
    this.eventAdminInvitesCountTextView = eventAdminInvitesCountTextView;
    this.eventAdminOptionsView = eventAdminOptionsView;
    this.eventAdminPaidTextView = eventAdminPaidTextView;
    this.eventAdminPaymentStatusView = eventAdminPaymentStatusView;
    this.eventAdminPaymentView = eventAdminPaymentView;
    this.eventAdminPayoutAmountTextView = eventAdminPayoutAmountTextView;
    this.eventAdminPayoutTextView = eventAdminPayoutTextView;
    this.eventAdminPayoutView = eventAdminPayoutView;
    this.eventAdminRequestCountTextView = eventAdminRequestCountTextView;
    this.eventAdminUnpaidTextView = eventAdminUnpaidTextView;
    this.eventAdminView = eventAdminView;
    this.eventManagePlayersFancyButton = eventManagePlayersFancyButton;
    this.eventPlayersStatusAttendingCircleProgressView = eventPlayersStatusAttendingCircleProgressView;
    this.eventPlayersStatusInvitesCircleProgressView = eventPlayersStatusInvitesCircleProgressView;
    this.eventPlayersStatusRequestsCircleProgressView = eventPlayersStatusRequestsCircleProgressView;
    this.imageView27 = imageView27;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  /**
   * Returns the top of the inflated tree, which is the view a host must display for any of the
   * fields to be on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no layout params for the root, so the root's XML size
   * attributes take effect only once some container adds the view.
   */
  @NonNull
  public static ActivityEventAdminFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventAdminFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view separately; the parent is still passed
    // so the inflater can build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_event_admin_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a view throws while its root is already
    // added to the parent.
    return bind(root);
  }

  /**
   * Checks the tree in a fixed order and fails on the first missing id. Example: if cardView is
   * found but eventAdminFindPlayersFancyButton is not, id holds
   * R.id.eventAdminFindPlayersFancyButton at the break and the views after it are never searched;
   * if textView12 and textView14 were both absent, only textView12 would be named.
   */
  @NonNull
  public static ActivityEventAdminFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    // Every failed lookup jumps straight past the block to the error code; only the return
    // statement leaves the block normally.
    missingId: {
      id = R.id.cardView;
      // The generic return type is inferred from the variable, so a view with this id but of
      // another class fails here with ClassCastException rather than producing the missing-view
      // message.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.eventAdminFindPlayersFancyButton;
      FancyButton eventAdminFindPlayersFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventAdminFindPlayersFancyButton == null) {
        break missingId;
      }

      id = R.id.eventAdminInCountTextView;
      TextView eventAdminInCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventAdminInCountTextView == null) {
        break missingId;
      }

      id = R.id.eventAdminInviteFancyButton;
      FancyButton eventAdminInviteFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventAdminInviteFancyButton == null) {
        break missingId;
      }

      id = R.id.eventAdminInvitesCountTextView;
      TextView eventAdminInvitesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventAdminInvitesCountTextView == null) {
        break missingId;
      }

      id = R.id.eventAdminOptionsView;
      ConstraintLayout eventAdminOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (eventAdminOptionsView == null) {
        break missingId;
      }

      id = R.id.eventAdminPaidTextView;
      TextView eventAdminPaidTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventAdminPaidTextView == null) {
        break missingId;
      }

      id = R.id.eventAdminPaymentStatusView;
      ConstraintLayout eventAdminPaymentStatusView = ViewBindings.findChildViewById(rootView, id);
      if (eventAdminPaymentStatusView == null) {
        break missingId;
      }

      id = R.id.eventAdminPaymentView;
      ConstraintLayout eventAdminPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (eventAdminPaymentView == null) {
        break missingId;
      }

      id = R.id.eventAdminPayoutAmountTextView;
      AppCompatTextView eventAdminPayoutAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventAdminPayoutAmountTextView == null) {
        break missingId;
      }

      id = R.id.eventAdminPayoutTextView;
      TextView eventAdminPayoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventAdminPayoutTextView == null) {
        break missingId;
      }

      id = R.id.eventAdminPayoutView;
      ConstraintLayout eventAdminPayoutView = ViewBindings.findChildViewById(rootView, id);
      if (eventAdminPayoutView == null) {
        break missingId;
      }

      id = R.id.eventAdminRequestCountTextView;
      TextView eventAdminRequestCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventAdminRequestCountTextView == null) {
        break missingId;
      }

      id = R.id.eventAdminUnpaidTextView;
      TextView eventAdminUnpaidTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventAdminUnpaidTextView == null) {
        break missingId;
      }

      // The root fills this field, so no lookup is made and id is not updated; a root that is not
      // a ConstraintLayout throws ClassCastException here instead of the missing-view message.
      ConstraintLayout eventAdminView = (ConstraintLayout) rootView;

      id = R.id.eventManagePlayersFancyButton;
      FancyButton eventManagePlayersFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (eventManagePlayersFancyButton == null) {
        break missingId;
      }

      id = R.id.eventPlayersStatusAttendingCircleProgressView;
      CircleProgressView eventPlayersStatusAttendingCircleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (eventPlayersStatusAttendingCircleProgressView == null) {
        break missingId;
      }

      id = R.id.eventPlayersStatusInvitesCircleProgressView;
      CircleProgressView eventPlayersStatusInvitesCircleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (eventPlayersStatusInvitesCircleProgressView == null) {
        break missingId;
      }

      id = R.id.eventPlayersStatusRequestsCircleProgressView;
      CircleProgressView eventPlayersStatusRequestsCircleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (eventPlayersStatusRequestsCircleProgressView == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // The root is cast again for rootView, and eventAdminView is that same object, so getRoot
      // and eventAdminView return one ConstraintLayout.
      return new ActivityEventAdminFragmentBinding((ConstraintLayout) rootView, cardView,
          eventAdminFindPlayersFancyButton, eventAdminInCountTextView,
          eventAdminInviteFancyButton, eventAdminInvitesCountTextView, eventAdminOptionsView,
          eventAdminPaidTextView, eventAdminPaymentStatusView, eventAdminPaymentView,
          eventAdminPayoutAmountTextView, eventAdminPayoutTextView, eventAdminPayoutView,
          eventAdminRequestCountTextView, eventAdminUnpaidTextView, eventAdminView,
          eventManagePlayersFancyButton, eventPlayersStatusAttendingCircleProgressView,
          eventPlayersStatusInvitesCircleProgressView,
          eventPlayersStatusRequestsCircleProgressView, imageView27, textView12, textView13,
          textView14);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.brivonor.letsplay:id/cardView", so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view surfaces as a NullPointerException with no binding returned, so a
    // caller never gets a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
