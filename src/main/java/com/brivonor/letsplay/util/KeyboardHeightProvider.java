package com.brivonor.letsplay.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

/**
 * Watches the activity's window and tells the observer the soft keyboard's height (0 when hidden)
 * whenever it changes, between start() and stop().
 */
public class KeyboardHeightProvider implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Gets the keyboard height in pixels and the screen orientation (a Configuration.ORIENTATION_* value).
     */
    public interface Observer {
        void onKeyboardHeightChanged(int height, int orientation);
    }

    private final FragmentActivity activity;
    private Observer observer;
    private int lastHeight = -1;

    public KeyboardHeightProvider(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setKeyboardHeightObserver(Observer observer) {
        this.observer = observer;
    }

    public void start() {
        rootView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void stop() {
        rootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * The keyboard covers what the visible frame leaves of the window's height.
     */
    @Override
    public void onGlobalLayout() {
        View root = rootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = Math.max(0, root.getRootView().getHeight() - visible.bottom);
        if (height != lastHeight) {
            lastHeight = height;
            if (observer != null) {
                observer.onKeyboardHeightChanged(height, activity.getResources().getConfiguration().orientation);
            }
        }
    }

    private View rootView() {
        return activity.getWindow().getDecorView();
    }
}
