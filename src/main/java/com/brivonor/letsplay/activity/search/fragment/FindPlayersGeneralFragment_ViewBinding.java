/*
 * Looks up the fragment's six views and four buttons under a given root view and stores them on
 * the FindPlayersGeneralFragment passed in. Each button's clicks are sent to one fragment method.
 * The constructor does all the binding, and unbind() undoes it exactly once. Unbinding nulls the
 * fragment's view fields and detaches every listener. The four button views are kept in fields
 * only so that unbind() can reach them later.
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

public class FindPlayersGeneralFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(). A null value marks the bindings as cleared, so a second
   * unbind() call fails.
   */
  private FindPlayersGeneralFragment target;

  /**
   * Each of these fields keeps one button so its listener can be removed. From the assignments
   * below, view7f0a04e0 is the distance button, view7f0a04e9 the search button, view7f0a04e2 the
   * gender button and view7f0a04ec the time button.
   */
  private View view7f0a04e0;

  private View view7f0a04e9;

  private View view7f0a04e2;

  private View view7f0a04ec;

  @UiThread
  public FindPlayersGeneralFragment_ViewBinding(final FindPlayersGeneralFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing under source or has
    // the wrong type. The quoted string names the field in that error message.
    target.sportsCarouselView = Utils.findRequiredViewAsType(source, R.id.findPlayersSportsCarouselView, "field 'sportsCarouselView'", SportsCarouselView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.findPlayersScrollView, "field 'scrollView'", ScrollView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.findPlayersTimeTextView, "field 'timeTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.findPlayersDistanceTextView, "field 'distanceTextView'", TextView.class);
    target.locationUpdateTextView = Utils.findRequiredViewAsType(source, R.id.findPlayersLocationUpdateTextView, "field 'locationUpdateTextView'", TextView.class);
    target.genderTextView = Utils.findRequiredViewAsType(source, R.id.findPlayersGenderTextView, "field 'genderTextView'", TextView.class);
    // Each button's clicks go through ButterKnife's DebouncingOnClickListener, which drops rapid
    // repeat taps before calling doClick. Each doClick calls one no-argument method on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.findPlayersTimeFancyButton, "method 'setTimeClicked'");
    view7f0a04ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.findPlayersDistanceFancyButton, "method 'distanceClicked'");
    view7f0a04e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.distanceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.findPlayersGenderFancyButton, "method 'genderClicked'");
    view7f0a04e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.genderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.findPlayersSearchButton, "method 'findPlayers'");
    view7f0a04e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPlayers();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPlayersGeneralFragment target = this.target;
    // Reading target into a local and then clearing the field makes a repeated unbind() throw
    // instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sportsCarouselView = null;
    target.scrollView = null;
    target.timeTextView = null;
    target.distanceTextView = null;
    target.locationUpdateTextView = null;
    target.genderTextView = null;

    // Removing the listeners stops the buttons from keeping the fragment reachable through the
    // anonymous classes that capture target.
    view7f0a04ec.setOnClickListener(null);
    view7f0a04ec = null;
    view7f0a04e0.setOnClickListener(null);
    view7f0a04e0 = null;
    view7f0a04e2.setOnClickListener(null);
    view7f0a04e2 = null;
    view7f0a04e9.setOnClickListener(null);
    view7f0a04e9 = null;
  }
}
