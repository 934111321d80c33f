/*
 * Lets the user set the date, start and end time and recurrence of an event under creation,
 * writing every choice straight into the EventWrapper that the host activity supplies through
 * CreateEventCallback. Views are bound in onCreateView, and onActivityCreated then fetches the
 * event and fills the buttons, recurrence text and calendar, so it must run after binding. The
 * time dialogs, the calendar listener and the recurrence list each update the wrapper and then
 * redraw their own views. The Next button only reports back through onTimeSet; what happens next
 * is up to the activity.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.event.callback.CreateEventCallback;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.ui.dialog.DateTimeDialog;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.RRule;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;

import java.util.Date;

public class CreateEventTimeFragment extends BaseFragment
{
	/**
	 * Minimum gap in minutes between the event start and the earliest end the end-time dialog
	 * offers, e.g. a start of 18:00 gives 18:15.
	 */
	private static final int TIME_END_OFFSET = 15;
	/**
	 * Minutes added to the current minute to get the earliest start offered; at 10:20 the minute
	 * passed on is 50.
	 */
	private static final int TIME_START_OFFSET = 30;

	@BindView(R.id.createEventTimeEndFancyButton) FancyButton        timeEndFancyButton;
	@BindView(R.id.createEventTimeStartFancyButton) FancyButton      timeStartFancyButton;
	@BindView(R.id.createEventTimeRecurrenceTextView) TextView       recurrenceTextView;
	@BindView(R.id.createEventTimeCalendarView) CalendarView         calendarView;
	private   EventWrapper eventWrapper;
	private   CreateEventCallback callback;
	private   RRule selectedRRule;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		logScreen("screen_create_event_time");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_create_event_time, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// The host activity must implement CreateEventCallback or this cast throws
		// ClassCastException.
		callback = (CreateEventCallback) getActivity();
		callback.setTitle("Date & Time");
		eventWrapper = callback.getEvent();
		RRule rRule = eventWrapper.getRecurrence();
		updateTimeViews();
		updateRecurrenceView(rRule);

		// Days before today cannot be picked.
		calendarView.setMinDate(Time.now().getTime());
		calendarView.setDate(eventWrapper.getStartTime().getTime());
		calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener()
		{
			@Override
			public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth)
			{
				// CalendarView reports a zero-based month, which is handed to Time.getDate as is.
				eventWrapper.setDate(Time.getDate(year, month, dayOfMonth));
			}
		});
	}

	private void updateTimeViews()
	{
		timeStartFancyButton.setText(Time.format(eventWrapper.getStartTime(), "H:mm"));
		timeEndFancyButton.setText(Time.format(eventWrapper.getEndTime(), "H:mm"));
	}

	private void updateRecurrenceView(RRule rRule)
	{
		// The local named count holds the interval, not the RRule count; it only decides which
		// phrase is used below.
		int count = rRule.getInterval();
		String frequency = Utils.capitalise(rRule.getFrequencyString());

		// A count of 1 marks a one-off event, as set by the first recurrence choice in
		// editRecurrenceClicked.
		if (rRule.getCount() == 1)
		{
			recurrenceTextView.setText(Utils.fromHtml(getString(R.string.activity_create_event_one_off)));
		} else
			{
				Spanned span;
				// Interval 1 gives the plain phrase; interval 2, as in the every-two-weeks choice,
				// fills the counted phrase with 2 and the capitalised frequency.
				if (count == 1)
				{
					span = Utils.fromHtml(getString(R.string.activity_create_event_recurrence, frequency));
				} else
					{
						span = Utils.fromHtml(getString(R.string.activity_create_event_recurrence_count, count, frequency));
					}

				// The chosen phrase is coloured and prefixed with the runs text and a space.
				CharSequence recurrence = TextUtils.concat(getString(R.string.txt_runs), " ",
								Utils.color(span, Utils.getColor(R.color.milwalkee_blue)));

				recurrenceTextView.setText(recurrence);
			}
	}

	@OnClick(R.id.createEventNextFancyButton)
	public void nextClicked()
	{
		callback.onTimeSet();
	}

	@OnClick(R.id.createEventTimeStartFancyButton)
	public void timeStartClicked()
	{
		Date minDate = Time.now();
		// The earliest start is now plus TIME_START_OFFSET minutes, so the dialog does not offer a
		// start in the next half hour.
		minDate = Time.setMinute(minDate, Time.getMinute() + TIME_START_OFFSET);
		DateTimeDialog.showTimeDialog((BaseActivity) getActivity(), eventWrapper.getStartTime(), minDate, (date) ->
		{
			eventWrapper.setStartTime(date);
			// Keeps the end after the start: with an end of 18:00, picking a start of 19:30 moves
			// the end to 20:30.
			if (date.after(eventWrapper.getEndTime()))
			{
				eventWrapper.setEndTime(Time.setHour(date, Time.getHour(date) + 1));
			}
			updateTimeViews();
		});
	}

	@OnClick(R.id.createEventTimeEndFancyButton)
	public void timeEndClicked()
	{
		Date minDate = eventWrapper.getStartTime();
		// The earliest end is TIME_END_OFFSET minutes past the current start; the start itself is
		// not changed here.
		minDate = Time.setMinute(minDate, Time.getMinute(minDate) + TIME_END_OFFSET);
		DateTimeDialog.showTimeDialog((BaseActivity) getActivity(), eventWrapper.getEndTime(), minDate, (date) ->
		{
			eventWrapper.setEndTime(date);
			updateTimeViews();
		});
	}

	@OnClick(R.id.createEventTimeRecurrenceView)
	public void editRecurrenceClicked()
	{
		ListDialog dialog = ListDialog.newInstance();
		dialog.setTitle("Select Recurrence")
				.setItems(getResources().getStringArray(R.array.recurrence))
				.setListener(new ListDialog.Listener()
				{
					@Override
					public void onListItemSelected(int position, ListDialogItem item)
					{
						RRule rRule = new RRule();
						// Positions follow the order of R.array.recurrence, so reordering that
						// array changes which rule each entry builds; a position outside 0 to 5
						// stores an RRule as its constructor leaves it.
						switch (position)
						{
							// One off
							case 0:
							{
								// count(1) is what updateRecurrenceView checks to show the one-off
								// text.
								rRule.every(1, "DAILY").count(1);
								break;
							}

							// Daily
							case 1:
							{
								rRule.every(1, "DAILY");
								break;
							}

							// Weekly
							case 2:
							{
								rRule.every(1, "WEEKLY");
								break;
							}

							// Every 2 weeks
							case 3:
							{
								rRule.every(2, "WEEKLY");
								break;
							}

							// Monthly
							case 4:
							{
								rRule.every(1, "MONTHLY");
								break;
							}

							// Yearly
							case 5:
							{
								rRule.every(1, "YEARLY");
								break;
							}
						}

						eventWrapper.setRecurrence(rRule);
						updateRecurrenceView(rRule);
					}

					// Cancelling leaves the stored recurrence as it was.
					@Override
					public void onCancel()
					{

					}
				}).show((BaseActivity) getActivity());
	}
}
