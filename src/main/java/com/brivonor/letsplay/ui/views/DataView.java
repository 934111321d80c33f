/*
 * Builds a settings-style row from an inflated layout: an optional icon, a heading, a subtext and,
 * depending on attributes, a trailing arrow or a switch, plus a progress bar shown while loading.
 * init reads the attributes once, sets sizes, colors and the icon, then hands heading and subtext
 * to setHeading and setText. The subtext can be cut to a character limit. fullText keeps the raw
 * value so setMaxCharacters can redraw it, and each redraw replaces the click listener that
 * toggles between collapsed and expanded. Callers reach the switch and icon views directly through
 * getters.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;

public class DataView extends FrameLayout
{
	private static final int MODE_NORMAL = 0;

	/**
	 * Shows the switch and forces the arrow off, both at inflation and in setLoading.
	 */
	private static final int MODE_SWITCH = 1;

	private AppCompatImageView	iconImageView;
	private TextView			headingTextView;
	private TextView			subtextTextView;
	private ImageView			arrowImageView;
	private ProgressBar			progressBar;
	private SwitchCompat		dataSwitch;
	private int					mode;
	/**
	 * Icon size, margins and padding are read from attributes in init and reused by setIcon; when
	 * only the single-argument constructor runs they keep their default of 0.
	 */
	private int					iconImageViewWidth;
	private int					iconImageViewHeight;
	private int					iconMarginStart;
	private int					iconMarginEnd;
	/**
	 * Shown in the subtext when setText receives empty text; if this is also empty the subtext is
	 * hidden.
	 */
	private String				defaultText;
	/**
	 * Character limit for collapsing the subtext; 0 turns collapsing off, and any positive value
	 * adds the show more and show less toggle.
	 */
	private int					maxCharacters	= 0;
	/**
	 * Set by setErrorText and cleared by setText, so a later setText replaces an error message.
	 */
	private CharSequence		errorText;
	/**
	 * The subtext as last passed to setText, before any collapsing or toggle suffix.
	 */
	private CharSequence		fullText;

	private boolean				showArrow		= false;
	private int					iconPadding;

	public DataView(Context context)
	{
		super(context);
		init(context);
	}

	public DataView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context, attrs);
	}

	public DataView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	/**
	 * Inflating with a null parent drops the root's own layout attributes, so addView gives it
	 * this FrameLayout's default params. The subtext starts hidden until setText shows it. Fields
	 * filled from attributes (mode, icon size, margins, padding, default text) keep their Java
	 * defaults when only this path runs.
	 */
	private void init(Context context)
	{
		View view = inflate(context, R.layout.widget_simple_data_view, null);
		iconImageView = view.findViewById(R.id.simpleDataIconImageView);
		headingTextView = view.findViewById(R.id.simpleDataHeadingTextView);
		subtextTextView = view.findViewById(R.id.simpleDataTextTextView);
		arrowImageView = view.findViewById(R.id.simpleDataArrowImageView);
		progressBar = view.findViewById(R.id.simpleDataProgressBar);
		dataSwitch = view.findViewById(R.id.simpleDataSwitch);
		subtextTextView.setVisibility(GONE);
		setBackgroundColor(Color.WHITE);
		addView(view);
	}

	private void init(Context context, AttributeSet attrs)
	{
		init(context);
		// Attributes are read by their index in the SimpleDataView styleable array; in the layout
		// editor fixed pixel sizes replace the Units conversions.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleDataView);

		String headingText = typedArray.getString(2);
		String text = typedArray.getString(19);
		Drawable iconDrawable = typedArray.getDrawable(7);
		int iconResource = 0;
		// A resource id is looked up only when no drawable attribute resolved, so a drawable takes
		// precedence.
		if (iconDrawable == null)
			iconResource = typedArray.getResourceId(23, 0);
		// A color of 0 means unset here; setIconBackgroundAndTint skips tint and background for 0.
		int iconTintColor = typedArray.getColor(22, 0);
		int iconBackgroundColor = typedArray.getColor(0, 0);
		int headingTextSize = typedArray.getDimensionPixelSize(5,
				isInEditMode() ? 36 : Units.spToPx(18));
		int headingTextColor = typedArray.getColor(4, context.getResources().getColor(R.color.matte_black));
		int headingTextMaxLines = typedArray.getInteger(14, 1);
		int textMaxLines = typedArray.getInteger(15, 1);
		boolean useBoldHeading = typedArray.getBoolean(3, false);
		showArrow = typedArray.getBoolean(17, false);
		mode = typedArray.getInt(16, MODE_NORMAL);
		if (Utils.isEmpty(mode)) mode = MODE_NORMAL;
		// Switch mode overrides the arrow attribute, so the arrow never shows next to the switch.
		if (mode == MODE_SWITCH)
		{
			showArrow = false;
			dataSwitch.setVisibility(VISIBLE);
		}
		else
		{
			dataSwitch.setVisibility(GONE);
		}

		iconImageViewWidth = typedArray.getDimensionPixelSize(13, isInEditMode() ? 66 : Units.dpToPx(33));
		iconImageViewHeight = typedArray.getDimensionPixelSize(8, isInEditMode() ? 66 : Units.dpToPx(33));
		iconMarginStart = typedArray.getDimensionPixelOffset(10, isInEditMode() ? 20 : Units.dpToPx(10));
		iconMarginEnd = typedArray.getDimensionPixelOffset(9, isInEditMode() ? 40 : Units.dpToPx(20));
		defaultText = typedArray.getString(1);
		int textSize = typedArray.getDimensionPixelSize(21, isInEditMode() ? 28 : Units.spToPx(14));
		int textColor = typedArray.getColor(20, context.getResources().getColor(R.color.dark_grey));
		boolean hideIcon = typedArray.getBoolean(6, false);
		iconPadding = typedArray.getDimensionPixelSize(11, isInEditMode() ? 16 : Units.dpToPx(8));
		// Recycled before any view work; every attribute value needed later is already copied into
		// locals or fields.
		typedArray.recycle();

		arrowImageView.setVisibility(showArrow ? VISIBLE : GONE);

		if (hideIcon)
		{
			iconImageView.setVisibility(GONE);
		}
		else
		{
			iconImageView.setVisibility(VISIBLE);
			// Only the resource path applies the start and end margins; the drawable path through
			// setIcon sets size and padding but keeps the layout's margins. With neither a
			// drawable nor a resource, setIcon gets null and changes nothing, leaving the icon
			// view visible.
			if (iconResource != 0)
			{
				ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iconImageView.getLayoutParams();
				layoutParams.setMarginStart(iconMarginStart);
				layoutParams.setMarginEnd(iconMarginEnd);
				layoutParams.width = iconImageViewWidth;
				layoutParams.height = iconImageViewHeight;
				iconImageView.setLayoutParams(layoutParams);
				iconImageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
				iconImageView.setImageResource(iconResource);
				setIconBackgroundAndTint(iconBackgroundColor, iconTintColor);
			}
			else
			{
				setIcon(iconDrawable, iconBackgroundColor, iconTintColor);
			}
		}

		headingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, headingTextSize);
		headingTextView.setTextColor(headingTextColor);
		if (useBoldHeading)
		{
			// Keeps the current typeface family and only adds bold.
			headingTextView.setTypeface(headingTextView.getTypeface(), Typeface.BOLD);
		}
		setHeading(headingText);

		subtextTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		subtextTextView.setTextColor(textColor);
		headingTextView.setMaxLines(headingTextMaxLines);
		headingTextView.setEllipsize(TextUtils.TruncateAt.END);
		subtextTextView.setMaxLines(textMaxLines);
		subtextTextView.setEllipsize(TextUtils.TruncateAt.END);
		// Runs after size and line limits are set; since maxCharacters is still 0 here, the
		// subtext is shown in full.
		setText(text);
	}

	//region setters, getters
	public void setSubTextInputType(int inputType)
	{
		subtextTextView.setInputType(inputType);
	}

	@Override
	public void onLayout(boolean ch, int l, int t, int r, int b)
	{
		super.onLayout(ch, l, t, r, b);
	}

	/**
	 * A null drawable leaves the icon untouched, including its visibility. Otherwise the icon is
	 * made visible, sized to the attribute width and height, and keeps any earlier background or
	 * tint when the given colors are 0.
	 */
	public void setIcon(Drawable drawable, int backgroundColor, int iconTintColor)
	{
		if (drawable != null)
		{
			if (iconImageView.getVisibility() != View.VISIBLE)
				iconImageView.setVisibility(VISIBLE);

			iconImageView.setImageDrawable(drawable);
			ViewGroup.LayoutParams layoutParams = iconImageView.getLayoutParams();
			layoutParams.width = iconImageViewWidth;
			layoutParams.height = iconImageViewHeight;
			iconImageView.setLayoutParams(layoutParams);
			iconImageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
			setIconBackgroundAndTint(backgroundColor, iconTintColor);
		}
	}

	public SwitchCompat getSwitch()
	{
		return dataSwitch;
	}

	public void setHeading(String text)
	{
		if (TextUtils.isEmpty(text))
			headingTextView.setVisibility(GONE);
		else
		{
			headingTextView.setVisibility(VISIBLE);
			headingTextView.setText(text);
		}
	}

	/**
	 * Stores the raw text in fullText so setMaxCharacters can redraw it, then renders collapsed
	 * whenever a limit is set. errorText is cleared after rendering, so the new text replaces any
	 * error.
	 */
	public void setText(CharSequence text)
	{
		fullText = text;
		setText(text, maxCharacters == 0);
		errorText = null;
	}

	/**
	 * Writes colored error text straight into the subtext without changing visibility, and leaves
	 * fullText and any toggle listener as they are.
	 */
	public void setErrorText(CharSequence text)
	{
		errorText = text;
		subtextTextView.setText(Utils.color(errorText, Utils.getColor(R.color.rat_jaw_red)));
	}

	/**
	 * Each call first drops the previous click listener so a toggle from an earlier render cannot
	 * fire on new content. With maxCharacters 10 and a 25-character text, the collapsed view shows
	 * Utils.collapseText output with the show more suffix. A tap redraws it expanded with the show
	 * less suffix, and a tap there collapses it again. Text at or under the limit is shown plain
	 * with no toggle.
	 */
	private void setText(CharSequence text, boolean expanded)
	{
		subtextTextView.setOnClickListener(null);
		subtextTextView.setClickable(false);
		if (TextUtils.isEmpty(text))
		{
			if (TextUtils.isEmpty(defaultText))
				subtextTextView.setVisibility(GONE);
			else
			{
				subtextTextView.setVisibility(VISIBLE);
				subtextTextView.setText(defaultText);
			}
		}
		else
		{
			subtextTextView.setVisibility(VISIBLE);
			if (expanded)
			{
				if (maxCharacters > 0)
				{
					subtextTextView.setText(Utils.setPostfix(text, "[show less]"));
					subtextTextView.setOnClickListener(view -> setText(text, false));
				}
				else
				{
					subtextTextView.setText(text);
				}
			}
			else
			{
				if (maxCharacters > 0 && text.length() > maxCharacters)
				{
					subtextTextView.setText(Utils.collapseText(text, maxCharacters, "[show more]"));
					subtextTextView.setOnClickListener(view -> setText(text, true));
				}
				else
				{
					subtextTextView.setText(text);
				}
			}
		}
	}

	/**
	 * Only swaps the image; visibility, size, padding, tint and background stay as they were.
	 */
	public void setIcon(int resId)
	{
		iconImageView.setImageResource(resId);
	}

	/**
	 * Zero means not set for both colors, so a fully transparent value cannot be applied and a
	 * previous tint or background remains. The background is an oval filled with the given color
	 * behind the padded icon.
	 */
	private void setIconBackgroundAndTint(int backgroundColor, int iconTintColor)
	{
		if (iconTintColor != 0)
			iconImageView.setColorFilter(iconTintColor);
		if (backgroundColor != 0)
		{
			ShapeDrawable drawable = new ShapeDrawable();
			drawable.setShape(new OvalShape());
			drawable.getPaint().setColor(backgroundColor);
			iconImageView.setBackground(drawable);
		}
	}

	/**
	 * While loading, the arrow and the switch give up their place to the progress bar, each only
	 * if it is in use, so ending the load does not reveal a control that was never shown.
	 */
	public void setLoading(boolean loading)
	{
		if (showArrow)
		{
			arrowImageView.setVisibility(loading ? GONE : VISIBLE);
		}
		if (mode == MODE_SWITCH)
		{
			dataSwitch.setVisibility(loading ? GONE : VISIBLE);
		}
		progressBar.setVisibility(loading ? VISIBLE : GONE);
	}

	public ImageView getIconView()
	{
		return iconImageView;
	}

	public CharSequence getTitle()
	{
		return headingTextView.getText();
	}

	/**
	 * Returns what is displayed, which may be the default text, the collapsed text with its
	 * suffix, or error text, rather than fullText.
	 */
	public CharSequence getText()
	{
		return subtextTextView.getText();
	}

	public int getMaxCharacters()
	{
		return maxCharacters;
	}

	/**
	 * Redraws the stored text under the new limit, which turns an expanded subtext back to
	 * collapsed and clears any error text.
	 */
	public void setMaxCharacters(int maxCharacters)
	{
		this.maxCharacters = maxCharacters;
		setText(fullText);
	}

	/**
	 * Applies one color to heading and subtext alike.
	 */
	public void setTextColor(@ColorInt int color)
	{
		headingTextView.setTextColor(color);
		subtextTextView.setTextColor(color);
	}

	//endregion
}
