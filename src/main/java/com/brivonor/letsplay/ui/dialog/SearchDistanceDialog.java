/*
 * A radius picker whose Save hands distance, postcode and resolved location to a Listener. The
 * nested Builder packs the initial postcode, distance, cached location and switch labels into the
 * arguments that onCreate reads. In postcode mode each edit clears mPostcodeLocation and
 * reschedules one debounced lookup on a main-thread Handler. That lookup calls Api.Places,
 * disables Save until the response arrives, and stores the resulting location. Dismissing removes
 * any lookup still waiting on the Handler. onSaveClicked then checks the switch position, the
 * postcode pattern and mPostcodeLocation before it calls the listener.
 */
package com.brivonor.letsplay.ui.dialog;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.PostcodeInfo;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.RangeSeekBar;
import com.brivonor.letsplay.ui.views.SimpleSwitch;
import com.brivonor.letsplay.util.BundleBuilder;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Patterns;
import com.brivonor.letsplay.util.TextWatcherAdapter;
import com.brivonor.letsplay.util.Utils;

import okhttp3.Headers;

/**
 * Picks a search radius around either the nearby position (switch BUTTON_LEFT) or a postcode
 * (BUTTON_RIGHT). A postcode must be resolved to a location before it can be saved.
 */
public class SearchDistanceDialog extends BaseDialogFragment {

    private static final String ARG_POSTCODE = "postcode";
    private static final String ARG_DISTANCE = "distance";
    private static final String ARG_POSTCODE_LOCATION = "postcode_location";
    private static final String ARG_LEFT_SWITCH_TEXT = "text_left";
    private static final String ARG_RIGHT_SWITCH_TEXT = "text_right";

    @BindView(R.id.dialogDistancePostcodeEditText)            EditText vPostcodeEditText;
    @BindView(R.id.dialogDistanceSearchSimpleSwitch)          SimpleSwitch vSimpleSwitch;
    @BindView(R.id.dialogDistanceRangeSeekBar)                RangeSeekBar <Integer> vDistanceRangeSeekBar;
    @BindView(R.id.dialogDistanceTextView)                    TextView vDistanceTextView;
    @BindView(R.id.dialogDistanceLocatingPostcodeTextView)    TextView vLocatingPostcodeTextView;
    @BindView(R.id.dialogDistanceSaveFancyButton)             FancyButton vSaveFancyButton;

    private Listener mListener;
    /**
     * Null means the current postcode text has no resolved location. It is filled from the
     * arguments or a successful lookup, and cleared on every edit, on an invalid postcode and on a
     * failed lookup.
     */
    private Location mPostcodeLocation;

    private String mPostcode;
    /**
     * Bundle.getInt yields 0 when the Builder never set a distance.
     */
    private int mDistance;
    private String mLeftSwitchText;
    private String mRightSwitchText;

    /**
     * Bound to the main looper, so the delayed lookup runs on the UI thread and may touch views
     * directly.
     */
    private Handler mHandler;

    /**
     * One shared Runnable instance lets removeCallbacks cancel exactly the pending lookups, which
     * a new lambda for each post could not do.
     */
    private final Runnable mLocatePostcodeTask = this::locatePostcode;

    public SearchDistanceDialog() {
        dismissOnStop = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHandler = new Handler(Looper.getMainLooper());

        final Bundle args = getArguments();
        if (args != null) {
            mPostcode = args.getString(ARG_POSTCODE);
            mDistance = args.getInt(ARG_DISTANCE);
            mPostcodeLocation = args.getParcelable(ARG_POSTCODE_LOCATION);
            // The defaults apply when the key is absent or maps to null.
            mLeftSwitchText = args.getString(ARG_LEFT_SWITCH_TEXT, "Nearby");
            mRightSwitchText = args.getString(ARG_RIGHT_SWITCH_TEXT, "Postcode");
        } else {
            dismiss();
        }
    }

