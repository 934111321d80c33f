/*
 * Shows suggested friends as checkable rows tied to a shared contact selection, with an optional
 * trailing load-more row that fetches further pages through Api.Friends.getSuggestions. The users
 * list passed in is kept by reference and grows as pages arrive, while filteredList is either that
 * list or a name-filtered copy. PageQuery carries the paging state: a page above zero shows the
 * load-more row, and zero hides it. The constructor ends paging at once when the first batch is
 * shorter than a full page. Checkbox taps are forwarded to ContactsCallback, which owns the
 * selection.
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
import com.brivonor.letsplay.core.search.PageQuery;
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

public class SuggestionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity context;
    private final ContactsCallback contactsCallback;
    /**
     * Stored by reference, not copied, so rows appended by loadMoreResults also appear in the
     * caller's list.
     */
    private final List<User> users;
    private final int TYPE_FRIEND = 1;
    private final int TYPE_LOAD = 2;
    /**
     * The same object as users, or a filtered subset; their sizes differ only while a filter drops
     * someone.
     */
    private List<User> filteredList;
    private PageQuery query;
    /**
     * Set while a request is running so repeated taps do not start another one.
     */
    private boolean isLoadingMore;

    public SuggestionsListAdapter(Activity context, ContactsCallback contactsCallback, final List<User> users, PageQuery query) {
        this.context = context;
        this.contactsCallback = contactsCallback;
        this.users = users;
        this.filteredList = users;
        this.query = query;

        // A short first batch means there is no next page; e.g. 12 users with 20 per page sets
        // page 0, so no load row is shown.
        if (users.size()< query.getPerPage()) {
            query.setPage(0);
        }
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

        // Index users.size() is the extra load-row slot; it is hidden when paging has ended.
        if (position == users.size()) {
            if (query.getPage() == 0) {
                holderNav.itemView.setVisibility(View.GONE);
            } else {

                LoadMoreHolder loadMoreHolder = (LoadMoreHolder) holderNav;
                loadMoreHolder.loadButton.setOnClickListener(loadMoreClickListener);
                // The label here is fixed; the in-progress text is set only by the click handler,
                // directly on the button.
                loadMoreHolder.loadButton.setText("LOAD MORE");
            }

            return;
        } else {

            UserWrapper wrapper = new UserWrapper(filteredList.get(position));

            NearbyViewHolder nearbyViewHolder = (NearbyViewHolder) holderNav;
            nearbyViewHolder.nameTextView.setText(wrapper.getName());

            // Selection is looked up with a link built from the user id alone.
            if (contactsCallback.isContactSelected(new ContactLink(null, wrapper.user.getId()))) {
                nearbyViewHolder.checkBox.setChecked(true);
            } else {
                nearbyViewHolder.checkBox.setChecked(false);
            }

            profilePicUrl = Endpoint.avatar(wrapper.user.getId());

            Picasso.get().load(profilePicUrl).fit().centerCrop().placeholder(R.drawable.default_player).into(nearbyViewHolder.imageView);

            // The user goes in the tag so the shared clickListener can tell which row was tapped.
            nearbyViewHolder.checkBox.setTag(wrapper.user);
            nearbyViewHolder.checkBox.setOnClickListener(clickListener);

        }
    }

    @Override
    public int getItemCount() {
        // Adds the load row only when no filter drops anyone and page is above zero; e.g. 20
        // users, no filter and page 1 gives 21 items.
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
            return TYPE_FRIEND;
        }
    }

    public void filter(String query) {
        // Matching is a case-insensitive substring test on the display name; e.g. "BO " becomes
        // "bo" and matches "Robin".
        query = query.toLowerCase(Locale.getDefault()).trim();

        if (TextUtils.isEmpty(query)) {
            // Pointing back at users restores equal sizes, so the load row can reappear.
            filteredList = users;
            notifyDataSetChanged();
        } else {
            filteredList = new ArrayList<>();

            // One wrapper is reused by swapping its user field for each entry.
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

            // The shared item layout's section header is not used in this list.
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
            // Blocks a second concurrent request and only shows a toast.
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
                // In single-selection mode the earlier pick is cleared before the new one is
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
        Api.Friends.getSuggestions(query, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON responseBody, Headers headers) {
                // On success, the page value that was sent is advanced by one.
                query.setPage(query.getPage() + 1);

                Logger.e("Response", responseBody);
                List<User> list = User.parseFriendsJsonArray(responseBody);

                String pages = headers.get("X-Total-Pages");
                int totalPages;

                // With no header, totalPages equals the new page, so paging stops; e.g. the page
                // goes from 1 to 2 with a header of 2, so the page becomes 0 and the load row
                // disappears.
                if(pages == null) {
                    totalPages = query.getPage();
                } else {
                    totalPages = Integer.parseInt(pages);
                }

                if (query.getPage() == totalPages) {
                    query.setPage(0);
                }

                // New suggestions are appended to the shared list. filter("") then points
                // filteredList back at that list and notifies, which also clears any typed filter.
                users.addAll(list);

                filter("");

                isLoadingMore = false;
            }

            @Override
            public void onFailure(int statusCode, JSON errorResponse, Headers headers) {
                Toasty.show(context, "Failed to nearby results. Please try again.");
                Logger.e("Failure", errorResponse);
                // Rebinds the load row, which resets its label to LOAD MORE.
                notifyItemChanged(users.size());
                isLoadingMore = false;
            }
        });
    }
}
