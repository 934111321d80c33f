/*
 * Shows a group's members as a scrolling list, with a row of share and invite buttons fixed at
 * position 0 and one row per member after it. onBindViewHolder splits members two ways: those with
 * a session id get an avatar, sport icons and a tap that opens their profile; the rest get an
 * invite button whose state comes from the SMS and contact records in the local DB. Swiping a
 * member row shows a remove button, which asks for confirmation, calls the server, then updates
 * the member list, the local DB and the fragment's counters. A long press enters a multi-select
 * edit mode shared with GroupFriendsFragment through isInEditMode and selectedMembers, and
 * setIsEditing rebinds every row when that mode changes.
 */
package com.brivonor.letsplay.activity.group.adapter;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.group.fragment.GroupFriendsFragment;
import com.brivonor.letsplay.activity.user.ProfileActivity;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.contact.PhoneNumber;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.effect.CircleTransform;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Share;
import com.brivonor.letsplay.util.SmsUtils;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.sms.Sms;
import com.squareup.picasso.Picasso;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class FriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Cap on sport icons per row: at index 6 a text label replaces the rest, e.g. 9 sports show 6
	 * icons followed by "+ 3 more sports".
	 */
	private static final int MAX_SPORTS = 6;

	/**
	 * View types returned by getItemViewType: position 0 is the invite row and every later
	 * position is a member row.
	 */
	private static final int ITEM_INVITE = 1;
	private static final int ITEM_FRIEND = 2;

	private BaseActivity context;
	private GroupFriendsFragment fragment;

	private Group group;
	private DB db;

	/**
	 * Taken from the group, so member index = adapter position - 1 because of the invite row.
	 */
	private RealmList<GroupMember> groupMembers;

	/**
	 * Built once from the current user's link and reused by the WhatsApp, email and "more" share
	 * buttons.
	 */
	private String shareText;

	private int blue;
	private int green;
	private int grey;

	private LinearLayout.LayoutParams sportIconParams;

	/**
	 * In edit mode swiping is disabled and checkboxes are shown; selectedMembers is set to null
	 * when edit mode ends and is created by the long-press listener.
	 */
	private boolean isInEditMode = false;
	private ArrayList<GroupMember> selectedMembers;

	/**
	 * Needs the fragment attached to a BaseActivity and a current user in the DB, because both are
	 * read here to build shareText.
	 */
	public FriendsAdapter(GroupFriendsFragment fragment, Group group) {
		this.fragment = fragment;
		this.context = (BaseActivity) fragment.getActivity();
		this.group = group;
		this.groupMembers = group.getGroupMembers();
		this.db = fragment.getDb();

		this.blue = Utils.getColor(R.color.blue);
		this.green = Utils.getColor(R.color.green);
		this.grey = Utils.getColor(R.color.grey);

		shareText = context.getString(R.string.join_brivonor, db.getCurrentUser().getBranchUri());

		sportIconParams = new LinearLayout.LayoutParams(Units.dpToPx(20), Units.dpToPx(20));
		sportIconParams.rightMargin = Units.dpToPx(5);
	}

	@Override
	public int getItemCount() {
		// One extra row for the invite header, e.g. 3 members give 4 rows.
		return groupMembers.size() + 1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if(viewType == ITEM_INVITE) {
			View view = LayoutInflater.from(context).inflate(R.layout.fragment_friends_invite_list_item, parent, false);
			return new InviteViewHolder(view);
		}

		View view = LayoutInflater.from(context).inflate(R.layout.fragment_group_friends_list_item, parent, false);
		// The member layout's root is a SwipeLayout; the click and long-click listeners cast the
		// item view back to it.
		SwipeLayout swipeLayout = (SwipeLayout) view;
		// LayDown keeps the remove button beneath the row, and click-to-close lets a tap on an
		// open row close it.
		swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
		swipeLayout.setClickToClose(true);

		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
		// The invite row carries no member data: it only toggles the WhatsApp icon by whether that
		// package is installed and reattaches the share listeners.
		if(pos == 0) {
			if(Utils.packageExists(context, "com.whatsapp")) {
				((InviteViewHolder)holder).whatsappImageView.setVisibility(View.VISIBLE);
			} else {
				((InviteViewHolder)holder).whatsappImageView.setVisibility(View.GONE);
			}

			setShareListeners((InviteViewHolder)holder);

			return;
		}

		int memberPosition = pos - 1;

		ViewHolder viewHolder = (ViewHolder) holder;

		((SwipeLayout)viewHolder.itemView).setSwipeEnabled(!isInEditMode);

		GroupMember groupMember = groupMembers.get(memberPosition);

		String name = getMemberName(groupMember);
		viewHolder.nameTextView.setText(name);

		// The checkbox is tagged with its member so one shared listener can tell rows apart, and
		// its checked state is restored from selectedMembers because holders are recycled; this
		// relies on the long-press listener having created selectedMembers.
		if(isInEditMode) {
			viewHolder.removeCheckBox.setVisibility(View.VISIBLE);
			viewHolder.removeCheckBox.setTag(groupMember);
			viewHolder.removeCheckBox.setOnClickListener(removeCheckBoxListener);
			viewHolder.removeCheckBox.setChecked(selectedMembers.contains(groupMember));
		} else {
			// Clearing the listener and tag stops a recycled holder from acting on the member it
			// showed before.
			viewHolder.removeCheckBox.setVisibility(View.GONE);
			viewHolder.removeCheckBox.setOnClickListener(null);
			viewHolder.removeCheckBox.setTag(null);
		}

		// A non-null session id marks a friend; the same id is passed as "userId" when the profile
		// is opened.
		if(groupMember.getSessionId() != null) { // Friend
			viewHolder.inviteView.setVisibility(View.GONE);
			viewHolder.inviteButton.setOnClickListener(null);
			if(isInEditMode) {
				viewHolder.itemView.setOnClickListener(null);
			} else {
				viewHolder.itemView.setOnClickListener(clickListener);
			}

			// Setup image
			viewHolder.imageView.setBorderColor(blue);
			// Initials on a blue fill are shown first; noPlaceholder keeps them visible while a
			// custom avatar loads over them.
			viewHolder.imageView.setTextAndFillColor(Utils.getInitials(name), blue);

			if(Utils.isNonDefaultAvatar(groupMember.getAvatarUrl())) {
				Picasso.get()
						.load(groupMember.getAvatarUrl())
						.noPlaceholder()
						.fit()
						.centerCrop()
						.into(viewHolder.imageView);
			}

			// Setup sports

			viewHolder.sportsView.removeAllViews();
			List<Sport> sports = new ArrayList<>();

			// Show sports
			if(sports.size() > 0) {
				viewHolder.sportsView.setVisibility(View.VISIBLE);
			} else {
				viewHolder.sportsView.setVisibility(View.GONE);
			}

			// The loop ends at MAX_SPORTS, or at the first null entry, which hides the whole strip
			// including icons already added.
			for(int i = 0; i < sports.size(); i++) {
				// Too many sports to show, so we only show a +++ text view with number of extra items without icons
				if(i == MAX_SPORTS) {
					// Example: 8 sports give extraSports = 2 and the label "+ 2 more sports"; with
					// exactly 1 extra the "s" is dropped.
					int extraSports = sports.size() - MAX_SPORTS;

					TextView textView = new TextView(context);
					textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
					textView.setSingleLine(true);
					textView.setEllipsize(TextUtils.TruncateAt.END);
					textView.setTextSize(Units.pxToSp(Units.spToPx(12)));
					String text = "+ " + Integer.toString(extraSports) + " more sport" + (extraSports > 1 ? "s" : "");
					textView.setText(text);

					viewHolder.sportsView.addView(textView);

					break;

				// Sport icon
				} else {
					Sport sport = sports.get(i);
					if(sport != null) {
						// A sport with no icon URL is skipped but still counts toward index i, so
						// it uses up one of the MAX_SPORTS slots.
						if(!TextUtils.isEmpty(sport.getIconUrl())) {
							CircleImageView imageView = new CircleImageView(context);
							imageView.setLayoutParams(sportIconParams);
							viewHolder.sportsView.addView(imageView);

							Picasso.get().load(sport.getIconUrl())
									.fit()
									.centerCrop()
									.transform(new CircleTransform(Utils.parseColor(sport.getIconBackgroundColour(), "#0072BC")))
									.into(imageView);
						}
					} else {
						viewHolder.sportsView.setVisibility(View.GONE);
						break;
					}
				}
			}
		} else { // Invite
			// Cancels any avatar load still pending for this recycled view, so a friend's picture
			// cannot land on an invite row.
			Picasso.get().cancelRequest(viewHolder.imageView);

			viewHolder.imageView.setBorderColor(grey);
			viewHolder.imageView.setTextAndFillColor(Utils.getInitials(name), grey);

			// No sports
			viewHolder.sportsView.setVisibility(View.GONE);

			// Both lookups use the contact-book id: an SMS record means an invite was already
			// sent, and a contact means one can be sent.
			Sms sms = db.getSms(Contact.class, groupMember.getContactBookItemId());
			Contact contact = db.getContact(groupMember.getContactBookItemId());

			// Three states: no SMS and no contact hides the button; a contact without an SMS shows
			// a blue "invite"; an SMS shows a green "invited" plus the send date as dd MMM yyyy.
			if(sms == null) {
				if(contact == null) { // Not from a contact
					viewHolder.inviteButton.setVisibility(View.GONE);
					viewHolder.dateTextView.setVisibility(View.GONE);

				} else { // Not yet invited button
					viewHolder.inviteButton.setVisibility(View.VISIBLE);
					viewHolder.inviteButton.setText(context.getString(R.string.txt_invite));
					viewHolder.inviteButton.setBackgroundColor(blue);

					viewHolder.dateTextView.setVisibility(View.GONE);
				}
			} else {
				viewHolder.inviteButton.setVisibility(View.VISIBLE);
				viewHolder.inviteButton.setText(context.getString(R.string.txt_invited));
				viewHolder.inviteButton.setBackgroundColor(green);
				viewHolder.dateTextView.setText(Time.format(sms.getTimestamp(), "dd MMM yyyy"));
				viewHolder.dateTextView.setVisibility(View.VISIBLE);
			}

			// In edit mode the invite area is hidden; otherwise it is shown and the invite button
			// gets its listener.
			if(isInEditMode) {
				viewHolder.inviteView.setOnClickListener(null);
				viewHolder.inviteView.setVisibility(View.GONE);
			} else {
				viewHolder.inviteView.setVisibility(View.VISIBLE);
				viewHolder.inviteButton.setOnClickListener(inviteClickListener);
			}

			// Read back by inviteClickListener to find the phone numbers.
			viewHolder.inviteButton.setTag(contact);

			viewHolder.itemView.setOnClickListener(null);
		}

		// Read by the click and long-click listeners to find the member.
		viewHolder.itemView.setTag(groupMember);

		// Tagged with the index into groupMembers, not the adapter position, because removeFriend
		// indexes the group's member list.
		viewHolder.removeButton.setTag(memberPosition);
		viewHolder.removeButton.setOnClickListener(removeListener);

		viewHolder.itemView.setOnLongClickListener(longClickListener);
	}

	/**
	 * A null member gives an empty string, and an empty name is shown as "No name".
	 */
	private String getMemberName(GroupMember groupMember) {
		if(groupMember == null) {
			return "";
		}

		String name = groupMember.getName(true);
		if(TextUtils.isEmpty(name)) {
			name = "No name";
		}

		return name;
	}

	/**
	 * Picks a number by count: zero shows a toast, one sends straight away, and more than one
	 * opens a dialog to choose.
	 */
	private View.OnClickListener inviteClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			final Contact contact = (Contact) v.getTag();
			List<PhoneNumber> phoneNumbers = contact.getPhoneNumbers();

			if(phoneNumbers.size() == 0) {
				Toasty.show(context, "Contact has no phone number");
			} else if(phoneNumbers.size() > 1) {
				// The array order matches the dialog items, so numbers[position] is the number
				// that was tapped.
				final String[] numbers = new String[contact.getPhoneNumbers().size()];
				for(int i = 0; i < phoneNumbers.size(); i++) {
					numbers[i] = phoneNumbers.get(i).getPhoneNumber();
				}

				ListDialog.newInstance()
						.setTitle("Select number")
						.setItems(numbers)
						.setListener(new ListDialog.Listener() {
							@Override
							public void onCancel() {

							}

							@Override
							public void onListItemSelected(int position, ListDialogItem item) {
								sendSmsAppInvite(numbers[position]);
							}
						})
						.show(context);
			} else {
				sendSmsAppInvite(contact.getPhoneNumbers().get(0).getPhoneNumber());
			}
		}
	};

	/**
	 * Sends the fixed app-invite string, not shareText, to the chosen number.
	 */
	private void sendSmsAppInvite(String number) {
		String text = context.getString(R.string.app_invite_share_text);
		SmsUtils.sendTo(context, number, text);
	}

	private View.OnClickListener removeListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Unboxes the index tag set in onBindViewHolder.
			removeFriend((int)view.getTag());
		}
	};

	/**
	 * Adds or drops the tapped member; when the selection becomes empty the fragment leaves action
	 * mode, otherwise it gets the new count.
	 */
	private View.OnClickListener removeCheckBoxListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			GroupMember member = (GroupMember) view.getTag();

			if(((CheckBox)view).isChecked()) {
				selectedMembers.add(member);
			} else {
				selectedMembers.remove(member);
			}

			if(fragment != null) {
				if(selectedMembers.isEmpty()) {
					fragment.toggleActionMode();
				} else {
					fragment.setSelectedCount(selectedMembers.size());
				}
			}
		}
	};

	/**
	 * Returns false while the row is swiped open, so the long press is not consumed. Outside edit
	 * mode it starts a fresh selection holding this member, then toggles action mode; the count is
	 * sent only if isInEditMode is true once toggleActionMode returns.
	 */
	private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			if(((SwipeLayout)v).getOpenStatus() != SwipeLayout.Status.Close) {
				return false;
			}

			GroupMember member = (GroupMember) v.getTag();

			if(fragment != null) {
				if(!isInEditMode) {
					selectedMembers = new ArrayList<>();
					selectedMembers.add(member);
				}

				fragment.toggleActionMode();

				if(isInEditMode) {
					fragment.setSelectedCount(selectedMembers.size());
				}
			}

			return true;
		}
	};

	/**
	 * A tap on an open row is ignored here so click-to-close can just close it; members without a
	 * session id are also ignored.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(((SwipeLayout)v).getOpenStatus() != SwipeLayout.Status.Close) {
				return;
			}

			GroupMember groupMember = (GroupMember) v.getTag();

			if(groupMember.getSessionId() == null) {
				// This is not your friend
				return;
			}

			Intent intent = new Intent(context, ProfileActivity.class);
			intent.putExtra("userId", groupMember.getSessionId());
			context.startActivity(intent);
		}
	};

	/**
	 * Asks for confirmation, then shows a progress dialog while the server call runs. On success
	 * the member is removed at the index captured when the dialog opened, deleted from the local
	 * DB by id, and the list and fragment counters refresh. On failure the progress dialog closes,
	 * the error is logged and a toast is shown.
	 */
	private void removeFriend(final int pos) {
		final GroupMember groupMember = group.getGroupMembers().get(pos);

		String name = getMemberName(groupMember);

		String text = context.getString(R.string.activity_profile_remove_friend_dialog_text, name);
		context.showDialog("", text, (DialogInterface.OnClickListener) (dialogInterface, i) -> {
			final ProgressDialog progressDialog = ProgressDialog.show(context, "", context.getString(R.string.activity_profile_removing_friend_dialog_text, name));

			Api.Friends.removeFriend(groupMember.getId(), new ServerResponse() {
				@Override
				public void onSuccess(int statusCode, JSON response, Headers headers) {
					Analytics.logEvent("user", "user_friends_removed", 1L);

					group.getGroupMembers().remove(pos);
					DB.executeTask(db -> db.removeGroupMember(groupMember.getId()));

					context.closeDialog(progressDialog);
					// A full refresh is used because removing one row shifts the positions of all
					// rows after it.
					notifyDataSetChanged();

					if(fragment != null) {
						fragment.setFriendsCount();
						fragment.showEmptyViewIfNecessary();
					}

                    Toasty.show(context, context.getString(R.string.txt_done));
				}

				@Override
				public void onFailure(int statusCode, JSON error, Headers headers) {
					context.closeDialog(progressDialog);

					Logger.e("Failure", error);

					Toasty.show(context, context.getString(R.string.activity_profile_remove_friend_failed));
				}
			});
		}, null);
	}

	/**
	 * Accepts a null group and clears groupMembers with it, while setGroup needs a non-null group;
	 * neither setter refreshes the list, so callers must notify the adapter themselves.
	 */
	public void setData(Group group) {
		this.group = group;
		this.groupMembers = group == null ? null : group.getGroupMembers();
	}

	public void setGroup(Group group) {
		this.group = group;
		this.groupMembers = group.getGroupMembers();
	}

	/**
	 * New listeners are made on each bind of row 0. WhatsApp, email and "more" share shareText,
	 * SMS shares the fixed invite string, the link icon copies the user's link, and Facebook is
	 * passed to the fragment only while it is added.
	 */
	private void setShareListeners(InviteViewHolder viewHolder) {
		viewHolder.whatsappImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Share.whatsapp(context, shareText);
			}
		});

		viewHolder.smsImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Share.sms(context, "app", context.getString(R.string.app_invite_share_text));
			}
		});

		viewHolder.emailImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String subject = "Find a Player invite";
				Share.email(context, subject, shareText);
			}
		});

		viewHolder.facebookImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(fragment != null && fragment.isAdded()) {
					fragment.shareOnFacebook();
				}
			}
		});

		viewHolder.linkImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.copyText(context, "App Share Link", db.getCurrentUser().getBranchUri());
				Toasty.show(context, "Share link copied");
			}
		});

		viewHolder.moreImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Share.any(context, "Send Invite", shareText);
			}
		});
	}

	/**
	 * Leaving edit mode drops the selection; every row is rebound so checkboxes, swipe and invite
	 * areas match the mode.
	 */
	public void setIsEditing(boolean isEditing) {
		this.isInEditMode = isEditing;

		if(!isEditing) {
			selectedMembers = null;
		}

		notifyDataSetChanged();
	}

	/**
	 * Returns null outside edit mode.
	 */
	public ArrayList<GroupMember> getSelectedMembers() {
		return selectedMembers;
	}

	/**
	 * Removes the member from the list and from any selection without notifying the adapter, so
	 * the caller refreshes the view.
	 */
	public void removeMember(GroupMember groupMember) {
		groupMembers.remove(groupMember);
		if(selectedMembers != null) {
			selectedMembers.remove(groupMember);
		}
	}

	/**
	 * Holds the six share icons of the row at position 0.
	 */
	public class InviteViewHolder extends RecyclerView.ViewHolder {

		ImageView linkImageView;
		ImageView whatsappImageView;
		ImageView facebookImageView;
		ImageView smsImageView;
		ImageView emailImageView;
		ImageView moreImageView;

		public InviteViewHolder(View view) {
			super(view);

			linkImageView = (ImageView)view.findViewById(R.id.shareViewLinkImageView);
			whatsappImageView = (ImageView)view.findViewById(R.id.shareViewWhatsAppImageView);
			facebookImageView = (ImageView)view.findViewById(R.id.shareViewFacebookImageView);
			smsImageView = (ImageView)view.findViewById(R.id.shareViewSmsImageView);
			emailImageView = (ImageView)view.findViewById(R.id.shareViewEmailImageView);
			moreImageView = (ImageView)view.findViewById(R.id.shareViewMoreImageView);
		}
	}

	/**
	 * Holds the views of one member row, which are filled differently for friends and invited
	 * contacts.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {

		TextView nameTextView;
		CircleImageView imageView;
		LinearLayout sportsView;
		FancyButton removeButton;

		View inviteView;
		FancyButton inviteButton;
		TextView dateTextView;

		CheckBox removeCheckBox;

		public ViewHolder(View itemView) {
			super(itemView);

			nameTextView = (TextView) itemView.findViewById(R.id.groupMemberChildItemNameTextView);
			imageView = (CircleImageView) itemView.findViewById(R.id.groupMemberChildItemImageView);
			removeButton = (FancyButton) itemView.findViewById(R.id.friendsItemRemoveButton);
			inviteView = itemView.findViewById(R.id.groupMemberChildItemInviteView);
			inviteButton = (FancyButton) itemView.findViewById(R.id.groupMemberChildItemInviteButton);
			dateTextView = (TextView) itemView.findViewById(R.id.groupMemberChildItemDateTextView);
			sportsView = (LinearLayout) itemView.findViewById(R.id.groupMemberChildItemSportsView);
			removeCheckBox = (CheckBox) itemView.findViewById(R.id.friendsRemoveCheckBox);
		}
	}

	/**
	 * Only position 0 is the invite row; all other positions are members.
	 */
	@Override
	public int getItemViewType(int position) {
		if(position == 0) { return ITEM_INVITE; }

		return ITEM_FRIEND;
	}
}
