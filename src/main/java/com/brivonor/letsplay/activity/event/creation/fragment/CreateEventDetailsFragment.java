/*
 * Second step of creating or editing an event, where the user sets the event's name and
 * description and, when creating, its search tags. Every change goes straight into the
 * EventWrapper that the host activity shares through CreateEventCallback. onCreateView inflates
 * and binds the views. onViewCreated then fills in a default name (built from the start day, the
 * part of the day and the event type) and a default description when these are empty. It attaches
 * text watchers that keep the wrapper and the character counters in step. The save button only
 * checks that a name exists before handing control back to the callback.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.event.callback.CreateEventCallback;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.tag.Tag;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.MultiChoiceListDialog;
import com.brivonor.letsplay.ui.listener.ItemListener;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.AdapterUtils;
import com.brivonor.letsplay.util.TagType;
import com.brivonor.letsplay.util.TextWatcherAdapter;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;

import java.util.Date;
import java.util.List;

public class CreateEventDetailsFragment extends BaseFragment {


    @BindView(R.id.createEventDetailsNameEditText) EditText eventNameEditText;
    @BindView(R.id.createEventDetailsNameCountTextView) TextView nameCountTextView;
    @BindView(R.id.createEventDetailsDescriptionEditText) EditText descriptionEditText;
    @BindView(R.id.createEventDetailsDescriptionCountTextView) TextView descriptionCountTextView;
    @BindView(R.id.createEventNextFancyButton) FancyButton nextButton;
    @BindView(R.id.createEventSearchTagsRecyclerView) RecyclerView searchTagsRecyclerView;
    @BindView(R.id.createEventSearchTagsContainer) View searchTagsContainer;
    @BindView(R.id.createEventNameTitleTextView) TextView nameTitleTextView;
    @BindView(R.id.createEventDescriptionTitleTextView) TextView descriptionTitleTextView;
    /**
     * These limits are used only to show the "length / limit" counters. Nothing in this class cuts
     * or rejects text that runs longer.
     */
    @BindInt(R.integer.max_event_name_length) int maxNameLength;
    @BindInt(R.integer.max_event_description_length) int maxDescriptionLength;

    /**
     * The host activity, cast in onViewCreated. The event draft it returns is shared and is
     * changed in place by this fragment.
     */
    private CreateEventCallback callback;
    private EventWrapper eventWrapper;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logScreen("screen_create_event_details");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_event_details, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException if the fragment is not attached. The cast
        // fails if the host does not implement CreateEventCallback.
        callback = (CreateEventCallback) requireActivity();
        callback.setTitle("Name & Details");

        eventWrapper = callback.getEvent();

        String eventName = eventWrapper.event.getEventTypeName();
        // An event type without a name falls back to a generic label, which is then used in both
        // titles and in the default description.
        if (Utils.isEmpty(eventName)) {
            eventName = getString(R.string.txt_event);
        }

        descriptionTitleTextView.setText(getString(R.string.create_event_description_title, eventName));
        descriptionEditText.setHorizontallyScrolling(false);

        nameTitleTextView.setText(getString(R.string.create_event_name_title, eventName));
        eventNameEditText.setHorizontallyScrolling(false);
        eventNameEditText.setMaxLines(2);


        // An empty name is replaced by a generated one and written back to the event. This means
        // the save check below passes even if the user never types.
        String name = eventWrapper.event.getName();
        if (Utils.isEmpty(name)) {
            name = createEventName();
            eventWrapper.event.setName(name);
        }
        eventNameEditText.setText(name);

        // Description
        String description = eventWrapper.event.getDescription();
        if (Utils.isEmpty(description)) {
            description = getString(R.string.activity_create_event_default_description, eventName);
            // A default description is stored through the wrapper, so the event holds text before
            // the user edits it.
            eventWrapper.setDescription(description);
        }
        descriptionEditText.setText(description);

        if (TextUtils.isEmpty(name)) {
            com.brivonor.letsplay.util.System.showKeyboard(eventNameEditText);
        }

        // The watchers are added after the initial setText calls, so filling the fields does not
        // fire them. That is why the counters are set by hand below.
        eventNameEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                showCount(nameCountTextView, text, maxNameLength);
                eventWrapper.setName(text);
            }
        });

        descriptionEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                showCount(descriptionCountTextView, text, maxDescriptionLength);
                eventWrapper.setDescription(text);
            }
        });

        // This sets the counters once for the text already present. Both values were filled in
        // above, so showCount gets non-empty strings here.
        showCount(nameCountTextView, eventWrapper.event.getName(), maxNameLength);
        showCount(descriptionCountTextView, eventWrapper.event.getDescription(), maxDescriptionLength);

        // In edit mode the search tag chips are hidden and never set up. Only a new event gets tag
        // selection.
        if (callback.isInEditMode())
            searchTagsContainer.setVisibility(View.GONE);
        else {
            searchTagsContainer.setVisibility(View.VISIBLE);
            setupTags();
        }


        // Next
        nextButton.setText(getString(R.string.txt_save));
        nextButton.setOnClickListener(view1 -> {
            // An empty name keeps the user on this step with a toast. Otherwise, edit mode
            // finishes the edit and creation mode advances to the next step.
            if (Utils.isEmpty(eventWrapper.event.getName())) {
                Toasty.show(getActivity(), "Enter event name");
            } else {
                if (callback.isInEditMode())
                    callback.finishEdit();
                else
                    callback.onEventDetailsSet();
            }
        });
    }


    private void setupTags() {
        // All event search tags form the chip list. The subset matching the event's stored slugs
        // starts as selected. Both lists pass through db.dettach before the adapter gets them.
        List<Tag> search = db.dettach(db.getTags(TagType.EVENT_SEARCH_TAG));
        List<Tag> selected = db.dettach(db.getTagsBySlugs(TagType.EVENT_SEARCH_TAG, eventWrapper.event.getSearchTags()));

        MultiChoiceListDialog.Adapter<Tag> searchTagsAdapter = new MultiChoiceListDialog.Adapter<>(
                search, selected, MultiChoiceListDialog.STYLE_CHIPS, Tag::getName, false);
        // The listener keeps the event's slug list in step with the chips. Selection adds a slug
        // only if it is absent, so a tag is never listed twice. Removal deletes it by slug.
        searchTagsAdapter.setItemListener(new ItemListener<Tag>() {
            @Override
            public void onItemRemoved(Tag item, int position) {
                eventWrapper.event.getSearchTags().remove(item.getSlug());
            }

            @Override
            public void onItemSelected(Tag item, int position) {
                if (!eventWrapper.event.getSearchTags().contains(item.getSlug()))
                    eventWrapper.event.getSearchTags().add(item.getSlug());
            }
        });
        searchTagsRecyclerView.setAdapter(searchTagsAdapter);
        searchTagsRecyclerView.setLayoutManager(AdapterUtils.getFlexLayoutManager(getContext()));
    }

    /**
     * The name is built as "<weekday> <part of day> <event type>", with the weekday taken from the
     * full-day-name pattern "EEEE". Hours 0–11 give morning, 12–16 afternoon, 17–19 evening and
     * 20–23 night. For example, a start at 18:30 on a Saturday gives hour 18, so the name becomes
     * Saturday, then the evening string, then the type name.
     */
    private String createEventName() {
        Date startDate = eventWrapper.getStartTime();
        String dayText = Time.format(eventWrapper.getStartTime(), "EEEE");

        int hour = Time.getHour(startDate);
        String timeText;
        if (hour < 12) {
            timeText = getString(R.string.txt_morning);
        } else if (hour < 17) {
            timeText = getString(R.string.txt_afternoon);
        } else if (hour < 20) {
            timeText = getString(R.string.txt_evening);
        } else {
            timeText = getString(R.string.txt_night);
        }

        String eventName = eventWrapper.event.getEventTypeName();
        if (Utils.isEmpty(eventName)) {
            eventName = getString(R.string.txt_event);
        }

        return String.format("%s %s %s", dayText, timeText, eventName);
    }

    /**
     * The show_count format gets the current length and the limit. For example, 12 characters
     * against a limit of 50 passes (12, 50). text must not be null.
     */
    private void showCount(TextView view, String text, int total) {
        view.setText(getString(R.string.show_count, text.length(), total));
    }

    /**
     * Tapping the area around a field opens the keyboard on that field, so the whole row acts as a
     * touch target.
     */
    @OnClick(R.id.createEventDetailsView)
    public void nameViewClicked() {
        com.brivonor.letsplay.util.System.showKeyboard(eventNameEditText);
    }

    @OnClick(R.id.createEventDescriptionView)
    public void descriptionViewClicked() {
        com.brivonor.letsplay.util.System.showKeyboard(descriptionEditText);
    }

}
