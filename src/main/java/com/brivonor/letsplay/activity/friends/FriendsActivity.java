/*
 * Hosts the friends screens in one activity and implements FriendsCallback, the interface its
 * fragments use to open the requests or nearby screen, set the title and reuse the shared toolbar
 * and action button. The tabs fragment is placed with false as the last argument to
 * replaceFragment, while requests and nearby are placed with true.
 */
package com.brivonor.letsplay.activity.friends;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragmentContainerActivity;
import com.brivonor.letsplay.activity.friends.callback.FriendsCallback;
import com.brivonor.letsplay.activity.friends.fragment.NearbyFragment;
import com.brivonor.letsplay.activity.friends.fragment.RequestsFragment;
import com.brivonor.letsplay.activity.main.fragment.FriendsFragment;
import com.brivonor.letsplay.firebase.Analytic;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * The friends hub, opened from the main menu. It hosts the friends and groups tabs, and shows the
 * friend requests or nearby players over them, with back returning to the tabs.
 */
public class FriendsActivity extends BaseFragmentContainerActivity implements FriendsCallback {
    @BindView(R.id.friendsToolbar)
    Toolbar toolbar;
    @BindView(R.id.friendsActionFancyButton)
    FancyButton actionButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);
        ButterKnife.bind(this);
        logScreen(Analytic.Screen.Home.FRIENDS);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // After a recreation the fragment manager restores the shown fragment itself.
        if (savedInstanceState == null) {
            replaceFragment(new FriendsFragment(), null, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is routed through onBackPressed so the toolbar arrow and the back key behave the
            // same.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void requestsClicked() {
        replaceFragment(new RequestsFragment(), null, true);
    }

    @Override
    public void nearbyClicked() {
        replaceFragment(new NearbyFragment(), null, true);
    }

    @Override
    public void doneClicked() {
        finish();
    }

    @Override
    public FancyButton getActionButton() {
        // There is one button shared by all fragments. Each fragment sets its own text, colour and
        // listener on it, as RequestsFragment does.
        return actionButton;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void setTitle(String title) {
        // The action bar is read on each call and may be null, in which case the title is skipped
        // rather than throwing.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setTitle(title);
    }
}
