/*
 * Binds the my-payments list item layout: a ConstraintLayout root with four TextViews and one
 * TimeView, a custom view of the app. The inflate overloads build it from
 * R.layout.activity_my_payments_list_item and pass it to bind. bind resolves the five ids in order
 * and constructs the binding only when all exist. The first absent id is reported in a
 * NullPointerException.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.TimeView;

public final class ActivityMyPaymentsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView myPaymentsListItemAccountNameTextView;

  @NonNull
  public final TextView myPaymentsListItemAmountTextView;

  @NonNull
  public final TextView myPaymentsListItemEventNameTextView;

  @NonNull
  public final TextView myPaymentsListItemStatusTextView;

  /**
   * Declared as the app's TimeView, so the view carrying this id must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final TimeView myPaymentsListItemTimeView;

  private ActivityMyPaymentsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView myPaymentsListItemAccountNameTextView,
      @NonNull TextView myPaymentsListItemAmountTextView,
      @NonNull TextView myPaymentsListItemEventNameTextView,
      @NonNull TextView myPaymentsListItemStatusTextView,
      @NonNull TimeView myPaymentsListItemTimeView) {
    this.rootView = rootView;
    this.myPaymentsListItemAccountNameTextView = myPaymentsListItemAccountNameTextView;
    this.myPaymentsListItemAmountTextView = myPaymentsListItemAmountTextView;
    this.myPaymentsListItemEventNameTextView = myPaymentsListItemEventNameTextView;
    this.myPaymentsListItemStatusTextView = myPaymentsListItemStatusTextView;
    this.myPaymentsListItemTimeView = myPaymentsListItemTimeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPaymentsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPaymentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the item root, which bind needs; the parent only
    // supplies the layout parameter type.
    View root = inflater.inflate(R.layout.activity_my_payments_list_item, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPaymentsListItemBinding bind(@NonNull View rootView) {
    // Reassigned ahead of every lookup, so when the block is left by a break it names the failed
    // id.
    int id;
    missingId: {
      id = R.id.myPaymentsListItemAccountNameTextView;
      // Returns null when rootView is not a ViewGroup, since only its children and their subtrees
      // are searched.
      TextView myPaymentsListItemAccountNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsListItemAccountNameTextView == null) {
        break missingId;
      }

      id = R.id.myPaymentsListItemAmountTextView;
      TextView myPaymentsListItemAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsListItemAmountTextView == null) {
        break missingId;
      }

      id = R.id.myPaymentsListItemEventNameTextView;
      TextView myPaymentsListItemEventNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsListItemEventNameTextView == null) {
        break missingId;
      }

      id = R.id.myPaymentsListItemStatusTextView;
      TextView myPaymentsListItemStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsListItemStatusTextView == null) {
        break missingId;
      }

      id = R.id.myPaymentsListItemTimeView;
      // A view of another class under this id throws ClassCastException at this assignment rather
      // than reaching the missing-id path.
      TimeView myPaymentsListItemTimeView = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsListItemTimeView == null) {
        break missingId;
      }

      return new ActivityMyPaymentsListItemBinding((ConstraintLayout) rootView,
          myPaymentsListItemAccountNameTextView, myPaymentsListItemAmountTextView,
          myPaymentsListItemEventNameTextView, myPaymentsListItemStatusTextView,
          myPaymentsListItemTimeView);
    }
    // If myPaymentsListItemAmountTextView and myPaymentsListItemStatusTextView were both missing,
    // only the former is named here, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
