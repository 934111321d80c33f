/*
 * Fills the event's public page from the EventViewModel scoped to the activity. Two observers
 * drive it. The event observer redraws the description, venue, averages, organiser, players and
 * teams button, but only when the view model also holds a play. The organisation observer shows or
 * hides the club chip on its own. The players row shows at most MAX_AVATARS avatars and opens a
 * bottom sheet with the full accepted list.
 */
package com.brivonor.letsplay.activity.event.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.EventViewModel;
import com.brivonor.letsplay.activity.event.adapter.AttendingPlayersAdapter;
import com.brivonor.letsplay.activity.organisation.OrganisationActivity;
import com.brivonor.letsplay.activity.user.ProfileActivity;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.databinding.ActivityEventPublicFragmentBinding;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Public page of the event screen: the description, gender, venue, organiser, the players going,
 * their average skill and fitness, the club and, once picked, the teams. It draws from the
 * EventViewModel it shares with the host activity.
 */
public class EventPublicFragment extends BaseFragment {
    /**
     * How many avatars the players row shows before the full list.
     */
    private static final int MAX_AVATARS = 6;

    /**
     * Set in onCreateView; every setup method reads its views through it.
     */
    private ActivityEventPublicFragmentBinding binding;
    private EventViewModel mViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager attaches the returned root.
        binding = ActivityEventPublicFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this page shows the same event and play as the activity.
        mViewModel = new ViewModelProvider(requireActivity()).get(EventViewModel.class);
        // Observed with the view's lifecycle, so updates stop when the view is destroyed, and a
        // recreated view receives the latest value again.
        mViewModel.getEventLiveData().observe(getViewLifecycleOwner(), event -> {
            // The play is read at the moment an event arrives rather than observed, so a play set
            // after the event shows only with the next event update.
            Play play = mViewModel.getPlay();
            if (event != null && play != null) setupViews(event, play);
        });
        // A null organisation is passed through as well, and setupOrganisation then hides the
        // chip.
        mViewModel.getOrganisationLiveData().observe(getViewLifecycleOwner(), this::setupOrganisation);
    }

    private void setupViews(Event event, Play play) {
        binding.eventDescriptionTextView.setText(event.getDescription());
        binding.eventGenderTextView.setText(Utils.capitalise(event.getGender()));

        Venue venue = play.getVenue();
        // Both venue lines are hidden together when the play has no venue, so old venue text is
        // not left on screen.
        Utils.setVisible(venue != null, binding.eventVenueNameTextView, binding.eventVenueAddressTextView);
        if (venue != null) {
            binding.eventVenueNameTextView.setText(venue.getName());
            binding.eventVenueAddressTextView.setText(venue.getAddress());
        }

        // The averages use the bar's animated setter, so every redraw animates to the new value.
        binding.eventSkillHorizontalProgressBar.setProgressAnimated(play.getAvgSkill());
        binding.eventFitnessHorizontalProgressBar.setProgressAnimated(play.getAvgFitness());

        setupOrganiser(event);
        setupPlayers(play);

        // Only a play with teams has a sheet to show; the activity picks the right screen.
        binding.eventShowTeamsFancyButton.setVisibility(play.hasTeams() ? View.VISIBLE : View.GONE);
        // The cast assumes this page is hosted by EventActivity; any other host would throw
        // ClassCastException on tap.
        binding.eventShowTeamsFancyButton.setOnClickListener(v -> ((EventActivity) requireActivity()).launchPickTeams());
    }

    private void setupOrganiser(Event event) {
        // Without an admin the whole organiser block is hidden, and nothing else in it is set.
        User admin = event.getAdmin();
        binding.eventOrganiserView.setVisibility(admin != null ? View.VISIBLE : View.GONE);
        if (admin == null) return;

        UserWrapper organiser = new UserWrapper(admin);
        // Initials on a blue fill are drawn first, so they stay visible unless the avatar image
        // loads over them.
        binding.eventOrganiserCircleImageView.setTextAndFillColor(Utils.getInitials(organiser.getName()), Utils.getColor(R.color.blue));
        if (organiser.hasAvatar()) {
            // noPlaceholder keeps the initials visible while the image loads; fit and centerCrop
            // size the image to the view.
            Picasso.get().load(Endpoint.avatar(admin.getId())).noPlaceholder().fit().centerCrop()
                    .into(binding.eventOrganiserCircleImageView);
        }
        // An empty last-active string leaves only the organiser's name; otherwise ", active " and
        // that string are appended.
        String lastActive = Utils.getLastActive(event.getLastActive());
        binding.eventLastActiveTextView.setText(lastActive.isEmpty() ? organiser.getName()
                : organiser.getName() + ", active " + lastActive);
        binding.eventOrganiserView.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            intent.putExtra("userId", admin.getId());
            startActivity(intent);
        });
    }

    /**
     * A row of the first avatars; a tap lists everyone going.
     */
    private void setupPlayers(Play play) {
        List<Player> players = play.wrap().getAcceptedPlayers();
        LinearLayout row = binding.eventPlayersView;
        // Cleared first because setupViews runs on every event update, and would otherwise append
        // the avatars again.
        row.removeAllViews();
        // 32 dp converted to pixels for the screen density, for example 64 px at density 2.0.
        int size = Units.dpToPx(32);
        // Stops at MAX_AVATARS: with 10 accepted players only indices 0 to 5 are drawn, while the
        // sheet still lists all 10.
        for (int i = 0; i < players.size() && i < MAX_AVATARS; i++) {
            Player player = players.get(i);
            // Inflated with row as the parent but not attached, so row.addView below adds it
            // exactly once with the new params.
            CircleImageView avatar = (CircleImageView) LayoutInflater.from(requireContext())
                    .inflate(R.layout.activity_event_player_item, row, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Only avatars after the first get a 4 dp start gap, so the row begins flush with its
            // edge.
            params.setMarginStart(i == 0 ? 0 : Units.dpToPx(4));
            avatar.setLayoutParams(params);
            avatar.setBorderColor(Color.WHITE);
            // A player with a session id gets a blue fill and one without gets grey; the avatar
            // image is also fetched by session id.
            int fill = Utils.getColor(player.getSessionId() != null ? R.color.blue : R.color.grey);
            avatar.setTextAndFillColor(Utils.getInitials(player.getName()), fill);
            if (player.hasAvatar()) {
                Picasso.get().load(Endpoint.avatar(player.getSessionId())).noPlaceholder().fit().centerCrop().into(avatar);
            }
            row.addView(avatar);
        }
        // With no accepted players the arrow is hidden and the tap listener is set to null, so an
        // empty sheet never opens.
        binding.eventPlayersArrowImageView.setVisibility(players.isEmpty() ? View.GONE : View.VISIBLE);
        // The lambda captures this redraw's list, so the sheet always shows the players of the
        // latest event update.
        binding.eventOrganiserPlayersView.setOnClickListener(players.isEmpty() ? null : v -> showPlayers(players));
    }

    private void showPlayers(List<Player> players) {
        // The sheet's content is a bare RecyclerView created in code, with no layout file.
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new AttendingPlayersAdapter(players));
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        dialog.setContentView(recyclerView);
        dialog.show();
    }

    private void setupOrganisation(Organisation organisation) {
        // A null organisation hides the chip and returns, leaving its text and listener untouched.
        binding.eventOrgChipView.setVisibility(organisation != null ? View.VISIBLE : View.GONE);
        if (organisation == null) return;
        binding.eventOrgChipTextView.setText(organisation.getName());
        binding.eventOrgChipView.setOnClickListener(v ->
                OrganisationActivity.Companion.launch(requireActivity(), organisation.getId()));
    }
}
