package com.brivonor.letsplay.activity.event.feedback.fragment;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.event.feedback.FeedbackActivity;

/**
 * Fitness step of the feedback flow. Each player of the activity's FeedbackViewModel gets a star
 * rating for fitness.
 */
public class FeedbackFitnessFragment extends FeedbackRatingFragment {
    public FeedbackFitnessFragment() {
        super(R.layout.activity_feedback_fitness_fragment, FeedbackActivity.MODE_FITNESS);
    }
}