    public SearchDistanceDialog setListener(Listener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Remove delayed postcode search as well.
        mHandler.removeCallbacks(mLocatePostcodeTask);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        vSimpleSwitch.setLeftText(mLeftSwitchText);
        vSimpleSwitch.setRightText(mRightSwitchText);

        // With no postcode passed in, the dialog opens in nearby mode with the field hidden.
        if (TextUtils.isEmpty(mPostcode)) {
            vPostcodeEditText.setVisibility(View.GONE);
            vSimpleSwitch.setSelectedButton(SimpleSwitch.BUTTON_LEFT);
        } else {
            vSimpleSwitch.setSelectedButton(SimpleSwitch.BUTTON_RIGHT);
            vPostcodeEditText.setText(mPostcode);
            vPostcodeEditText.setVisibility(View.VISIBLE);

            // A cached location skips the network call. Without one, the lookup is posted rather
            // than run inline, so it executes after the view setup finishes.
            if (mPostcodeLocation == null) {
                mHandler.post(mLocatePostcodeTask);
            } else {
                setLocatingText("Postcode found");
            }
        }

        // The watcher is attached after setText above, so filling in the initial postcode does not
        // clear the cached location or start a lookup.
        vPostcodeEditText.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void afterTextChanged(Editable s) {
                // Clear any tasks that may already be attempting to locate postcode.
                mHandler.removeCallbacks(mLocatePostcodeTask);
                mPostcodeLocation = null;

                // An empty field re-enables Save because no lookup will run for it.
                if (Utils.isEmpty(s.toString())) {
                    vSaveFancyButton.setEnabled(true);
                    setLocatingText("");
                } else {
                    setLocatingText("Locating...");
                    // Locate the postcode after a short delay.
                    mHandler.postDelayed(mLocatePostcodeTask, 1000);
                }
            }
        });

        // Only the upper thumb is used as the distance; the lower value is never read.
        vDistanceRangeSeekBar.setSelectedMaxValue(mDistance);
        vDistanceRangeSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) ->
                vDistanceTextView.setText(Html.fromHtml(getString(R.string.activity_event_search_distance, maxValue)))
        );

        // BUTTON_LEFT is the nearby side, and switching to it hides the postcode field and its
        // status text.
        vSimpleSwitch.setOnChangeListener(pos -> {
            // Leaving postcode mode keeps mPostcodeLocation. Switching back shows Postcode found
            // again if the text is still valid and resolved.
            if (pos == SimpleSwitch.BUTTON_LEFT) {
                com.brivonor.letsplay.util.System.hideKeyboard(vPostcodeEditText);
                vLocatingPostcodeTextView.setText("");
                vPostcodeEditText.setVisibility(View.GONE);
                vLocatingPostcodeTextView.setText("");
            } else {
                vPostcodeEditText.setVisibility(View.VISIBLE);
                String postcode = vPostcodeEditText.getText().toString();
                // Switching to postcode mode never schedules a lookup. A valid but unresolved
                // postcode shows an empty status, and Save then reports that the location was not
                // found.
                if (isValidPostcode(postcode)) {
                    vLocatingPostcodeTextView.setText(mPostcodeLocation != null ? "Postcode found" : "");
                } else {
                    mPostcodeLocation = null;
                    vLocatingPostcodeTextView.setText(!Utils.isEmpty(postcode) ? "Invalid postcode" : "");
                }
                com.brivonor.letsplay.util.System.showKeyboard(vPostcodeEditText);
            }
        });
    }

    private boolean isValidPostcode(String postcode) {
        // String.matches must match the whole string, not just a part of it.
        return postcode.matches(Patterns.POSTCODE);
    }

    private void locatePostcode() {
        // The text is read when the task runs, not when it was scheduled, so it always looks up
        // the latest input.
        String postcode = vPostcodeEditText.getText().toString().trim();
        // An empty field returns without touching Save or the status text.
        if (Utils.isEmpty(postcode)) return;
        if (!isValidPostcode(postcode)) {
            setLocatingText("Invalid postcode");
            mPostcodeLocation = null;
            return;
        }

        // Save stays disabled while the request is out; both callbacks turn it back on.
        vSaveFancyButton.setEnabled(false);

        Api.Places.getLocationForPostcode(postcode, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                // The response can arrive after the dialog has closed, so the views are touched
                // only while the fragment is still added.
                if (!isAdded()) return;
                vSaveFancyButton.setEnabled(true);
                setLocatingText("Postcode found");
                PostcodeInfo postcodeInfo = PostcodeInfo.parse(response);
                mPostcodeLocation = postcodeInfo.getLocation();
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                if (!isAdded()) return;
                vSaveFancyButton.setEnabled(true);
                setLocatingText("Not found");
                mPostcodeLocation = null;
            }
        });
    }

    private void setLocatingText(String text) {
        // Status text is written only in postcode mode. A lookup that finishes in nearby mode
        // still updates mPostcodeLocation without showing anything.
        if (vSimpleSwitch.getSelectedButton() == SimpleSwitch.BUTTON_RIGHT) {
            vLocatingPostcodeTextView.setText(text);
        }
    }

    @OnClick(R.id.dialogDistanceSaveFancyButton)
    public void onSaveClicked() {
        // Without a listener there is nothing to deliver to, so Save simply closes.
        if (mListener == null) {
            dismiss();
            return;
        }

        // Any position other than BUTTON_LEFT counts as postcode mode, which needs a valid postcode
        // and a resolved location before anything is saved.
        if (vSimpleSwitch.getSelectedButton() != SimpleSwitch.BUTTON_LEFT) {
            // The text is not trimmed here, unlike in locatePostcode, so it is matched and
            // delivered exactly as typed.
            String postcode = vPostcodeEditText.getText().toString();
            // Check if postcode is valid and location was processed.
            if (isValidPostcode(postcode)) {
                // Show error.
                if (mPostcodeLocation == null) {
                    Toasty.show(getActivity(), "Postcode location not found");
                    return;
                }

                // Delivers the upper seek bar value, the postcode text and its resolved location,
                // then falls through to dismiss.
                mListener.onDataSet(vDistanceRangeSeekBar.getSelectedMaxValue(), postcode, mPostcodeLocation);
            } else {
                setLocatingText("Enter a valid postcode");
                YoYo.with(Techniques.Shake).playOn(vLocatingPostcodeTextView);
                return;
            }
        } else {
            // Nearby mode always delivers null for both the postcode and the location.
            mListener.onDataSet(vDistanceRangeSeekBar.getSelectedMaxValue(), null, null);
        }
        dismiss();
    }

    @OnClick(R.id.dialogDistanceCancelFancyButton)
    public void onCancelClicked() {
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_event_search_distance;
    }

    /**
     * Collects the arguments for a new dialog. Any key left unset falls back in onCreate, giving
     * distance 0, nearby mode for a missing postcode, and the default switch labels.
     */
    public static class Builder {

        private BundleBuilder builder;

        public Builder() {
            builder = new BundleBuilder();
        }

        public Builder setPostcode(String postcode) {
            this.builder.set(ARG_POSTCODE, postcode);
            return this;
        }

        public Builder setDistance(int distance) {
            this.builder.set(ARG_DISTANCE, Integer.valueOf(distance));
            return this;
        }

        public Builder setPostcodeLocation(Location postcodeLocation) {
            this.builder.set(ARG_POSTCODE_LOCATION, postcodeLocation);
            return this;
        }

        public Builder setLeftSwitchText(String text) {
            this.builder.set(ARG_LEFT_SWITCH_TEXT, text);
            return this;
        }

        public Builder setRightSwitchText(String text) {
            this.builder.set(ARG_RIGHT_SWITCH_TEXT, text);
            return this;
        }

        public SearchDistanceDialog build() {
            final SearchDistanceDialog dialog = new SearchDistanceDialog();
            dialog.setArguments(builder.build());
            return dialog;
        }

    }

    /**
     * In nearby mode postcode and postcodeLocation are both null; in postcode mode both are
     * non-null.
     */
    public interface Listener {
        void onDataSet(int selectedDistance, String postcode, Location postcodeLocation);
    }

}
