/*
 * Drives the RecyclerView on the player management screen, grouping a play's players into numbered
 * sections: 0 waiting list, 1 in, 2 requests, 3 invited, 4 squad and 5 out. Binding paints headers
 * and rows from each player's state. Taps open ListDialog menus whose choices either move rows
 * between sections locally, recording changed players in the activity's modified list, or call the
 * Api to add players to the event, change squad membership or change admin rights, then mirror the
 * result in the local DB and the table. A multi-select mode, entered by long press and coordinated
 * with the activity through toggleActionMode and setIsEditing, limits taps to one section and
 * moves only the selected players. Once the play is over, header options, row clicks and long
 * presses are all switched off.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.management.PaymentStatusActivity;
import com.brivonor.letsplay.activity.event.management.PlayerManagementActivity;
import com.brivonor.letsplay.activity.group.TeamSheetActivity;
import com.brivonor.letsplay.activity.messaging.MessengerActivity;
import com.brivonor.letsplay.activity.user.ProfileActivity;
import com.brivonor.letsplay.adapter.AbstractSectionedRecyclerAdapter;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.contact.ContactLink;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.SmsUtils;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

/**
 * Sections are keyed by Integer ids and hold Player rows; the ids double as move targets, so
 * getState turns a section id into the state string a player gets when moved there.
 */
public class PlayerManagementAdapter extends AbstractSectionedRecyclerAdapter<Integer, Player> {

	/**
	 * Height given to a visible section header; empty headers are collapsed to 0 instead of being
	 * removed from the list.
	 */
	private final int height = Units.dpToPx(40);
	private final int blue, orange, green, grey, red, pepsi, dietPepsi;
	private final PlayerManagementActivity context;
	private final long creatorId, eventId, playId;
	private final Play play;
	private final DB db;
	/**
	 * Not final because addToSquad replaces it with the group parsed from the server reply, so
	 * later squad calls use the updated group id.
	 */
	private Group group;
	/**
	 * Exists only while editing: setIsEditing(true) creates a fresh list and setIsEditing(false)
	 * sets it to null, so any use outside editing mode would throw.
	 */
	private ArrayList<Player> selectedPlayers;
	/**
	 * Section whose rows can be selected in editing mode; setIsEditing(false) resets it to -1 so
	 * that it matches no real section.
	 */
	private int editingSection;
	private boolean isEditing = false;
	/**
	 * Fixed at construction from play.isOver(), so the adapter must be rebuilt if the play's over
	 * status changes.
	 */
	private final boolean isClickDisabled;

	public PlayerManagementAdapter(PlayerManagementActivity context, EventWrapper eventWrapper, long playId, DataTable<Integer, Player> data) {
		super(context, data, false);
		this.context = context;
		this.db = context.getDb();
		this.creatorId = eventWrapper.event.getCreator().getId();
		this.eventId = eventWrapper.event.getId();
		// playId is read back from the returned Play rather than copied from the argument, so
		// every later Api and DB call uses the id of the play that was actually found.
		this.play = eventWrapper.getPlay(playId);
		this.playId = play.getId();
		this.group = eventWrapper.event.getGroup();
		this.isClickDisabled = play.isOver();
		this.blue = Utils.getColor(R.color.milwalkee_blue);
		this.orange = Utils.getColor(R.color.gate_yellow);
		this.green = Utils.getColor(R.color.happy_green);
		this.grey = Utils.getColor(R.color.dark_grey);
		this.red = Utils.getColor(R.color.rat_jaw_red);
		this.pepsi = Utils.getColor(R.color.pepsi);
		this.dietPepsi = Utils.getColor(R.color.diet_pepsi);

	}

	private String getString(int id) {
		return context.getString(id);
	}

	/**
	 * The options are matched by position: 0 opens the move-all menu for the In section, 1 opens
	 * the team sheet, and any other position opens payment status. That option is only added when
	 * the play has a price above zero, so position 2 can only be chosen for paid plays.
	 */
	private void showAttendingChoices() {
		List<String> options = new ArrayList<>();
		options.add("Move all to...");
		options.add("Send team sheet");
		if (play.getPrice() > 0) {
			options.add("Payment status");
		}
		ListDialog.newInstance()
				.setItems(options)
				.setListener(new ListDialog.Listener() {
					@Override
					public void onListItemSelected(int position, ListDialogItem item) {
						if (position == 0) {
							showSectionOptions(1);
						} else if (position == 1) {
							launchTeamSheet();
						} else {
							launchPaymentStatus();
						}
					}

					@Override
					public void onCancel() {

					}
				})
				.show(context);
	}

	/**
	 * Tags are section ids and become move targets. The current section is dropped, and Requests
	 * (2) also loses Invited (3). Example: section 2 yields In (1), Waiting list (0) and Out (5);
	 * section 1 yields Waiting list, Invited and Out.
	 */
	private List<ListDialogItem> getSectionOptions(final int section) {
		List<ListDialogItem> options = new ArrayList<>();
		options.add(new ListDialogItem(getString(R.string.txt_in), 1));
		options.add(new ListDialogItem(getString(R.string.txt_waiting_list), 0));
		options.add(new ListDialogItem(getString(R.string.txt_invited), 3));
		options.add(new ListDialogItem(getString(R.string.txt_out), 5));
		return Stream.of(options).filter(value -> ((Integer) value.getTag()).intValue() != section
				&& !(section == 2 && ((Integer) value.getTag()).intValue() == 3)).collect(Collectors.toList());
	}

