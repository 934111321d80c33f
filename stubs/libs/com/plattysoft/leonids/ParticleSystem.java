// Stand-in for Leonids' ParticleSystem (com.plattysoft.leonids), which is not served here.
package com.plattysoft.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import java.util.Random;

/**
 * Throws copies of a drawable out of the centre of a view in random directions over the activity's
 * content, each living timeToLive ms and fading out at the end.
 */
public class ParticleSystem {

    private final Activity activity;
    private final int maxParticles;
    private final int drawableRes;
    private final long timeToLive;
    private final Random random = new Random();
    private float speedMin;
    private float speedMax;
    private long fadeOutDuration;
    private Interpolator fadeOutInterpolator;

    public ParticleSystem(Activity activity, int maxParticles, int drawableRedId, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableRes = drawableRedId;
        this.timeToLive = timeToLive;
    }

    /**
     * Speeds in dp per millisecond.
     */
    public ParticleSystem setSpeedRange(float speedMin, float speedMax) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        return this;
    }

    public ParticleSystem setFadeOut(long milliseconds, Interpolator interpolator) {
        this.fadeOutDuration = Math.min(milliseconds, timeToLive);
        this.fadeOutInterpolator = interpolator;
        return this;
    }

    /**
     * Emits numParticles (at most maxParticles) at once from the emitter's centre.
     */
    public void oneShot(View emitter, int numParticles, Interpolator interpolator) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        int[] origin = new int[2];
        int[] at = new int[2];
        parent.getLocationInWindow(origin);
        emitter.getLocationInWindow(at);
        float x = at[0] - origin[0] + emitter.getWidth() / 2f;
        float y = at[1] - origin[1] + emitter.getHeight() / 2f;
        float density = activity.getResources().getDisplayMetrics().density;

        for (int i = 0; i < Math.min(numParticles, maxParticles); i++) {
            // Each particle is its own ImageView added to the content view and removed when its
            // fade ends, whereas Leonids draws all particles on a single field view.
            ImageView particle = new ImageView(activity);
            particle.setImageResource(drawableRes);
            parent.addView(particle, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            particle.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            particle.setX(x - particle.getMeasuredWidth() / 2f);
            particle.setY(y - particle.getMeasuredHeight() / 2f);

            double angle = random.nextDouble() * 2 * Math.PI;
            float distance = (speedMin + random.nextFloat() * (speedMax - speedMin)) * density * timeToLive;
            particle.animate()
                    .translationXBy((float) Math.cos(angle) * distance)
                    .translationYBy((float) Math.sin(angle) * distance)
                    .setInterpolator(interpolator)
                    .setDuration(timeToLive)
                    .start();

            ObjectAnimator fade = ObjectAnimator.ofFloat(particle, View.ALPHA, 1f, 0f);
            fade.setStartDelay(timeToLive - fadeOutDuration);
            fade.setDuration(fadeOutDuration);
            fade.setInterpolator(fadeOutInterpolator);
            fade.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    parent.removeView(particle);
                }
            });
            fade.start();
        }
    }
}
