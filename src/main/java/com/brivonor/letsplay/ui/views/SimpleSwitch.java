/*
 * Wraps an inflated RadioGroup of two radio buttons and restyles them whenever the checked button
 * changes: the checked one gets the focus colours on a rounded background, the other gets the
 * default colours. The group's change listener is where selectedButton is updated, the buttons are
 * repainted and the SimpleSwitchListener is told. setSelectedButton only checks a button and lets
 * that listener do the work. Colours come from styled attributes, with the field initializers as
 * fallbacks.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.listener.SimpleSwitchListener;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;

/**
 * Custom view for 2-Button switch
 */

public class SimpleSwitch extends FrameLayout {
    private RadioGroup buttonGroup;
    private RadioButton leftButton, rightButton;
    private int selectedButton = BUTTON_LEFT;
    private SimpleSwitchListener listener;

    private GradientDrawable selectedDrawable, unselectedDrawable;

    // Colors
    private int defaultColor = Color.WHITE;
    /**
     * Field initializers run before setupView, so they serve as fallbacks for the attribute
     * lookups. In edit mode (the layout preview) fixed colours replace app resources.
     */
    private int defaultTextColor = isInEditMode() ? Color.BLACK : Utils.getColor(R.color.very_dark_grey);

    private int focusColor = isInEditMode() ? Color.WHITE : Utils.getColor(R.color.milwalkee_blue);
    private int focusTextColor = isInEditMode()? Color.BLACK : Color.WHITE;

    public static final int BUTTON_LEFT = 1;
    public static final int BUTTON_RIGHT = 2;

    public SimpleSwitch(Context context) {
        super(context);
        setupView(context, null);
    }

    public SimpleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context, attrs);
    }

    public SimpleSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView(context, attrs);
    }

    /**
     * Runs from every constructor. The one-argument constructor passes null attrs, so defaults apply.
     */
    private void setupView(Context context, AttributeSet attrs) {
        // Retrieve Attrs
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleSwitch);
        // Indices into the SimpleSwitch styleable: 4 and 5 are the labels, 0 to 3 the colours.
        // getString returns null when a label is not set.
        String leftButtonText = a.getString(4);
        String rightButtonText = a.getString(5);
        defaultColor = a.getColor(0, defaultColor);
        defaultTextColor = a.getColor(1, defaultTextColor);
        focusColor = a.getColor(2, focusColor);
        focusTextColor = a.getColor(3, focusTextColor);

        // Every value is read before recycle, because the TypedArray must not be read after it.
        a.recycle();

        // Create button selection changed drawables
        selectedDrawable = new GradientDrawable();
        selectedDrawable.setColor(focusColor);
        // The corner radius is 8 px in the preview and 4 dp, converted to pixels, otherwise.
        selectedDrawable.setCornerRadius(isInEditMode() ? 8 : Units.dpToPx(4));

        // The two buttons share these two drawable instances, which updateUi swaps on each change.
        unselectedDrawable = new GradientDrawable();
        unselectedDrawable.setColor(defaultColor);
        unselectedDrawable.setCornerRadius(isInEditMode() ? 8 : Units.dpToPx(4));

        // Setup the view
        buttonGroup = (RadioGroup) inflate(context, R.layout.widget_simple_switch, null);
        leftButton = (RadioButton) buttonGroup.findViewById(R.id.simpleSwitchLeftButton);
        rightButton = (RadioButton) buttonGroup.findViewById(R.id.simpleSwitchRightButton);

        leftButton.setText(leftButtonText);
        rightButton.setText(rightButtonText);

        buttonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the left button counts as right.
                if(checkedId == R.id.simpleSwitchLeftButton) {
                    selectedButton = BUTTON_LEFT;
                    updateUi(leftButton, rightButton);
                    fireListener();
                } else {
                    selectedButton = BUTTON_RIGHT;
                    updateUi(rightButton, leftButton);
                    fireListener();
                }
            }
        });

        // Checking here runs the listener set above, so the starting colours are applied. The
        // listener field is still null at this point, so no callback is made.
        buttonGroup.check(leftButton.getId());  // Select left one by default
        addView(buttonGroup);   // Add view to layout.
    }

    // Public Methods
    public void setLeftText(String leftText) {
        leftButton.setText(leftText);
    }

    public void setRightText(String rightText) {
        rightButton.setText(rightText);
    }

    // Private Methods
    private void fireListener() {
        if(listener != null) {
            listener.onSwitchChange(selectedButton);
        }
    }

    private void updateUi(RadioButton selected, RadioButton notSelected) {
        selected.setBackground(selectedDrawable);
        selected.setTextColor(focusTextColor);
        notSelected.setBackground(unselectedDrawable);
        notSelected.setTextColor(defaultTextColor);
    }

    // Getter and Setters
    public int getSelectedButton() {
        return selectedButton;
    }

    /**
     * Any value other than BUTTON_LEFT checks the right button. The repaint and callback come from
     * the group listener when the check actually changes.
     */
    public void setSelectedButton(int selectedButton) {
        this.selectedButton = selectedButton;
        if (selectedButton == BUTTON_LEFT) {
            buttonGroup.check(R.id.simpleSwitchLeftButton);
        } else {
            buttonGroup.check(R.id.simpleSwitchRightButton);
        }
    }

    public void setOnChangeListener(SimpleSwitchListener listener) {
        this.listener = listener;
    }
}
