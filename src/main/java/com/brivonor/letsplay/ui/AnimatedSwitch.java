/*
 * Two-option switch built from a left label, a right label and a selector view that slides under
 * whichever label was tapped. init inflates the layout, fills the bound fields through
 * ButterKnife, reads styled attributes and builds rounded backgrounds. It then sends both label
 * clicks to moveSelectorTo. moveSelectorTo is the only place that changes vSelectedView. It
 * re-anchors the selector, reports BUTTON_1 or BUTTON_2 to the listener, then swaps the colour and
 * weight of the two labels.
 */
package com.brivonor.letsplay.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;

public class AnimatedSwitch extends ConstraintLayout  {

    public final static int BUTTON_1 = 1;
    public final static int BUTTON_2 = 2;

    @SuppressWarnings("unused")
    @BindView(R.id.animatedSwitchLeftTextView)
    TextView vLeftTextView;
    @SuppressWarnings("unused")
    @BindView(R.id.animatedSwitchRightTextView)
    TextView vRightTextView;
    @SuppressWarnings("unused")
    @BindView(R.id.animatedSwitchSelectorView)
    View vSelectorView;

    /**
     * This is null while init makes its first moveSelectorTo call, so the starting selection is
     * never reported. Only taps made after setClickListener reach a listener.
     */
    private ClickListener mClickListener;
    private int mDefaultTextColor = Color.BLACK;
    private int mSelectedTextColor = Color.GRAY;
    /**
     * Label that currently sits over the selector, or null before the first move. Used both to
     * skip repeat taps and to restore the old label's style.
     */
    private TextView vSelectedView;

    public AnimatedSwitch(Context context) {
        super(context);
    }

    public AnimatedSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AnimatedSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, final AttributeSet attrs) {
        View view = inflate(context, R.layout.animated_switch, this);
        ButterKnife.bind(this, view);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimatedSwitch);
        // Attributes are read by index into the AnimatedSwitch styleable array. Missing colours
        // fall back to the values given here or to the field defaults.
        String leftText = a.getString(2);
        String rightText = a.getString(4);
        int frameColor = a.getColor(8, Color.parseColor("#F0F0F0"));
        // In the layout editor the fallback radius is a plain 100 px; on a device it is 40 dp
        // converted to pixels. The selector reuses the same radius, so its corners match the
        // frame.
        int frameCornerRadius = a.getDimensionPixelSize(0, (isInEditMode()) ? 100 : Units.dpToPx(40f));
        int selectorColor = a.getColor(6, Color.WHITE);
        mDefaultTextColor = a.getColor(1, mDefaultTextColor);
        mSelectedTextColor = a.getColor(5, mSelectedTextColor);
        a.recycle();

        // Frame
        GradientDrawable frameGradientDrawable = new GradientDrawable();
        frameGradientDrawable.setColor(frameColor);
        frameGradientDrawable.setCornerRadius(frameCornerRadius);
        setBackground(frameGradientDrawable);
        // Selector
        GradientDrawable selectorGradientDrawable = new GradientDrawable();
        selectorGradientDrawable.setColor(selectorColor);
        selectorGradientDrawable.setCornerRadius(frameCornerRadius);
        vSelectorView.setBackground(selectorGradientDrawable);
        // Labels
        vLeftTextView.setText(leftText);
        vLeftTextView.setTextColor(mDefaultTextColor);
        vRightTextView.setText(rightText);
        vRightTextView.setTextColor(mDefaultTextColor);

        vLeftTextView.setOnClickListener(view1 -> moveSelectorTo(vLeftTextView));
        vRightTextView.setOnClickListener(view1 -> moveSelectorTo(vRightTextView));

        moveSelectorTo(vLeftTextView);
    }

    private void moveSelectorTo(TextView textView) {
        // Tapping the label that is already selected does nothing, so the listener is never told
        // twice about the same choice.
        if (vSelectedView == textView) return;

        Utils.beginDelayedTransition(this, null);

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning first keeps every existing constraint. Only the selector's start and end are
        // moved onto the chosen label, so it takes that label's horizontal extent.
        constraintSet.clone(this);

        constraintSet.connect(vSelectorView.getId(), ConstraintSet.START, textView.getId(), ConstraintSet.START);
        constraintSet.connect(vSelectorView.getId(), ConstraintSet.END, textView.getId(), ConstraintSet.END);
        constraintSet.applyTo(this);

        if (mClickListener != null) mClickListener.onClick(textView.getId() == vLeftTextView.getId() ? BUTTON_1 : BUTTON_2);

        // The typeface is taken from the newly chosen label and also applied, as NORMAL, to the
        // previous label. Both labels therefore end up sharing one family.
        Typeface typeface = textView.getTypeface();
        textView.setTextColor(mSelectedTextColor);
        textView.setTypeface(typeface, Typeface.BOLD);

        if (vSelectedView != null) {
            vSelectedView.setTextColor(mDefaultTextColor);
            vSelectedView.setTypeface(typeface, Typeface.NORMAL);
        }

        // Assigned last so the block above can still reach and restore the previous label.
        vSelectedView = textView;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface ClickListener {
        void onClick(int btn);
    }
}
