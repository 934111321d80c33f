/*
 * Shows an event category as an icon, a title, an optional subtext and a count inside a white oval
 * ringed in the category color. init reads the attributes, fills the inflated layout and paints
 * the count badge. After that only setCount changes the view, keeping the count field and the
 * shown number in step.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivonor.letsplay.R;

public class EventCategoryView extends FrameLayout {
	private TextView titleTextView;
	private View countContainerView;
	private TextView countTextView;
	private TextView subtextTextView;
	private ImageView iconImageView;
	private int count = 0;

	public EventCategoryView(Context context) {
		super(context);
		init(context, null);
	}

	public EventCategoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public EventCategoryView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		// attributes
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EventCategoryView);
		String titleText = a.getString(3);
		String subtitleText = a.getString(2);
		int iconResId = a.getResourceId(1, 0);
		// A missing color resolves to 0, which gives a transparent outline and transparent count
		// text.
		int color = a.getColor(0, 0);
		a.recycle();

		View rootView = inflate(context, R.layout.widget_event_category_view, null);

		// initialize views
		iconImageView = rootView.findViewById(R.id.eventCategoryIconImageView);
		iconImageView.setImageResource(iconResId);

		titleTextView = rootView.findViewById(R.id.eventCategoryTitleTextView);
		titleTextView.setText(titleText);

		subtextTextView = rootView.findViewById(R.id.eventCategorySubtextTextView);
		// An empty or missing subtext hides the line so it takes no space.
		if (TextUtils.isEmpty(subtitleText))
			subtextTextView.setVisibility(GONE);
		else {
			subtextTextView.setVisibility(VISIBLE);
			subtextTextView.setText(subtitleText);
		}

		countTextView = rootView.findViewById(R.id.eventCategoryCountTextView);
		// Starts at "0" to match the count field's initial value before any setCount call.
		countTextView.setText("0");
		countTextView.setTextColor(color);

		countContainerView = rootView.findViewById(R.id.eventCategoryCountContainer);
		setContainerColor(color);
		addView(rootView);
	}

	public void setCount(int count) {
		this.count = count;
		countTextView.setText(Integer.toString(count));
	}

	public int getCount() {
		return count;
	}

	private void setContainerColor(int color) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(GradientDrawable.OVAL); // oval with a colored outline
		gradientDrawable.setColor(Color.parseColor("#FFFFFF"));
		// The outline is 3 pixels wide whatever the screen density.
		gradientDrawable.setStroke(3, color);
		countContainerView.setBackground(gradientDrawable);
	}
}
