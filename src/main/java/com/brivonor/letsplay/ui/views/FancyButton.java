/*
 * Builds a LinearLayout holding an ImageView icon and a TextView label, styled from XML attributes
 * read once in init and afterwards by setters. Each colour, border, radius or shadow setter stores
 * its field and calls updateBackground, which rebuilds the whole background drawable from all
 * current fields. Text colour setters work the same way through updateTextColor. The icon position
 * sets the orientation and child order in layoutChildren, which must run again whenever iconView
 * is replaced, as setIconAnimation does.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.util.Units;

/**
 * Button made of an optional icon and a label on a rounded background with a border. The pressed
 * or focused state shows the focus colours, and an optional shadow is drawn as a strip of the
 * shadow colour below the background. The icon can be swapped for a Lottie animation.
 */
public class FancyButton extends LinearLayout {
    // Values of the fb_iconPosition enum.
    private static final int POSITION_LEFT = 1;
    private static final int POSITION_RIGHT = 2;
    private static final int POSITION_TOP = 3;
    private static final int POSITION_BOTTOM = 4;

    private int defaultColor = Color.TRANSPARENT;
    // 0 means unset: the pressed state then looks like the normal one.
    private int focusColor = 0;
    private int borderColor = Color.TRANSPARENT;
    private int borderWidth = 0;
    private int radius = 0;
    private int textColor = Color.BLACK;
    private int textFocusColor = 0;
    private int shadowColor = 0x33000000;
    private boolean showShadow = false;
    private int iconPosition = POSITION_LEFT;
    /**
     * Gap in pixels between icon and label, applied as a margin on the icon's side that faces the
     * label.
     */
    private int iconPadding;
    // Replaces the default colour when set, e.g. a gradient.
    private Drawable backgroundDrawable;

    private ImageView iconView;
    private TextView textView;

    public FancyButton(Context context) {
        super(context);
        init(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FancyButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        // Set before the attributes are read, so 8dp is the default when fb_iconPadding is absent.
        iconPadding = Units.dpToPx(8f);

        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // The label takes on the button's pressed and focused states, which the ColorStateList
        // built in updateTextColor needs in order to switch colour.
        textView.setDuplicateParentStateEnabled(true);
        iconView = new ImageView(context);
        // Hidden until setIconResource or setIconAnimation supplies something to show, so a button
        // without an icon centres only its label.
        iconView.setVisibility(GONE);

        // 0 stands for no icon and no tint, matching how setIconResource and the check below treat
        // it.
        int iconResource = 0;
        int iconColor = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FancyButton);
            textView.setText(a.getString(R.styleable.FancyButton_fb_text));
            textColor = a.getColor(R.styleable.FancyButton_fb_textColor, textColor);
            // Default 0 keeps the unset meaning, so updateTextColor uses one plain colour.
            textFocusColor = a.getColor(R.styleable.FancyButton_fb_textFocusColor, 0);
            if (a.hasValue(R.styleable.FancyButton_fb_textSize)) {
                // getDimensionPixelSize has already converted sp or dp to pixels, so the size is
                // set in pixels to avoid scaling it twice.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.FancyButton_fb_textSize, 0));
            }
            defaultColor = a.getColor(R.styleable.FancyButton_fb_defaultColor, defaultColor);
            // Default 0 leaves the pressed state unset, so updateBackground builds no state list.
            focusColor = a.getColor(R.styleable.FancyButton_fb_focusColor, 0);
            borderColor = a.getColor(R.styleable.FancyButton_fb_borderColor, borderColor);
            borderWidth = a.getDimensionPixelSize(R.styleable.FancyButton_fb_borderWidth, 0);
            radius = a.getDimensionPixelSize(R.styleable.FancyButton_fb_radius, 0);
            showShadow = a.getBoolean(R.styleable.FancyButton_fb_showShadow, false);
            shadowColor = a.getColor(R.styleable.FancyButton_fb_shadowColor, shadowColor);
            iconResource = a.getResourceId(R.styleable.FancyButton_fb_iconResource, 0);
            iconColor = a.getColor(R.styleable.FancyButton_fb_iconColor, 0);
            iconPosition = a.getInt(R.styleable.FancyButton_fb_iconPosition, POSITION_LEFT);
            iconPadding = a.getDimensionPixelSize(R.styleable.FancyButton_fb_iconPadding, iconPadding);
            // The TypedArray is shared and must be recycled once every attribute has been read.
            a.recycle();
        }

