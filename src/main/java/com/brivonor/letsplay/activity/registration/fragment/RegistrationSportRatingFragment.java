/*
 * Runs the registration step that rates sports: it lists each sport the host callback currently
 * holds in a vertical RecyclerView backed by SportRatingAdapter. It takes over the shared action
 * button as a green save button that calls callback.onRatingsSet(). All wiring happens in
 * onViewCreated, after ButterKnife has bound the recycler view in onCreateView.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.registration.adapter.SportRatingAdapter;
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.ListDecoration;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;

public class RegistrationSportRatingFragment extends BaseFragment {

    @BindView(R.id.registrationSportRatingRecyclerView) RecyclerView recyclerView;

    private RegistrationCallback2 callback;
    private SportRatingAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_registration_rate_sports");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_registration_sport_rating, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // context is not declared here; it is inherited from BaseFragment. The host must implement
        // RegistrationCallback2, or this cast throws.
        callback = (RegistrationCallback2)context;
        callback.onFragmentInit(this);
        callback.initSportsBar();
        callback.setTitle(getString(R.string.activity_registration_title_select_sports));
        // The adapter receives the callback's sport list as it stands when the view is created.
        adapter = new SportRatingAdapter(getBaseActivity(), callback.getSports());

        RecyclerView.ItemDecoration divider = ListDecoration.line(getContext(), R.color.very_light_grey, Units.dpToPx(4.0F), 0, 0);
        recyclerView.addItemDecoration(divider);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // The action button is shared with other steps, so its text, colour and click listener are
        // all set again here, replacing whatever the previous step left on it.
        FancyButton fab = callback.getActionButton();
        fab.setText(getString(R.string.txt_save));
        fab.setBackgroundColor(Utils.getColor(R.color.happy_green_transparent));
        fab.setOnClickListener(v -> callback.onRatingsSet());
    }
}
