/*
 * Connects CreateEventTimeFragment to its inflated layout: the constructor fills the fragment's
 * four view fields and routes clicks on four views to its handler methods, and unbind reverses
 * both. ButterKnife.bind in the fragment creates an instance of this class with the fragment and
 * its root view. Each lookup throws, naming the field or method, if the id is missing from the
 * layout or the view has the wrong type. Clicks go through DebouncingOnClickListener, which drops
 * further clicks until the current one has been handled.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class CreateEventTimeFragment_ViewBinding implements Unbinder
{
	private CreateEventTimeFragment target;

	/**
	 * These fields keep each clickable view so unbind can detach its listener.
	 */
	private View view2131362403;
	private View view2131362400;
	private View view2131362367;
	private View view2131362402;

	public CreateEventTimeFragment_ViewBinding(final CreateEventTimeFragment target, View source)
	{
		this.target = target;

		View view;
		target.recurrenceTextView = Utils.findRequiredViewAsType(source, R.id.createEventTimeRecurrenceTextView, "field 'recurrenceTextView'", TextView.class);
		// The start and end buttons are looked up once and used both as fields and as click
		// targets.
		view = Utils.findRequiredView(source, R.id.createEventTimeStartFancyButton, "field 'timeStartFancyButton' and method 'timeStartClicked'");
		target.timeStartFancyButton = Utils.castView(view, R.id.createEventTimeStartFancyButton, "field 'timeStartFancyButton'", FancyButton.class);
		view2131362403 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.timeStartClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.createEventTimeEndFancyButton, "field 'timeEndFancyButton' and method 'timeEndClicked'");
		target.timeEndFancyButton = Utils.castView(view, R.id.createEventTimeEndFancyButton, "field 'timeEndFancyButton'", FancyButton.class);
		view2131362400 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.timeEndClicked();
			}
		});
		target.calendarView = Utils.findRequiredViewAsType(source, R.id.createEventTimeCalendarView, "field 'calendarView'", CalendarView.class);
		// The Next and recurrence views only receive click handlers; the fragment holds no field
		// for them.
		view = Utils.findRequiredView(source, R.id.createEventNextFancyButton, "method 'nextClicked'");
		view2131362367 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.nextClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.createEventTimeRecurrenceView, "method 'editRecurrenceClicked'");
		view2131362402 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.editRecurrenceClicked();
			}
		});
	}

	@Override
	public void unbind()
	{
		CreateEventTimeFragment target = this.target;
		// A second unbind throws because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the fragment's references to the view hierarchy.
		target.recurrenceTextView = null;
		target.timeStartFancyButton = null;
		target.timeEndFancyButton = null;
		target.calendarView = null;

		view2131362403.setOnClickListener(null);
		view2131362403 = null;
		view2131362400.setOnClickListener(null);
		view2131362400 = null;
		view2131362367.setOnClickListener(null);
		view2131362367 = null;
		view2131362402.setOnClickListener(null);
		view2131362402 = null;
	}
}
