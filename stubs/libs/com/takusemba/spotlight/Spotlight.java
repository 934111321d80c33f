// Stand-in for Spotlight (com.takusemba.spotlight), which is not served here.
package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Dims the whole window but for a hole around each target in turn, with the target's overlay view
 * on top. The dimmed layer takes every touch, so only the overlay reacts.
 */
public class Spotlight {

    private final ViewGroup container;
    private final SpotlightView view;
    private final List<Target> targets;
    private int current = -1;

    private Spotlight(Activity activity, List<Target> targets, int color, long duration, TimeInterpolator interpolator) {
        this.container = (ViewGroup) activity.getWindow().getDecorView();
        this.view = new SpotlightView(activity, color, duration, interpolator);
        this.targets = targets;
    }

    /**
     * Shows the first target.
     */
    public void start() {
        // The dimmed layer shows at full strength at once, whereas Spotlight first fades it in
        // over the builder's duration.
        if (view.getParent() == null) {
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        show(0);
    }

    /**
     * Leaves the current target for the next one, or finishes after the last.
     */
    public void next() {
        // The current hole is not closed with an animation before the next one opens, unlike in
        // Spotlight.
        end();
        if (current + 1 < targets.size()) {
            show(current + 1);
        } else {
            finish();
        }
    }

    /**
     * Leaves the current target and takes the dimmed layer away.
     */
    public void finish() {
        // The dimmed layer is removed at once here, whereas Spotlight fades it out over the
        // builder's duration before removing it.
        end();
        current = targets.size();
        container.removeView(view);
    }

    private void show(int index) {
        current = index;
        Target target = targets.get(index);
        view.show(target);
        if (target.getListener() != null) {
            target.getListener().onStarted();
        }
    }

    private void end() {
        if (current >= 0 && current < targets.size()) {
            Target target = targets.get(current);
            if (target.getListener() != null) {
                target.getListener().onEnded();
            }
        }
    }

    /**
     * Collects the targets, the dim colour and the hole's opening animation.
     */
    public static class Builder {

        private final Activity activity;
        private List<Target> targets = new ArrayList<>();
        private int color = 0xB3000000;
        private long duration = 1000L;
        private TimeInterpolator interpolator = new DecelerateInterpolator(2f);

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargets(List<Target> targets) {
            this.targets = targets;
            return this;
        }

        public Builder setBackgroundColorRes(@ColorRes int colorRes) {
            this.color = ContextCompat.getColor(activity, colorRes);
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setAnimation(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Spotlight build() {
            return new Spotlight(activity, targets, color, duration, interpolator);
        }
    }

    /**
     * The dimmed layer: paints the colour, clears the current target's shape out of it and holds
     * the target's overlay.
     */
    private static class SpotlightView extends FrameLayout {

        private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int color;
        private final ValueAnimator animator;
        private Target target;

        SpotlightView(Context context, int color, long duration, TimeInterpolator interpolator) {
            super(context);
            this.color = color;
            setWillNotDraw(false);
            setClickable(true);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            holePaint.setColor(Color.BLACK);
            holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // The hole opens over the builder's duration and interpolator here, whereas in
            // Spotlight each shape carries its own.
            animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
            animator.setInterpolator(interpolator);
            animator.addUpdateListener(a -> invalidate());
        }

        void show(Target target) {
            this.target = target;
            View overlay = target.getOverlay();
            if (overlay != null && overlay.getParent() != this) {
                removeAllViews();
                if (overlay.getParent() != null) {
                    ((ViewGroup) overlay.getParent()).removeView(overlay);
                }
                addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            animator.start();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(color);
            if (target != null) {
                target.getShape().draw(canvas, target.getAnchor(), (float) animator.getAnimatedValue(), holePaint);
            }
        }
    }
}
