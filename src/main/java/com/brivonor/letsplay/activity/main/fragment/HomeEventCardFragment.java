/*
 * Fills one event card from the event at a given index in the list held by the activity-scoped
 * MainViewModel. newInstance stores the index, onCreate reads it back, onCreateView binds the
 * views, and onViewCreated fills them from the event's next play: name, sport, open slots, start
 * time and two sport images. The list is read once when the view is created and is not watched for
 * changes. Tapping the card opens that event and play, and the find-more link switches
 * MainActivity to its map tab.
 */
package com.brivonor.letsplay.activity.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.activity.main.model.MainViewModel;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.util.BundleBuilder;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

public class HomeEventCardFragment extends BaseFragment {
    /**
     * Index into the view model's event list; -1 makes onViewCreated leave the card unfilled.
     */
    private int position;

    @BindView(R.id.homeEventSportImageView)
    ImageView vSportImageView;
    @BindView(R.id.homeEventSportIconImageView)
    ImageView vSportIconImageView;
    @BindView(R.id.homeEventNameTextView)
    TextView vEventNameTextView;
    @BindView(R.id.homeEventSportNameTextView)
    TextView vSportNameTextView;
    @BindView(R.id.homeEventTimeTextView)
    TextView vTimeView;
    @BindView(R.id.homeEventSlotsTextView)
    TextView vSlotsTextView;

    private MainViewModel mViewModel;

    public static Fragment newInstance(int position) {
        Fragment retFragment = new HomeEventCardFragment();
        retFragment.setArguments(new BundleBuilder()
                .set("position", position)
                .build());
        return retFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            // Without an arguments bundle, position keeps Java's default of 0, so the first event
            // is shown.
            position = getArguments().getInt("position", -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View parent = inflater.inflate(R.layout.fragment_home_event_card, container, false);
        // Fills the @BindView fields and wires findMoreClicked; those fields stay null until this
        // runs.
        ButterKnife.bind(this, parent);
        return parent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this card gets the same MainViewModel instance as the
        // activity and any fragment that asks with it as owner.
        mViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        List<Event> events = mViewModel.getEvents();
        // An empty list, -1, or an index past the end (such as 3 with 3 events) leaves the
        // layout's default content.
        if(Utils.isEmpty(events) || position == -1 || position >= events.size()) {
            return;
        }

        Event event = events.get(position);
        // Without a next play there is no time or slot count to show, so the card stays unfilled.
        Play nextPlay = event != null ? event.wrap().getNextPlay() : null;
        if(nextPlay == null) {
            return;
        }

        vEventNameTextView.setText(event.getName());
        vSportNameTextView.setText(event.getSport().getName());
        // A positive cap shows the remaining spots, so max 10 with 3 filled gives "7/10 Slots
        // left". A play with 0 filled, or a cap of 0 or less, reads "Slots available".
        if(nextPlay.getMaxPlayers() > 0) {
            int spotsLeft = nextPlay.getMaxPlayers() - nextPlay.getSpotsFilled();
            if (spotsLeft == nextPlay.getMaxPlayers()) {
                vSlotsTextView.setText("Slots available");
            } else {
                vSlotsTextView.setText(String.format(Locale.getDefault(), "%d/%d Slots left", spotsLeft, nextPlay.getMaxPlayers()));
            }
        } else {
            vSlotsTextView.setText("Slots available");
        }
        vTimeView.setText(Time.format(nextPlay.wrap().getStartTime(), "EEE h:mm a"));

        // Picasso loads both images asynchronously into their views.
        Picasso.get().load(event.getSport().getCategoryHeaderImageUrl()).into(vSportImageView);
        Picasso.get().load(event.getSport().getIconUrl()).into(vSportIconImageView);

        // The lambda captures this event and play, so a tap opens the play that was shown even if
        // the list later changes.
        view.setOnClickListener(view1 -> {
            Analytics.logUserEvent("home_nearby_event_clicked", myId);
            EventActivity.launch(requireContext(), event.getId(), nextPlay.getId());
        });
    }

    /**
     * Needs the host to be a MainActivity, because the cast throws otherwise.
     */
    @OnClick(R.id.homeEventFindMoreTextView)
    public void findMoreClicked() {
        Analytics.logUserEvent("home_more_nearby_events_clicked", myId);
        ((MainActivity) getBaseActivity()).selectTabWithTag(MainActivity.TAB_MAP);
    }
}
