/*
 * Holds the feedback state for one play across configuration changes: the current page as
 * LiveData, the page count, the organiser and MVP-window flags, and one PlayerFeedback for each
 * other accepted player. init must run before the getters are used, because until then the page
 * count is zero and the list is null. nextPage and lastPage keep the page between zero and the
 * count minus one.
 */
package com.brivonor.letsplay.activity.event.feedback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brivonor.letsplay.activity.event.feedback.model.PlayerFeedback;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeedbackViewModel extends ViewModel {
    private boolean isCleared = false;

    private boolean mIsInMvpVotingWindow;
    private boolean mIsOrganiser;

    private Event mEvent;

    private Play mPlay;

    private List<Player> mPlayers;

    private final MutableLiveData<Integer> mPage;

    private List<PlayerFeedback> mRatings;

    private int mMaxPageCount;

    public FeedbackViewModel() {
        mPage = new MutableLiveData<>(0);
    }

    public void init(Event event, Play play) {
        mEvent = event;
        mPlay = play;

        mPlayers = mPlay.wrap().getAcceptedPlayers();
        // The MVP page is offered only when Time.diffInHours between the play's end time and now
        // is under 24.
        mIsInMvpVotingWindow = Time.diffInHours(mPlay.wrap().getEndTime(), Time.now()) < 24;
        mIsOrganiser = mEvent.isManager(Preferences.getCurrentUserId());

        // An MVP window adds one page at the end. Organisers get an extra reliability page, giving
        // 4 or 3 pages, while other players get 3 or 2.
        if (mIsOrganiser) {
            mMaxPageCount = mIsInMvpVotingWindow ? 4 : 3;
        } else {
            mMaxPageCount = mIsInMvpVotingWindow ? 3 : 2;
        }

        int sportId = mEvent.getSport().getId();
        long currentUserId = Preferences.getCurrentUserId();

        mRatings = new ArrayList<>();

        for (Player player : mPlayers) {
            // Skips the current user, matched by comparing the user id with the player's session
            // id, so nobody rates themselves.
            if (Objects.equals(currentUserId, player.getSessionId())) {
                continue;
            }

            mRatings.add(PlayerFeedback.create(player, sportId));
        }
    }

    public MutableLiveData<Integer> getPage() {
        return mPage;
    }

    public int getMaxPageCount() {
        return mMaxPageCount;
    }

    public void nextPage() {

        int current = Utils.valueOr(mPage.getValue(), 0);

        // Stays on the last page. For example, with 3 pages and current page 2, the page remains
        // 2.
        if (current != mMaxPageCount - 1)
            current = current + 1;

        mPage.setValue(current);
    }

    public void lastPage() {

        int current = Utils.valueOr(mPage.getValue(), 0);

        if (current != 0)
            current = current - 1;

        mPage.setValue(current);
    }

    public boolean isLastPage() {
        // Unboxing is safe here because the page starts at 0 and is only ever set to an int.
        return mPage.getValue() == mMaxPageCount - 1;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public boolean isOrganiser() {
        return mIsOrganiser;
    }

    public boolean isInMvpVotingWindow() {
        return mIsInMvpVotingWindow;
    }

    public List<PlayerFeedback> getFeedbackList() {
        return mRatings;
    }
}
