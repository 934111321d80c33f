/*
 * Animates a progress bar between two values, scaling the bar's maximum and both ends by a factor
 * while it runs so the linear steps are finer than whole units. The class is its own listener:
 * start scales up, each frame sets progress, and end scales back and sets the target value.
 */
package com.brivonor.letsplay.ui.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

import com.brivonor.letsplay.util.Logger;

public class ProgressBarAnimation extends Animation implements Animation.AnimationListener {

    private ProgressBar progressBar;
    private int from;
    private int to;
    private int scale;
    private boolean reverse;

    public ProgressBarAnimation(ProgressBar progressBar, int from, int to, int scale) {
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
        this.scale = scale;
        this.reverse = (from > to);

        setAnimationListener(this);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

        if(reverse) {
            progressBar.setProgress((int) (from - (from - to) * interpolatedTime));
        } else {
            progressBar.setProgress((int) (from + (to - from) * interpolatedTime));
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Example: from 2, to 5, scale 100 and max 10 animate 200 to 500 on a max of 1000, ending
        // at 5 of 10; scale must not be zero, since the end step divides by it.
        from *= scale;
        to *= scale;
        progressBar.setMax(progressBar.getMax() * scale);
        progressBar.setProgress(from);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Logger.e("Animation", "End");
        from /= scale;
        to /= scale;
        progressBar.setMax(progressBar.getMax() / scale);
        progressBar.setProgress(to);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
