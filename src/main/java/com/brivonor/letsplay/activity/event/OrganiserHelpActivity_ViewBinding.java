/*
 * Connects the organiser help screen's five view fields and five click handlers to its layout, and
 * disconnects them. Each view is found by id, and a missing one fails at once. Each clickable view
 * is kept in its own field so unbind can remove its listener. The clicks go through
 * DebouncingOnClickListener, which drops repeated clicks that arrive almost together.
 */
package com.brivonor.letsplay.activity.event;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class OrganiserHelpActivity_ViewBinding implements Unbinder {
	private OrganiserHelpActivity target;

	private View retryButtonView;
	private View deadGameButtonView;
	private View askTomorrowButtonView;
	private View dismissButtonView;
	private View morePlayersButtonView;

	public OrganiserHelpActivity_ViewBinding(OrganiserHelpActivity target) {
		// Searches the whole window's decor view, so the layout must already be set. The activity
		// binds right after setContentView.
		this(target, target.getWindow().getDecorView());
	}

	public OrganiserHelpActivity_ViewBinding(OrganiserHelpActivity target, View source) {
		this.target = target;

		target.headerImageView = Utils.findRequiredViewAsType(source, R.id.organiserHelpHeaderImageView, "field 'headerImageView'", ImageView.class);
		target.greetingTextView = Utils.findRequiredViewAsType(source, R.id.organiserHelpGreetingTextView, "field 'greetingTextView'", TextView.class);
		// buttonsView and retryButton are typed as plain View, so any view class in the layout
		// fits them.
		target.buttonsView = Utils.findRequiredView(source, R.id.organiserHelpButtonsView, "field 'buttonsView'");
		View view;
		// One lookup serves both the retryButton field and the retryClicked handler. The view is
		// kept here as well, for unbind.
		view = Utils.findRequiredView(source, R.id.organiserHelpRetryButton, "field 'retryButton' and method 'retryClicked'");
		target.retryButton = view;
		retryButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.retryClicked();
			}
		});
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.organiserHelpToolbar, "field 'toolbar'", Toolbar.class);
		// The four action buttons have no field on the activity. Only this binding holds them, so
		// their listeners can be cleared later.
		view = Utils.findRequiredView(source, R.id.organiserHelpDeadGameFancyButton, "method 'deadGameClicked'");
		deadGameButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.deadGameClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.organiserHelpAskTomorrowFancyButton, "method 'askTomorrowClicked'");
		askTomorrowButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.askTomorrowClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.organiserHelpDismissFancyButton, "method 'dismissClicked'");
		dismissButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.dismissClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.organiserHelpMorePlayersFancyButton, "method 'morePlayersClicked'");
		morePlayersButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.morePlayersClicked();
			}
		});
	}

	@Override
	public void unbind() {
		OrganiserHelpActivity target = this.target;
		// A second unbind throws, because the target was cleared the first time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.headerImageView = null;
		target.greetingTextView = null;
		target.buttonsView = null;
		target.retryButton = null;
		target.toolbar = null;

		// Removing each listener stops the views from calling handlers on the activity after
		// unbinding.
		retryButtonView.setOnClickListener(null);
		retryButtonView = null;
		deadGameButtonView.setOnClickListener(null);
		deadGameButtonView = null;
		askTomorrowButtonView.setOnClickListener(null);
		askTomorrowButtonView = null;
		dismissButtonView.setOnClickListener(null);
		dismissButtonView = null;
		morePlayersButtonView.setOnClickListener(null);
		morePlayersButtonView = null;
	}
}
