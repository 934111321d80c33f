/*
 * Lets the user rate one player on five stars, showing the player's name, initials or avatar, a
 * rating label and a numeric score. Ratings are stored on a 0 to 10 scale in steps of two and
 * shown as 0 to 5 stars. setup loads the stored value for a key, while star taps go through
 * starClicked to setRating, which may toggle the rating off and reports the new value to the
 * listener. ButterKnife binds the views when init inflates the layout, so the bound fields are
 * usable only after construction.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.event.feedback.model.PlayerFeedback;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

public class FeedbackView extends FrameLayout {
    @BindView(R.id.feedbackProfileImageView) CircleImageView profileImageView;
    @BindView(R.id.feedbackNameTextView) TextView nameTextView;
    @BindView(R.id.feedbackRatingTextView) TextView ratingTextView;
    @BindView(R.id.feedbackRatingTextTextView) TextView ratingTextTextView;
    @BindViews({
            R.id.feedbackStarImageView1,
            R.id.feedbackStarImageView2,
            R.id.feedbackStarImageView3,
            R.id.feedbackStarImageView4,
            R.id.feedbackStarImageView5
    }) List<ImageView> starViews;

    /**
     * Kept on the 0 to 10 scale; always even once setRating has run.
     */
    private int rating;
    private RatingChangedListener listener;

    private PlayerFeedback playerFeedback;
    private String mode;

	public void setMode(String mode) {
		this.mode = mode;
	}

	public FeedbackView(Context context, String mode) {
        super(context);
        this.mode = mode;
        init(context, null);
    }

    public FeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FeedbackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View rootView = inflate(context, R.layout.widget_feedback_view, null);
        ButterKnife.bind(this, rootView);

        // Full width and content height, set on this view itself before it is attached.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        setLayoutParams(layoutParams);

        addView(rootView);
    }

    @OnClick({
            R.id.feedbackStarImageView1,
            R.id.feedbackStarImageView2,
            R.id.feedbackStarImageView3,
            R.id.feedbackStarImageView4,
            R.id.feedbackStarImageView5
    })
    public void starClicked(ImageView v) {
        // Each star's tag must be a String holding its 1-based position; any other tag throws
        // ClassCastException or NumberFormatException.
        int tag = Integer.parseInt((String)v.getTag());
        setRating(tag, true);
    }

    public void setup(PlayerFeedback playerFeedback, String key) {
        this.playerFeedback = playerFeedback;
        // The stored value is on the 0 to 10 scale and setRating below rounds it down to an even
        // number: 7 becomes 3 stars and is stored as 6. playerFeedback must not be null.
        rating = playerFeedback.get(key);

        // set name
        setName(playerFeedback.playerName);
        // set stars
        setRating(getRating(), false);
        setRatingText(getRating());
        // set rating text
        double value = playerFeedback.getCurrent(key) / 2.0;
        ratingTextView.setText(String.format(Locale.getDefault(), "%.1f", value));

        // profile image
        profileImageView.setText(Utils.getInitials(playerFeedback.playerName));
        if (Utils.isNonDefaultAvatar(playerFeedback.playerAvatar)) {
            Picasso.get().load(playerFeedback.playerAvatar)
                    .noPlaceholder()
                    .fit()
                    .centerCrop()
                    .into(profileImageView);
        } else {
            // Cancelling leaves only the initials, so an earlier load for this view cannot still
            // put an avatar in place.
            Picasso.get().cancelRequest(profileImageView);
        }
    }

    /**
     * Integer division rounds odd values down, so 7 gives 3.
     */
    private int getRating() {
        // convert 1-10 to 1-5
        return rating / 2;
    }

    private void setRatingText(int rating) {
        // Labels cover 1 to 5 stars; 0 or any other value shows the prompt.
        String ratingText;
        switch (rating) {
            case 1:
                ratingText = "Amateur";
                break;
            case 2:
                ratingText = "Not Bad";
                break;
            case 3:
                ratingText = "Solid";
                break;
            case 4:
                ratingText = "Pro";
                break;
            case 5:
                ratingText = "Elite";
                break;
            default:
                ratingText = "Tap to rate";
                break;
        }

        ratingTextTextView.setText(ratingText);
    }

    /**
     * rating is in stars (0 to 5). A tap (forceChange) on the star that matches the current rating
     * clears it: at 8, tapping star 4 gives 0 and the listener receives 0, while tapping star 2
     * gives 4. The listener is called only for taps, never from setup.
     */
    private void setRating(int rating, boolean forceChange) {
        // convert 1-5 * 2
        if (forceChange && this.rating / 2 == rating) {
            setStars(0);
            this.rating = 0;
        } else {
            setStars(rating);
            this.rating = rating * 2;
        }
        if (listener != null && forceChange) {
            listener.onChange(this.rating);
        }
    }

    /**
     * Fills the first rating stars in list order, so starViews must run from star 1 to 5; values
     * above the list size fill all of them and 0 or less fill none.
     */
    private void setStars(int rating) {
        Drawable unselectedDrawable = Utils.getDrawable(getContext(), R.drawable.ic_star_blue);
        Drawable selectedDrawable = Utils.getDrawable(getContext(), R.drawable.ic_star_blue_filled);

        int max = starViews.size();
        for (int i = 0; i < max; i++) {
            if (i < rating) {
                starViews.get(i).setImageDrawable(selectedDrawable);
            } else {
                starViews.get(i).setImageDrawable(unselectedDrawable);
            }
        }
    }

    //region getters, setters
    public String getName() {
        return nameTextView.getText().toString();
    }

    public void setName(String value) {
        nameTextView.setText(value);
    }

    public ImageView getImageView() {
        return profileImageView;
    }

    public void setRatingListener(RatingChangedListener listener) {
        this.listener = listener;
    }

    //endregion

    public interface RatingChangedListener {
        void onChange(int rating);
    }
}
