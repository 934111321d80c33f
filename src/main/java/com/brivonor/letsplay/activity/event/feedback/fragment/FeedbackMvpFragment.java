/*
 * Shows the MVP step of event feedback: a list of player feedback rows in MVP mode, under an
 * enlarged star animation. Views are bound in onCreateView. The feedback view model is then
 * fetched in onActivityCreated, scoped to the host activity, so the adapter works on the list held
 * by that activity-wide model. onResume starts the animation each time the fragment returns to the
 * foreground.
 */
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.event.adapter.FeedbackAdapter;
import com.brivonor.letsplay.activity.event.feedback.FeedbackActivity;
import com.brivonor.letsplay.activity.event.feedback.FeedbackViewModel;

public class FeedbackMvpFragment extends BaseFragment {
    @BindView(R.id.feedbackRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.feedbackRatingTypeTextView)
    TextView mRatingTypeTextView;
    @BindView(R.id.feedbackLottieAnimationView)
    LottieAnimationView mAnimationView;
    private FeedbackViewModel mViewModel;
    private FeedbackAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_feedback_mvp_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to the activity keeps one model instance, and its feedback list, across
        // fragments in that activity; getActivity is non-null once the activity exists.
        mViewModel = new ViewModelProvider(getActivity()).get(FeedbackViewModel.class);
        mAnimationView.setAnimation("star_player.json");
        mAnimationView.setScaleX(1.2f);
        mAnimationView.setScaleY(1.2f);

        setupAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after onActivityCreated has loaded the animation, so even the first resume has
        // something to play.
        mAnimationView.playAnimation();
    }

    private void setupAdapter() {
        mAdapter = new FeedbackAdapter(FeedbackActivity.MODE_MVP, mViewModel.getFeedbackList());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SimpleItemAnimator animator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
        if (animator != null) {
            // With change animations off, an item that is notified as changed is redrawn in place
            // instead of cross-fading.
            animator.setSupportsChangeAnimations(false);
        }
        mRecyclerView.setItemAnimator(animator);
        // This has to come before setAdapter, because RecyclerView refuses to change stable ids
        // once the adapter has observers.
        mAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mAdapter);
    }
}
