/*
 * A counter widget built from an inflated layout: a number field, a label and plus and minus image
 * buttons, bound through ButterKnife. Its value is a nullable Integer, where null means no value
 * and the field shows the NaN placeholder. The value changes through the buttons, through the
 * number dialog opened by tapping the field, or through setValue, setMin and setMax, and most
 * changes report to the ValueChangeListener. Holding a button repeats steps through a Handler with
 * a shrinking delay; a quick tap steps once on release.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.ui.dialog.InputDialog;
import com.brivonor.letsplay.util.Units;

public class CounterView extends FrameLayout {
    private static final String TAG = "CounterView";
    private static int DEFAULT_TIMEOUT = 128;
    private static int MIN_TIMEOUT = 50;
    private static int SKIP_INTERVAL = 20;

    @BindView(R.id.counterViewEditText) EditText editText;
    @BindView(R.id.counterViewTextView) TextView textView;
    @BindView(R.id.counterViewPlusButton) AppCompatImageView plusButton;
    @BindView(R.id.counterViewMinusButton) AppCompatImageView minusButton;

    private Handler handler;
    private ValueChangeListener changeListener;
    private Integer min = 1;
    private Integer max = 99;
    private Integer currentValue;
    private String dialogTitle = "Enter Value";
    private String hint;
    private String NaN = "--";
    private int buttonId;
    private long timestamp;
    private int timeout = DEFAULT_TIMEOUT;
    // Repeats the step while a button is held, shortening the delay each time
    private Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            update();
            if (timeout > MIN_TIMEOUT) {
                timeout -= SKIP_INTERVAL;
            }
            // Reposts itself, so the repeat runs until onTouch removes it on release or cancel.
            handler.postDelayed(updateTask, timeout);
        }
    };

    public CounterView(Context context) {
        super(context);
        init(context, null);
    }

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflated with a null root and attached by addView at the end of init, after the bindings
        // and listeners are set up.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_counter_view, null);
        ButterKnife.bind(this, view);
        handler = new Handler();

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CounterView);
        // Reads min from styleable index 1 and max from index 0, keeping 1 and 99 when the
        // attribute is absent.
        this.min = typedArray.getInt(1, min);
        this.max = typedArray.getInt(0, max);
        // currentValue is still null here, so the field starts out showing the NaN text.
        setText(this.currentValue);

        // Not focusable, so a tap goes to the click listener and opens the dialog instead of the
        // keyboard.
        editText.setFocusable(false);
        editText.setOnClickListener(v -> {
            InputDialog.newInstance()
                    .setType(InputType.TYPE_CLASS_NUMBER)
                    .setTitle(dialogTitle)
                    .setCurrentText(currentValue == null || currentValue < min ? "" : Integer.toString(currentValue))
                    .setHint(hint)
                    .setListener(input -> {
                        // Input that does not parse, such as "12a", becomes null and so clears the
                        // value.
                        Integer newValue = getInt(input);
                        if (newValue != null && newValue < min) {
                            setValue(null);
                        } else {
                            setValue(newValue);
                        }
                    })
                    .show((BaseActivity) getContext());
        });

        // Text size comes from index 4 in pixels, falling back to the text_l dimension; the label
        // text comes from index 2.
        int defaultTextSize = typedArray.getDimensionPixelSize(4, getContext().getResources().getDimensionPixelSize(R.dimen.text_l));
        textView.setText(typedArray.getString(2));
        typedArray.recycle();
        // setTextSize takes sp, so the pixel size is converted; in the layout editor half the
        // pixel size is used instead.
        this.editText.setTextSize(isInEditMode() ? defaultTextSize / 2 : Units.pxToSp(defaultTextSize));
        this.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done key only drops focus; other editor actions fall through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    editText.clearFocus();
                    return true;
                }
                return false;
            }
        });
        addView(view);
    }

    /**
     * Returns null for null or non-numeric input instead of throwing.
     */
    private Integer getInt(String value) {
        if (value == null) return null;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void setNaNText(String NaN) {
        this.NaN = NaN;
    }

    /**
     * Both null and any value outside min..max show the NaN placeholder.
     */
    private void setText(Integer value) {
        if (value == null || !inRange(value)) {
            this.editText.setText(NaN);
        } else {
            this.editText.setText(Integer.toString(value));
        }
    }

    /**
     * A value already inside the new bounds, or no value, is left alone; otherwise it is moved to
     * the new min through setValue, which also notifies. Example: value 3, setMin(5) gives 5.
     */
    public void setMin(Integer newMin) {
        this.min = newMin;
        if (inRange(this.currentValue)) {
            return;
        }
        if (this.currentValue == null) {
            return;
        }
        this.setValue(newMin);
    }

    /**
     * Same rule on the upper side: value 80, setMax(50) gives 50. If the new max is below min,
     * setValue stores null instead.
     */
    public void setMax(Integer newMax) {
        this.max = newMax;
        if (inRange(this.currentValue)) {
            return;
        }
        if (this.currentValue == null) {
            return;
        }
        this.setValue(newMax);
    }

    /**
     * Anything below min, or null, is stored as null; the listener fires on every call, even when
     * the value did not change.
     */
    public void setValue(Integer value) {
        if (value == null || value < min) {
            this.currentValue = null;
        } else {
            this.currentValue = value;
        }

        this.setText(value);
        this.fireListener();
    }

    public void setValueChangeListener(ValueChangeListener listener) {
        this.changeListener = listener;
    }

    public Integer getValue() {
        return this.currentValue;
    }

    /**
     * Any id other than the plus button counts as minus.
     */
    private void update() {
        if (buttonId == R.id.counterViewPlusButton) {
            plus();
        } else {
            minus();
        }
    }

    @OnTouch({R.id.counterViewPlusButton, R.id.counterViewMinusButton})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Records which button and when, then schedules the first repeat after the current delay.
        if (action == MotionEvent.ACTION_DOWN) {
            buttonId = view.getId();
            timestamp = currentTime();
            handler.postDelayed(updateTask, timeout);
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Release or cancel stops any pending repeat first, so no step arrives after the
            // finger lifts.
            handler.removeCallbacks(updateTask);
            long now = currentTime();
            // Only a release within 128 ms counts as a tap; a longer hold has already had its
            // first repeated step, so release adds none.
            if (action == MotionEvent.ACTION_UP && now - timestamp < DEFAULT_TIMEOUT) {
                update();
            }
            // Resets the button and delay so the next press starts from 128 ms again.
            this.buttonId = 0;
            this.timeout = DEFAULT_TIMEOUT;
            return true;
        }
        return false;
    }

    private long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Null counts as in range, and a null bound leaves that side open.
     */
    public boolean inRange(Integer value) {
        if (value == null) return true;
        int minValue = this.min != null ? this.min : Integer.MIN_VALUE;
        int maxValue = this.max != null ? this.max : Integer.MAX_VALUE;
        return value >= minValue && value <= maxValue;
    }

    private void minus() {
        if (editText.hasFocus()) com.brivonor.letsplay.util.System.hideKeyboard(editText);
        // Minus does nothing when there is no value.
        if (currentValue == null) {
            return;
        }
        // Stepping down from min clears the value, e.g. min 1 and value 1 becomes null and shows
        // NaN.
        if (currentValue > this.min) {
            --currentValue;
        } else {
            currentValue = null;
        }
        setText(this.currentValue);
        fireListener();
    }

    private void plus() {
        if (editText.hasFocus()) com.brivonor.letsplay.util.System.hideKeyboard(editText);
        // From no value, plus starts at min; at max it returns early without notifying.
        if (currentValue == null) {
            currentValue = min;
        } else if (max == null || currentValue < max) {
            ++currentValue;
        } else {
            return;
        }
        setText(currentValue);
        fireListener();
    }

    /**
     * The listener may receive null when the value was cleared.
     */
    private void fireListener() {
        if (changeListener != null) {
            changeListener.onValueChanged(this.currentValue);
        }
    }

    /**
     * Sets the label, unlike the private setText(Integer), which writes the number field.
     */
    public void setText(String text) {
        textView.setText(text);
    }

    public void hideText() {
        textView.setVisibility(View.GONE);
    }

    public void showText() {
        textView.setVisibility(View.VISIBLE);
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public interface ValueChangeListener {
        void onValueChanged(Integer value);
    }
}
