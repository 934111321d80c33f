/*
 * Assigns MyRatingsActivity's toolbar, title text, sports carousel and three circular progress
 * views from the view tree, and unbind sets all six back to null. The constructor throws on the
 * first missing or wrongly typed view, and unbind works only once, throwing IllegalStateException
 * on a second call.
 */
package com.brivonor.letsplay.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.SportsCarouselView;

public class MyRatingsActivity_ViewBinding implements Unbinder {
    private MyRatingsActivity target;

    /**
     * Searches the window's decor view, so setContentView must have run before this.
     */
    public MyRatingsActivity_ViewBinding(MyRatingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every one of the six ids must be in the layout with the expected class; otherwise the lookup
     * throws with the quoted field name.
     */
    public MyRatingsActivity_ViewBinding(MyRatingsActivity target, View source) {
        this.target = target;

        target.sportsCarouselView = Utils.findRequiredViewAsType(source, R.id.ratingsSportsCarouselView, "field 'sportsCarouselView'", SportsCarouselView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.ratingsTitleTextView, "field 'titleTextView'", TextView.class);
        target.reliabilityProgressBar = Utils.findRequiredViewAsType(source, R.id.ratingsReliabilityProgressView, "field 'reliabilityProgressBar'", CircleProgressView.class);
        target.skillProgressBar = Utils.findRequiredViewAsType(source, R.id.ratingsSkillProgressView, "field 'skillProgressBar'", CircleProgressView.class);
        target.fitnessProgressBar = Utils.findRequiredViewAsType(source, R.id.ratingsFitnessProgressView, "field 'fitnessProgressBar'", CircleProgressView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.myRatingsToolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // Clearing target before the fields makes a repeated unbind fail at the check instead of
        // running again.
        MyRatingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sportsCarouselView = null;
        target.titleTextView = null;
        target.reliabilityProgressBar = null;
        target.skillProgressBar = null;
        target.fitnessProgressBar = null;
        target.toolbar = null;
    }
}
