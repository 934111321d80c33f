/*
 * Lets the current user rate the other accepted players of one play, then uploads the ratings and
 * an optional MVP vote. onCreate reads the event and play ids from the intent, fetchEvent loads
 * the event, and setup checks that the user may rate before handing the event and play to
 * FeedbackViewModel. The view model owns the current page and the feedback list, and a pager with
 * swiping turned off follows its page value. A single action button moves forward or, on the last
 * page, submits. Ratings are always uploaded before the MVP vote is sent, and two flags stop
 * double sending and control back navigation.
 */
package com.brivonor.letsplay.activity.event.feedback;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.event.EventConstants;
import com.brivonor.letsplay.activity.event.feedback.fragment.FeedbackFitnessFragment;
import com.brivonor.letsplay.activity.event.feedback.fragment.FeedbackMvpFragment;
import com.brivonor.letsplay.activity.event.feedback.fragment.FeedbackReliabilityFragment;
import com.brivonor.letsplay.activity.event.feedback.fragment.FeedbackSkillFragment;
import com.brivonor.letsplay.activity.event.feedback.model.PlayerFeedback;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.PlayWrapper;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.user.Rating;
import com.brivonor.letsplay.deserializer.PlayDeserializer;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.dialog.AnimationDialog;
import com.brivonor.letsplay.ui.views.CustomViewPager;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.callback.ActionButtonProvider;
import com.brivonor.letsplay.util.db.DB;

import java.util.List;

import okhttp3.Headers;

public class FeedbackActivity extends BaseActivity implements ActionButtonProvider
{
	private Event mEvent;

	private long mEventId;
	private long mPlayId;
	private Play mPlay;
	private FeedbackViewModel mViewModel;

	private boolean mIsOrganiser = false;

	@BindView(R.id.feedbackToolbar) Toolbar vToolbar;
	@BindView(R.id.feedbackViewPager) CustomViewPager vViewPager;
	@BindView(R.id.feedbackActionButton) FancyButton vActionButton;

	@BindView(R.id.feedbackErrorView) View vErrorView;
	@BindView(R.id.feedbackRetryButton) FancyButton vRetryButton;
	@BindView(R.id.feedbackProgressBar) ProgressBar vProgressBar;

	public static final String MODE_MVP = "mvp";
	public static final String MODE_SKILL = "skill";
	public static final String MODE_FITNESS = "fitness";
	public static final String MODE_RELIABILITY = "reliability";

	public static final String MODE = "mode";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Passing null instead of the saved state means no earlier fragments or view state are
		// restored after recreation, so the screen always rebuilds from a fresh fetch.
		super.onCreate(null);
		setContentView(R.layout.activity_feedback);

		ButterKnife.bind(this);

		logScreen("screen_feedback");

		setSupportActionBar(vToolbar);
		//noinspection ConstantConditions
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// getLongExtra returns 0 when the extra is absent, which the check below treats as
		// invalid.
		mEventId = getIntent().getLongExtra(EventConstants.EVENT_ID, 0);
		mPlayId = getIntent().getLongExtra(EventConstants.PLAY_ID, 0);

		if (mEventId == 0 || mPlayId == 0)
		{
			toast("Invalid event");
			finish();
			return;
		}

