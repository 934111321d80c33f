/*
 * Connects EventSearchResultsActivity's view fields to the views in its layout and clears them
 * again. The one-argument constructor looks the views up in the activity's window decor view. Each
 * lookup through Utils fails, naming the quoted field, when a view id is missing or the view has
 * the wrong class. unbind sets every field to null so the activity no longer holds its views.
 */
package com.brivonor.letsplay.activity.search;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LoadingView;

public class EventSearchResultsActivity_ViewBinding implements Unbinder {
	private EventSearchResultsActivity target;

	@UiThread
	public EventSearchResultsActivity_ViewBinding(EventSearchResultsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public EventSearchResultsActivity_ViewBinding(EventSearchResultsActivity target, View source) {
		this.target = target;

		target.eventsRecyclerView = Utils.findRequiredViewAsType(source, R.id.eventSearchResultsRecyclerView, "field 'eventsRecyclerView'", RecyclerView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.eventSearchResultsToolbar, "field 'toolbar'", Toolbar.class);
		target.organisationView = Utils.findRequiredView(source, R.id.eventSearchResultsOrganisationView, "field 'organisationView'");
		target.organisationCheckBox = Utils.findRequiredViewAsType(source, R.id.eventSearchResultsOrganisationCheckBox, "field 'organisationCheckBox'", CheckBox.class);
		target.loadingView = Utils.findRequiredViewAsType(source, R.id.eventSearchResultsLoadingView, "field 'loadingView'", LoadingView.class);
		target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.eventSearchLottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		EventSearchResultsActivity target = this.target;
		// A second call throws, because the first call cleared the target reference.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.eventsRecyclerView = null;
		target.toolbar = null;
		target.organisationView = null;
		target.organisationCheckBox = null;
		target.loadingView = null;
		target.lottieAnimationView = null;
	}
}
