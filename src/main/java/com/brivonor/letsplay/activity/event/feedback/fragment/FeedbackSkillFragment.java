package com.brivonor.letsplay.activity.event.feedback.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.event.adapter.FeedbackAdapter;
import com.brivonor.letsplay.activity.event.feedback.FeedbackViewModel;

/**
 * Skill step of the feedback flow. Each player of the activity's FeedbackViewModel gets a star
 * rating for skill.
 */
public class FeedbackSkillFragment extends BaseFragment {
    @BindView(R.id.feedbackRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.feedbackRatingTypeTextView)
    TextView mRatingTypeTextView;
    @BindView(R.id.feedbackLottieAnimationView)
    LottieAnimationView mAnimationView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_feedback_skill_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shared with the other pages, so ratings given here are the ones FeedbackActivity uploads.
        FeedbackViewModel viewModel = new ViewModelProvider(getActivity()).get(FeedbackViewModel.class);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(new FeedbackAdapter("skill", viewModel.getFeedbackList()));
    }

    @Override
    public void onResume() {
        super.onResume();
        mAnimationView.playAnimation();
    }
}
