/*
 * Shows a bottom sheet that lets the current user share an invite link, built from their own
 * branch URI, through Messenger, WhatsApp or a copy-and-share action. An optional person given to
 * newInstance travels through the fragment arguments as a parcel and is restored in onCreate. That
 * person sets the title, the body text and the WhatsApp number. The DB opened in onCreate supplies
 * the current user in onActivityCreated and is closed in onDestroy. Each share button dismisses
 * the sheet, and the sheet also dismisses itself whenever it pauses.
 */
package com.brivonor.letsplay.activity.friends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.affiliate.Affiliates;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.PersonParcel;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.util.ActionCallbackWithResult;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Share;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import okhttp3.Headers;

public class InviteDialog extends BottomSheetDialogFragment {

    @BindView(R.id.dialogInviteProgressBar)
    ProgressBar progressBar;
    @BindView(R.id.dialogInviteHandleView)
    View handleView;
    @BindView(R.id.dialogInviteTitleTextView)
    TextView titleTextView;
    @BindView(R.id.dialogInviteTextView)
    TextView textView;
    @BindView(R.id.messenger)
    View messenger;
    @BindView(R.id.whatsapp)
    View whatsapp;
    @BindView(R.id.copy)
    View copy;

    /**
     * Optional invitee restored from the "person" argument; null means a generic invite with no
     * preset number.
     */
    private Person person;
    private ActionCallbackWithResult<Boolean> friendAddedCallback;
    /**
     * Opened in onCreate and closed in onDestroy; onActivityCreated reads the current user from
     * it, so it has to exist before the view is set up.
     */
    private DB db;

    /**
     * The bundle holds the person only when one is given; with null it stays empty, and onCreate
     * then leaves person null.
     */
    public static InviteDialog newInstance(Person person) {
        InviteDialog dialog = new InviteDialog();
        Bundle bundle = new Bundle();
        if (person != null) {
            bundle.putParcelable("person", ParcelUtils.wrap(person, PersonParcel.class));
        }
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DB();
        if (getArguments() != null) {
            // Reads back the parcel stored under the same "person" key that newInstance writes.
            this.person = (Person) ParcelUtils.unwrap(getArguments(), "person");
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.friends_invite_dialog, container);
        // Fills the @BindView fields from the inflated view; they stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing on pause means the sheet does not survive the host leaving the foreground, for
        // example while a share target app is open.
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (db != null) {
            db.close();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Depends on db from onCreate; the user's branch URI feeds the invite link below.
        User user = db.getCurrentUser();
        if (getView() != null) {
            // Gives the container that holds this dialog's view the bottom sheet background
            // drawable.
            ViewGroup parent = (ViewGroup) getView().getParent();
            if (parent != null) {
                parent.setBackgroundResource(R.drawable.bottom_sheet_background);
            }
        }

        // With a person, the title uses the first name and the body the full name; without one,
        // the generic strings are used.
        String title = person != null ?
                getString(R.string.dialog_invite_person_title, person.getFirstName()) :
                getString(R.string.dialog_invite_title);

        String text = person != null ?
                getString(R.string.dialog_invite_person_text, person.getName()) :
                getString(R.string.dialog_invite_text);

        // Only a person supplies a number; without one WhatsApp is given null.
        String number = person != null ? person.getDefaultNumber() : null;

        titleTextView.setText(title);
        textView.setText(text);

        // The invite link is the user's branch URI placed into the join_brivonor string.
        String inviteLink = getString(R.string.join_brivonor, user.getBranchUri());

        messenger.setOnClickListener(view -> {
            Share.messenger(getContext(), inviteLink);
            dismiss();
        });

        whatsapp.setOnClickListener(view -> {
            Share.whatsapp(getContext(), number, inviteLink);
            dismiss();
        });

        copy.setOnClickListener(view -> {
            Toasty.show(getString(R.string.activity_event_share_link_copied));
            Utils.copyText(getContext(), "BrivoNor", inviteLink);
            // Besides going to the clipboard, the link is also passed to the general share sheet,
            // with "Invite " plus the first name as subject when a person is known and "Send
            // Invite" otherwise.
            share(this.person != null ?
                    "Invite " + this.person.getFirstName() : "Send Invite", inviteLink);
            dismiss();
        });

        // Buttons for apps whose packages are not installed are hidden, while the copy action
        // stays available in every case.
        if (!Utils.packageExists(getContext(), "com.facebook.orca")) {
            messenger.setVisibility(View.GONE);
        }
        if (!Utils.packageExists(getContext(), "com.whatsapp")) {
            whatsapp.setVisibility(View.GONE);
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public InviteDialog setFriendAddedCallback(ActionCallbackWithResult<Boolean> friendAddedCallback) {
        this.friendAddedCallback = friendAddedCallback;
        return this;
    }

    /**
     * Thin wrapper that passes this dialog's context to Share.any.
     */
    private void share(String subject, String text) {
        Share.any(getContext(), subject, text);
    }

    private void addFriend(final ActionCallbackWithResult<Boolean> callback) {
        handleView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        Api.Friends.addFriend(person, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                Analytics.logEvent("user", "user_friends_added", 1L);
                if (person.getSessionId() == null) {
                    Affiliates.postEvent("invited_friend", "", 1);
                }
                Group group = Group.parseJson(json);
                DB.executeTask(db -> db.updateGroup(group));
                if (isAdded()) {
                    progressBar.setVisibility(View.GONE);
                    handleView.setVisibility(View.VISIBLE);
                    if (friendAddedCallback != null) {
                        friendAddedCallback.onActionComplete(true);
                    }
                    if (callback != null) {
                        callback.onActionComplete(true);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (isAdded()) {
                    if (callback != null) callback.onActionComplete(false);
                    progressBar.setVisibility(View.GONE);
                    handleView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
