/*
 * Connects FindEventsGeneralFragment's annotated view fields and click handlers to views found
 * under a root view, and later releases them. The constructor looks up each required view by id,
 * assigns it to the fragment, and installs debouncing click listeners that call setTimeClicked,
 * distanceClicked, genderClicked and findEvents. The four clicked views are kept in fields so
 * unbind can detach their listeners. unbind may run only once, because it nulls target and a
 * second call throws.
 */
package com.brivonor.letsplay.activity.search.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.SportsCarouselView;

public class FindEventsGeneralFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how repeated unbinding is detected.
   */
  private FindEventsGeneralFragment target;

  private View view7f0a04d8;

  private View view7f0a04cc;

  private View view7f0a04ce;

  private View view7f0a04d5;

  @UiThread
  public FindEventsGeneralFragment_ViewBinding(final FindEventsGeneralFragment target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws when the view is missing or has another type,
    // naming the field in the message.
    target.sportsCarouselView = Utils.findRequiredViewAsType(source, R.id.findEventsSportsCarouselView, "field 'sportsCarouselView'", SportsCarouselView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.findEventsScrollView, "field 'scrollView'", ScrollView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.findEventsTimeTextView, "field 'timeTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.findEventsDistanceTextView, "field 'distanceTextView'", TextView.class);
    target.locationUpdateTextView = Utils.findRequiredViewAsType(source, R.id.findEventsLocationUpdateTextView, "field 'locationUpdateTextView'", TextView.class);
    target.genderTextView = Utils.findRequiredViewAsType(source, R.id.findEventsGenderTextView, "field 'genderTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.findEventsTimeFancyButton, "method 'setTimeClicked'");
    view7f0a04d8 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not open two dialogs
    // or start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.findEventsDistanceFancyButton, "method 'distanceClicked'");
    view7f0a04cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.distanceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.findEventsGenderFancyButton, "method 'genderClicked'");
    view7f0a04ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.genderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.findEventsSearchButton, "method 'findEvents'");
    view7f0a04d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findEvents();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindEventsGeneralFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to the old view hierarchy.
    target.sportsCarouselView = null;
    target.scrollView = null;
    target.timeTextView = null;
    target.distanceTextView = null;
    target.locationUpdateTextView = null;
    target.genderTextView = null;

    // Listeners are removed so the views no longer reference the fragment.
    view7f0a04d8.setOnClickListener(null);
    view7f0a04d8 = null;
    view7f0a04cc.setOnClickListener(null);
    view7f0a04cc = null;
    view7f0a04ce.setOnClickListener(null);
    view7f0a04ce = null;
    view7f0a04d5.setOnClickListener(null);
    view7f0a04d5 = null;
  }
}
