package com.brivonor.letsplay.activity.event.feedback.fragment;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.event.feedback.FeedbackActivity;

/**
 * Reliability step of the feedback flow, shown to organisers. Each player of the activity's
 * FeedbackViewModel is marked all good, late, no-show or not paid.
 */
public class FeedbackReliabilityFragment extends FeedbackRatingFragment {
    public FeedbackReliabilityFragment() {
        super(R.layout.activity_feedback_reliability_fragment, FeedbackActivity.MODE_RELIABILITY);
    }
}
