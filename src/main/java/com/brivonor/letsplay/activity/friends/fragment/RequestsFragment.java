/*
 * Shows the locally stored friend requests as a list and keeps it in step with server changes.
 * onCreateView inflates the binding, and onActivityCreated sets the host's title, turns the shared
 * action button into a back button and fills the adapter through loadRequests. Every successful
 * change, whether a sync signal, an accept or a decline, ends with loadRequests rebuilding the
 * whole list from the database. Server calls answer asynchronously, so each callback checks that
 * the fragment is still attached before touching views.
 */
package com.brivonor.letsplay.activity.friends.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.friends.callback.FriendsCallback;
import com.brivonor.letsplay.activity.friends.callback.RequestCallback;
import com.brivonor.letsplay.activity.friends.list.RequestItem;
import com.brivonor.letsplay.core.group.GroupRequest;
import com.brivonor.letsplay.databinding.ActivityFriendsRequestsFragmentBinding;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.service.FriendRequestSyncTask;
import com.brivonor.letsplay.signal.GroupRequestSyncSignal;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.ListDecoration;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.xwray.groupie.GroupAdapter;

import okhttp3.Headers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the friend requests received and sent, to accept, decline or withdraw them. Pulling down
 * syncs them from the server.
 */
public class RequestsFragment extends BaseFragment implements RequestCallback {

    private ActivityFriendsRequestsFragmentBinding binding;
    /**
     * Null until onActivityCreated finishes its setup.
     */
    private GroupAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityFriendsRequestsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a context nothing is set up and adapter stays null, which onRequestsSync checks
        // for.
        if (context == null) return;
        // The host activity must implement FriendsCallback, or this cast throws.
        FriendsCallback callback = (FriendsCallback) context;
        callback.setTitle("Friend Requests");
        FancyButton actionButton = callback.getActionButton();
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setBackgroundColor(Utils.getColor(R.color.transparent_grey));
        actionButton.setText(getString(R.string.txt_back));
        // The action button belongs to the host, so whatever listener it had before is replaced
        // here.
        actionButton.setOnClickListener(view -> context.onBackPressed());

        adapter = new GroupAdapter<>();
        binding.friendsRequestRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.friendsRequestRecyclerView.addItemDecoration(ListDecoration.line(getActivity()));
        binding.friendsRequestRecyclerView.setAdapter(adapter);
        // The sync's outcome arrives later as a GroupRequestSyncSignal, handled by onRequestsSync,
        // which also stops the spinner.
        binding.friendsRequestRefreshLayout.setOnRefreshListener(() -> sync(new FriendRequestSyncTask()));
        loadRequests();
    }

    private void loadRequests() {
        // The adapter is emptied and refilled from the database, so rows for requests no longer
        // stored disappear.
        adapter.clear();
        for (GroupRequest request : db.dettach(db.getGroupRequests())) {
            adapter.add(new RequestItem(request, this));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestsSync(GroupRequestSyncSignal signal) {
        // A signal can arrive before setup has run, while adapter is still null.
        if (binding == null || adapter == null) return;
        binding.friendsRequestRefreshLayout.setRefreshing(false);
        if (signal.success()) loadRequests();
        else toast("Failed to sync friend requests");
    }

    @Override
    public void onAccepted(RequestItem item) {
        GroupRequest request = item.getRequest();
        // Accepting goes through FriendsFragment.accept. On success the whole list is rebuilt
        // rather than only this row being removed.
        FriendsFragment.accept(request, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                if (!isAdded()) return;
                loadRequests();
                toast("Accepted request");
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (!isAdded()) return;
                // Clears the row's busy state so its buttons show again for a retry.
                item.setUpdating(false);
                toast("Failed to accept friend request");
            }
        });
    }

    @Override
    public void onDeclined(RequestItem item) {
        GroupRequest request = item.getRequest();
        Api.Friends.decline(request.getSessionId(), new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                // The stored request is removed even when the fragment is no longer attached, so
                // the local list stays in line with the server the next time it loads.
                DB.executeTask(db -> db.removeRequest(request));
                if (!isAdded()) return;
                loadRequests();
                toast("Removed request");
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (!isAdded()) return;
                item.setUpdating(false);
                toast("Failed to remove request");
            }
        });
    }
}