        layoutChildren();
        setIconResource(iconResource);
        // A colour value of 0 (fully transparent) is taken as no tint rather than applied.
        if (iconColor != 0) {
            setIconTint(iconColor);
        }
        // The text colour and background are applied only after every field has been read, so each
        // is built once from the final values.
        updateTextColor();
        updateBackground();
    }

    /**
     * Left and right icons sit in a row with the label, top and bottom ones in a column.
     */
    private void layoutChildren() {
        // Clearing first lets this run again, after the icon view is replaced, without adding
        // duplicate children.
        removeAllViews();
        boolean vertical = iconPosition == POSITION_TOP || iconPosition == POSITION_BOTTOM;
        setOrientation(vertical ? VERTICAL : HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The margin goes on the side facing the label, e.g. a left icon gets rightMargin =
        // iconPadding and a top icon gets bottomMargin.
        if (iconPosition == POSITION_LEFT) params.rightMargin = iconPadding;
        else if (iconPosition == POSITION_RIGHT) params.leftMargin = iconPadding;
        else if (iconPosition == POSITION_TOP) params.bottomMargin = iconPadding;
        else params.topMargin = iconPadding;
        iconView.setLayoutParams(params);

        // Left and top icons come before the label in child order; right and bottom ones come
        // after it.
        boolean iconFirst = iconPosition == POSITION_LEFT || iconPosition == POSITION_TOP;
        if (iconFirst) addView(iconView);
        addView(textView);
        if (!iconFirst) addView(iconView);
    }

    /**
     * A new drawable is made on each call, so the normal, pressed and shadow layers never share
     * one instance.
     */
    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        // The border is drawn only for a positive width, so a border colour with width 0 shows
        // nothing.
        if (borderWidth > 0) {
            drawable.setStroke(borderWidth, borderColor);
        }
        return drawable;
    }

    private void updateBackground() {
        Drawable normal;
        // A custom drawable replaces the default-colour shape and is used as given, while the
        // pressed shape below still takes radius and border from the fields.
        if (backgroundDrawable != null) {
            normal = backgroundDrawable;
        } else {
            normal = shape(defaultColor);
        }
        Drawable content = normal;
        // Without a focus colour the background is the plain normal drawable and does not change
        // when pressed or focused.
        if (focusColor != 0) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, shape(focusColor));
            states.addState(new int[]{android.R.attr.state_focused}, shape(focusColor));
            // State sets are matched in the order added, so the empty set must come last as the
            // fallback for every other state.
            states.addState(new int[]{}, normal);
            content = states;
        }
        if (showShadow) {
            // Layer 0 is the full-size shadow shape. Layer 1, the content, is inset 2dp at the
            // bottom, so exactly a 2dp strip of shadow shows beneath it.
            LayerDrawable layers = new LayerDrawable(new Drawable[]{shape(shadowColor), content});
            // The shadow strip shows below the content.
            layers.setLayerInset(1, 0, 0, 0, Units.dpToPx(2f));
            content = layers;
        }
        // The assembled drawable replaces whatever background the view had before.
        super.setBackground(content);
    }

    private void updateTextColor() {
        if (textFocusColor == 0) {
            textView.setTextColor(textColor);
        } else {
            // As with the background, the first matching state set wins, so the empty set that
            // maps to textColor must stay last.
            textView.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_focused}, {}},
                    new int[]{textFocusColor, textFocusColor, textColor}));
        }
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTextColor();
    }

    /**
     * Label colour while pressed or focused.
     */
    public void setTextFocusColor(int color) {
        textFocusColor = color;
        updateTextColor();
    }

    /**
     * Size in pixels.
     */
    public void setTextSize(int size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Sets the normal colour; the pressed colour stays as it was.
     */
    @Override
    public void setBackgroundColor(int color) {
        // The custom drawable is cleared as well, since otherwise it would keep covering the new
        // colour.
        defaultColor = color;
        backgroundDrawable = null;
        updateBackground();
    }

    public void setFocusBackgroundColor(int color) {
        focusColor = color;
        updateBackground();
    }

    /**
     * With both colours the same, the state list is still built, but pressing shows no visible
     * change.
     */
    public void setBackgroundAndFocusColor(int color) {
        defaultColor = color;
        focusColor = color;
        backgroundDrawable = null;
        updateBackground();
    }

    /**
     * Draws the drawable in place of the normal colour; null goes back to the colour.
     */
    public void setBackgroundDrawable2(Drawable drawable) {
        // Border, radius and focus states are still built from the fields around this drawable by
        // updateBackground.
        backgroundDrawable = drawable;
        updateBackground();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        updateBackground();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        updateBackground();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        updateBackground();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        updateBackground();
    }

    public void showShadow(boolean show) {
        showShadow = show;
        updateBackground();
    }

    /**
     * 0 removes the icon.
     */
    public void setIconResource(int resId) {
        // AppCompatResources also loads vector drawables, which is why setIconVector can simply
        // delegate here.
        Drawable drawable = resId == 0 ? null : AppCompatResources.getDrawable(getContext(), resId);
        iconView.setImageDrawable(drawable);
        // Visibility follows the result, so resource 0 collapses the icon and its margin out of
        // the layout.
        iconView.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public void setIconVector(int resId) {
        setIconResource(resId);
    }

    public void setIconTint(int color) {
        // SRC_IN keeps the icon's alpha shape and replaces all its colours with the tint.
        iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Shows the Lottie animation in the raw resource in place of the icon; playAnimation starts it.
     */
    public void setIconAnimation(int rawRes) {
        // The ImageView is swapped once for a LottieAnimationView. layoutChildren then puts the
        // new view into the old one's slot with the same margins, and later calls reuse it.
        if (!(iconView instanceof LottieAnimationView)) {
            iconView = new LottieAnimationView(getContext());
            layoutChildren();
        }
        ((LottieAnimationView) iconView).setAnimation(rawRes);
        iconView.setVisibility(VISIBLE);
    }

    /**
     * Plays the icon animation, then repeats it repeatCount times; does nothing without
     * setIconAnimation.
     */
    public void playAnimation(int repeatCount) {
        if (iconView instanceof LottieAnimationView) {
            LottieAnimationView animationView = (LottieAnimationView) iconView;
            // A repeat count of 0 plays the animation once.
            animationView.setRepeatCount(repeatCount);
            animationView.playAnimation();
        }
    }
}
