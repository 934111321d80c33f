/*
 * Binds the events fragment's list, progress bar and empty-state text to its fields, and clears
 * them again. The constructor finds each view by id and checks its type, and fails if a view is
 * missing. Unbind nulls the fields and the stored target.
 */
package com.brivonor.letsplay.activity.event;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class EventsViewFragment_ViewBinding implements Unbinder {
	private EventsViewFragment target;

	public EventsViewFragment_ViewBinding(EventsViewFragment target, View source) {
		this.target = target;

		target.eventsRecyclerView = Utils.findRequiredViewAsType(source, R.id.eventsRecyclerView, "field 'eventsRecyclerView'", RecyclerView.class);
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.eventsProgressBar, "field 'progressBar'", ProgressBar.class);
		target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.eventsEmptyTextView, "field 'emptyTextView'", TextView.class);
	}

	@Override
	public void unbind() {
		EventsViewFragment target = this.target;
		// A null target means unbind already ran. Clearing it before the fields makes a second
		// call throw instead of silently passing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.eventsRecyclerView = null;
		target.progressBar = null;
		target.emptyTextView = null;
	}
}
