/*
 * Shows a date label beside an icon, both taken from the DateView attributes and placed in an
 * inflated layout added as the only child. setupView sets the text and icon once, and nothing in
 * the class updates them afterwards. The single-argument constructor skips setupView, so no layout
 * is inflated on that path.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivonor.letsplay.R;

import java.util.Date;

public class DateView extends FrameLayout {

	private String dateText;
	private TextView dateTextView;
	private Date seletedDate;

	public DateView(Context context) {
		super(context);
	}

	public DateView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		setupView(context, attrs);
	}

	public DateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setupView(context, attrs);
	}

	private void setupView(Context context, AttributeSet attrs) {
		// attributes
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DateView);
		dateText = a.getString(1);
		// Indexes are positions in the DateView styleable array; a missing icon resolves to 0.
		int iconResId = a.getResourceId(0, 0);
		a.recycle();

		View rootView = inflate(context, R.layout.widget_date_view, null);
		TextView dateTextView = rootView.findViewById(R.id.widgetDateViewTextView);
		ImageView iconImageView = rootView.findViewById(R.id.widgetDateViewImageView);
		dateTextView.setText(dateText);
		iconImageView.setImageResource(iconResId);
		addView(rootView);
	}
}
