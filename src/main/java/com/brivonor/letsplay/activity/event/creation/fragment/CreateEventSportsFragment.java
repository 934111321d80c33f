/*
 * Drives the sport-and-type step of event creation. It reads the event from the hosting activity
 * through CreateEventCallback, shows its sport, event type, team types, gender and organisation,
 * and writes each choice back into that EventWrapper as the user makes it. Views are bound in
 * onCreateView and filled in onViewCreated. That must happen first, because every click handler
 * and listener reads the eventWrapper and callback set there. A sport comes either from the
 * carousel or from SportSelectionActivity via onActivityResult. nextClicked checks the collected
 * state before telling the callback to move on, adding organisation checks only when the u18s team
 * type is chosen.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.event.callback.CreateEventCallback;
import com.brivonor.letsplay.activity.sport.SportSelectionActivity;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.tag.Tag;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.SportParcel;
import com.brivonor.letsplay.parcels.TagParcel;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.MultiChoiceListDialog;
import com.brivonor.letsplay.ui.dialog.OrganisationSelectionDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.listener.SportsCarouselSelectionListener;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.SportsCarouselView;
import com.brivonor.letsplay.util.Animator;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.TagType;
import com.brivonor.letsplay.util.Utils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class CreateEventSportsFragment extends BaseFragment {

    /**
     * Request code that pairs the SportSelectionActivity launch in allSportsClicked with its
     * result in onActivityResult.
     */
    private static final int REQUEST_SPORT = 1;

    @BindView(R.id.createEventDetailsSportCarouselView) SportsCarouselView sportsCarouselView;
    @BindView(R.id.createEventDetailsScrollView) ScrollView scrollView;
    @BindView(R.id.createEventAddOrganisationFancyButton) FancyButton organisationButton;
    @BindView(R.id.createEventOrganisationView) View organisationView;
    @BindView(R.id.createEventTypeView) View typeView;
    @BindView(R.id.createEventTypeTextView) TextView eventTypeTextView;
    @BindView(R.id.createEventTypeImageView) ImageView eventTypeImageView;
    @BindView(R.id.createEventTeamTypeTextView) TextView teamTypeTextView;
    @BindView(R.id.createEventTeamTypeImageView) ImageView teamTypeImageView;
    @BindView(R.id.createEventGenderRadioGroup) RadioGroup genderRadioGroup;
    @BindView(R.id.createEventFemaleRadioButton) RadioButton femaleRadioButton;
    @BindView(R.id.createEventMixedRadioButton) RadioButton mixedRadioButton;
    @BindView(R.id.createEventMaleRadioButton) RadioButton maleRadioButton;
    @BindView(R.id.createEventU18sNoticeTextView) TextView u18sNoticeTextView;

    @BindInt(R.integer.max_event_name_length) int maxNameLength;

    /**
     * Text of the current user's name before the first space, set in onViewCreated.
     */
    private String firstName;
    private CreateEventCallback callback;
    /**
     * Event under construction as returned by callback.getEvent(); every selection in this
     * fragment is written into it.
     */
    private EventWrapper eventWrapper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_create_event_sports");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_event_sports, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the organisation row shows when the user has at least one
        // organisation and hides when the list is empty.
        if (db.getMyOrganisations().size() == 0) {
            organisationView.setVisibility(View.GONE);
        } else {
            organisationView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hosting activity must implement CreateEventCallback, or this cast throws
        // ClassCastException.
        callback = (CreateEventCallback) getActivity();
        callback.setTitle("Event Type");

        firstName = getCurrentUser().getName();
        // Keeps only the part before the first space, e.g. "Ana Lopez" becomes "Ana"; a name with
        // no space is kept whole.
        if (firstName.contains(" ")) {
            firstName = firstName.split(" ")[0];
        }

        eventWrapper = callback.getEvent();

        sportsCarouselView.setShowAllButtonVisibility(false);
        sportsCarouselView.setChildItemLayout(R.layout.create_event_sport_carousel_item);

        String eventType = eventWrapper.event.getEventTypeName();
        // Exactly one of the label and the placeholder image is visible: the label when a type
        // name exists, the image when it is null or empty.
        boolean eventTypeNotSet = Utils.isEmpty(eventType);

        Utils.setVisible(!eventTypeNotSet, eventTypeTextView);
        Utils.setVisible(eventTypeNotSet, eventTypeImageView);
        eventTypeTextView.setText(eventType);

        RealmList<String> teamTypes = eventWrapper.event.getTeamTypes();
        if (Utils.isEmpty(teamTypes)) {
            teamTypeImageView.setVisibility(View.VISIBLE);
            teamTypeTextView.setVisibility(View.GONE);
        } else {
            teamTypeImageView.setVisibility(View.GONE);
            teamTypeTextView.setVisibility(View.VISIBLE);
            int size = teamTypes.size();
            // The label is built from the first slug's tag only, resolved through the database.
            Tag first = db.getTagBySlug(TagType.TEAM_TYPE, teamTypes.get(0));

            // One slug shows just its name; three slugs show the first name followed by " +2
            // more".
            teamTypeTextView.setText(String.format("%s%s", first.getName(), size > 1 ? " +" + (size - 1) + " more" : ""));
        }

        // The setup runs once the carousel is ready, which can be after the fragment is detached,
        // hence the isAdded guard. Favourites are loaded first, then the user's sports and finally
        // the event's sport are added to the front, and that sport is also selected.
        sportsCarouselView.init(() -> {
            if (!isAdded()) {
                return;
            }

            sportsCarouselView.loadFavouriteSports();
            sportsCarouselView.addSportsToFront(getCurrentUser().getSports());

            Sport selectedSport = eventWrapper.event.getSport();
            if (selectedSport != null) {
                sportsCarouselView.addSportToFront(selectedSport);
                sportsCarouselView.selectSport(selectedSport);
            }
        });

        sportsCarouselView.setSportSelectionListener(new SportsCarouselSelectionListener() {
            @Override
            public void onSportSelected(Sport sport) {
                // Saves the sport id in preferences, stores the sport on the event, then notifies
                // the activity.
                Preferences.setSportId(sport.getId());
                eventWrapper.event.setSport(sport);
                callback.onSportChanged(sport);
            }

            @Override
            public void onSportDeselected(Sport sport) {
                // Clears the sport only when the deselected one matches the event's sport by
                // case-insensitive name, so deselecting another item leaves the event unchanged.
                if (eventWrapper.event.getSport().getName().equalsIgnoreCase(sport.getName())) {
                    eventWrapper.event.setSport(null);
                    callback.onSportChanged(null);
                }
            }
        });


        // The tags double as the stored gender values: restoring finds a button by its tag, and
        // the change listener writes the checked button's tag back.
        mixedRadioButton.setTag("mixed");
        femaleRadioButton.setTag("female");
        maleRadioButton.setTag("male");

        String gender = eventWrapper.event.getGender();
        if (gender != null) {
            // Checking a button here triggers no listener, because the change listener is attached
            // afterwards, so restoring does not write the gender again.
            RadioButton radioButton = genderRadioGroup.findViewWithTag(gender);
            radioButton.setChecked(true);
        }

        genderRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = group.findViewById(checkedId);
            String genderTag = (String) radioButton.getTag();
            Logger.e("Gender", genderTag);
            eventWrapper.setGender(genderTag);
        });

        long organisationId = eventWrapper.event.getOrganisationId();
        // Restore the selected organisation, or clear it if it no longer exists
        if (organisationId > 0) {
            // A stored id of 0 means no organisation. An id that no longer resolves is reset to 0,
            // so nextClicked and the button treat the event as having none.
            Organisation organisation = db.getOrganisation(organisationId);
            if (organisation != null) {
                setOrganisationName(organisation.getName());
            } else {
                eventWrapper.event.setOrganisationId(0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick is handled; a cancelled one leaves the carousel and event as they
        // were. The returned sport is put at the front of the carousel, selected and stored on the
        // event.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SPORT) {
                Sport sport = ParcelUtils.unwrap(data, "sport");
                sportsCarouselView.addSportToFront(sport);
                sportsCarouselView.selectSport(sport);
                eventWrapper.event.setSport(sport);
            }
        }
    }

    @OnClick(R.id.createEventAllSportsImageView)
    public void allSportsClicked() {
        Intent intent = new Intent(getActivity(), SportSelectionActivity.class);
        // Passes the current carousel selection to the picker and asks for single-sport mode.
        intent.putExtra("sport", ParcelUtils.wrap(sportsCarouselView.getSelected(), SportParcel.class));
        intent.putExtra(SportSelectionActivity.SELECTION_MODE, SportSelectionActivity.MODE_SINGLE);
        startActivityForResult(intent, REQUEST_SPORT);
    }

    @OnClick(R.id.createEventNextFancyButton)
    public void nextClicked() {
        // The checks run in order and stop at the first failure: sport, then event type, then,
        // only for u18s team types, whether an organisation is set, found, allows under 18s and
        // has the user as admin.
        if (eventWrapper.event.getSport() == null) {
            Toasty.show(this, getString(R.string.event_error_no_sport_selected));
            return;
        }

        if (Utils.isEmpty(eventWrapper.event.getEventType())) {
            Animator.shake(typeView);
            Toasty.show(this, "Please select an event type");
            return;
        }

        RealmList<String> teamTypes = eventWrapper.event.getTeamTypes();
        boolean containsU18 = teamTypes != null && teamTypes.contains("u18s");
        // Proceeds at once when there are no team types or none is "u18s": ["senior"] passes here,
        // while ["u18s", "senior"] goes on to the organisation checks.
        if (Utils.isEmpty(teamTypes) || !containsU18) {
            callback.onEventSportSet();
            return;
        }
        // U18s tag is selected: an organisation is required
        // Check if organisation allows under 18s events
        if (eventWrapper.event.getOrganisationId() == 0) {
            Animator.shake(organisationButton);
            Toasty.show(this, "Please select an organisation for under 18s event");
            return;
        }

        Organisation organisation = db.getOrganisation(eventWrapper.event.getOrganisationId());
        if (organisation == null) {
            Toasty.show(this, "Organisation not found");
            return;
        }

        if (!organisation.isAllowedU18s()) {
            Toasty.show(this, "Organisation not allowed to host under 18s events");
            return;
        }

        // Only a user for whom isAdmin(myId) holds may move on with an under-18s event.
        if (organisation.isAdmin(myId)) {
            callback.onEventSportSet();
        } else {
            Toasty.show(this, "Only admins can create under 18s events for this organisation");
        }
    }

    @OnClick(R.id.createEventAddOrganisationFancyButton)
    public void addOrganisationClicked() {
        // An id above 0 means an organisation is already chosen, so the user gets change or remove
        // options instead of the picker.
        if (eventWrapper.event.getOrganisationId() > 0) {
            showOrganisationOptionsDialog();
        } else {
            showOrganisationDialog();
        }
    }

    @OnClick(R.id.createEventTypeView)
    public void eventTypeClicked() {
        String eventType = eventWrapper.event.getEventType();

        List<Tag> eventTypes = db.getTags(TagType.EVENT_TYPE);
        // Both the full list and the stored type are fetched before the empty check, which only
        // looks at the list.
        eventTypes = db.dettach(eventTypes);
        Tag type = db.getTagBySlug(TagType.EVENT_TYPE, eventType);

        if (Utils.isEmpty(eventTypes)) {
            Toasty.show(this, "Event types not found");
            return;
        }

        // Holds at most the currently stored type, so the dialog opens with it preselected.
        List<Tag> selected = new ArrayList<>(1);
        if (type != null) {
            selected.add(type);
        }

        MultiChoiceListDialog<Tag> listDialog = new MultiChoiceListDialog.Builder<Tag>()
                .setTitle("Select event type")
                .setItems(ParcelUtils.wrapList(eventTypes, TagParcel.class))
                .setSelectedItems(ParcelUtils.wrapList(selected, TagParcel.class))
                .setSingleSelection(true)
                .setItemRenderer(Tag::getName)
                .setDisplayStyle(MultiChoiceListDialog.STYLE_CHIPS)
                .setSaveListener(itemsAdded -> {
                    // With single selection only the first saved item counts, and an empty save
                    // keeps the previous type. The name is stored for display and the slug as the
                    // event type, which nextClicked checks.
                    if (!Utils.isEmpty(itemsAdded)) {
                        String name = itemsAdded.get(0).getName();
                        eventWrapper.event.setEventTypeName(name);
                        eventWrapper.event.setEventType(itemsAdded.get(0).getSlug());
                        eventTypeImageView.setVisibility(View.GONE);
                        eventTypeTextView.setVisibility(View.VISIBLE);
                        eventTypeTextView.setText(name);
                    }
                }).build();

        listDialog.show(context, null);
    }

    @OnClick(R.id.createEventTeamTypeView)
    public void teamTypeClicked() {
        List<Tag> teamTypes = db.getTags(TagType.TEAM_TYPE);
        teamTypes = db.dettach(teamTypes);
        List<String> addedNames = eventWrapper.event.getTeamTypes();
        // Stored slugs are resolved to Tag objects so the dialog can preselect them.
        List<Tag> added = db.getTagsBySlugs(TagType.TEAM_TYPE, addedNames);

        if (Utils.isEmpty(teamTypes)) {
            Toasty.show(this, "Event types not found");
            return;
        }

        MultiChoiceListDialog<Tag> listDialog = new MultiChoiceListDialog.Builder<Tag>()
                .setTitle("Select team type")
                .setItems(ParcelUtils.wrapList(teamTypes, TagParcel.class))
                .setSelectedItems(ParcelUtils.wrapList(added, TagParcel.class))
                .setItemRenderer(Tag::getName)
                .setDisplayStyle(MultiChoiceListDialog.STYLE_CHIPS)
                .setSaveListener(itemsAdded -> {
                    if (!Utils.isEmpty(itemsAdded)) {

                        String name = itemsAdded.get(0).getName();

                        // Every selected slug replaces the event's team types, while the label
                        // shows only the first name plus a count of the rest.
                        String[] names = Stream.of(itemsAdded).map(Tag::getSlug).toArray(String[]::new);
                        eventWrapper.setTeamTypes(new RealmList<>(names));

                        teamTypeImageView.setVisibility(View.GONE);
                        teamTypeTextView.setVisibility(View.VISIBLE);
                        int size = itemsAdded.size();

                        teamTypeTextView.setText(String.format("%s%s", name, size > 1 ? " +" + (size - 1) + " more" : ""));
                        // Check u18s tag against organisation
                        long organisationId = eventWrapper.event.getOrganisationId();
                        Organisation organisation = organisationId > 0 ? db.getOrganisation(organisationId) : null;
                        // The notice shows only when u18s is chosen and either no organisation is
                        // set, or the set one is found but disallows under 18s. An id that
                        // resolves to no organisation does not trigger it.
                        boolean organisationBlocksU18s = organisationId == 0
                                || (organisation != null && !organisation.isAllowedU18s());
                        boolean containsU18s = false;
                        for (Tag item : itemsAdded) {
                            if (item.getSlug().equals("u18s") && organisationBlocksU18s) {
                                containsU18s = true;
                                break;
                            }
                        }

                        u18sNoticeTextView.setVisibility(containsU18s ? View.VISIBLE : View.GONE);
                    }
                }).build();

        listDialog.show(context, null);
    }

    /**
     * Picking an organisation updates the button and the event id. For an under-18 event it also
     * shows the notice only when that organisation disallows under 18s.
     */
    private void showOrganisationDialog() {
        OrganisationSelectionDialog dialog = new OrganisationSelectionDialog();
        dialog.setCallback(organisation -> {
            setOrganisationName(organisation.getName());
            eventWrapper.setOrganisationId(organisation.getId());
            if (eventWrapper.event.isU18()) {
                int visibility = organisation.isAllowedU18s() ? View.GONE : View.VISIBLE;
                u18sNoticeTextView.setVisibility(visibility);
            }
        });
        dialog.show((BaseActivity) getActivity());
    }

    /**
     * Sets the organisation button text to the provided name and styles it as selected.
     */
    private void setOrganisationName(String name) {
        int blue = Utils.getColor(R.color.blue);
        organisationButton.setText(name);
        organisationButton.setFocusBackgroundColor(Utils.getColor(R.color.blue_selected));
        organisationButton.setTextColor(blue);
        organisationButton.setBorderColor(blue);
        organisationButton.setTextFocusColor(Color.WHITE);
    }

    /**
     * Show dialog with change/delete options
     */
    private void showOrganisationOptionsDialog() {
        ListDialog listDialog = ListDialog.newInstance()
                .setItems(Utils.getArrayAsList(getActivity(), R.array.event_summary_org_choices))
                .setListener(new ListDialog.Listener() {
                    @Override
                    public void onListItemSelected(int position, ListDialogItem item) {
                        // Position 0 reopens the picker to change the organisation. Any other
                        // position removes it: the button gets the grey unselected style and the
                        // id goes to 0, so an under-18 event shows the notice.
                        if (position == 0) {
                            showOrganisationDialog();
                        } else {
                            int grey = Utils.getColor(R.color.dark_grey);
                            organisationButton.setText(getString(R.string.activity_create_event_add_organisation));
                            organisationButton.setFocusBackgroundColor(Utils.getColor(R.color.dark_grey));
                            organisationButton.setTextColor(grey);
                            organisationButton.setBorderColor(grey);
                            organisationButton.setTextFocusColor(Color.WHITE);

                            eventWrapper.setOrganisationId(0);
                            u18sNoticeTextView.setVisibility(eventWrapper.event.isU18() ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });

        listDialog.show((BaseActivity) getActivity());
    }
}
