/*
 * Base activity that locks the screen to portrait or reverse portrait by following the device's
 * physical tilt. The tilt listener is enabled between onResume and onPause. Readings are
 * throttled: the first one starts a DELAY window, and the first reading after the window has
 * passed is applied, which also resets the window. A new orientation is requested only when the
 * category changes, and an optional listener is notified.
 */
package com.brivonor.letsplay.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.OrientationEventListener;

import androidx.appcompat.app.AppCompatActivity;

import com.brivonor.letsplay.util.Time;

abstract public class SensorPortraitActivity extends AppCompatActivity {
  private final int DELAY = 2000;
  private long time = 0;
  private boolean isOrientationChangeEnabled = true;

  enum CurrentOrientation {PORTRAIT, REVERSE_PORTRAIT}

  interface OrientationChangeListener {
    void onPortrait();

    void onReversePortrait();
  }

  private CurrentOrientation mCurrentOrientation;

  private static final int UNKNOWN = -1;
  private static final int PORTRAIT = 0;
  private static final int REVERSE_PORTRAIT = 180;
  private static final int OFFSET = 45;
  /**
   * The portrait range wraps around 0, so it starts at 315 and ends at 45. Reverse portrait spans
   * 135 to 225. A reading of 90 or 270 (landscape) matches neither range and changes nothing.
   */
  private static final int PORTRAIT_START = 360 - OFFSET;
  private static final int PORTRAIT_END = PORTRAIT + OFFSET;
  private static final int REVERSE_PORTRAIT_START = REVERSE_PORTRAIT - OFFSET;
  private static final int REVERSE_PORTRAIT_END = REVERSE_PORTRAIT + OFFSET;

  private OrientationEventListener mOrientationListener;

  private OrientationChangeListener mListener;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mOrientationListener = new OrientationEventListener(this) {
      @Override
      public void onOrientationChanged(int orientation) {
        // While disabled, readings are ignored without touching time, so an open window keeps its
        // start.
        if (!isOrientationChangeEnabled)
          return;
        // Start the delay window on the first reading
        if (time == 0) {
          time = Time.getSystemTime();
          return;
        }

        // Trace: a reading at 1000 sets time. A reading at 2500 is ignored, since 1500 is not
        // above DELAY. A reading at 3100 is applied and resets time, so the next reading opens a
        // new window.
        long elapsedTime = Time.getSystemTime() - time;
        if (elapsedTime > DELAY) {
          time = 0;
          orientationChanged(orientation);
        }

      }
    };
  }

  protected void setOrientationChangeEnabled(boolean isOrientationChangeEnabled) {
    this.isOrientationChangeEnabled = isOrientationChangeEnabled;
  }

  @Override
  protected void onResume() {
    super.onResume();
    mOrientationListener.enable();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mOrientationListener.disable();
  }

  public void setOrientationChangeListener(OrientationChangeListener listener) {
    mListener = listener;
  }

  private void orientationChanged(int orientation) {
    // An unknown reading (the device lying flat) is skipped. It still uses up the window that let
    // it through.
    if (orientation == UNKNOWN)
      return;

    if (isPortrait(orientation)) { // 315 - 45
      // mCurrentOrientation starts as null, so the first valid reading always applies.
      if (mCurrentOrientation != CurrentOrientation.PORTRAIT) {
        mCurrentOrientation = CurrentOrientation.PORTRAIT;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (mListener != null)
          mListener.onPortrait();
      }
    } else if (isReversePortrait(orientation)) { // 135 - 225
      if (mCurrentOrientation != CurrentOrientation.REVERSE_PORTRAIT) {
        mCurrentOrientation = CurrentOrientation.REVERSE_PORTRAIT;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
        if (mListener != null)
          mListener.onReversePortrait();
      }
    }
  }

  private boolean isPortrait(int orientation) {
    // OR is needed because the portrait range wraps past 360 to 0; 350 and 20 both match.
    return orientation >= PORTRAIT_START || orientation <= PORTRAIT_END;
  }

  private boolean isReversePortrait(int orientation) {
    return orientation >= REVERSE_PORTRAIT_START && orientation <= REVERSE_PORTRAIT_END;
  }
}