		// The view model is scoped to this activity, and setup calls its init again with the
		// freshly loaded event and play.
		mViewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
		fetchEvent();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		if (id == android.R.id.home)
		{
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * mIsSubmittingFeedback is set while the ratings upload is in flight and is cleared only on
	 * failure paths. mHasSubmittedFeedback turns true once the server accepts the ratings.
	 */
	private boolean mIsSubmittingFeedback = false;
	private boolean mHasSubmittedFeedback = false;

	@Override
	public void onBackPressed()
	{
		if (mIsSubmittingFeedback)
		{
			toast("Submitting ratings, please wait...");
			return;
		}

		// This is reached after the ratings were accepted but the MVP vote failed with a non-4xx
		// error, which clears the submitting flag.
		if (mHasSubmittedFeedback)
		{
			showDialog("", "Exit player feedback?",
					"Yes",
					"No",
					(di, i) -> finish(), null);
			return;
		}

		// Back steps to the previous page through the view model, and the page observer moves the
		// pager. Only on the first page does back leave the screen.
		if (vViewPager.getCurrentItem() > 0)
		{
			mViewModel.lastPage();
		} else
		{
			super.onBackPressed();
		}
	}

	private void setup(Event event)
	{
		mEvent = event;

		// A null event and a play id that is not found in the event both end here.
		mPlay = mEvent != null ? mEvent.wrap().getPlay(mPlayId) : null;

		if (mPlay == null)
		{
			toast("Game not found");
			finish();
			return;
		}

		PlayWrapper wrapper = mPlay.wrap();
		Player selfPlayer = wrapper.getPlayerFromUserId(Preferences.getCurrentUserId());

		// With one attendee or none, there is nobody besides the current user to rate.
		if (wrapper.getAttendingCount() <= 1)
		{
			toast("No one to rate");
			finish();
			return;
		}

		if (!isValid(selfPlayer))
		{
			finish();
			return;
		}

		mIsOrganiser = mEvent.isManager(myId);

		// init must run before the adapter is set, because getCount and getItem read the page
		// count and the organiser flag from the view model.
		mViewModel.init(mEvent, mPlay);

		// Swiping is off, so the page changes only through the view model, which keeps its page
		// value and the pager in step.
		vViewPager.setPagingEnabled(false);
		// With this behaviour only the visible page reaches the resumed state; the other pages
		// stop at started.
		vViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
		{
			@Override
			public Fragment getItem(int position)
			{
				// Page 0 is fitness and page 1 is skill. Page 2 is reliability for organisers and
				// MVP for the others, and page 3 is MVP. For example, an organiser outside the MVP
				// window gets three pages: fitness, skill and reliability.
				if (position == 0)
				{
					return new FeedbackFitnessFragment();
				} else if (position == 1)
				{
					return new FeedbackSkillFragment();
				} else if (position == 2)
				{
					if (mViewModel.isOrganiser())
					{
						return new FeedbackReliabilityFragment();
					} else
					{
						return new FeedbackMvpFragment();
					}
				}

				return new FeedbackMvpFragment();
			}

			@Override
			public int getCount()
			{
				return mViewModel.getMaxPageCount();
			}
		});

		// Observing delivers the current value at once, so the button gets its text and click
		// listener before any page change. Both are set again on each page.
		mViewModel.getPage().observe(this, integer -> {

			vActionButton.setText(
					mViewModel.isLastPage() ?
							getString(R.string.txt_submit) :
							getString(R.string.txt_next)
			);

			vActionButton.setOnClickListener(view -> {

				if (mViewModel.isLastPage())
				{
					submit();
				} else
				{
					mViewModel.nextPage();
				}
			});

			vViewPager.setCurrentItem(integer, true);
		});
	}

	/**
	 * Returns the id of the first player marked as MVP, or null when no one is marked.
	 */
	private Long getMvpId(List<PlayerFeedback> feedbackList)
	{
		for (PlayerFeedback feedback : feedbackList)
		{
			if (feedback.mvp)
			{
				return feedback.playerId;
			}
		}

		return null;
	}

	private void submit()
	{
		List<PlayerFeedback> feedbackList = mViewModel.getFeedbackList();

		Long mvpId = getMvpId(feedbackList);

		// The user is asked before giving up the MVP vote only when no MVP is picked, the ratings
		// are not yet accepted, and voting is still open.
		if (mvpId == null && !mHasSubmittedFeedback && mViewModel.isInMvpVotingWindow())
		{
			showDialog("", "Vote for the MVP of the match?",
					"Vote",
					"Submit",
					null,
					(di, i) -> {

						// Only this button has an action. It uploads with mvpId, which is always
						// null on this path, so no vote follows.
						setSubmitEnabled(false);
						uploadFeedback(feedbackList, mvpId);
					});
		} else
		{
			setSubmitEnabled(false);

			// Once the ratings were accepted, only the MVP vote is retried.
			if (mHasSubmittedFeedback)
			{
				voteMvp(mvpId);
			} else
			{
				uploadFeedback(feedbackList, mvpId);
			}
		}
	}

	private void setSubmitEnabled(boolean enable)
	{
		// Disabled, the button turns grey and reads "Submitting..."; enabled, it turns green and
		// reads "Submit".
		int color = enable ? R.color.happy_green : R.color.grey;

		vActionButton.setEnabled(enable);
		vActionButton.setBackgroundColor(Utils.getColor(color));
		vActionButton.setText(enable ? "Submit" : "Submitting...");
	}

	private void uploadFeedback(List<PlayerFeedback> feedback, Long mvpId)
	{
		// Ignores a second call while an upload is still pending.
		if (mIsSubmittingFeedback)
			return;

		mIsSubmittingFeedback = true;

		Api.Plays.rate(mPlayId, feedback, new ServerResponse()
		{
			@Override
			public void onSuccess(int statusCode, JSON response, Headers headers)
			{
				// Each analytics event is logged only if at least one player got a positive score
				// of that type, or any reliability value.
				boolean skill = Stream.of(feedback).anyMatch(object -> object.skill > 0);
				boolean fitness = Stream.of(feedback).anyMatch(object -> object.fitness > 0);
				boolean reliability = Stream.of(feedback).anyMatch(value -> value.reliability != null);

				if (skill)
					Analytics.logEvent("play", "play_skill_feedback", mPlayId);
				if (fitness)
					Analytics.logEvent("play", "play_fitness_feedback", mPlayId);
				if (reliability)
					Analytics.logEvent("play", "play_reliability_feedback", mPlayId);

				// Set before the MVP call, so a failed vote makes the next submit retry only the
				// vote.
				mHasSubmittedFeedback = true;

				// The returned play is saved to the local database even if the screen has already
				// closed.
				Play play = PlayDeserializer.parse(response);
				DB.executeTask(db -> db.updateOrSave(play));

				if (mvpId != null)
				{
					voteMvp(mvpId);
				} else if (isRunning())
				{
					showAllDoneDialog();
				}
			}

			@Override
			public void onFailure(int error, JSON response, Headers headers)
			{
				// Only inform the user while the activity is still running.
				if (isRunning())
				{
					toast("Failed to submit ratings. Please try again.");
					mIsSubmittingFeedback = false;

					// Allow the user to press submit once again.
					setSubmitEnabled(true);
				}
			}
		});
	}

