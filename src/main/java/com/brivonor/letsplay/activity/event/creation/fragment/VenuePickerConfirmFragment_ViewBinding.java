/*
 * Connects VenuePickerConfirmFragment to its inflated layout: the constructor fills five view
 * fields and sends clicks on the dismiss image to dismissClicked, and unbind clears them again. A
 * missing id or a view of the wrong type makes the constructor throw, naming the field or method.
 * The action button gets no handler here, since the fragment sets its click listeners itself.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class VenuePickerConfirmFragment_ViewBinding implements Unbinder
{
	private VenuePickerConfirmFragment target;

	/**
	 * Kept only so unbind can remove the dismiss click listener.
	 */
	private View view2131364697;

	public VenuePickerConfirmFragment_ViewBinding(final VenuePickerConfirmFragment target, View source)
	{
		this.target = target;

		View view;
		target.imageView = Utils.findRequiredViewAsType(source, R.id.venuePickerItemImageView, "field 'imageView'", AppCompatImageView.class);
		target.headingTextView = Utils.findRequiredViewAsType(source, R.id.venuePickerItemHeadingTextView, "field 'headingTextView'", TextView.class);
		target.subtextTextView = Utils.findRequiredViewAsType(source, R.id.venuePickerItemSubtextTextView, "field 'subtextTextView'", TextView.class);
		target.actionButton = Utils.findRequiredViewAsType(source, R.id.createEventNextFancyButton, "field 'actionButton'", FancyButton.class);
		target.venueView = Utils.findRequiredView(source, R.id.venuePickerConfirmVenueView, "field 'venueView'");
		view = Utils.findRequiredView(source, R.id.venuePickerConfirmDismissImageView, "method 'dismissClicked'");
		view2131364697 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.dismissClicked();
			}
		});
	}

	@Override
	public void unbind()
	{
		VenuePickerConfirmFragment target = this.target;
		// Calling unbind twice throws, as target is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imageView = null;
		target.headingTextView = null;
		target.subtextTextView = null;
		target.actionButton = null;
		target.venueView = null;

		view2131364697.setOnClickListener(null);
		view2131364697 = null;
	}
}
