// Stand-in for Spotlight's OnTargetListener (com.takusemba.spotlight), which is not served here.
package com.takusemba.spotlight;

/**
 * Told when a target is shown and when it is left.
 */
public interface OnTargetListener {

    void onStarted();

    void onEnded();
}
