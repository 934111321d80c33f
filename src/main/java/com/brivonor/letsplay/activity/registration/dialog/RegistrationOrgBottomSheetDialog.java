/*
 * Bottom sheet that offers to join the organisation described in the stored signup parameters.
 * onCreate reads the id, name and image URLs from Preferences.getSignupParams() and closes the
 * sheet when no id is found. onViewCreated then binds the views and shows the organisation's name
 * and round avatar. The ok and dismiss buttons record "yes" or "cancel" and store the parameters
 * under "signup" in the branch parameters. They then notify the listener from setClickListener and
 * close the sheet.
 */
package com.brivonor.letsplay.activity.registration.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.ui.LoadingView;
import com.brivonor.letsplay.ui.effect.CircleAvatarTransform;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.squareup.picasso.Picasso;

public class RegistrationOrgBottomSheetDialog extends BottomSheetDialogFragment {

    @BindView(R.id.registrationOrgLoadingView)
    LoadingView vLoadingView;
    @BindView(R.id.registrationOrgTextView)
    TextView vOrgTextView;
    @BindView(R.id.registrationOrgImageView)
    ImageView vOrgImageView;

    /**
     * Stays 0 when the signup parameters or their id are missing, which makes onCreate dismiss the
     * sheet.
     */
    private long mOrgId, mGroupId;
    private String mOrgName, mAvatarUrl, mHeaderUrl;

    /**
     * Null until setClickListener runs; while null, both buttons ignore clicks.
     */
    private View.OnClickListener clickListener;
    /**
     * Read from the signup preference, but saveSignupParams writes it into the branch parameters.
     */
    private JSON signupParams;

    public static RegistrationOrgBottomSheetDialog newInstance() {
        return new RegistrationOrgBottomSheetDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signupParams = Preferences.getSignupParams();
        if (signupParams != null) {
            mOrgId = signupParams.getLong("id", 0);
            mGroupId = signupParams.getLong("group_id", 0);
            mOrgName = signupParams.getString("name");
            mAvatarUrl = signupParams.getString("avatar_url");
            mHeaderUrl = signupParams.getString("header_url");
        }
        // Dismisses before any view exists; a null signupParams ends here too, since the id then
        // stays 0.
        if (mOrgId == 0) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates here; ButterKnife binds the returned view in onViewCreated.
        View view = inflater.inflate(R.layout.activity_registration_org_bottom_sheet, container);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The loading view starts idle; only its retry text is prepared here.
        vLoadingView.setLoading(false);
        vLoadingView.setRetryText("Error Occurred.\nTap button to retry.");
        showOrg();
    }

    private void showOrg() {
        String text = getString(R.string.activity_registration_org_join, mOrgName);
        vOrgTextView.setText(Utils.fromHtml(text));
        // Without an avatar URL the image view keeps its layout content. With one, the image is
        // cropped to fit and made round by CircleAvatarTransform, which gets the org id as text,
        // e.g. "42" for id 42.
        if (!TextUtils.isEmpty(mAvatarUrl)) {
            Picasso.get().load(mAvatarUrl).noPlaceholder().fit().centerCrop().transform(new CircleAvatarTransform(Long.toString(mOrgId))).into(vOrgImageView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.setCurrentScreen(getClass().getSimpleName(), "screen_short_form_org_pop_up");
        setupBackground();
    }

    @OnClick(R.id.registrationOrgOkFancyButton)
    public void okClicked(View view) {
        // Until a listener is set, clicks do nothing, not even logging.
        if (clickListener == null) {
            return;
        }
        Analytics.logEvent("short_form", "short_form_org_join_clicked", mOrgId);
        saveAndDismiss("yes", view);
    }

    @OnClick(R.id.registrationOrgDismissFancyButton)
    public void dismissClicked(View view) {
        if (clickListener == null) {
            return;
        }
        Analytics.logEvent("short_form", "short_form_org_dismiss_clicked", mOrgId);
        saveAndDismiss("cancel", view);
    }

    /**
     * The choice is saved before the listener runs, so the stored parameters already hold it;
     * dismiss comes last.
     */
    private void saveAndDismiss(String clickChoice, View view) {
        signupParams.putString("click_choice", clickChoice);
        saveSignupParams(signupParams);
        clickListener.onClick(view);
        dismiss();
    }

    private void saveSignupParams(JSON signupParams) {
        // Replaces only the "signup" entry and keeps the other keys; nothing here checks the
        // branch parameters for null.
        JSON params = Preferences.getBranchParams();
        params.putObject("signup", signupParams);
        Preferences.setBranchParams(params);
    }

    private void setupBackground() {
        // Paints the parent of the inflated layout with the sheet background and opens the sheet
        // fully instead of at its peek height.
        if (getView() != null) {
            ViewGroup parent = (ViewGroup) getView().getParent();
            if (parent != null) {
                parent.setBackgroundResource(R.drawable.bottom_sheet_background);
            }
        }
        if (getDialog() != null) {
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            BottomSheetBehavior behavior = dialog.getBehavior();
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public RegistrationOrgBottomSheetDialog setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
