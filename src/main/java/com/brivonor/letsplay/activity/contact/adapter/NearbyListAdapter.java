/*
 * Shows players as checkable rows tied to a shared contact selection, plus an optional trailing
 * load-more row that fetches further pages through Api.Players.find. The users list passed in is
 * kept by reference and grows in place as pages arrive. filteredList points either at that same
 * list or at a name-filtered copy built by filter. PlayerQuery holds the paging state: a page
 * above zero shows the load-more row, and zero hides it. Checkbox taps are forwarded to
 * ContactsCallback, which owns the selection.
 */
package com.brivonor.letsplay.activity.contact.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.contact.callback.ContactsCallback;
import com.brivonor.letsplay.core.contact.ContactLink;
import com.brivonor.letsplay.core.search.PlayerQuery;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

public class NearbyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity context;
    private final ContactsCallback contactsCallback;
    /**
     * Stored by reference, not copied, so rows appended by loadMoreResults also appear in the
     * caller's list.
     */
    private final List<User> users;
    private final int TYPE_PLAYER = 1;
    private final int TYPE_LOAD = 2;
    /**
     * Either the same object as users or a filtered subset; getItemCount compares the two sizes to
     * tell whether a text filter is narrowing the list.
     */
    private List<User> filteredList;
    /**
     * True while a load-more request is in flight; it blocks a second request and picks the button
     * label when the row is rebound.
     */
    private boolean isLoadingMore;
    private PlayerQuery query;

    public NearbyListAdapter(Activity context, ContactsCallback contactsCallback, final List<User> users, PlayerQuery query) {
        this.context = context;
        this.contactsCallback = contactsCallback;
        this.users = users;
        this.filteredList = users;
        this.query = query;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD) {
            View view = LayoutInflater.from(context).inflate(R.layout.load_more_button, parent, false);
            return new LoadMoreHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_contact_friend_group_list_item, parent, false);
            return new NearbyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderNav, int position) {
        String profilePicUrl;

        // The load row sits at index users.size(), one past the last player, and exists only when
        // getItemCount added the extra slot; with page 0 it is hidden instead of bound.
        if (position == users.size()) {
            if (query.getPage() == 0) {
                holderNav.itemView.setVisibility(View.GONE);
            } else {
                LoadMoreHolder loadMoreHolder = (LoadMoreHolder) holderNav;
                loadMoreHolder.loadButton.setOnClickListener(loadMoreClickListener);
                // The label follows isLoadingMore, so a rebind during a request still shows
                // progress.
                if (isLoadingMore) {
                    loadMoreHolder.loadButton.setText("LOADING MORE...");
                } else {
                    loadMoreHolder.loadButton.setText("LOAD MORE");
                }
            }
            return;
        } else {
            UserWrapper wrapper = new UserWrapper(filteredList.get(position));

            NearbyViewHolder nearbyViewHolder = (NearbyViewHolder) holderNav;
            nearbyViewHolder.nameTextView.setText(wrapper.getName());

            // Rows are recycled, so the check state is always reset from the callback rather than
            // left from a previous user.
            if (contactsCallback.isContactSelected(new ContactLink(wrapper.user))) {
                nearbyViewHolder.checkBox.setChecked(true);
            } else {
                nearbyViewHolder.checkBox.setChecked(false);
            }

            profilePicUrl = Endpoint.avatar(wrapper.user.getId());

            Picasso.get().load(profilePicUrl).placeholder(R.drawable.default_player).fit().centerCrop().into(nearbyViewHolder.imageView);

            // The user goes in the tag so the single shared clickListener knows which row was
            // tapped.
            nearbyViewHolder.checkBox.setTag(wrapper.user);
            nearbyViewHolder.checkBox.setOnClickListener(clickListener);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the load row, only while no filter drops anyone and another page may
        // exist; e.g. 20 users, no filter and page 2 gives 21 items.
        if (users.size() == filteredList.size() && query.getPage() > 0) {
            return filteredList.size() + 1;
        } else {
            return filteredList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == users.size() && query.getPage() > 0) {
            return TYPE_LOAD;
        } else {
            return TYPE_PLAYER;
        }
    }

    public void filter(String query) {
        // Matching is a case-insensitive substring test on the display name; e.g. " Ann" becomes
        // "ann" and matches "Joanna".
        query = query.toLowerCase(Locale.getDefault()).trim();

        if (TextUtils.isEmpty(query)) {
            // Restoring the shared reference makes the sizes equal again, so the load row can come
            // back.
            filteredList = users;
            notifyDataSetChanged();
        } else {
            filteredList = new ArrayList<>();

            // One wrapper is reused for every user by swapping its user field.
            UserWrapper wrapper = new UserWrapper();
            for (User user : users) {
                wrapper.user = user;
                if (wrapper.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                    filteredList.add(user);
                }
            }

            notifyDataSetChanged();
        }
    }

    public class NearbyViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTextView;
        final CheckBox checkBox;
        final ImageView imageView;

        public NearbyViewHolder(View view) {
            super(view);

            nameTextView = view.findViewById(R.id.contactFriendsNameTextView);
            checkBox = view.findViewById(R.id.contactFriendsCheckBox);
            imageView = view.findViewById(R.id.contactFriendsProfileImageView);

            // The shared item layout has a section header that these rows do not use.
            view.findViewById(R.id.contactFriendsSectionTextView).setVisibility(View.GONE);
        }
    }

    public class LoadMoreHolder extends RecyclerView.ViewHolder {
        public final Button loadButton;

        public LoadMoreHolder(@NonNull View itemView) {
            super(itemView);

            loadButton = itemView.findViewById(R.id.loadMoreButton);
        }
    }

    private View.OnClickListener loadMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Button btn = ((Button) v);
            // A second tap while loading only shows a toast; otherwise the label is set on the
            // button at once, before any rebind.
            if (isLoadingMore) {
                Toasty.show(context, "Loading data, please wait");
            } else {
                isLoadingMore = true;
                btn.setText("LOADING MORE...");
                loadMoreResults();
            }
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            User user = (User) v.getTag();
            if (((CheckBox) v).isChecked()) {
                // In single-selection mode the earlier pick is dropped before the new one is
                // added.
                if (contactsCallback.isSingleSelection()) {
                    contactsCallback.clearContacts();
                }
                contactsCallback.addContact(new ContactLink(user));

                // refresh so previously checked rows get unchecked
                if (contactsCallback.isSingleSelection()) {
                    notifyDataSetChanged();
                }
            } else {
                contactsCallback.removeContact(new ContactLink(user));
            }
        }
    };

    private void loadMoreResults () {
        Api.Players.find(query, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON responseBody, Headers headers) {
                // On success, the page value that was sent is advanced by one.
                query.setPage(query.getPage() + 1);
                List<User> list = User.parsePeopleSearchJsonArray(responseBody);

                String pages = headers.get("X-Total-Pages");
                int totalPages;

                // Without the header, totalPages equals the new page, so paging ends after this
                // batch. E.g. the page goes from 2 to 3 and the header says 3, so the page becomes
                // 0 and the load row disappears.
                if(pages == null) {
                    totalPages = query.getPage();
                } else {
                    totalPages = Integer.parseInt(pages);
                }

                if (query.getPage() == totalPages) {
                    query.setPage(0);
                }

                // New players are appended to the shared list. filter("") then points filteredList
                // back at that list and notifies, which also clears any text filter the user had
                // typed.
                users.addAll(list);

                filter("");

                isLoadingMore = false;
            }

            @Override
            public void onFailure(int statusCode, JSON errorResponse, Headers headers) {
                Toasty.show(context, context.getString(R.string.fragment_contact_nearby_error_load_more));
                Logger.e("Failure", errorResponse);
                // Rebinds the load row so its label is recomputed from isLoadingMore, which is
                // cleared just after.
                notifyItemChanged(users.size());
                isLoadingMore = false;
            }
        });
    }
}