	/**
	 * Sends the MVP vote. Success or a 4xx reply both end in the done dialog, while other errors
	 * re-enable the button so the user can submit again.
	 */
	private void voteMvp(Long mvpId)
	{
		Api.Plays.mvp(mPlayId, mvpId, new ServerResponse()
		{
			@Override
			public void onSuccess(int statusCode, JSON response, Headers headers)
			{
				Analytics.logEvent("play", "play_mvp_feedback", mPlayId);

				if (isRunning())
				{
					showAllDoneDialog();
				}
			}

			@Override
			public void onFailure(int error, JSON response, Headers headers)
			{
				if (!isRunning())
					return;

				// If the client error is in 4xx range, the mvp has probably already been added.
				// Therefore, do not let the user resubmit details for the same play, but show dialog.
				if (error >= 400 && error < 500)
				{
					showAllDoneDialog();
				} else
				{
					// The user is able to resubmit again.
					mIsSubmittingFeedback = false;
					setSubmitEnabled(true);
					toast("Failed to submit mvp vote");
				}
			}
		});
	}

	/**
	 * The dialog is looked up by the class's simple name as tag, so a dialog that is already shown
	 * is reused instead of being added twice.
	 */
	private void showAllDoneDialog()
	{
		AnimationDialog dialog;
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(getClass().getSimpleName());

		if (fragment == null)
		{
			dialog = new AnimationDialog.Builder()
					.setTitle(getString(R.string.txt_all_done))
					.setPrimaryButtonText(getString(R.string.txt_dismiss))
					.setAnimation("clipboard_tick.json")
					.setAnimationPadding(Units.dpToPx(16f), 0, 0, 0)
					.build();

			dialog.show(FeedbackActivity.this, getClass().getSimpleName());
		} else
		{
			dialog = (AnimationDialog) fragment;
		}

		// Dismissing the dialog finishes the activity, whether the dialog is new or reused.
		dialog.setOnDismissListener(di -> finish());
	}

	/**
	 * Writes each player's ratings to the error log, one line per rating, tagged with the player's
	 * name.
	 */
	private void log(List<PlayerFeedback> feedback)
	{
		for (PlayerFeedback fb : feedback)
		{
			List<Rating> ratings = fb.getRatings();

			for (Rating rating : ratings)
			{
				Logger.e(fb.playerName, rating.getRating() + " for " + rating.getType());
			}
		}
	}

	/**
	 * Shows a toast naming the first failed check. The user must be a player of the play, must not
	 * have left feedback yet, and must be in the accepted state.
	 */
	private boolean isValid(Player selfPlayer)
	{
		if (selfPlayer == null)
		{
			toast("Player not found");
			return false;
		}

		if (selfPlayer.isFeedbackLeft())
		{
			toast("Already left feedback");
			return false;
		}

		// The constant comes first, so a null state compares as false instead of throwing.
		if (!"accepted".equals(selfPlayer.getState()))
		{
			toast("Invalid player state");
			return false;
		}

		return true;
	}

	@Override
	public FancyButton getActionButton()
	{
		return vActionButton;
	}

	@OnClick(R.id.feedbackRetryButton)
	public void retryClicked()
	{
		fetchEvent();
	}

	/**
	 * Hides the error view, pager and button and shows the progress bar while the event loads. On
	 * failure only the error view with its retry button shows, and retry runs this method again.
	 */
	private void fetchEvent()
	{
		vErrorView.setVisibility(View.GONE);
		vViewPager.setVisibility(View.GONE);
		vActionButton.setVisibility(View.GONE);
		vProgressBar.setVisibility(View.VISIBLE);

		Api.Events.getEvent(mEventId, new ServerResponse()
		{
			@Override
			public void onSuccess(int statusCode, JSON response, Headers headers)
			{
				// The request may complete after the activity was destroyed; skip updating the views then.
				if (!isRunning())
					return;

				vProgressBar.setVisibility(View.GONE);
				vViewPager.setVisibility(View.VISIBLE);
				vActionButton.setVisibility(View.VISIBLE);

				// setup may still finish the activity, for example when the user has already left
				// feedback.
				setup(Event.parseJson(response));
			}

			@Override
			public void onFailure(int error, JSON response, Headers headers)
			{
				// The request may complete after the activity was destroyed; skip updating the views then.
				if (!isRunning())
					return;

				vErrorView.setVisibility(View.VISIBLE);
				vProgressBar.setVisibility(View.GONE);
			}
		});
	}
}
