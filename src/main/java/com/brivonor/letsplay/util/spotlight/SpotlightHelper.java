/*
 * Runs a step-by-step tour that dims the screen, uses the Spotlight library to cut out one view at
 * a time, and shows explanatory text beside it. start() turns every SpotlightTarget into a library
 * Target, and all of them share a single inflated overlay and TextView. Each target's start
 * callback sets the text and animates it next to the highlighted view, or to the screen centre.
 * Taps on the overlay advance currentTargetIndex. For targets flagged as inside the scroll view,
 * moveTo first scrolls the NestedScrollView and re-anchors the cutout after 300 ms before moving
 * on. After the last target the end callback runs and the tour finishes.
 */
package com.brivonor.letsplay.util.spotlight;

import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.util.Callback;
import com.brivonor.letsplay.util.DebounceClickListener;
import com.brivonor.letsplay.util.Screen;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.takusemba.spotlight.OnTargetListener;
import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpotlightHelper {
    private final Activity context;
    private final int mScreenWidth;
    private final int mScreenHeight;

    private NestedScrollView scrollView;

    private List<SpotlightTarget> targets;
    /**
     * Position in both targets and the library list built from it in start(). The two lists share
     * order, so one index serves both. start() does not reset it, so call reset() before running
     * the same helper again.
     */
    private int currentTargetIndex = 0;

    /**
     * When null, each target's own gravity is used; when set, it applies to every target that has
     * not turned on its gravity override.
     */
    private Integer gravity = null;
    private Callback onEndCallback;

    /**
     * Top and bottom bands, in pixels, that isVisible treats as outside the visible area.
     */
    private int topMargin   = Units.dpToPx(48);
    private int bottomMargin = 0;

    public void setTopMargin(int topMargin) { this.topMargin = topMargin; }
    public void setBottomMargin(int bottomMargin) { this.bottomMargin = bottomMargin; }

    public void setTextGravity(int gravity) { this.gravity = gravity; }

    public void reset() { currentTargetIndex = 0; }

    public SpotlightHelper(Activity context) {
        this.context = context;

        // Screen size is read once here and later used to centre text-only steps, clamp the text
        // position and compute scroll offsets.
        DisplayMetrics metrics = Screen.getMetrics();

        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
        currentTargetIndex = 0;
        targets = new ArrayList<>();
    }

    public SpotlightHelper addTargets(SpotlightTarget... targets) {
        this.targets.addAll(Arrays.asList(targets));
        return this;
    }

    public void setScrollView(NestedScrollView scrollView) { this.scrollView = scrollView; }

    /**
     * Builds a helper with no scroll view, so every target is shown in place without scrolling.
     */
    public static void showNow(Activity context, SpotlightTarget... targets) {
        SpotlightHelper helper = new SpotlightHelper(context);
        helper.addTargets(targets);
        helper.start();
    }

    public void start() {
        List<com.takusemba.spotlight.Target> spotlights = new ArrayList<>();

        // One overlay is shared by all steps; its TextView is rewritten in each step's start
        // callback rather than created per target.
        View overlay = Utils.inflate(context, R.layout.spotlight_layout);
        final TextView textView = overlay.findViewById(R.id.custom_text);

        for (SpotlightTarget spotlightTarget : targets) {
            com.takusemba.spotlight.Target spotlightTarget1 = new com.takusemba.spotlight.Target.Builder()
                .setAnchor(spotlightTarget.getView())
                .setOverlay(overlay)
                .setShape(spotlightTarget.getShape())
                .setOnTargetListener(new OnTargetListener() {
                    @Override
                    public void onStarted() {
                        // Precedence: a target with its override on keeps its own gravity.
                        // Otherwise the helper-wide gravity wins if set, and the target's default
                        // applies last.
                        if (spotlightTarget.isGravityOverride()) {
                            textView.setGravity(spotlightTarget.getGravity());
                        } else {
                            textView.setGravity(gravity != null ? gravity : spotlightTarget.getGravity());
                        }
                        textView.setText(spotlightTarget.getText());
                        // Posting waits for the next layout pass, so getWidth and getHeight
                        // reflect the new text before positions are computed.
                        textView.post(() -> {
                            Utils.beginDelayedTransition((ViewGroup) textView.getParent(), null);
                            if (spotlightTarget.isTextOnly()) {
                                // Text-only steps centre the text on screen; e.g. on a 1080×1920
                                // screen, a 600×200 text moves to x 240, y 860.
                                textView.animate()
                                    .setInterpolator(new AccelerateDecelerateInterpolator())
                                    .setDuration(300)
                                    .x(mScreenWidth/2f - textView.getWidth()/2f)
                                    .y(mScreenHeight/2f - textView.getHeight()/2f);
                            } else {
                                moveTextView(textView, spotlightTarget, mScreenWidth, mScreenHeight);
                            }
                        });
                    }

                    @Override
                    public void onEnded() {

                    }
                })
                .build();
            spotlights.add(spotlightTarget1);
        }

        Spotlight spotlight = new Spotlight.Builder(context)
            .setTargets(spotlights)
            .setAnimation(new AccelerateInterpolator())
            .setDuration(100L)
            .setBackgroundColorRes(R.color.tutorial_background)
            .build();

        // The first target decides how the tour opens; an empty target list makes this get throw.
        SpotlightTarget spotlightTarget = targets.get(0);

        // The scroll is started first and the tour start is delayed 300 ms, so the smooth scroll
        // can run before the overlay appears.
        if (spotlightTarget.isInScrollView() && scrollView != null) {
            scrollTo(spotlightTarget.getView());
            spotlightTarget.getView().postDelayed(spotlight::start, 300);
        } else {
            spotlight.start();
        }


        overlay.setOnClickListener(new DebounceClickListener(1000) {
            @Override
            public void doClick(View v) {
                // The index is bumped before the check: with three targets, the third tap makes it
                // 3 and ends the tour, calling the end callback before finish().
                currentTargetIndex++;
                if (currentTargetIndex >= targets.size()) {
                    if (onEndCallback != null) {
                        onEndCallback.onCallback();
                    }
                    spotlight.finish();
                } else {
                    moveTo(spotlight, spotlights.get(currentTargetIndex));
                }
            }
        });
    }

    private void moveTo(Spotlight spotlight, com.takusemba.spotlight.Target target) {
        // The tap handler has already incremented currentTargetIndex, so this is the same entry as
        // target.
        SpotlightTarget spotlightTarget = targets.get(currentTargetIndex);
        View view = spotlightTarget.getView();

        // Without scrolling, the library just advances to its next target.
        if (!spotlightTarget.isInScrollView() || scrollView == null) {
            spotlight.next();
            return;
        }

        scrollTo(view);
        // After the 300 ms scroll delay, the anchor is moved to the view's new centre in window
        // coordinates; e.g. a 200×80 view now at (100, 900) gives an anchor of (200, 940).
        scrollView.postDelayed(() -> {
            int[] location = new int[2];
            view.getLocationInWindow(location);

            target.getAnchor().x = location[0] + view.getWidth() / 2f;
            target.getAnchor().y = location[1] + view.getHeight() / 2f;

            spotlight.next();
        }, 300);
    }

    private void scrollTo(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);

        // Both branches reduce to y minus the top position that would centre the view, and the
        // sign picks the direction. On a 1920 px screen with a 200 px view, center is 860: at y
        // 1500 it scrolls down 640, at y 300 it scrolls up 560.
        int center = (mScreenHeight / 2) - (view.getHeight() / 2);
        int y = location[1];
        int diff = y < center
            ? -(center - y)
            : y - center;

        scrollView.smoothScrollBy(0, diff);
    }

    private boolean isVisible(View view) {
        int[] location = new int[2];
        int elementHeight = view.getHeight();
        view.getLocationInWindow(location);
        int y = location[1];
        // True only when the view's top is strictly below topMargin and its bottom is above the
        // bottom band.
        return (y > topMargin && (y + elementHeight < (mScreenHeight - bottomMargin)));
    }

    private void moveTextView(View textView, SpotlightTarget spotlightTarget,
                              int screenWidth, int screenHeight) {

        int[] location = new int[2];
        textView.getLocationInWindow(location);
        Point textLocation = new Point(location[0], location[1]);

        int tvWidth = textView.getWidth();
        int tvHeight = textView.getHeight();

        View targetView = spotlightTarget.getView();
        int targetWidth = targetView.getWidth();
        int targetHeight = targetView.getHeight();
        Point targetPosition = spotlightTarget.getPosition();

        // Text currently above the target's top goes above it, otherwise below, with a 32 dp gap
        // either way.
        boolean hasMoveUp = textLocation.y < targetPosition.y;

        int margin = Units.dpToPx(32);

        // Horizontally the text is centred on the target; e.g. a target at x 900, width 100, with
        // 400 px text gives 750, which the next check pulls back inside the right edge.
        int finalX = (targetPosition.x - (tvWidth/2) + (targetWidth/2));
        int finalY = hasMoveUp
            ? targetPosition.y - tvHeight - margin
            : targetPosition.y + targetHeight + margin;

        // Past the right edge, the text is pinned one margin from it; a negative x becomes one
        // margin from the left.
        if (finalX + tvWidth > screenWidth) {
            finalX = screenWidth - tvWidth - margin;
        }
        if (finalX < 0) {
            finalX = margin;
        }
        // If the text would run past the bottom, it is lifted by the target height as well; if
        // above the top, it is placed one margin plus the target height down.
        if (finalY + tvHeight > screenHeight) {
            finalY = screenHeight - targetHeight - tvHeight - margin;
        }
        if (finalY < 0) {
            finalY = margin + targetHeight;
        }

        textView.animate()
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .setDuration(300)
            .x(finalX)
            .y(finalY);
    }

    /**
     * Runs once when the last step is tapped, before the spotlight finishes; it is not called if
     * the tour never reaches the end.
     */
    public void setOnEndCallback(Callback callback) {
        onEndCallback = callback;
    }
}
