/*
 * Connects RegistrationSelectSportsFragment's annotated fields to the views in its inflated
 * layout, attaches the show-all click to showAllSports, and loads the fitness rating strings. Each
 * required view is looked up by id and cast to the field's type. unbind reverses this so the
 * fragment no longer holds the view tree.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.RangeSeekBar;

public class RegistrationSelectSportsFragment_ViewBinding implements Unbinder {
  private RegistrationSelectSportsFragment target;

  /**
   * view7f0a092a keeps the show-all view so that unbind can detach its click listener.
   */
  private View view7f0a092a;

  @UiThread
  public RegistrationSelectSportsFragment_ViewBinding(final RegistrationSelectSportsFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field if the id is missing; a view of the
    // wrong type also fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.registrationSelectSportsRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.registrationSelectSportsCountTextView, "field 'countTextView'", TextView.class);
    target.fitnessRangeSeekBar = Utils.findRequiredViewAsType(source, R.id.registrationSelectSportsRangeSeekBar, "field 'fitnessRangeSeekBar'", RangeSeekBar.class);
    target.fitnessTextView = Utils.findRequiredViewAsType(source, R.id.registrationSelectSportsFitnessTextView, "field 'fitnessTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.registrationSelectSportsProgressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.registrationSelectSportsShowAllImageView, "method 'showAllSports'");
    view7f0a092a = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still
    // pending, so a double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllSports();
      }
    });

    Context context = source.getContext();
    // Read from the source view's resources; unbind does not clear this field.
    target.fitnessRatings = context.getResources().getStringArray(R.array.fitness_ratings);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes any second unbind call throw instead of running again.
    RegistrationSelectSportsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.countTextView = null;
    target.fitnessRangeSeekBar = null;
    target.fitnessTextView = null;
    target.progressBar = null;

    view7f0a092a.setOnClickListener(null);
    view7f0a092a = null;
  }
}
