/*
 * Loads the sport list before a screen uses it. If the local database already holds more than 100
 * sports, the listener is told at once. Otherwise the list is fetched from the server under a
 * progress dialog and handed to the database to replace the stored sports, and the listener then
 * hears of success or failure.
 */
package com.brivonor.letsplay.ui.controller;

import android.app.ProgressDialog;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.db.DBTask;

import java.util.List;

import okhttp3.Headers;

public abstract class SportsUIController {

	protected BaseActivity context;
	private DB db;

	public SportsUIController(BaseActivity context)
	{
		this.context = context;
		db = context.getDb();
	}

	public void init(LoadListener loadListener)
	{
		List<Sport> sports = db.getSports();

		// The stored count picks the path: 101 stored sports skip the network entirely, while 100
		// or fewer trigger a full fetch.
		if (sports.size() > 100) {
			if (loadListener != null) {
				loadListener.onSportsLoaded();
			}
		} else {
			final ProgressDialog loadingDialog = ProgressDialog.show(context, "", context.getString(R.string.sports_fetching_list));
			Api.Sports.getSports(new ServerResponse() {
				@Override
				public void onSuccess(int statusCode, JSON json, Headers headers)
				{
					final List<Sport> allSports = Sport.parseJsonArray(json);
					DB.executeTask(new DBTask() {
						@Override
						public void execute(DB db)
						{
							db.updateSports(allSports);
						}
					});

					// The dialog is closed on both outcomes before the listener runs, so listener
					// code never finds it still open.
					context.closeDialog(loadingDialog);
					if (loadListener != null) {
						loadListener.onSportsLoaded();
					}
				}

				@Override
				public void onFailure(int statusCode, JSON json, Headers headers)
				{
					context.closeDialog(loadingDialog);
					Toasty.show(context, context.getString(R.string.sport_error_fetch_failed));

					if (loadListener != null) {
						loadListener.onSportsLoadFailed();
					}
				}
			});
		}
	}

	public interface LoadListener
	{
		void onSportsLoaded();
		void onSportsLoadFailed();
	}
}
