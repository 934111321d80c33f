/*
 * Lets the user pick people from phone contacts, friends, nearby users or groups across a tabbed
 * pager, then acts on that choice according to the MODE extra from the launching intent. Depending
 * on the mode, it uploads the choice as friends, play players or group members, sets an event
 * organiser, or hands a player list, a user or a group back to the caller. The pager's fragments
 * reach this activity through the ContactsCallback methods, which read and change the shared
 * selectedContacts, hiddenContacts and selectedGroup state. onCreate builds the tabs first, then
 * runs one mode setup that removes unneeded tabs, fills hiddenContacts and wires the done button.
 * Each upload caches the server reply through a queued DB task before finishing.
 */
package com.brivonor.letsplay.activity.contact;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.contact.adapter.ContactFragmentPagerAdapter;
import com.brivonor.letsplay.activity.contact.callback.ContactsCallback;
import com.brivonor.letsplay.affiliate.Affiliates;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.contact.ContactLink;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.PlayerParcel;
import com.brivonor.letsplay.parcels.UserParcel;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.tabs.Tab;
import com.brivonor.letsplay.ui.tabs.TabManager;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.db.DBTask;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class ContactsActivity extends BaseActivity implements ContactsCallback
{
	/**
	 * Intent extra keys; MODE must hold one of the MODE_ values below, since a missing or zero
	 * mode closes the screen right away.
	 */
	public static final String MODE = "mode";
	public static final String RESULT = "result";
	public static final String SINGLE_SELECTION = "single_selection";

	/**
	 * onCreate passes each mode value to its own setup method, which sets the done button action,
	 * the title and the remaining tabs.
	 */
	public static final int MODE_ADD_FRIENDS = 1;
	public static final int MODE_ADD_PLAYERS = 2;
	public static final int MODE_ADD_GROUP_MEMBERS = 3;
	public static final int MODE_SELECT_PLAYERS = 4;
	public static final int MODE_MESSAGE = 5;
	public static final int MODE_ADD_ORGANISER = 6;

	public static final int MAX_NEARBY_VENUE_DISTANCE = 20;

	/**
	 * The same indexes are given to newTab when the tabs are built and to TabManager.removeTab in
	 * the mode setups.
	 */
	public static final int TAB_PHONE = 0;
	public static final int TAB_FRIENDS = 1;
	public static final int TAB_NEARBY = 2;
	public static final int TAB_GROUPS = 3;

	@BindView(R.id.contactsToolbar) Toolbar toolbar;
	@BindView(R.id.contactsTabLayout) TabLayout tabLayout;
	@BindView(R.id.contactsPager) ViewPager contactsPager;
	@BindView(R.id.contactsSearchEditText) EditText searchEditText;
	@BindView(R.id.contactsDoneButton) FancyButton doneButton;

	private ContactFragmentPagerAdapter pagerAdapter;
	private ActionBar actionBar;
	private TabManager tabManager;

	/**
	 * Players passed in by the caller; only setupModeSelectPlayers assigns it, so getPlayer is
	 * only reached from that mode.
	 */
	private List<Player> selectedPlayers;
	/**
	 * Current selection shared with the fragments through the callback methods; links are compared
	 * with equals below, by user id or contact id.
	 */
	private ArrayList<ContactLink> selectedContacts;
	/**
	 * Filled once during setup with the current members of the target group or play; fragments
	 * query it through isHidden.
	 */
	private ArrayList<ContactLink> hiddenContacts;
	/**
	 * Group picked instead of contacts; 0 means none, and addContact resets it to 0.
	 */
	private long selectedGroup = 0;

	private int mode;
	private String buttonText;
	private boolean isSingleSelection;
	/**
	 * Set by message and organiser modes and read by fragments through isUsersOnly.
	 */
	private boolean usersOnly = false;
	private boolean isRegistration;
	/**
	 * Location from the intent, used by getVenueLocation only when no play with a venue is loaded.
	 */
	private Location venueLocation;
	private Play play;
	private int sportId;

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		logScreen("screen_contacts");

		// An invalid user is sent to login and the activity ends before any view is inflated, so
		// no field below is initialised in that case.
		if(!checkIfUserValid())
		{
			showLogin();
			this.finish();
			return;
		}

		setContentView(R.layout.activity_contact);
		// Views must be bound before setupTabs and the mode setups, which use the toolbar, pager,
		// tab layout and done button.
		ButterKnife.bind(this);

		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		// Tabs are built before the mode is read so each mode setup can remove the ones it does
		// not use.
		setupTabs();

		mode = getIntent().getIntExtra(MODE, 0);
		isRegistration = getIntent().getBooleanExtra("registration", false);

		actionBar.setDisplayHomeAsUpEnabled(!isRegistration);

		// A missing MODE extra gives 0, which matches no mode, so the screen closes.
		if(mode == 0)
		{
			finish();
			return;
		}

		// The lists are created before the switch because the mode setups add to them.
		selectedContacts = new ArrayList<>();
		hiddenContacts = new ArrayList<>();
		// Read before the switch so setupModeOrganiser can override it with true.
		isSingleSelection = getIntent().getBooleanExtra(SINGLE_SELECTION, false);
		sportId = getIntent().getIntExtra("sportId", 0);

		// A nonzero mode outside 1 to 6 matches no case, so no done action or title is set.
		switch(mode)
		{
			case MODE_ADD_FRIENDS:
				setupModeAddFriends();
				break;
			case MODE_ADD_GROUP_MEMBERS:
				setupModeAddGroupMember();
				break;
			case MODE_ADD_ORGANISER:
				setupModeOrganiser();
				break;
			case MODE_ADD_PLAYERS:
				setupModeAddPlayers();
				break;
			case MODE_SELECT_PLAYERS:
				setupModeSelectPlayers();
				break;
			case MODE_MESSAGE:
				setupModeMessage();
				break;
		}

		// Search runs only on the keyboard's done action. The trimmed text goes to the adapter
		// with the current page index, and returning true consumes the event, while other actions
		// return false.
		searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				if(actionId == EditorInfo.IME_ACTION_DONE)
				{
					pagerAdapter.onSearch(contactsPager.getCurrentItem(), searchEditText.getText().toString().trim());
					com.brivonor.letsplay.util.System.hideKeyboard(v);
					return true;
				}
				return false;
			}
		});
	}

	private void setupTabs()
	{
		// All four tabs are added in TAB_ order, the adapter is built from the tab manager
		// afterwards, and the tab bar is then created from that adapter.
		tabManager = new TabManager(this, contactsPager, tabLayout);

		tabManager.addTab(newTab(TAB_PHONE, R.string.txt_phone, R.drawable.ico_sec_phone_on));
		tabManager.addTab(newTab(TAB_FRIENDS, R.string.txt_friends, R.drawable.tab_fap));
		tabManager.addTab(newTab(TAB_NEARBY, R.string.txt_nearby, R.drawable.ico_sec_nearby_on));
		tabManager.addTab(newTab(TAB_GROUPS, R.string.txt_groups, R.drawable.ico_sec_groups_on));

		pagerAdapter = new ContactFragmentPagerAdapter(this, tabManager);
		contactsPager.setAdapter(pagerAdapter);

		tabManager.createTabBar(pagerAdapter);
		// Each newly selected tab asks the adapter to refresh that position; unselection does
		// nothing.
		tabManager.setListener(new TabManager.TabListener()
		{
			@Override
			public void onTabSelected(Tab selectedTab, int position)
			{
				pagerAdapter.onRefresh(position);
			}

			@Override
			public void onTabUnselected(Tab unselectedTab, int position)
			{
			}
		});

		// Refreshes the first page once at start, independent of the tab listener.
		pagerAdapter.onRefresh(0);
	}

	private Tab newTab(int index, int labelId, int iconId)
	{
		// Each tab uses the contacts_tab_item layout, and its icon goes on the image view inside
		// that layout.
		final String label = getString(labelId);
		final Tab tab = Tab.create(this, index, R.layout.contacts_tab_item);
		tab.setTitle(label);
		((ImageView) tab.getView().findViewById(R.id.contactsTabImageView)).setImageResource(iconId);
		return tab;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Results go to the fragment on the current tab when it is attached; otherwise, or before
		// the adapter exists, they go to the base handling.
		final Fragment fragment = pagerAdapter == null ? null : pagerAdapter.getFragmentByPos(tabManager.getCurrentTabPosition());
		if(fragment != null && fragment.isAdded())
		{
			fragment.onActivityResult(requestCode, resultCode, data);
		}
		else
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	public EditText getSearchEditText()
	{
		return searchEditText;
	}

	/**
	 * Message mode returns a single user or a group to the caller, drops the groups tab and sets
	 * usersOnly.
	 */
	private void setupModeMessage()
	{
		buttonText = getString(R.string.activity_contacts_send_message);
		doneButton.setText(buttonText);
		doneButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				returnUser();
			}
		});

		actionBar.setTitle(buttonText);
		tabManager.removeTab(TAB_GROUPS);
		usersOnly = true;
	}

	/**
	 * Add-friends mode uploads the choice as friends; the friends and groups tabs are removed, and
	 * during registration the nearby tab and the whole tab bar go as well.
	 */
	private void setupModeAddFriends()
	{
		buttonText = getString(R.string.activity_contacts_add_friends);
		doneButton.setText(buttonText);
		doneButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				updateFriends();
			}
		});

		actionBar.setTitle(buttonText);
		tabManager.removeTab(TAB_FRIENDS);
		tabManager.removeTab(TAB_GROUPS);

		if(isRegistration)
		{
			tabManager.removeTab(TAB_NEARBY);
			tabLayout.setVisibility(View.GONE);
		}

		// Members of the current user's friends group go into hiddenContacts; with no such group
		// in the DB nothing is hidden.
		final UserWrapper currentUser = getCurrentUser();
		final Group group = db.getFriendsGroup(currentUser.user.getId());
		if(group != null)
		{
			hide(group);
		}
	}


	private void setupModeAddGroupMember()
	{
		tabManager.removeTab(TAB_GROUPS);
		buttonText = getString(R.string.activity_contacts_add_members);
		doneButton.setText(buttonText);
		doneButton.setOnClickListener(view -> updateGroupMembers());

		actionBar.setTitle(buttonText);

		// Without a groupId extra nothing is hidden; uploadGroupMembers reads the same extra
		// later.
		final long groupId = getIntent().getLongExtra("groupId", 0);
		if(groupId == 0)
		{
			return;
		}

		// Existing members are hidden; a group absent from the local DB hides no one.
		final Group group = db.getGroup(groupId);
		if(group != null)
		{
			hide(group);
		}
	}

	private void setupModeAddPlayers()
	{
		tabManager.removeTab(TAB_GROUPS);
		buttonText = getString(R.string.activity_create_event_add_players);
		doneButton.setText(buttonText);
		doneButton.setOnClickListener(view -> updatePlayers());

		actionBar.setTitle(buttonText);

		// The play is kept in the field so getVenueLocation can use its venue, and its current
		// players are hidden.
		final long playId = getIntent().getLongExtra("playId", 0);
		if(playId == 0)
		{
			return;
		}

		play = db.getPlay(playId);
		if(play != null)
		{
			hide(play);
		}
	}

	/**
	 * Organiser mode forces single selection and usersOnly, overriding the intent's
	 * SINGLE_SELECTION value; setOrganiser reads only the first selected contact.
	 */
	private void setupModeOrganiser()
	{
		tabManager.removeTab(TAB_GROUPS);
		buttonText = getString(R.string.activity_contacts_select_organiser);
		doneButton.setText(buttonText);
		actionBar.setTitle(buttonText);

		doneButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				setOrganiser();
			}
		});

		isSingleSelection = true;
		usersOnly = true;
	}

	/**
	 * Select-players mode returns Player objects instead of uploading. The caller's players are
	 * preselected as links, so isContactSelected reports them and the button shows their count,
	 * for example 3 players give the text followed by (3).
	 */
	@SuppressWarnings("unchecked")
	private void setupModeSelectPlayers()
	{
		tabManager.removeTab(TAB_GROUPS);
		buttonText = getString(R.string.activity_create_event_add_players);
		doneButton.setText(buttonText);

		doneButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				returnPlayerSelection();
			}
		});

		actionBar.setTitle(buttonText);

		selectedPlayers = ParcelUtils.unwrapList(getIntent(), "players");
		venueLocation = getIntent().getParcelableExtra("venueLocation");

		for(final Player p : selectedPlayers)
		{
			final ContactLink link = new ContactLink(p.getContactBookItemId(), p.getSessionId());
			selectedContacts.add(link);
		}

		if(selectedContacts.size() > 0)
		{
			doneButton.setText(buttonText + " (" + selectedContacts.size() + ")");
		}
	}

	/**
	 * Each member becomes a link with both its session id as user id and its contact book id, so
	 * isHidden can match on either.
	 */
	private void hide(final Group group)
	{
		for(GroupMember member : group.getGroupMembers())
		{
			final ContactLink hiddenContact = new ContactLink();
			hiddenContact.setUserId(member.getSessionId());
			hiddenContact.setContactId(member.getContactBookItemId());

			hiddenContacts.add(hiddenContact);
		}
	}

	/**
	 * Same conversion for the play's players, using the two-id ContactLink constructor.
	 */
	private void hide(final Play play)
	{
		for(Player p : play.getPlayers())
		{
			final ContactLink link = new ContactLink(p.getContactBookItemId(), p.getSessionId());
			hiddenContacts.add(link);
		}
	}

	public void returnPlayerSelection()
	{
		List<Player> players = new ArrayList<>();
		final Intent results = new Intent();
		Contact c;

		// Each link is resolved in order: an already selected player, then the contact book entry,
		// then the attached user, then the locally stored user or friend by id. Reusing the selected Player
		// keeps the object passed in by the caller. A link that resolves to nothing is dropped
		// from the result.
		for(ContactLink link : selectedContacts)
		{
			final Player player = getPlayer(link);
			if(player != null)
			{
				players.add(player);
				continue;
			}

			c = db.getContact(link.getContactId());
			if(c != null)
			{
				players.add(Player.create(c));
			}
			else if(link.getUser() != null)
			{
				players.add(Player.create(link.getUser()));
			}
			else if(link.getUserId() != null)
			{
				User user = db.getUser(link.getUserId());

				// Friends are stored only as members of the friends group, not as users.
				GroupMember friend = user == null ? db.getFriend(link.getUserId()) : null;
				if(friend != null)
				{
					user = friend.getUser();
				}

				if(user != null)
				{
					players.add(Player.create(user));
				}
			}
		}

		// Players are wrapped as PlayerParcel under "players"; an empty selection still returns
		// RESULT_OK with an empty list.
		results.putExtra("players", ParcelUtils.wrapList(players, PlayerParcel.class));
		setResult(RESULT_OK, results);
		finish();
	}

	// Finds an already selected player matching the link by user id or contact id
	private Player getPlayer(final ContactLink link)
	{
		// A link with neither id cannot match any player.
		if(link.getUserId() == null && link.getContactId() == null)
		{
			return null;
		}

		for (Player player : selectedPlayers)
		{
			// For each player, the user id is checked before the contact id and the first match
			// wins; ids are compared as long values because == on two Long objects would compare
			// references.
			if(link.getUserId() != null && player.getSessionId() != null && link.getUserId().longValue() == player.getSessionId().longValue())
			{
				return player;
			}
			else if(link.getContactId() != null && player.getContactBookItemId() != null && link.getContactId().longValue() == player.getContactBookItemId().longValue())
			{
				return player;
			}
		}

		return null;
	}

	/**
	 * A positive selectedGroup wins and returns only groupId. Otherwise the first selected link is
	 * returned, as a parcelled user when the link carries one, else as its userId. No selection
	 * gives RESULT_CANCELED, and links after the first are ignored.
	 */
	public void returnUser()
	{
		final Intent result = new Intent();
		if(selectedGroup > 0)
		{
			result.putExtra("groupId", selectedGroup);
			setResult(RESULT_OK, result);
			finish();
			return;
		}

		if(selectedContacts.size() == 0)
		{
			setResult(RESULT_CANCELED, result);
		}
		else
		{
			final ContactLink user = selectedContacts.get(0);
			if(user.getUser() != null)
			{
				result.putExtra("user", ParcelUtils.wrap(user.getUser(), UserParcel.class));
			}
			else
			{
				result.putExtra("userId", user.getUserId());
			}

			setResult(RESULT_OK, result);
		}

		finish();
	}

	private void setOrganiser()
	{
		// Checks run in order: a selection exists, its first link has a user id, and the intent
		// carries a nonzero eventId; each failure shows a toast and leaves the screen open.
		if(selectedContacts.size() == 0)
		{
			Toasty.show(this, getString(R.string.activity_contacts_no_organiser));
			return;
		}

		if(selectedContacts.get(0).getUserId() == null)
		{
			Toasty.show(this, getString(R.string.activity_contacts_invalid_user));
			return;
		}

		final long eventId = getIntent().getLongExtra("eventId", 0);
		if(eventId == 0)
		{
			Toasty.show(this, getString(R.string.activity_contacts_invalid_event));
			return;
		}

		final Long userId = selectedContacts.get(0).getUserId();
		// A user missing from the local DB is fetched from the server first; the confirm dialog
		// appears only if the activity is still running when the reply arrives.
		User user = db.getUser(userId);
		if(user == null)
		{
			final ProgressDialog dlg = ProgressDialog.show(this, "", getString(R.string.activity_contacts_fetching_user));
			Api.Users.getUser(userId, new ServerResponse()
			{
				@Override
				public void onSuccess(int statusCode, JSON response, Headers headers)
				{
					closeDialog(dlg);

					final User user = User.parseJson(response);
					// The DB write is queued as a task, and confirmation goes ahead without
					// waiting for it.
					DB.executeTask(new DBTask()
					{
						@Override
						public void execute(DB db)
						{
							db.updateUser(user);
						}
					});

					if(isRunning())
					{
						confirmSetOrganiser(eventId, user);
					}
				}

				@Override
				public void onFailure(int statusCode, JSON response, Headers errors)
				{
					closeDialog(dlg);
					Toasty.show(ContactsActivity.this, getString(R.string.activity_contacts_fetching_user_failed));
				}
			});
		}
		else
		{
			confirmSetOrganiser(eventId, user);
		}
	}

	private void confirmSetOrganiser(final long eventId, final User user)
	{
		// The event name comes from the local DB, and confirming in the dialog starts the server
		// call.
		showDialog("", "Set " + new UserWrapper(user).getName() + " as an organiser in " + db.getEvent(eventId).getName() + "?", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialogInterface, int i)
			{
				setOrganiser(eventId, user);
			}
		}, null);
	}

	private void setOrganiser(final long eventId, final User user)
	{
		// On success the returned event replaces the local copy and the activity finishes without
		// setting a result; on failure it logs, shows a toast and stays open.
		final ProgressDialog dlg = ProgressDialog.show(this, "", getString(R.string.activity_contacts_setting_organiser));
		Api.Events.setOrganiser(eventId, user.getId(), new ServerResponse()
		{
			@Override
			public void onSuccess(int statusCode, JSON response, Headers headers)
			{
				closeDialog(dlg);

				final Event event = Event.parseJson(response);
				DB.executeTask(new DBTask()
				{
					@Override
					public void execute(DB db)
					{
						db.updateEvent(event);
					}
				});

				Toasty.show(ContactsActivity.this, getString(R.string.activity_contacts_organiser_set));
				ContactsActivity.this.finish();
			}

			@Override
			public void onFailure(int statusCode, JSON json, Headers errors)
			{
				closeDialog(dlg);
				Logger.e(ContactsActivity.class, json);
				Toasty.show(ContactsActivity.this, getString(R.string.activity_contacts_organiser_set_failed));
			}
		});
	}

	public void updatePlayers()
	{
		// An empty selection cancels and closes; otherwise the upload starts only after the user
		// confirms the dialog.
		if(selectedContacts.size() == 0)
		{
			setResult(RESULT_CANCELED);
			finish();
		}
		else
		{
			showDialog("", getString(R.string.activity_contacts_dialog_add_players), (dialogInterface, i) -> uploadPlayers(), null);
		}
	}

	private void uploadPlayers()
	{
		final List<Player> players = new ArrayList<>();
		int contactPlayersCount = 0;

		for(ContactLink user : selectedContacts)
		{
			final Player player;
			// Links carrying a full user become players directly; other links combine the local
			// contact and local user found by the link's ids.
			if(user.getUser() != null)
			{
				player = Player.create(user.getUser());
			}
			else
			{
				player = Player.create(db.getContact(user.getContactId()), db.getUser(user.getUserId()));
			}
			// Players without a session id are counted as contacts; for example 2 such players
			// among 5 selected give a count of 2, sent to Affiliates after success.
			if(player.getSessionId() == null)
			{
				contactPlayersCount++;
			}
			players.add(player);
		}

		final ProgressDialog dlg = ProgressDialog.show(this, "", getString(R.string.activity_contacts_uploading_players));
		// playId comes from the intent rather than the play field, so the request still has an id
		// when the play was not in the local DB.
		final long playId = getIntent().getLongExtra("playId", 0);

		final int count = contactPlayersCount;
		Api.Players.addPlayers(playId, players, new ServerResponse()
		{
			@Override
			public void onSuccess(int statusCode, JSON response, Headers errors)
			{
				logEvent("play", "play_invite_sent", new Long(players.size()));
				if(count > 0)
				{
					Affiliates.postEvent("invited_players", "", count);
				}

				// The server's player list, not the locally built one, is both cached for this
				// play and returned to the caller.
				final List<Player> p = Player.parseJsonArray(response);
				DB.executeTask(new DBTask()
				{
					@Override
					public void execute(DB db)
					{
						db.updatePlayers(playId, p);
					}
				});

				closeDialog(dlg);
				final Intent result = new Intent();
				result.putExtra("players", ParcelUtils.wrapList(p, PlayerParcel.class));
				setResult(RESULT_OK, result);
				finish();
			}

			@Override
			public void onFailure(int statusCode, JSON json, Headers errors)
			{
				closeDialog(dlg);
				Toasty.show(ContactsActivity.this, getString(R.string.activity_contacts_add_players_to_event_failed));
				Logger.e("Update Failed", json);
			}
		});
	}

	private void updateFriends()
	{
		// Same flow as updatePlayers: an empty selection cancels, otherwise a confirmation dialog
		// leads to the upload.
		if(selectedContacts.size() == 0)
		{
			setResult(RESULT_CANCELED);
			finish();
		}
		else
		{
			showDialog("", getString(R.string.activity_contacts_dialog_add_friends), (dialogInterface, i) -> uploadFriends(), null);
		}
	}

	private void uploadFriends()
	{
		final ProgressDialog dlg = ProgressDialog.show(this, "", getString(R.string.activity_contacts_uploading_friends));

		int contacts = 0;
		// Links without a user id count as contacts; two phone contacts and one app user give a
		// count of 2.
		for(final ContactLink link : selectedContacts)
		{
			if(link.getUserId() == null)
			{
				contacts++;
			}
		}

		final int count = contacts;
		Api.Friends.addFriends(selectedContacts, new ServerResponse()
		{
			@Override
			public void onSuccess(int statusCode, JSON response, Headers errors)
			{
				logEvent("user", "user_friends_added", new Long(selectedContacts.size()));
				if(count > 0)
				{
					Affiliates.postEvent("invited_friend", "", count);
				}

				// The reply is parsed as a group, cached, and its id returned under groupId.
				final Group group = Group.parseJson(response);
				DB.executeTask(db -> db.updateGroup(group));

				closeDialog(dlg);
				Intent result = new Intent();
				result.putExtra("groupId", group.getId());
				setResult(RESULT_OK, result);
				finish();
			}

			@Override
			public void onFailure(int statusCode, JSON json, Headers errors)
			{
				closeDialog(dlg);
				Logger.e("Failure", json);
				toast(getString(R.string.activity_contacts_add_friends_failed));
			}
		});
	}

	private void updateGroupMembers()
	{
		// Same confirm-then-upload flow, with cancel on an empty selection.
		if(selectedContacts.size() == 0)
		{
			setResult(RESULT_CANCELED);
			finish();
		}
		else
		{
			showDialog("", getString(R.string.activity_contacts_add_players_to_group), (dialogInterface, i) -> uploadGroupMembers(), null);
		}
	}

	private void uploadGroupMembers()
	{
		final ProgressDialog dlg = ProgressDialog.show(this, "", getString(R.string.activity_contacts_uploading_group_members));
		// Same groupId extra that chose the hidden members during setup.
		final long groupId = getIntent().getLongExtra("groupId", 0);

		Api.Groups.addGroupMembers(groupId, selectedContacts, new ServerResponse()
		{
			@Override
			public void onSuccess(int statusCode, JSON response, Headers errors)
			{
				final Group g = Group.parseJson(response);

				Analytics.logEvent("group", "group_members_added", new Long(selectedContacts.size()));
				DB.executeTask(new DBTask()
				{
					@Override
					public void execute(DB db)
					{
						db.updateGroup(g);
					}
				});

				closeDialog(dlg);
				final Intent result = new Intent();
				// Only a flag is returned; the updated group goes to the local DB through the
				// queued task.
				result.putExtra("updated", true);
				setResult(RESULT_OK, result);
				finish();
			}

			@Override
			public void onFailure(int statusCode, JSON json, Headers errors)
			{
				closeDialog(dlg);
				Logger.e("Failure", json);
				toast(getString(R.string.activity_contacts_add_group_members_failed));
			}
		});
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		final MenuItem skip = menu.findItem(R.id.actionSkip);
		// Skip is visible during registration or in select-players mode and hidden otherwise.
		if(!isRegistration && mode != MODE_SELECT_PLAYERS)
		{
			skip.setVisible(false);
		}
		else
		{
			skip.setVisible(true);
		}

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_contact, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Up and Skip both close the screen without setting a result, and the item still goes to
		// the base class.
		if(item.getItemId() == android.R.id.home || item.getItemId() == R.id.actionSkip)
		{
			finish();
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Two links match when both have equal user ids or, failing that, both have equal contact ids,
	 * so links with different user ids still match on a shared contact id; values are compared as
	 * long to avoid comparing Long references.
	 */
	private boolean equals(final ContactLink c1, final ContactLink c2)
	{
		if(c1.getUserId() != null && c2.getUserId() != null && c1.getUserId().longValue() == c2.getUserId().longValue())
		{
			return true;
		}
		else if(c1.getContactId() != null && c2.getContactId() != null && c1.getContactId().longValue() == c2.getContactId().longValue())
		{
			return true;
		}

		return false;
	}

	@Override
	public void addContact(ContactLink contact)
	{
		if(contact == null)
		{
			return;
		}

		// Choosing any contact clears a chosen group, so returnUser then sends the contact.
		selectedGroup = 0;
		selectedContacts.add(contact);

		// In single selection the button text shows no count.
		if(isSingleSelection)
		{
			return;
		}

		doneButton.setText(buttonText + " (" + selectedContacts.size() + ")");
	}

	@Override
	public void selectGroup(long groupId)
	{
		// Leaves selectedContacts as they are; returnUser checks the group first, so a group
		// picked after contacts is what gets returned.
		selectedGroup = groupId;
	}

	@Override
	public long getSelectedGroup()
	{
		return selectedGroup;
	}

	@Override
	public void removeContact(ContactLink contact)
	{
		if(contact == null)
		{
			return;
		}

		// Removes only the first link that matches by equals, then updates the count, falling back
		// to the plain text at zero.
		for(int i = 0; i < selectedContacts.size(); i++)
		{
			if(equals(contact, selectedContacts.get(i)))
			{
				selectedContacts.remove(i);

				if(!isSingleSelection)
				{
					if(selectedContacts.size() == 0)
					{
						doneButton.setText(buttonText);
					}
					else
					{
						doneButton.setText(buttonText + " (" + selectedContacts.size() + ")");
					}
				}
				break;
			}
		}
	}

	@Override
	public boolean isContactSelected(ContactLink contact)
	{
		for(ContactLink c : selectedContacts)
		{
			if(equals(c, contact))
			{
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean isHidden(ContactLink contact)
	{
		// A link counts as hidden when it matches any setup member by user id or contact id.
		for(ContactLink c : hiddenContacts)
		{
			if(equals(c, contact))
			{
				return true;
			}
		}

		return false;
	}

	@Override
	public void clearContacts()
	{
		// Leaves the done button text and selectedGroup unchanged.
		selectedContacts.clear();
	}

	@Override
	public boolean isSingleSelection()
	{
		return isSingleSelection;
	}

	@Override
	public boolean isUsersOnly()
	{
		return usersOnly;
	}

	@Override
	public boolean isRegistration()
	{
		return isRegistration;
	}

	@Override
	public int getMode()
	{
		return mode;
	}

	@Override
	public int getSportId()
	{
		return sportId;
	}

	@Override
	public Location getVenueLocation()
	{
		// The loaded play's venue location comes first; otherwise the venueLocation extra is used,
		// which is only read in select-players mode and is null in other modes.
		return play != null && play.getVenue() != null ? play.getVenue().getLocation() : venueLocation;
	}

}
