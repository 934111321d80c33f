package com.brivonor.letsplay.util;

import android.view.View;

/**
 * <p>
 * A {@link View.OnClickListener} that makes a clicked View temporarily disabled after it has been
 * clicked. This prevents multiple fast clicks from causing duplicate interactions.
 * </p>
 */
public abstract class DebounceClickListener implements View.OnClickListener {

    /**
     * Posted to the clicked view, so it runs on the UI thread, the same thread as onClick.
     */
    private final Runnable enableClick = () -> enabled = true;

    private int interval = DEFAULT_DELAY_IN_MILLI;

    private boolean enabled = true;

    private static final int DEFAULT_DELAY_IN_MILLI = 300;

    public abstract void doClick(View v);

    /**
     * Constructs a {@link View.OnClickListener} with a disabled interval of 300 milliseconds
     * after a View has been clicked.
     */
    public DebounceClickListener() {
    }

    /**
     * @param millis the amount of milliseconds to wait before the next click can occur on the
     *               given View.
     */
    public DebounceClickListener(int millis) {
        // this() sets nothing extra; interval keeps the 300 ms field default until it is
        // overwritten here.
        this();
        interval = millis;
    }

    @Override
    public void onClick(View v) {
        // Clicks within interval ms of an accepted click are dropped, not delayed. A listener
        // shared by several views blocks all of them together.
        if (enabled) {
            enabled = false;
            // Scheduled before doClick, so the view is re-enabled even if doClick throws.
            v.postDelayed(enableClick, interval);
            doClick(v);
        }
    }
}
