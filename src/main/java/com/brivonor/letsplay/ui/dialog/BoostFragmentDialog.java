/*
 * Shows a paged dialog that prompts the current user to fill in up to four missing profile items:
 * an avatar, a date of birth, an availability other than busy, and at least one member of their
 * friends group. Each time the fragment resumes, setupViews reads the user from the DB opened in
 * onStart. It builds one page into views for each missing item, counts the filled items in
 * pagesComplete, and dismisses the dialog once all four are filled. The count picks a progress
 * image and the height of a covering bar, and the left and right arrows step a ViewPager through
 * the pages by posting to a Handler. Each page's button starts the activity where that item can be
 * set.
 */
package com.brivonor.letsplay.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.contact.ContactsActivity;
import com.brivonor.letsplay.activity.user.AvailabilityActivity;
import com.brivonor.letsplay.activity.user.EditProfileActivity;
import com.brivonor.letsplay.activity.user.ProfileSettingsActivity;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.ui.dialog.adapter.BoostPagerAdapter;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;

public class BoostFragmentDialog extends DialogFragment {

    private BoostPagerAdapter adapter;
    @BindView(R.id.dialogBoostImageView) ImageView boostImageView;
    @BindView(R.id.dialogBoostLeftImageView) ImageView leftImageView;
    @BindView(R.id.dialogBoostRightImageView) ImageView rightImageView;
    @BindView(R.id.dialogBoostViewPager) ViewPager pager;
    @BindView(R.id.dialogBoostPercentView) View percentView;
    private DB db;
    private Handler handler;
    /**
     * Count of items already filled in, reset on each setupViews; the number of pages shown is
     * BOOST_PAGE_COUNT minus this, which the page-change listener uses to find the last page.
     */
    private int pagesComplete;
    /**
     * Number of profile items checked in setupViews; the progress fraction, the dismiss check and
     * the arrow checks all use it, so it has to match the number of checks there.
     */
    public static int BOOST_PAGE_COUNT = 4;
    private UserWrapper userWrapper;
    /**
     * Pages handed to the pager adapter, in the fixed order avatar, dob, availability, friends,
     * with filled items left out.
     */
    private ArrayList<View> views;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        views = new ArrayList<>();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features have to be requested before the dialog's content is set, so this is done
        // here, as the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_boost, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The no-argument constructor binds to the looper of the calling thread, here the main
        // thread, so setPagerPage runs pager moves on the UI thread.
        handler = new Handler();
    }

    @Override
    public void onStart() {
        super.onStart();
        db = new DB();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (db != null) {
            db.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // setupViews needs getActivity() for inflating and launching, so a detached fragment
        // closes instead.
        if (!isAdded()) {
            dismiss();
            return;
        }
        // onStop closes the handle, so it is reopened if needed and setupViews always reads from
        // an open DB.
        if (db.isClosed()) {
            db = new DB();
        }
        setupViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (db != null) {
            db.close();
        }
    }

    /**
     * Rebuilds the pager from the user's current profile on every resume, so coming back from one
     * of the launched activities drops the pages for items just filled in.
     */
    private void setupViews() {
        pagesComplete = 0;
        // A fresh list each pass keeps pages from an earlier resume from piling up.
        views = new ArrayList<>();
        userWrapper = new UserWrapper(db.getCurrentUser());
        if (!userWrapper.hasAvatar()) {
            setupAvatarView();
        } else {
            pagesComplete++;
        }
        if (TextUtils.isEmpty(userWrapper.getRawProfileValue("dob"))) {
            setupDobView();
        } else {
            pagesComplete++;
        }
        // An empty availability and the value busy both count as unset.
        if (TextUtils.isEmpty(userWrapper.getAvailability()) || userWrapper.getAvailability().equals("busy")) {
            setupAvailabilityView();
        } else {
            pagesComplete++;
        }
        Group group = db.getFriendsGroup(userWrapper.user.getId());
        // A missing friends group counts the same as one with no members.
        if (group == null || group.getGroupMembers().size() == 0) {
            setupFriendsView();
        } else {
            pagesComplete++;
        }
        // Nothing is left to prompt for, so the dialog closes without showing any pages.
        if (pagesComplete == BOOST_PAGE_COUNT) {
            dismiss();
        } else {
            // With 1 of 4 filled, percent is 0.25, below one third, so boost1 is used; 2 of 4
            // gives 0.5 and boost2; 3 of 4 gives 0.75 and boost3. With 0 filled, percent 0 fails
            // both tests and also lands on boost3.
            float percent = (float) pagesComplete / (float) BOOST_PAGE_COUNT;
            if (percent > 0 && percent < 1f/3) {
                boostImageView.setImageResource(R.drawable.profile_boost1);
            } else if (percent >= 1f/3 && percent < 2f /3) {
                boostImageView.setImageResource(R.drawable.profile_boost2);
            } else {
                boostImageView.setImageResource(R.drawable.profile_boost3);
            }
            // The percent view covers the part of the profile that is still incomplete
            ViewGroup.LayoutParams params = percentView.getLayoutParams();
            // Bar height is the unfilled share of 100 dp: 1 of 4 filled gives 0.75 × 100 dp,
            // converted to pixels and truncated to an int.
            params.height = (int) ((1 - percent) * Units.dpToPx(100));
            percentView.setLayoutParams(params);
            // The pager opens on page 0, so there is no earlier page to step to.
            leftImageView.setVisibility(View.INVISIBLE);
            // Only one page remains, so the right arrow is hidden as well.
            if (pagesComplete == BOOST_PAGE_COUNT-1) {
                rightImageView.setVisibility(View.INVISIBLE);
            }
            adapter = new BoostPagerAdapter(getActivity(), views);
            pager.setAdapter(adapter);
            // Removes the listener added on an earlier resume, so only one listener keeps the
            // arrows in sync.
            pager.clearOnPageChangeListeners();
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {}
                @Override
                public void onPageScrollStateChanged(int i) {}

                @Override
                public void onPageSelected(int i) {
                    // The last index is the page count minus one; with 1 of 4 filled there are 3
                    // pages, so the right arrow hides at index 2.
                    if (i == BOOST_PAGE_COUNT-pagesComplete-1) {
                        rightImageView.setVisibility(View.INVISIBLE);
                    } else {
                        rightImageView.setVisibility(View.VISIBLE);
                    }
                    if (i == 0) {
                        leftImageView.setVisibility(View.INVISIBLE);
                    } else {
                        leftImageView.setVisibility(View.VISIBLE);
                    }
                }
            });
            leftImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pager.getCurrentItem() == 0) {
                        return;
                    }
                    setPagerPage(pager.getCurrentItem()-1);
                }
            });
            rightImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pager.getCurrentItem() == views.size()-1) {
                        return;
                    }
                    setPagerPage(pager.getCurrentItem()+1);
                }
            });
        }
    }

    /**
     * Posts the animated page change instead of running it inside the click callback; the
     * page-change listener then updates the arrows.
     */
    private void setPagerPage(final int page) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                pager.setCurrentItem(page, true);
            }
        });
    }

    /**
     * Each setup method inflates one page, wires its button to the activity that sets that item,
     * and appends the page to views, so the call order in setupViews decides the page order.
     */
    private void setupAvatarView() {
        View view = View.inflate(getActivity(), R.layout.dialog_fragment_boost_page_avatar, null);
        view.findViewById(R.id.dialogBoostAvatarFancyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ProfileSettingsActivity.class));
            }
        });
        views.add(view);
    }

    private void setupDobView() {
        View view = View.inflate(getActivity(), R.layout.dialog_fragment_boost_page_dob, null);
        view.findViewById(R.id.dialogBoostDobFancyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), EditProfileActivity.class));
            }
        });
        views.add(view);
    }

    private void setupAvailabilityView() {
        View view = View.inflate(getActivity(), R.layout.dialog_fragment_boost_page_availability, null);
        view.findViewById(R.id.dialogBoostAvailabilityFancyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), AvailabilityActivity.class));
            }
        });
        views.add(view);
    }

    private void setupFriendsView() {
        View view = View.inflate(getActivity(), R.layout.dialog_fragment_boost_page_friends, null);
        view.findViewById(R.id.dialogBoostFriendsFancyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ContactsActivity.class);
                // The extra opens ContactsActivity in its MODE_ADD_FRIENDS mode.
                intent.putExtra(ContactsActivity.MODE, ContactsActivity.MODE_ADD_FRIENDS);
                startActivity(intent);
            }
        });
        views.add(view);
    }

    /**
     * Shows only when context is non-null, isRunning() is true and hasStopped() is false;
     * otherwise the call does nothing.
     */
    public void show(BaseActivity context) {
        if (context != null && context.isRunning() && !context.hasStopped()) {
            show(context.getSupportFragmentManager(), null);
        }
    }

}
