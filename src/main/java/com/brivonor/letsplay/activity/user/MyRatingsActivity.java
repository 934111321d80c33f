/*
 * Shows the current user's ratings in three circular progress views: reliability and fitness are
 * set once from the user, while skill follows the sport chosen in a carousel. onCreate binds the
 * views, reads the user and the result of db.dettach on the current sports, then starts the
 * carousel; its load callback fills it with the user's sports and its selection listener updates
 * the skill view. getUserSport looks up a sport id in that stored list.
 */
package com.brivonor.letsplay.activity.user;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.UserSport;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.ui.listener.SportsCarouselSelectionListener;
import com.brivonor.letsplay.ui.views.SportsCarouselView;

import java.util.List;

/**
 * My ratings activity
 */

public class MyRatingsActivity extends BaseActivity {

    @BindView(R.id.myRatingsToolbar)
    Toolbar toolbar;

    @BindView(R.id.ratingsSportsCarouselView)
    SportsCarouselView sportsCarouselView;

    @BindView(R.id.ratingsTitleTextView)
    TextView titleTextView;

    @BindView(R.id.ratingsReliabilityProgressView)
    CircleProgressView reliabilityProgressBar;

    @BindView(R.id.ratingsSkillProgressView)
    CircleProgressView skillProgressBar;

    @BindView(R.id.ratingsFitnessProgressView)
    CircleProgressView fitnessProgressBar;

    /**
     * Both are set in onCreate before the carousel can report a selection, so the listener and
     * getUserSport can read them.
     */
    private UserWrapper user;
    private List<UserSport> userSports;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_user_ratings");
        setContentView(R.layout.activity_my_ratings);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        user = getCurrentUser();
        userSports = db.dettach(db.getCurrentSports());

        // Reliability is animated once here and not changed again on this screen.
        reliabilityProgressBar.setValueAnimated(user.getReliability());
        titleTextView.setText(getString(R.string.activity_my_ratings_ratings));

        sportsCarouselView.setChildItemLayout(R.layout.sports_carousel_search_item);
        sportsCarouselView.setShowAllButtonVisibility(false);
        // The load callback returns early if the activity is no longer running, so a late load
        // does not fill a finished screen.
        sportsCarouselView.init(() -> {
            if(!isRunning()) return;
            sportsCarouselView.loadSports(user.getSports());
        });
        sportsCarouselView.setSportSelectionListener(new SportsCarouselSelectionListener() {
            @Override
            public void onSportSelected(Sport sport) {
                // userSport is null when the chosen sport is not in userSports; skill then comes
                // from user.getSportSkill instead.
                UserSport userSport = getUserSport(sport.getId());
                float skillLevel;
                if(userSport != null) {
                    // A non-negative average rating is shown; a negative one falls back to the
                    // user's own rating, so average 3.5 shows 3.5, while average -1 with own
                    // rating 2 shows 2.
                    skillLevel = userSport.getAverageSkillRating() >= 0 ? userSport.getAverageSkillRating().floatValue() : userSport.getUserSkillRating().floatValue();
                } else {
                    skillLevel = user.getSportSkill(sport.getId());
                }
                skillProgressBar.setValueAnimated(skillLevel);
            }

            @Override
            public void onSportDeselected(Sport sport) {
                // Deselecting a sport resets the skill view to zero.
                skillProgressBar.setValueAnimated(0);
            }
        });

        // The level is cast to int before display, so a fractional value such as 3.7 would show as
        // 3.
        fitnessProgressBar.setValueAnimated((int) user.getFitnessLevel());
    }

    /**
     * Linear search that returns the first entry whose sport id matches, or null when none does,
     * including when the list is empty.
     */
    private UserSport getUserSport(int sportId) {
        for(UserSport us : userSports) {
            if(us.getSportId() == sportId) {
                return us;
            }
        }
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen, and the call still falls through to super for the return value.
        if(item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
