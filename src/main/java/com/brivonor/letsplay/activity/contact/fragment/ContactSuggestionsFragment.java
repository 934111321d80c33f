/*
 * Lists friend suggestions fetched through Api.Friends.getSuggestions, but only after a Facebook
 * login; until then a login view is shown, and clicking it starts the login. Fetched users are
 * parsed into friendsSuggestions, any user the host ContactsCallback marks as hidden is removed in
 * place, and the list is wrapped in a SuggestionsListAdapter together with the shared page query.
 * Activity results go to the Facebook helper, and a FriendsSuggestionSignal on the main thread can
 * rebuild the adapter from the current list.
 */
package com.brivonor.letsplay.activity.contact.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.contact.ContactsActivity;
import com.brivonor.letsplay.activity.contact.adapter.SuggestionsListAdapter;
import com.brivonor.letsplay.activity.contact.callback.ContactsCallback;
import com.brivonor.letsplay.activity.contact.callback.RefreshableFragment;
import com.brivonor.letsplay.activity.contact.callback.SearchableFragment;
import com.brivonor.letsplay.core.contact.ContactLink;
import com.brivonor.letsplay.core.search.PageQuery;
import com.brivonor.letsplay.core.search.SimplePageQuery;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.FriendsSuggestionSignal;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.util.Facebook;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;

import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactSuggestionsFragment extends BaseFragment implements RefreshableFragment, SearchableFragment {

    @BindView(R.id.contactFacebookRecyclerView)
    RecyclerView facebookRecyclerView;

    @BindView(R.id.contactFacebookProgressBar)
    ProgressBar progressBar;

    @BindView(R.id.contactFacebookLoginView)
    View facebookLoginView;

    /**
     * Created once in onCreate and passed both to each fetch and to each adapter built, so they
     * share the same object.
     */
    private PageQuery query;
    /**
     * Created in onActivityCreated; onActivityResult and facebookLoginClicked dereference it.
     */
    private Facebook facebook;
    /**
     * The last fetched list; a failed fetch sets it to null, and setupAdapter shortens it in
     * place.
     */
    private List<User> friendsSuggestions;
    private SuggestionsListAdapter facebookAdapter;

    private ContactsCallback contactsCallback;

    // Callback interface for when a Facebook login event has been completed by the user.
    private Facebook.LoginCallback facebookLoginListener = new Facebook.LoginCallback() {

        @Override
        public void onLogin() {

            // A login that completes after detach is ignored; otherwise the login view is hidden
            // and the fetch starts at once.
            if(!isAdded()) return;

            facebookLoginView.setVisibility(View.GONE);

            getFriendsSuggestions();

        }

        @Override
        public void onLoginCancel() {}

        // On failure the login view stays visible, so the user can try again.
        @Override
        public void onLoginFailure() {
            Toasty.show(getActivity(), getString(R.string.facebook_login_failed));
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        query = new SimplePageQuery();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_contact_suggestions, container, false);
        ButterKnife.bind(this, view);

        facebookRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        return view;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result is passed on, whatever its request code.
        facebook.onResult(requestCode, resultCode, data);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        if(!isAdded())
            return;

        contactsCallback = (ContactsCallback) getActivity();

        // The current user is passed through db.dettach before it is given to the helper.
        facebook = new Facebook((BaseActivity)getActivity(), db.dettach(db.getCurrentUser()));

        if(!facebook.isLoggedIn()) {

            progressBar.setVisibility(View.GONE);
            facebookLoginView.setVisibility(View.VISIBLE);

        } else {

            Logger.e("FB", "NOT NULL");

            progressBar.setVisibility(View.VISIBLE);
            facebookLoginView.setVisibility(View.GONE);

            // A non-empty list already held by this instance is bound again without a new request.
            if(friendsSuggestions != null && friendsSuggestions.size() > 0)
                setupAdapter();
            else
                getFriendsSuggestions();

        }

    }

    private void getFriendsSuggestions() {

        progressBar.setVisibility(View.VISIBLE);

        // Both callbacks check isAdded first, because the response may arrive after the fragment
        // has detached.
        Api.Friends.getSuggestions(query, new ServerResponse() {

            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {

                if(!isAdded())
                    return;

                progressBar.setVisibility(View.GONE);

                friendsSuggestions = User.parseFriendsJsonArray(response);
                setupAdapter();

                Logger.e("Friends Search", "Complete, found " + friendsSuggestions.size() + " suggestions");

            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {

                if(!isAdded())
                    return;

                progressBar.setVisibility(View.GONE);

                // The list is cleared on failure, but an adapter set earlier stays attached.
                friendsSuggestions = null;

                Logger.e("Friends Search", response);

            }

        });

    }

    private void setupAdapter() {

        // Removes hidden users in place; i-- after a removal checks the same index again, which
        // now holds the next element. With [A, B, C] and A hidden, i=0 removes A, i goes to -1 and
        // then 0, and B is checked next.
        for(int i=0; i < friendsSuggestions.size(); i++) {

            // The link has a null first argument and the suggestion's id as its second argument.
            ContactLink contactLink = new ContactLink(null, friendsSuggestions.get(i).getId());

            if(contactsCallback.isHidden(contactLink)) {
                friendsSuggestions.remove(i);
                i--;
            }

        }

        // Each call builds a new adapter and sets it on the list, replacing any earlier one.
        facebookAdapter = new SuggestionsListAdapter(getActivity(), contactsCallback, friendsSuggestions, query);
        facebookRecyclerView.setAdapter(facebookAdapter);
        facebookRecyclerView.setVisibility(View.VISIBLE);

    }

    @Override
    public void refresh() {

        Logger.e("Facebook", "Refresh");

        // Reapplies the activity's current search text; the cast requires the host to be a
        // ContactsActivity.
        if(facebookAdapter != null)
            search(((ContactsActivity)getActivity()).getSearchEditText().getText().toString());

    }

    @OnClick(R.id.contactFacebookLoginView)
    public void facebookLoginClicked() {
        facebook.login(facebookLoginListener);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendsSuggestionSignal signal) {

        // Every signal hides the spinner, but the list is rebuilt only when hasFound is true,
        // using friendsSuggestions as it stands.
        progressBar.setVisibility(View.GONE);

        if(signal.hasFound())
            setupAdapter();

    }

    @Override
    public void search(String query) {
        if(facebookAdapter != null)
            facebookAdapter.filter(query);
    }

}
