/*
 * Shows the chat threads from the local database, or an empty view when there are none, along with
 * an optional ad banner and a button that starts a new conversation. onCreateView binds the views
 * and sets up the list. onResume and every ChatMessageSignal rebuild the adapter from
 * db.getAllChatThreads(), while a RefreshSignal can only switch the screen to the empty view. The
 * button opens ContactsActivity, and onActivityResult sends the chosen contact to either a group
 * messenger or a one-to-one messenger. setupAd runs once the view is created and again on each
 * AdSyncSignal.
 */
package com.brivonor.letsplay.activity.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.contact.ContactsActivity;
import com.brivonor.letsplay.activity.main.MainCallback;
import com.brivonor.letsplay.activity.main.adapter.ChatThreadsAdapter;
import com.brivonor.letsplay.activity.messaging.GroupMessengerActivity;
import com.brivonor.letsplay.activity.messaging.MessengerActivity;
import com.brivonor.letsplay.core.ad.Ad;
import com.brivonor.letsplay.core.messaging.ChatThread;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.signal.AdSyncSignal;
import com.brivonor.letsplay.signal.ChatMessageSignal;
import com.brivonor.letsplay.signal.RefreshSignal;
import com.brivonor.letsplay.util.ListDecoration;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.prefs.FeaturePrefs;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import io.realm.RealmResults;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 */
public class ChatMessagesFragment extends BaseFragment {

    /**
     * Request code that onActivityResult matches to recognise the result of the contact picker.
     */
    private static final int REQUEST_MESSAGE = 1;

    @BindView(R.id.chatMessagesEmptyView)
    View emptyView;

    @BindView(R.id.chatMessagesRecyclerView)
    RecyclerView chatRecyclerView;

    @BindView(R.id.chatMessageAdImageView)
    ImageView adImageView;

    private ChatThreadsAdapter chatAdapter;

    @BindView(R.id.chatMessagesFloatingActionButton)
    FloatingActionButton actionButton;

    /**
     * Set in onViewCreated by casting the host context to MainCallback.
     */
    private MainCallback callback;

    public ChatMessagesFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_messaging");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_chat_messages, container, false);
        // Binding has to happen before the recycler view is configured below, because the
        // @BindView fields stay null until then.
        ButterKnife.bind(this, view);

        chatRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The decoration sizes are written in dp and converted to pixels with Units.dpToPx, so
        // they scale with screen density.
        chatRecyclerView.addItemDecoration(ListDecoration.line(getActivity(), R.color.frozen_head,
                Units.dpToPx(1.0F), Units.dpToPx(72.0F), Units.dpToPx(36.0F)));

        return view;
    }

    /**
     * EventBus delivers this on the main thread, which lets setupChatThreads change view
     * visibility and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatMessageSignal notification) {
        setupChatThreads();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshSignal refresh) {
        // Does nothing when the fragment is detached or the refresh is not for chat. It hides the
        // list only when an adapter exists and holds no items, and it never shows the list again;
        // that is left to setupChatThreads.
        if (isAdded()) {
            if (refresh.getType() == RefreshSignal.TYPE_CHAT) {
                if (chatAdapter != null && chatAdapter.getItemCount() == 0) {
                    chatRecyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdSync(AdSyncSignal syncData) {
        setupAd();
    }

    @Override
    public void onResume() {
        super.onResume();


        // Rebuilding on every resume picks up threads that changed while another screen, such as a
        // messenger opened from here, was in front.
        setupChatThreads();
    }

    /**
     * Creates a new adapter on each call instead of updating the old one. With zero threads the
     * previous adapter stays attached, but the recycler view is hidden.
     */
    private void setupChatThreads() {
        RealmResults<ChatThread> chatThreads = db.getAllChatThreads();

        if (chatThreads.size() > 0) {
            chatRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            chatAdapter = new ChatThreadsAdapter(this, chatThreads);
            chatRecyclerView.setAdapter(chatAdapter);
        } else {
            chatRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host context must implement MainCallback, or this cast throws ClassCastException.
        callback = (MainCallback) context;

        actionButton.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ContactsActivity.class);
            intent.putExtra(ContactsActivity.MODE, ContactsActivity.MODE_MESSAGE);
            intent.putExtra(ContactsActivity.SINGLE_SELECTION, true);
            // Passes MODE_MESSAGE and SINGLE_SELECTION true; the pick comes back to
            // onActivityResult under REQUEST_MESSAGE.
            startActivityForResult(intent, REQUEST_MESSAGE);
        });
        actionButton.setVisibility(View.VISIBLE);

        setupAd();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and so are request codes other than REQUEST_MESSAGE.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_MESSAGE:
                    // A positive groupId takes priority and opens the group messenger. A missing
                    // extra reads as 0 and falls through to the one-to-one path.
                    long groupId = data.getLongExtra("groupId", 0);
                    if (groupId > 0) {
                        Intent intent = new Intent(getActivity(), GroupMessengerActivity.class);
                        intent.putExtra("groupId", groupId);
                        startActivity(intent);
                    } else {
                        Long userId;
                        // A parcelled user supplies both the id and the display name; without one,
                        // only a bare userId extra is read and the name stays null.
                        User user = (User) ParcelUtils.unwrap(data, "user");
                        String name = null;
                        if (user != null) {
                            userId = user.getId();
                            name = new UserWrapper(user).getName();
                        } else {
                            userId = data.getLongExtra("userId", 0);
                        }

                        // Example: groupId 0, no user parcel and a userId extra of 42 open
                        // MessengerActivity with userId 42 and userName null. A userId of 0, or a
                        // user whose id is null, opens nothing.
                        if (userId != null && userId != 0) {
                            Intent activityIntent = new Intent(getActivity(), MessengerActivity.class);
                            activityIntent.putExtra("userId", userId);
                            activityIntent.putExtra("userName", name);
                            startActivity(activityIntent);
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Shows the "ad_chat" ad only when its feature flag is enabled and a stored ad exists;
     * otherwise the image view is hidden.
     */
    private void setupAd() {
        FeaturePrefs featurePrefs = new FeaturePrefs();

        Ad ad = Preferences.getAd("ad_chat");
        if (featurePrefs.isAdEnabled("ad_chat") && ad != null) {
            adImageView.setVisibility(View.VISIBLE);
            adImageView.setOnClickListener(v -> Utils.launchWebPage(requireContext(), ad.getTarget(), false));

            // If the image URL is invalid, the view stays visible and clickable, but Picasso loads
            // nothing into it.
            if (Utils.isValidUrl(ad.getImage())) {
                Picasso.get().load(ad.getImage()).into(adImageView);
            }
        } else {
            adImageView.setVisibility(View.GONE);
        }
    }
}
