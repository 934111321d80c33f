/*
 * A frame layout that shows either an indeterminate progress spinner or a retry panel with a
 * message and a button, and hides the optional sibling views while either one is showing. init
 * reads styled XML attributes into fields, inflates the layout into this view, binds the child
 * views through ButterKnife and then applies colors, text and spinner size. setLoading and
 * showRetryView set the visibility and the mIsLoading flag, and a retry click can switch to
 * loading before it calls the registered callback. The public setters change the child views
 * directly and leave the stored fields untouched.
 */
package com.brivonor.letsplay.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.util.ActionCallback;
import com.brivonor.letsplay.util.DebounceClickListener;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;

public class LoadingView extends FrameLayout {

  @BindView(R.id.loadingRetryView) View vRetryView;
  @BindView(R.id.loadingRetryButton) Button vRetryButton;
  @BindView(R.id.loadingRetryTextView) TextView vRetryTextView;
  @BindView(R.id.loadingProgressBar) ProgressBar vProgressBar;

  private Drawable mButtonBackground;
  private View[] vSiblingViews;
  /**
   * Layout preview skips the Units conversion and uses raw pixel values.
   */
  private int mProgressBarSize = isInEditMode() ? 90 : Units.dpToPx(90f);
  private int mTextColor = Color.BLACK, mTextSize =
      isInEditMode() ? 32 : Units.spToPx(16), mButtonTextColor = Color.WHITE;
  private int mButtonBackgroundColor = Color.WHITE;
  private int mProgressBarColor = Color.TRANSPARENT;
  private ActionCallback mRetryActionCallback;
  private boolean mAutoLoadOnRetry = true;
  private boolean mIsLoading = false;

  public LoadingView(Context context) {
    super(context);
    init(context, null);
  }

  public LoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    String retryText = null, buttonText = null;
    // When built from code, attrs is null, so the button and message get null text and the spinner
    // color stays TRANSPARENT, which makes it invisible until setProgressColor is called.
    if (attrs != null) {
      // Indices into R.styleable.LoadingView
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
      mProgressBarSize =
          ta.getDimensionPixelSize(5, mProgressBarSize);

      mProgressBarColor = ta.getColor(4,
          Utils.getColor(context, R.color.milwalkee_blue));

      mTextColor = ta.getColor(7, mTextColor);

      mTextSize = ta.getDimensionPixelSize(8, mTextSize);

      mButtonTextColor =
          ta.getColor(3, mButtonTextColor);

      mButtonBackground = ta.getDrawable(0);
      // White is the default and also means "no tint", so an explicit white color is never
      // applied.
      mButtonBackgroundColor = ta.getColor(1, Color.WHITE);

      buttonText = ta.getString(2);
      if (Utils.isEmpty(buttonText))
        buttonText = context.getString(R.string.txt_retry);

      retryText = ta.getString(6);
      if (Utils.isEmpty(retryText))
        retryText = context.getString(R.string.view_loading_retry_text);

      // Recycling must come after the last read from the array.
      ta.recycle();
    }
    View v = LayoutInflater.from(context).inflate(R.layout.view_loading, this, true);

    // This must run before any v* field is used; because attachToRoot is true, inflate returns
    // this view, so lookups search the LoadingView itself.
    ButterKnife.bind(this, v);
    if (mButtonBackground != null)
      vRetryButton.setBackground(mButtonBackground);

    // White means no tint was given
    if (mButtonBackgroundColor != Color.WHITE) {
      // The background is wrapped so the tint works through the compat path, and it is set back
      // because wrap may return a different drawable.
      Drawable wrappedDrawable = DrawableCompat.wrap(vRetryButton.getBackground());
      DrawableCompat.setTint(wrappedDrawable, mButtonBackgroundColor);
      vRetryButton.setBackground(wrappedDrawable);
    }
    vRetryButton.setTextColor(mButtonTextColor);
    vRetryButton.setText(buttonText);
    vRetryTextView.setText(retryText);
    vRetryTextView.setTextColor(mTextColor);
    // mTextSize is held in pixels but setTextSize(float) takes sp, so the value is converted back;
    // the default 16sp goes to pixels and returns as 16sp.
    vRetryTextView.setTextSize(isInEditMode() ? 12 : Units.pxToSp(mTextSize));
    vProgressBar.setIndeterminateTintList(ColorStateList.valueOf(mProgressBarColor));
    // The params change before the first layout, so no requestLayout is needed here, unlike in
    // setProgressBarSize.
    vProgressBar.getLayoutParams().width = mProgressBarSize;
    vProgressBar.getLayoutParams().height = mProgressBarSize;

    vRetryButton.setOnClickListener(new DebounceClickListener() {
      @Override public void doClick(View v) {
        // With no callback registered, a click does nothing, not even show the spinner.
        if (mRetryActionCallback != null) {
          // The spinner is shown before the callback runs, so a callback that calls showRetryView
          // or setLoading(false) right away overrides it.
          if (mAutoLoadOnRetry)
            setLoading(true);
          mRetryActionCallback.onAction();
        }
      }
    });
  }

  public void setAutoLoadOnRetry(boolean enabled) {
    mAutoLoadOnRetry = enabled;
  }

  public void setSiblingViews(View... views) {
    vSiblingViews = views;
  }

  public void setRetryCallback(ActionCallback callback) {
    mRetryActionCallback = callback;
  }

  /**
   * Loading hides the siblings and shows the spinner; false hides this whole view and shows the
   * siblings again, leaving the child visibilities as they were.
   */
  public void setLoading(boolean loading) {
    mIsLoading = loading;
    if (!Utils.isEmpty(vSiblingViews))
      Utils.setVisibility(loading ? GONE : VISIBLE, vSiblingViews);
    if (loading) {
      vRetryView.setVisibility(GONE);
      vProgressBar.setVisibility(VISIBLE);
      setVisibility(VISIBLE);
    } else {
      setVisibility(GONE);
    }
  }

  public void showRetryView() {
    if (!Utils.isEmpty(vSiblingViews))
      Utils.setVisibility(GONE, vSiblingViews);
    vProgressBar.setVisibility(GONE);
    // An empty message is hidden instead of leaving a blank gap above the button.
    vRetryTextView.setVisibility(
        !Utils.isEmpty(vRetryTextView.getText()) ? VISIBLE : GONE);
    vRetryView.setVisibility(VISIBLE);
    vRetryButton.setVisibility(VISIBLE);
    mIsLoading = false;
    setVisibility(VISIBLE);
  }

  public boolean isLoading() {
    return mIsLoading;
  }

  public void setRetryText(String retryText) {
    vRetryTextView.setText(retryText);
  }

  public void setTextColor(int color) {
    vRetryTextView.setTextColor(color);
  }

  public void setButtonTextColor(int color) {
    vRetryButton.setTextColor(color);
  }

  public void setButtonBackground(Drawable drawable) {
    vRetryButton.setBackground(drawable);
  }

  public void setButtonColor(int color) {
    // Tints through the tint list, unlike init, which wraps the drawable.
    vRetryButton.setBackgroundTintList(ColorStateList.valueOf(color));
  }

  public void setProgressColor(int color) {
    vProgressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
  }

  public void setButtonText(String text) {
    vRetryButton.setText(text);
  }

  /**
   * A single value sets both sides, and requestLayout is needed because the view may already be
   * laid out.
   */
  public void setProgressBarSize(int width) {
    vProgressBar.getLayoutParams().width = width;
    vProgressBar.getLayoutParams().height = width;
    vProgressBar.requestLayout();
  }

  public Button getRetryButton() {
    return vRetryButton;
  }
}