	/**
	 * Shared by the header button and the editing flow. The title, and moveAllTo's choice between
	 * selected players and the whole section, both depend on isEditing. After the move, editing
	 * mode is toggled off through the activity.
	 */
	private void showSectionOptions(final int section) {
		String title;
		if (isEditing) {
			title = context.getString(R.string.move_selected_to);
		} else {
			title = context.getString(R.string.move_all_to);
		}
		ListDialog.newInstance()
				.setTitle(title)
				.setOptions(getSectionOptions(section))
				.setListener(new ListDialog.Listener() {
					@Override
					public void onListItemSelected(int position, ListDialogItem item) {
						int dest = (Integer) item.getTag();
						moveAllTo(section, dest);
						if (isEditing) {
							PlayerManagementAdapter.this.context.toggleActionMode();
						}
					}

					@Override
					public void onCancel() {

					}
				})
				.show(context);
	}

	@Override
	protected GroupHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
		View view = inflate(R.layout.activity_player_management_group_item, parent, false);
		return new GroupHolder(view);
	}

	@Override
	protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
		GroupHolder groupHolder = (GroupHolder) holder;
		groupHolder.section = section;
		setupSectionHeader(groupHolder);
		setupSectionHeaderCount(groupHolder);
		setupSectionHeaderListeners(groupHolder);
		ViewGroup.LayoutParams layoutParams = groupHolder.itemView.getLayoutParams();
		// The squad header (4) stays visible even when empty, because its options button is how
		// squad players are picked; any other empty section gets height 0 and is hidden while
		// still taking a slot in the list.
		if(section != 4) {
			if (getItemCountForSection(section) == 0) {
				layoutParams.height = 0; // Hide the section header
			} else {
				layoutParams.height = height;
			}
		} else {
			layoutParams.height = height;
		}
	}

	private void setupSectionHeaderListeners(final GroupHolder holder) {
		final int section = holder.section;
		// A header counts as editing only when it belongs to the section where the long press
		// started; other headers lose their options button while editing.
		boolean inEditingState = isEditing && editingSection == section;
		if(isClickDisabled) {
			holder.optionsView.setVisibility(View.GONE);
			holder.optionsView.setOnClickListener(null);
		} else if (inEditingState) {
			// In the editing section the button appears only once something is selected. The
			// listener is set either way, but the button cannot be tapped while hidden.
			Utils.setVisible(selectedPlayers.size() > 0, holder.optionsView);
			holder.optionsView.setOnClickListener(v -> showSectionOptions(section));
		} else if (isEditing) {
			holder.optionsView.setVisibility(View.GONE);
		} else {
			holder.optionsView.setVisibility(View.VISIBLE);
			holder.optionsView.setOnClickListener(v -> {
				// Outside editing, In opens the attending menu, Squad asks the activity for squad
				// selection, and every other section opens the move-all menu.
				if (section == 1) {
					showAttendingChoices();
				} else if(section == 4) {
					context.launchSquadPlayerSelection();
				} else {
					showSectionOptions(section);
				}
			});
		}
	}

	private void setupSectionHeaderCount(GroupHolder holder) {
		int headerId = holder.section;
		// The squad header shows no count; every other header shows how many rows its section
		// holds, formatted with the default locale.
		Utils.setVisible(headerId != 4, holder.countTextView);
		if(headerId != 4) {
			holder.countTextView.setText(String.format(Locale.getDefault(), "%d", getItemCountForSection(headerId)));
		}
	}

	private void setupSectionHeader(GroupHolder holder) {
		int headerId = holder.section;
		String headerText;
		// The header colour comes from the state that moving into this section would give.
		// Example: section 5 maps to "declined" and so red; section 3 maps to "unsure", which
		// getColorForState does not list, so grey. The squad section is always blue.
		int sectionColor = headerId != 4 ? getColorForState(getState(headerId)) : blue;
		int iconId;

		// Get section info for each header
		if (headerId == 1) {
			headerText = context.getString(R.string.txt_in);
			iconId = R.drawable.ic_person_tick;
		} else if (headerId == 0) {
			headerText = context.getString(R.string.txt_waiting_list);
			iconId = R.drawable.ic_waiting_list;
		} else if (headerId == 3) {
			headerText = context.getString(R.string.txt_invited);
			iconId = R.drawable.ic_mail_outline;
		} else if (headerId == 5) {
			headerText = context.getString(R.string.txt_out);
			iconId = R.drawable.ic_person_cross;
		} else if (headerId == 2) {
			headerText = context.getString(R.string.activity_player_management_section_requests);
			iconId = R.drawable.ic_stopwatch;
		} else {
			headerText = context.getString(R.string.txt_squad);
			iconId = R.drawable.ic_people;
		}
		boolean sectionIsInEditingState = isEditing && editingSection == headerId;
		holder.groupTextView.setText(headerText);
		holder.iconImageView.setImageResource(iconId);
		// While a section is being edited, its header turns orange in place of its state colour,
		// marking where selection applies.
		holder.itemView.setBackgroundColor(sectionIsInEditingState ? orange : sectionColor);
		// Stores the section id on the options button, alongside the holder's own section field.
		holder.optionsView.setTag(headerId);
	}

	@Override
	protected ChildHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
		View view = inflate(R.layout.activity_player_management_child_item, parent, false);
		return new ChildHolder(view);
	}

	@Override
	protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position) {
		ChildHolder childHolder = (ChildHolder) holder;
		Player player = getDataItem(section, position);
		int playerColor;
		if(section == 4) {
			playerColor = blue;
		} else {
			// The border uses the old state when the player has been moved but not yet saved, so a
			// row dragged into Out still shows the colour of where it started until the change is
			// committed or undone.
			String state = player.getOldState() != null ? player.getOldState() : player.getState();
			playerColor = getColorForState(state);
		}
		childHolder.playerImageView.setBorderColor(playerColor);
		// The fill colour and initials are set before any Picasso load, so they show while the
		// avatar loads or when there is none.
		if (player.hasSessionId()) { // Users in your contacts list do not have a sessionId
			childHolder.playerImageView.setTextAndFillColor(Utils.getInitials(player.getName()), blue);
			childHolder.playerImageView.setTextColor(Color.WHITE);
			if (player.hasAvatar()) {
				Picasso.get()
						.load(player.getAvatarUrl())
						.noPlaceholder()
						.fit()
						.centerCrop()
						.into(childHolder.playerImageView);
			} else {
				// Cancelling the request for this view stops an earlier load started for a
				// recycled row from later drawing another player's avatar here.
				Picasso.get().cancelRequest(childHolder.playerImageView);
			}
		} else {
			Picasso.get().cancelRequest(childHolder.playerImageView);
			childHolder.playerImageView.setTextAndFillColor(Utils.getInitials(player.getName()), grey);
			childHolder.playerImageView.setTextColor(pepsi);
		}
		childHolder.playerNameTextView.setText(player.getName());
		childHolder.section = section;
		childHolder.position = position;
		childHolder.player = player;
		// This tag is used in the click listener
		childHolder.itemView.setTag(childHolder);
		setListeners(childHolder);
		childHolder.statusTextView.setVisibility(View.VISIBLE);
		childHolder.statusTextView.setTextColor(grey);
		// Status label priority: in editing mode only selected rows of the editing section show
		// "selected". Otherwise admins come first, then invited rows show whether the player uses
		// the app or needs an SMS, then squad members outside the squad section are tagged as
		// squad, and every other row leaves the label invisible.
		if (isEditing) {
			childHolder.statusTextView.setText(context.getString(R.string.txt_selected));
			if (section != editingSection || !selectedPlayers.contains(player)) {
				childHolder.statusTextView.setVisibility(View.INVISIBLE);
			} else {
				childHolder.statusTextView.setVisibility(View.VISIBLE);
			}
		} else if (player.isAdmin()) {
			childHolder.statusTextView.setText(context.getString(R.string.txt_admin));
			childHolder.statusTextView.setTextColor(dietPepsi);
		} else if (section == 3) {
			if (player.getSessionId() != null) {
				childHolder.statusTextView.setText(getString(R.string.txt_in_app));
			} else {
				childHolder.statusTextView.setText(getString(R.string.txt_send_sms));
			}
		} else if (player.getGroupId() > 0 && section != 4) {
			childHolder.statusTextView.setText(context.getString(R.string.txt_squad));
		} else {
			childHolder.statusTextView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Maps a state string to a colour. Both join requests and waiting list share orange, and any
	 * state not listed, such as "unsure", falls through to grey.
	 */
	private int getColorForState(String state) {
		switch (state) {
			case "declined":
				return red;
			case "requested_to_join":
			case "waiting_list":
				return orange;
			case "accepted":
				return green;
		}
		return grey;
	}

	/**
	 * Listeners are reassigned on every bind because rows are recycled: a view last bound in
	 * another mode or section would otherwise keep its old handlers.
	 */
	private void setListeners(final ChildHolder holder) {
		int section = holder.section;
		if (isClickDisabled) {
			holder.itemView.setOnClickListener(null);
			holder.itemView.setOnLongClickListener(null);
		} else if (isEditing) {
			// In editing mode only rows of the editing section toggle selection; taps on rows of
			// other sections do nothing.
			if (holder.section == editingSection) {
				holder.itemView.setOnClickListener(editingClickListener);
			} else {
				holder.itemView.setOnClickListener(null);
			}
		} else if (section == 4) {
			holder.itemView.setOnLongClickListener(null);
			holder.itemView.setOnClickListener(groupClickListener);
		} else {
			holder.itemView.setOnLongClickListener(longClickListener);
			holder.itemView.setOnClickListener(v -> showPlayerOptions(holder));
		}
	}

	private void showPlayerOptions(final ChildHolder holder) {
		// Starts from the same move targets as the section menu and adds a "More Options" entry
		// whose tag 100 is not a section id. The selection handler checks for 100 before treating
		// a tag as a destination.
		List<ListDialogItem> options = getSectionOptions(holder.section);
		options.add(new ListDialogItem("More Options", 100));
		List<ListDialogItem> filteredList;
		if (holder.section == 2) {
			filteredList = Stream.of(options)
					.filter(value -> ((Integer) value.getTag()).intValue() != 3)
					.collect(Collectors.toList());
		} else {
			filteredList = options;
		}

		ListDialog.newInstance()
				.setOptions(filteredList)
				.setTitle(holder.player.getName())
				.setListener(new ListDialog.ListenerAdapter() {
					@Override
					public void onListItemSelected(int position, ListDialogItem item) {
						int dest = (Integer) item.getTag();
						if (dest == 100) {
							showMorePlayerOptions(holder);
						} else {
							// A single player is moved through addToGroup, which keeps their row
							// position and handles the copy in the squad section.
							addToGroup(holder, dest);
						}
					}
				})
				.show(context);
	}

	private List<ListDialogItem> getMorePlayerOptions(final ChildHolder holder) {
		final Player player = holder.player;
		final Long userId = player.getSessionId();
		List<ListDialogItem> options = new ArrayList<>();
		// Profile, message and admin entries need an app account. Only squad members can have
		// admin rights changed, and "Remove as admin" is offered only while more than one admin
		// exists, so the last admin cannot be removed here. A contact without an account can only
		// be sent an SMS.
		if (player.isUser()) {
			options.add(new ListDialogItem("View Profile", v -> viewProfile(userId)));
			options.add(new ListDialogItem("Send Message", v -> sendMessage(userId)));
            if(player.isGroupMember()) {
                if(player.isAdmin() && getAdminCount() > 1) {
                    options.add(new ListDialogItem("Remove as admin", v -> confirmRemoveAdmin(holder)));
                } else if (!player.isAdmin()){
                    options.add(new ListDialogItem("Set as admin", v -> confirmSetAdmin(holder)));
                }
            }
		} else {
			options.add(new ListDialogItem("Send sms", v -> sendSms(holder.player)));
		}
        // The squad entry flips with membership: members can be removed, and anyone else, user or
        // contact, can be added.
        if(player.isGroupMember()) {
            options.add(new ListDialogItem("Remove from squad", v -> removeFromSquad(holder)));
        } else {
            options.add(new ListDialogItem("Add to squad", v -> addToSquad(holder)));
        }
		return options;
	}

	/**
	 * Each option carries its own click action, so unlike the other dialogs this one needs no
	 * listener.
	 */
	private void showMorePlayerOptions(final ChildHolder holder) {
		List<ListDialogItem> options = getMorePlayerOptions(holder);
		ListDialog.newInstance()
				.setTitle(holder.player.getName())
				.setOptions(options)
				.show(context);
	}

	private final View.OnClickListener editingClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Guard repeated here as well as in setListeners, since a click can reach this
			// listener on a row bound before the play ended.
			if(isClickDisabled) {
				return;
			}
			final ChildHolder holder = (ChildHolder) v.getTag();
			if (selectedPlayers.contains(holder.player)) {
				selectedPlayers.remove(holder.player);
			} else {
				selectedPlayers.add(holder.player);
			}
			// The activity's selected count is updated on every toggle. When the last player is
			// deselected, editing mode is toggled off through the activity instead of refreshing
			// the row.
			context.setSelectedCount(selectedPlayers.size());
			if (selectedPlayers.size() == 0) {
				context.toggleActionMode();
			} else {
				notifyItemChanged(holder.getAdapterPosition());
			}
		}
	};

	private final View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			if(!isClickDisabled && context != null) {
				final ChildHolder holder = (ChildHolder) v.getTag();
				// editingSection is set before the toggle so that the rebind triggered by entering
				// editing mode already knows which section is editable.
				editingSection = holder.section;
				context.toggleActionMode();
				// The player is added only if editing actually started, since selectedPlayers is
				// created by setIsEditing(true); the count is set to 1 because this is the first
				// selection.
				if (isEditing) {
					selectedPlayers.add(holder.player);
					context.setSelectedCount(1);
				}
			}
			// Always returns true, so the long press is consumed and no ordinary click follows it.
			return true;
		}
	};

	private final View.OnClickListener groupClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (isClickDisabled) {
				return;
			}
			final ChildHolder holder = (ChildHolder) v.getTag();
			if (isEditing && holder.section != editingSection) {
				return;
			}
			// Players with a session id have accounts and get the full squad menu; contact-book
			// entries get the shorter contact menu.
			if(holder.player.getSessionId() != null) {
				final String[] choices = context.getResources().getStringArray(R.array.player_management_squad_choices);
                // Entries are cleared by setting them to null in the array loaded from resources.
                // Admins lose entry 2, and lose 3 and 4 as well when they are the only admin;
                // non-admins lose entry 3.
                if(holder.player.isAdmin()) {
                    choices[2] = null;
                    if(getAdminCount() == 1) {
                        choices[3] = null;
                        choices[4] = null;
                    }
                } else {
                    choices[3] = null;
                }
				ListDialog.newInstance()
						.setTitle(holder.player.getName())
						.setItems(choices)
						.setListener(new ListDialog.Listener() {
                            @Override
                            public void onListItemSelected(int position, ListDialogItem item) {
                                // Positions are read as array indices: 0 profile, 1 add to event,
                                // 2 set or remove admin depending on current status, 3 remove from
                                // squad. Other positions do nothing.
                                if (position == 0) {
                                    viewProfile(holder.player.getSessionId());
                                } else if(position == 1) {
                                    confirmAddToEvent(holder);
                                } else if (position == 2) {
                                    if(holder.player.isAdmin()) {
                                        confirmRemoveAdmin(holder);
                                    } else {
                                        confirmSetAdmin(holder);
                                    }
                                } else if (position == 3 ) {
                                    removeFromSquad(holder);
                                }
                            }
                            @Override
                            public void onCancel() {
                            }
                        }).show(context);
			} else {
				final String[] choices = context.getResources().getStringArray(R.array.player_management_contact_squad_choices);
				ListDialog.newInstance()
						.setTitle(holder.player.getName())
						.setItems(choices)
						.setListener(new ListDialog.Listener() {
							@Override
							public void onListItemSelected(int position, ListDialogItem item) {
								// For contacts, 0 adds to the event and 1 removes from the squad.
								if (position == 0) {
									confirmAddToEvent(holder);
								} else if (position == 1) {
									removeFromSquad(holder);
								}
							}

							@Override
							public void onCancel() {
							}
						}).show(context);
			}
		}
	};

	/**
	 * The In section holds the accepted players, so its row count is the accepted count.
	 */
	public int getAcceptedCount() {
		return getItemCountForSection(1);
	}

	private void viewProfile(long userId) {
		Intent intent = new Intent(context, ProfileActivity.class);
		intent.putExtra("userId", userId);
		context.startActivity(intent);
	}

	private void sendMessage(Long userId) {
		Intent intent = new Intent(context, MessengerActivity.class);
		intent.putExtra("userId", userId);
		context.startActivity(intent);
	}

	private void confirmAddToEvent(final ChildHolder holder) {
		String message = "Add " + holder.player.getName() + " to event?";
		// The add only happens once the dialog is confirmed, through addPlayerToEvent.
		context.showDialog("", message, (dialog, which) -> addPlayerToEvent(holder), null);
	}

	/**
	 * Used for squad rows that already exist as players in this play (positive id): only their
	 * state is changed to "unsure" on the server instead of creating a new player.
	 */
	private void addRequestedGroupMemberToEvent(final ChildHolder holder) {
		final PlayerManagementActivity context = this.context;
		final ProgressDialog dialog = ProgressDialog.show(context, "", context.getString(R.string.activity_player_management_dialog_adding_player));
		Api.Players.updatePlayerState(playId, holder.player.getId(), "unsure", new ServerResponse() {
			@Override
			public void onSuccess(int i, JSON r, Headers headers) {
				context.closeDialog(dialog);
				// Local model and DB are updated only after the server accepts. Then the row moves
				// to Invited (3), whose getState value is also "unsure", so addToGroup sees a
				// consistent state.
				holder.player.setState("unsure");
				DB.executeTask(db -> db.updatePlayer(holder.player));
				addToGroup(holder, 3);
				Toasty.show(PlayerManagementAdapter.this.context, context.getString(R.string.activity_player_management_added_player));
			}

			@Override
			public void onFailure(int i, JSON r, Headers headers) {
				context.closeDialog(dialog);
				// On failure the state is reset to "group" and the whole list is redrawn, leaving
				// the row where it was.
				holder.player.setState("group");
				notifyDataSetChanged();
				Toasty.show(PlayerManagementAdapter.this.context, context.getString(R.string.activity_player_management_add_player_failed));
			}
		});
	}

	private void addPlayerToEvent(final ChildHolder holder) {
		// A squad row with a positive id is already a player in this play, so it goes through the
		// state-update path; everyone else is created as a new player.
		if(holder.section == 4 && holder.player.getId() > 0) {
			addRequestedGroupMemberToEvent(holder);
			return;
		}
		final PlayerManagementActivity context = this.context;
		final ProgressDialog dialog = ProgressDialog.show(context, "", context.getString(R.string.activity_player_management_dialog_adding_player));
		// The state is set before the request so that the player sent to addPlayer already carries
		// "unsure".
		holder.player.setState("unsure");
		Api.Players.addPlayer(playId, holder.player, new ServerResponse() {
			@Override
			public void onSuccess(int i, JSON r, Headers headers) {
				context.closeDialog(dialog);
				// The first parsed player supplies the id the server assigned. It is copied onto
				// the local player and the parsed player is appended to the stored play inside a
				// Realm transaction, which Realm requires for writes.
				Player player = Player.parseJsonArray(r).get(0);
				holder.player.setId(player.getId());
				DB.executeTask(db -> {
					db.getRealm().beginTransaction();
					db.getPlay(playId).getPlayers().add(player);
					db.getRealm().commitTransaction();
				});
				addToGroup(holder, 3);
				Toasty.show(PlayerManagementAdapter.this.context, context.getString(R.string.activity_player_management_added_player));
			}

			@Override
			public void onFailure(int i, JSON r, Headers headers) {
				// The state set before the request is undone by resetting it to "group", and the
				// list is redrawn.
				holder.player.setState("group");
				context.closeDialog(dialog);
				notifyDataSetChanged();
				Toasty.show(PlayerManagementAdapter.this.context, context.getString(R.string.activity_player_management_add_player_failed));
			}
		});
	}

	/**
	 * Moves every selected player in editing mode, or else every player in the source section. In
	 * editing mode each pass removes the player from selectedPlayers. Otherwise it reads index 0
	 * and depends on moveItemToEnd taking that player out of the list returned by getSection;
	 * without that the loop never ends.
	 */
	private void moveAllTo(int from, int to) {
		List<Player> source = isEditing ? selectedPlayers : getSection(from);
		Player player;
		while (source.size() != 0) {
			if (isEditing) {
				player = source.remove(0);
			} else {
				player = source.get(0);
			}
			// The state before the first move is recorded once and kept across later moves.
			// Example: an accepted player moved to Out gets oldState "accepted" and state
			// "declined" and is marked modified; moving them back to In restores "accepted", which
			// equals oldState, so they leave the modified list.
			if (player.getOldState() == null) {
				player.setOldState(player.getState());
			}
			player.setState(getState(to));
			if (player.getState().equals(player.getOldState())) {
				context.removeFromModifiedList(player);
			} else {
				addToModifiedPlayersList(player);
			}
			// A player taken out of Requests is also removed from the squad section, where
			// addToGroup may have placed a copy.
			if (from == 2) {
				removeItem(4, player);
			}
			moveItemToEnd(player, from, to);
		}
	}

	/**
	 * Moves one row and reads the source section and index from the holder, so the holder must
	 * still reflect its last bind.
	 */
	private void addToGroup(ChildHolder holder, int to) {
		final Player player = holder.player;
		final int from = holder.section;
		final int position = holder.position;
		final String playerState = getState(to);
		if (player.getOldState() == null) {
			player.setOldState(player.getState());
		}
		player.setState(playerState);
		// Requests to Squad is a copy, not a move: the player is inserted at the top of Squad and
		// stays in Requests, only their request row is refreshed, and no modification is recorded
		// because of the early return.
		if (from == 2) {
			if (to == 4) {
				insertItemToStart(player, 4);
				notifyItemChanged(getAbsolutePosition(from, position));
				return;
			} else {
				removeItem(4, player);
			}
		} else if (from == 4) {
			removeItem(2, player);
		}
		// Moving to a lower-numbered section appends the player; moving higher puts them first.
		// Example: Out (5) to In (1) appends at the end of In, while Waiting list (0) to Out (5)
		// inserts at the top of Out.
		if (from > to) {
			moveItemToEnd(from, position, to);
		} else {
			moveItemToStart(from, position, to);
		}
		if (from != 4) {
			// Only track changes if not from squad members
			// A player back in the original state is no longer modified
			if (playerState.equals(player.getOldState())) {
				context.removeFromModifiedList(player);
			} else {
				addToModifiedPlayersList(player);
			}
		}
	}

	private void addToModifiedPlayersList(Player player) {
		context.addToModifiedList(player);
	}

	/**
	 * Section id to state: 1 accepted, 5 declined, 0 waiting_list, and every other id (2 requests,
	 * 3 invited, 4 squad) unsure.
	 */
	private String getState(int state) {
		if (state == 1) {
			return "accepted";
		} else if (state == 5) {
			return "declined";
		} else if (state == 0) {
			return "waiting_list";
		} else {
			return "unsure";
		}
	}

    /**
     * Counts admin flags over every row in the table, across all sections.
     */
    private int getAdminCount() {
        int count = 0;
        for(Player player : dataTable.getAll()) {
            if(player.isAdmin()) {
                count ++;
            }
        }
        return count;
    }

    private void confirmSetAdmin(final ChildHolder holder) {
        context.showDialog("", context.getString(R.string.activity_player_management_set_admin, holder.player.getName()), (dialog, which) -> setAdmin(holder), null);
    }

    private void confirmRemoveAdmin(final ChildHolder holder) {
        context.showDialog("", context.getString(R.string.activity_player_management_remove_admin, holder.player.getName()), (dialog, which) -> removeAdmin(holder), null);
    }

    /**
     * The request goes out first; the DB flag, the model flag, the row and the analytics event
     * change only after the server succeeds. The player is marked admin before
     * fireGroupMemberAnalytic so the logged event reflects the new status.
     */
    private void setAdmin(final ChildHolder holder) {
		final Player player = holder.player;
		final ProgressDialog dialog = ProgressDialog.show(context, "", context.getString(R.string.activity_player_management_setting_admin, holder.player.getName()));
		Api.Groups.setAdmin(holder.player.getGroupId(), holder.player.getGroupMemberId(), new ServerResponse() {
			@Override
			public void onSuccess(int i, JSON r, Headers headers) {
				if (context != null) {
					context.closeDialog(dialog);
				}
				if (player != null) {
					db.setAdmin(player.getGroupId(), player.getGroupMemberId(), true);
					player.setAdmin(true);
					notifyItemChanged(holder.getAdapterPosition());
					if (context != null) {
						Toasty.show(context, context.getString(R.string.activity_player_management_added_admin, player.getName()));
					}
                    fireGroupMemberAnalytic(player);
				}
			}

			@Override
			public void onFailure(int i, JSON r, Headers headers) {
				context.closeDialog(dialog);
				Toasty.show(context, context.getString(R.string.activity_player_management_set_admin_failed));
			}
		});
	}

	private void removeAdmin(final ChildHolder holder) {
		final Player player = holder.player;
		final ProgressDialog dialog = ProgressDialog.show(context, "", context.getString(R.string.activity_player_management_removing_admin, holder.player.getName()));
		Api.Groups.removeAdmin(holder.player.getGroupId(), holder.player.getGroupMemberId(), new ServerResponse() {
			@Override
			public void onSuccess(int i, JSON r, Headers headers) {
				if (context != null) {
					context.closeDialog(dialog);
				}
				if (player != null) {
					if (context != null) {
						Toasty.show(context, context.getString(R.string.activity_player_management_removed_admin, holder.player.getName()));
					}
					player.setAdmin(false);
					db.setAdmin(player.getGroupId(), player.getGroupMemberId(), false);
					// A user who removes their own admin rights and is not the event creator
					// leaves this screen with result NOT_AN_ORGANISER instead of refreshing the row.
					if (player.getSessionId() == Preferences.getCurrentUserId() && player.getSessionId() != creatorId
							&& context != null) {
                        context.setResult(EventActivity.NOT_AN_ORGANISER);
                        context.finish();
					} else {
						notifyItemChanged(holder.getAdapterPosition());
                        fireGroupMemberAnalytic(holder.player);
                    }
				}
			}

			@Override
			public void onFailure(int i, JSON r, Headers headers) {
				if (context != null) {
					context.closeDialog(dialog);
				}
				Toasty.show(context, context.getString(R.string.activity_player_management_remove_admin_failed));
			}
		});
	}

    /**
     * The event name is chosen from the player's current admin flag, so callers must update that
     * flag first; one method then serves both setting and removing admin.
     */
    private void fireGroupMemberAnalytic(Player player) {
		if(player == null) {
		    return;
        }
		Bundle params = new Bundle();
		params.putLong("GroupId", player.getGroupId());
		params.putLong("MemberId", player.getGroupMemberId());
		params.putBoolean("IsAdmin", player.isAdmin());
		Analytics.logEvent("group", player.isAdmin() ? "group_member_set_as_admin" : "group_member_removed_as_admin", null, params);
    }

	private void addToSquad(final ChildHolder holder) {
		final Player player = holder.player;
		final ProgressDialog dialog = ProgressDialog.show(context, "", "Adding player to squad, please wait...");
		// The squad member is linked through both the contact-book id and the session id, so it
		// works for contacts as well as app users.
		ContactLink contactLink = new ContactLink(player.getContactBookItemId(), player.getSessionId());
		Api.Groups.addGroupMember(group.getId(), contactLink, new ServerResponse() {
			@Override
			public void onSuccess(int statusCode, JSON response, Headers headers) {
				context.closeDialog(dialog);
				group = Group.parseJson(response);
				player.setGroupId(group.getId());
                // The player's group member id is taken from the returned member list, using the
                // first member that isPlayer matches; later admin and remove calls depend on this
                // id.
                for(GroupMember gm : group.getGroupMembers()) {
                    if(gm.isPlayer(player)) {
                        player.setGroupMemberId(gm.getId());
                        break;
                    }
                }
				Analytics.logEvent("group", "group_members_added", 1L);
				DB.executeTask(db -> db.updateGroup(group));
				Toasty.show(context, player.getName() + " has been added to your squad");
				// A player added from Requests is also copied into the squad section; anywhere
				// else only the row is redrawn to pick up the new squad label.
				if(holder.section == 2) {
					addToGroup(holder, 4);
				} else {
					notifyItemChanged(holder.getAdapterPosition());
				}
			}

			@Override
			public void onFailure(int statusCode, JSON response, Headers headers) {
				context.closeDialog(dialog);
                Logger.e(context.getClass(), response);
				Toasty.show(context, "Could not add player to squad, please try again");
			}
		});
	}

	private void removeFromSquad(final ChildHolder holder) {
		final Player player = holder.player;
		final ProgressDialog dialog = ProgressDialog.show(context, "", "Removing player from squad, please wait...");
		Api.Groups.removeGroupMember(group.getId(), player.getGroupMemberId(), new ServerResponse() {
			@Override
			public void onSuccess(int statusCode, JSON response, Headers headers) {
				context.closeDialog(dialog);
				Analytics.logEvent("group", "group_members_removed", 1L);
				// Group and member ids and the admin flag are reset to zero and false, so
				// getMorePlayerOptions and the row label treat the player as outside the squad.
				DB.executeTask(db -> db.removeGroupMember(player.getGroupMemberId()));
				player.setGroupId(0);
				player.setGroupMemberId(0);
				player.setAdmin(false);
				// When the removal starts from the squad section, the same player's row in
				// Requests, if any, is redrawn as well so its label updates.
				if(holder.section == 4) {
					int remotePosition = dataTable.indexOf(2, holder.player);
					if(remotePosition >= 0) {
						notifyItemChanged(getAbsolutePosition(2, remotePosition));
					}
				} else {
					notifyItemChanged(holder.getAdapterPosition());
				}
				// Remove locally from the squad section
				Integer section = 4;
				int position = dataTable.indexOf(section, player);
				if(position >= 0) {
					// The squad copy is removed from the table before notifying. notifyItemRemoved
					// shifts the rows below, and the range change rebinds them all so holders that
					// stored the old positions get the new ones.
					dataTable.removeWithIndex(section, position);
					int absolutePosition = getAbsolutePosition(4, position);
					notifyItemRemoved(absolutePosition);
					notifyItemRangeChanged(absolutePosition, getItemCount() - absolutePosition);
				}
				Toasty.show(context, player.getName() + " has been removed from your squad");
			}

			@Override
			public void onFailure(int statusCode, JSON response, Headers headers) {
				context.closeDialog(dialog);
				Logger.e(context.getClass(), response);
				Toasty.show(context, "Could not remove player from your squad, please try again");
			}
		});
	}

	private void sendSms(Player player) {
		// The contact is looked up in the local DB by contact-book id; a missing contact and a
		// contact without numbers each get their own message.
		Contact contact = db.getContact(player.getContactBookItemId());
		if (contact == null){
			Toasty.show(this.context, this.context.getString(R.string.activity_player_management_contact_missing));
		} else if(!contact.hasNumbers()) {
			Toasty.show(this.context, context.getString(R.string.activity_player_management_contact_no_number));
		} else {
            final ArrayList<String> numbers = contact.getNumbers();
            // With several numbers the user picks one and the dialog position indexes the same
            // list; with one number the SMS goes straight to it. numbers.get(0) relies on
            // hasNumbers having ruled out an empty list.
            if(numbers.size() > 1) {
                ListDialog.newInstance()
                        .setTitle("Select a number")
                        .setItems(contact.getNumbers())
                        .setListener(new ListDialog.Listener() {
                            @Override
                            public void onListItemSelected(int position, ListDialogItem item) {
                                SmsUtils.sendTo(context, numbers.get(position), makeSms());
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(context);
            } else {
                SmsUtils.sendTo(context, numbers.get(0), makeSms());
            }
		}
	}

    /**
     * The invite text is filled with the current user's name and the event's name and share URL,
     * with the event read from the local DB each time.
     */
    private String makeSms() {
        Event event = db.getEvent(eventId);
        String currentUserName = context.getCurrentUser().getName();
        return context.getString(R.string.activity_player_management_sms_invite_text, currentUserName, event.getName(), event.getEventShareUrl());
    }

	private void launchTeamSheet() {
		Intent intent = new Intent(context, TeamSheetActivity.class);
		intent.putExtra("eventId", eventId);
		context.startActivity(intent);
	}

	private void launchPaymentStatus() {
		Intent intent = new Intent(context, PaymentStatusActivity.class);
		intent.putExtra("playId", this.playId);
		intent.putExtra("eventId", this.eventId);
		context.startActivity(intent);
	}

	public DataTable<Integer, Player> getPlayerTable() {
		return dataTable;
	}

	/**
	 * Called with the activity's editing state. Starting editing allocates an empty selection and
	 * rebinds everything, so rows and headers switch listeners and labels. Stopping clears the
	 * selection and the editing section, then rebinds every position.
	 */
	public void setIsEditing(boolean isEditing) {
		this.isEditing = isEditing;
		if (isEditing) {
			selectedPlayers = new ArrayList<>();
			notifyDataSetChanged();
		} else {
			selectedPlayers = null;
			editingSection = -1;
			notifyItemRangeChanged(0, getItemCount());
		}
	}

	@Override
	public DataTable.SearchFilter<Player> getSearchFilter() {
		return null;
	}

	@Override
	protected boolean hasFooterInSection(int sectionIndex) {
		return false;
	}

	@Override
	protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int sectionIndex) {

	}

	@Override
	protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int sectionIndex) {
		return null;
	}

	/**
	 * Row holder. section and position are written on each bind and read by the click handlers to
	 * locate the row for moves; player is the bound Player.
	 */
	public static class ChildHolder extends RecyclerView.ViewHolder {

		int section, position;
		CircleImageView playerImageView;
		TextView playerNameTextView;
		TextView statusTextView;
		Player player;

		public ChildHolder(View itemView) {
			super(itemView);
			playerImageView = itemView.findViewById(R.id.playerManagementCircleImageView);
			playerNameTextView = itemView.findViewById(R.id.playerManagementPlayerNameTextView);
			statusTextView = itemView.findViewById(R.id.playerManagementLabelTextView);
		}
	}

	/**
	 * Header holder. section is set in onBindSectionHeaderViewHolder before any helper that reads
	 * it runs.
	 */
	public static class GroupHolder extends RecyclerView.ViewHolder {

		int section;
		ImageView iconImageView;
		TextView groupTextView;
		TextView countTextView;
		FancyButton optionsView;

		public GroupHolder(View itemView) {
			super(itemView);
			iconImageView = itemView.findViewById(R.id.playerManagementIconImageView);
			groupTextView = itemView.findViewById(R.id.playerManagementGroupTextView);
			countTextView = itemView.findViewById(R.id.playerManagementGroupCountTextView);
			optionsView = itemView.findViewById(R.id.playerManagementGroupOptionsFancyButton);
		}
	}
}
