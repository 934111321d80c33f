/*
 * Runs the "Where Next?" step shown after the short sign-up form. It reads the stored link from
 * Preferences.getBranchUri() and parses it into a FapUri. For an event, organisation or
 * user-profile link, it sets the type view's icon and text and maps a tap to the matching choice.
 * For any other link it reports CHOICE_COMPLETE_PROFILE straight away. Every tap logs a
 * "short_form" analytics event, then passes a RegistrationCallback2 choice constant to
 * onWhereNextComplete, which decides where the user goes.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2;
import com.brivonor.letsplay.uri.FapUri;
import com.brivonor.letsplay.util.Preferences;

public class RegistrationWhereNextFragment extends BaseFragment {


    @BindView(R.id.registrationWhereNextTypeView) ViewGroup typeView;
    @BindView(R.id.registrationWhereNextCompleteProfileView) ViewGroup completeProfileView;
    @BindView(R.id.registrationWhereNextAppView) ViewGroup appView;
    @BindView(R.id.registrationWhereNextTypeTextView) TextView typeTextView;
    @BindView(R.id.registrationWhereNextTypeImageView) ImageView typeImageView;

    private RegistrationCallback2 callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_short_form_where_next");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_where_next, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Skips setup when the fragment is no longer attached to an activity.
        if ( getActivity() == null )
            return;

        // The host must implement RegistrationCallback2, or this cast throws.
        callback = (RegistrationCallback2)context;
        callback.onFragmentInit(this);
        // This step drives navigation through its own views, so the shared action button is
        // hidden.
        callback.hideActionButton();
        callback.setTitle("Where Next?");

        // Offer a shortcut to whatever link the user came in through
        FapUri fapUri = new FapUri(Preferences.getBranchUri(), null);
        // The link type picks the shortcut. For example, a TYPE_ORGANISATION link shows the club
        // text and a tap reports CHOICE_SHOW_ORG.
        if ( fapUri.getType() == FapUri.TYPE_EVENT ) {
            typeImageView.setImageResource(R.drawable.location);
            typeTextView.setText(new SpannableString("To your\nevent"));
            setClickListener(typeView, v -> {
                logEvent("short_form", "short_form_view_event_clicked", null);
                callback.onWhereNextComplete(RegistrationCallback2.CHOICE_SHOW_EVENT);
            });
        } else if ( fapUri.getType() == FapUri.TYPE_ORGANISATION ) {
            typeImageView.setImageResource(R.drawable.location);
            typeTextView.setText(new SpannableString("To your\nclub"));
            setClickListener(typeView, v -> {
                logEvent("short_form", "short_form_view_org_clicked", null);
                callback.onWhereNextComplete(RegistrationCallback2.CHOICE_SHOW_ORG);
            });
        } else if ( fapUri.getType() == FapUri.TYPE_USER_PROFILE ) {
            typeImageView.setImageResource(R.drawable.signup_player);
            typeTextView.setText("To their\nprofile");
            setClickListener(typeView, v -> {
                logEvent("short_form", "short_form_view_user_clicked", null);
                callback.onWhereNextComplete(RegistrationCallback2.CHOICE_SHOW_USER);
            });
        } else {
            // With no recognised link type, the choice is reported right away with no tap. The
            // listeners below are still attached after this call, and typeView gets no listener.
            callback.onWhereNextComplete(RegistrationCallback2.CHOICE_COMPLETE_PROFILE);
        }

        setClickListener(completeProfileView, v -> {
            logEvent("short_form", "short_form_complete_profile_clicked", null);
            callback.onWhereNextComplete(RegistrationCallback2.CHOICE_COMPLETE_PROFILE);
        });

        setClickListener(appView, v -> {
            logEvent("short_form", "short_form_take_look_clicked", null);
            callback.onWhereNextComplete(RegistrationCallback2.CHOICE_SHOW_APP);
        });
    }

    /**
     * Sets the listener on each direct child, not on the parent itself and not on deeper
     * descendants. Taps on the parent's own area outside its children do nothing, and a parent
     * with no children gets no listener at all.
     */
    private void setClickListener(ViewGroup parent, View.OnClickListener listener) {
        int count = parent.getChildCount();

        for ( int i = 0; i < count; i++ ) {
            parent.getChildAt(i).setOnClickListener(listener);
        }
    }
}
