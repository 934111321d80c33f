package com.brivonor.letsplay.activity.event.feedback.fragment;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.event.feedback.FeedbackActivity;

/**
 * Skill step of the feedback flow. Each player of the activity's FeedbackViewModel gets a star
 * rating for skill.
 */
public class FeedbackSkillFragment extends FeedbackRatingFragment {
    public FeedbackSkillFragment() {
        super(R.layout.activity_feedback_skill_fragment, FeedbackActivity.MODE_SKILL);
    }
}
