package com.brivonor.letsplay.activity.friends;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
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
public class FriendsActivity extends BaseActivity implements FriendsCallback {
    @BindView(R.id.friendsToolbar)
    Toolbar toolbar;
    @BindView(R.id.friendsActionFancyButton)
    FancyButton actionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);
        ButterKnife.bind(this);
        logScreen(Analytic.Screen.Home.FRIENDS);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // After a recreation the fragment manager restores the shown fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new FriendsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void requestsClicked() {
        showFragment(new RequestsFragment());
    }

    @Override
    public void nearbyClicked() {
        showFragment(new NearbyFragment());
    }

    @Override
    public void doneClicked() {
        finish();
    }

    @Override
    public FancyButton getActionButton() {
        return actionButton;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void setTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setTitle(title);
    }
}
