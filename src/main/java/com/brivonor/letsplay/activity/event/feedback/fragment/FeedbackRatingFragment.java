/*
 * Base page for the rating steps: each subclass supplies only a layout id and a rating-type
 * string. This class inflates that layout, binds the three views and fills the list from the
 * FeedbackViewModel scoped to the activity. Every step's adapter is given the list from that same
 * view model instance, along with its own rating type.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.event.adapter.FeedbackAdapter;
import com.brivonor.letsplay.activity.event.feedback.FeedbackViewModel;

/**
 * A rating step of the feedback flow (skill, fitness, reliability): each player of the activity's
 * FeedbackViewModel gets a rating of the step's type, which FeedbackAdapter shows.
 */
public abstract class FeedbackRatingFragment extends BaseFragment {
    /**
     * All three ids must exist in each subclass layout, because ButterKnife.bind throws on a
     * missing required view.
     */
    @BindView(R.id.feedbackRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.feedbackRatingTypeTextView)
    TextView mRatingTypeTextView;
    @BindView(R.id.feedbackLottieAnimationView)
    LottieAnimationView mAnimationView;

    /**
     * Set once by the subclass constructor. A fragment the system recreates is built through the
     * subclass's no-argument constructor, which passes these values again.
     */
    private final int layoutId;
    private final String ratingType;

    /**
     * Package-private, so only the step fragments in this package can extend it.
     */
    FeedbackRatingFragment(int layoutId, String ratingType) {
        this.layoutId = layoutId;
        this.ratingType = ratingType;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(layoutId, container, false);
        // Binding happens before the view is returned, so the fields are set by the time
        // onActivityCreated and onResume use them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shared with the other pages, so ratings given here are the ones FeedbackActivity uploads.
        FeedbackViewModel viewModel = new ViewModelProvider(getActivity()).get(FeedbackViewModel.class);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The subclass's rating type, such as FeedbackActivity.MODE_FITNESS, goes to
        // FeedbackAdapter together with the shared list.
        mRecyclerView.setAdapter(new FeedbackAdapter(ratingType, viewModel.getFeedbackList()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The animation is started again each time the page resumes, not only on its first
        // showing.
        mAnimationView.playAnimation();
    }
}
