/*
 * Binds the my-payments activity layout: a LinearLayout root and nine views below it, among them a
 * Material TabLayout and a ViewPager. Both inflate overloads produce the tree from
 * R.layout.activity_my_payments and pass it to bind. bind checks the nine ids one after another
 * and uses the private constructor only when every one resolves. A missing id stops the checks at
 * once and surfaces as a NullPointerException carrying that id's resource name.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivonor.letsplay.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public fields, this is never null once bind returns, since bind throws rather
   * than leave one unset.
   */
  @NonNull
  public final LinearLayout myPaymentsEmptyView;

  @NonNull
  public final TextView myPaymentsEmptyViewHeaderTextView;

  @NonNull
  public final Button myPaymentsEmptyViewRetryButton;

  @NonNull
  public final TextView myPaymentsEmptyViewSubtextTextView;

  @NonNull
  public final ProgressBar myPaymentsProgressBar;

  @NonNull
  public final TabLayout myPaymentsTabLayout;

  @NonNull
  public final Toolbar myPaymentsToolbar;

  @NonNull
  public final LinearLayout myPaymentsView;

  @NonNull
  public final ViewPager myPaymentsViewPager;

  private ActivityMyPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myPaymentsEmptyView,
      @NonNull TextView myPaymentsEmptyViewHeaderTextView,
      @NonNull Button myPaymentsEmptyViewRetryButton,
      @NonNull TextView myPaymentsEmptyViewSubtextTextView,
      @NonNull ProgressBar myPaymentsProgressBar, @NonNull TabLayout myPaymentsTabLayout,
      @NonNull Toolbar myPaymentsToolbar, @NonNull LinearLayout myPaymentsView,
      @NonNull ViewPager myPaymentsViewPager) {
    this.rootView = rootView;
    this.myPaymentsEmptyView = myPaymentsEmptyView;
    this.myPaymentsEmptyViewHeaderTextView = myPaymentsEmptyViewHeaderTextView;
    this.myPaymentsEmptyViewRetryButton = myPaymentsEmptyViewRetryButton;
    this.myPaymentsEmptyViewSubtextTextView = myPaymentsEmptyViewSubtextTextView;
    this.myPaymentsProgressBar = myPaymentsProgressBar;
    this.myPaymentsTabLayout = myPaymentsTabLayout;
    this.myPaymentsToolbar = myPaymentsToolbar;
    this.myPaymentsView = myPaymentsView;
    this.myPaymentsViewPager = myPaymentsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes inflate return the layout root itself; the parent, if any,
    // only decides the type of layout parameters the root gets.
    View root = inflater.inflate(R.layout.activity_my_payments, parent, false);
    // Attaching manually needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPaymentsBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the code after the block can report exactly which one failed.
    int id;
    missingId: {
      id = R.id.myPaymentsEmptyView;
      // findChildViewById looks through rootView's children and their subtrees, skipping rootView
      // itself, and casts the result to the variable's type.
      LinearLayout myPaymentsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsEmptyView == null) {
        break missingId;
      }

      id = R.id.myPaymentsEmptyViewHeaderTextView;
      TextView myPaymentsEmptyViewHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsEmptyViewHeaderTextView == null) {
        break missingId;
      }

      id = R.id.myPaymentsEmptyViewRetryButton;
      Button myPaymentsEmptyViewRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsEmptyViewRetryButton == null) {
        break missingId;
      }

      id = R.id.myPaymentsEmptyViewSubtextTextView;
      TextView myPaymentsEmptyViewSubtextTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsEmptyViewSubtextTextView == null) {
        break missingId;
      }

      id = R.id.myPaymentsProgressBar;
      ProgressBar myPaymentsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsProgressBar == null) {
        break missingId;
      }

      id = R.id.myPaymentsTabLayout;
      // A TabLayout from the Material library; a different view class under this id throws
      // ClassCastException instead of counting as missing.
      TabLayout myPaymentsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsTabLayout == null) {
        break missingId;
      }

      id = R.id.myPaymentsToolbar;
      Toolbar myPaymentsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsToolbar == null) {
        break missingId;
      }

      id = R.id.myPaymentsView;
      LinearLayout myPaymentsView = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsView == null) {
        break missingId;
      }

      id = R.id.myPaymentsViewPager;
      // This is the last check. If both myPaymentsTabLayout and myPaymentsViewPager were absent,
      // the break at the TabLayout lookup comes first, so this line is never reached and only the
      // TabLayout id is reported.
      ViewPager myPaymentsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMyPaymentsBinding((LinearLayout) rootView, myPaymentsEmptyView,
          myPaymentsEmptyViewHeaderTextView, myPaymentsEmptyViewRetryButton,
          myPaymentsEmptyViewSubtextTextView, myPaymentsProgressBar, myPaymentsTabLayout,
          myPaymentsToolbar, myPaymentsView, myPaymentsViewPager);
    }
    // getResourceName turns the integer id into the package, type and entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
