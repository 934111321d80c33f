package com.brivonor.letsplay.util;

import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * Visibility-aware wrappers around YoYo animations. Variadic duration arguments use only the first
 * value; passing none means DURATION_DEFAULT (300 ms).
 */
public class Animator {

    public final static int DURATION_DEFAULT = 300;

    /**
     * INVISIBLE keeps the view's layout space after hiding.
     */
    private final static int HIDE = View.INVISIBLE;

    /**
     * GONE releases the view's layout space after hiding.
     */
    private final static int VANISH = View.GONE;

    public static void fadeIn(View view, int... duration) {
        // Only the first extra argument counts, so fadeIn(v) and fadeIn(v, 300) behave the same.
        int durationFinal = duration.length > 0 ? duration[0] : DURATION_DEFAULT;
        // Made visible before the animation starts; otherwise a GONE or INVISIBLE view would fade
        // in without ever showing.
        view.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.FadeIn)
                .duration(durationFinal)
                .playOn(view);
    }

    /**
     * This function is intended to animate the opacity of a TextView.
     * It works with the following steps:
     * 1. Fade out view
     * 2. Change the text
     * 3. Fade in the view
     * <p>
     * The steps above are shortened down to two steps if the TextView is currently not VISIBLE.
     * Steps if not VISIBLE:
     * 1. Change the text
     * 2. Fade  in the view
     * <p>
     * This function is ideal in the instance that you need to change a large amount of text and a
     * jarring animation (ex. Fade in down) is disruptive.
     *
     * @param textView   the view whose text is changed
     * @param text       the new text
     * @param duration   the duration of each fade
     * @param startDelay the delay before fading the view back in
     */
    public static void setTextWithFade(final TextView textView, final String text, final int duration, final int startDelay) {

        // A hidden view has nothing to fade out, so the text is swapped at once and faded in;
        // startDelay is not applied on this path.
        if (!isVisible(textView)) {
            textView.setText(text);
            fadeIn(textView, duration);

        } else {

            // Total time on this path is two durations plus startDelay, e.g. 300 + 100 + 300 = 700
            // ms.
            textView.animate()
                    .alpha(0f)
                    .setDuration(duration)
                    .withEndAction(() -> {
                        // The text changes only once alpha has reached 0, so the swap itself is
                        // never seen.
                        textView.setText(text);
                        textView.animate()
                                .alpha(1f)
                                .setStartDelay(startDelay)
                                .setDuration(duration)
                                .start();
                    })
                    .start();

        }
    }

    public static void fadeOut(View view, int... duration) {
        int durationFinal = duration.length > 0 ? duration[0] : DURATION_DEFAULT;

        // A view that is already hidden is left untouched, so its visibility is not changed by a
        // listener.
        if (!isVisible(view)) return;

        YoYo.with(Techniques.FadeOut)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(android.animation.Animator animation) {
                        // Ends INVISIBLE rather than GONE, so the surrounding layout does not
                        // shift after the fade.
                        view.setVisibility(HIDE);
                    }
                })
                .duration(durationFinal).playOn(view);
    }

    public static void slideOutDown(View view) {

        if (!isVisible(view)) return;

        YoYo.with(Techniques.SlideOutDown)
                .duration(DURATION_DEFAULT)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(android.animation.Animator animation) {
                        // Ends GONE, so the view's space is freed once it has slid off.
                        view.setVisibility(VANISH);
                    }
                })
                .playOn(view);
    }

    public static void slideInLeft(final View view) {

        view.setVisibility(View.VISIBLE);

        YoYo.with(Techniques.SlideInLeft)
                .duration(DURATION_DEFAULT)
                .playOn(view);

    }


    /**
     * finalVisibility is applied only when the slide ends, so the caller decides whether the view
     * keeps its space.
     */
    public static void slideOutLeft(final View view, final int finalVisibility) {

        if (!isVisible(view)) return;

        YoYo.with(Techniques.SlideOutLeft)
                .duration(DURATION_DEFAULT)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(android.animation.Animator animation) {
                        view.setVisibility(finalVisibility);
                    }
                })
                .playOn(view);

    }

    public static void slideInRight(final View view) {

        view.setVisibility(View.VISIBLE);

        YoYo.with(Techniques.SlideInRight)
                .duration(DURATION_DEFAULT)
                .playOn(view);
    }

    public static void slideOutRight(final View view, final int finalVisibility) {


        if (!isVisible(view)) return;

        YoYo.with(Techniques.SlideOutRight)
                .duration(DURATION_DEFAULT)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(android.animation.Animator animation) {
                        view.setVisibility(finalVisibility);
                    }
                })
                .playOn(view);
    }

    public static void slideInUp(final View view, int... duration) {

        view.setVisibility(View.VISIBLE);

        int durationFinal = duration.length > 0 ? duration[0] : DURATION_DEFAULT;

        YoYo.with(Techniques.SlideInUp)
                .duration(durationFinal)
                .playOn(view);
    }

    public static void slideInDown(final View view, int... duration) {

        view.setVisibility(View.VISIBLE);

        int durationFinal = duration.length > 0 ? duration[0] : DURATION_DEFAULT;

        YoYo.with(Techniques.SlideInDown)
                .duration(durationFinal)
                .playOn(view);
    }

    public static void slideOutUp(final View view, int... duration) {

        if (!isVisible(view)) return;

        int durationFinal = duration.length > 0 ? duration[0] : DURATION_DEFAULT;

        YoYo.with(Techniques.SlideOutUp)
                .duration(durationFinal)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(android.animation.Animator animation) {
                        // Ends GONE, unlike fadeOut, which ends INVISIBLE.
                        view.setVisibility(View.GONE);
                    }
                })
                .playOn(view);
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both return false.
     */
    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * No duration is set here, so the library default applies instead of DURATION_DEFAULT.
     */
    public static void shake(View view) {
        YoYo.with(Techniques.Shake).playOn(view);
    }

    /**
     * Rotates a view around its center from {@code fromDegrees} to {@code toDegrees}.
     *
     * @param view the view to rotate
     */
    public static void rotate(View view, int fromDegrees, int toDegrees) {
        // The pivot is at half the width and half the height, which is the view's center.
        RotateAnimation rotateAnimation = new RotateAnimation(
                fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotateAnimation.setDuration(DURATION_DEFAULT);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // Keeps the view drawn at toDegrees after the animation ends instead of snapping back to
        // its start.
        rotateAnimation.setFillAfter(true);
        view.startAnimation(rotateAnimation);
    }

}
