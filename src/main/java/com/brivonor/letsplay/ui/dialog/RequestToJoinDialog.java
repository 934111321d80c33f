/*
 * Asks the user to add or decline someone who wants to join, naming that person in the title, and
 * reports the choice through an optional callback before closing. The name travels in the fragment
 * arguments built by newInstance. onCreate reads it back and closes the dialog at once when the
 * arguments or the name are missing. Each button passes true for add or false for decline, then
 * dismisses.
 */
package com.brivonor.letsplay.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.util.ActionCallbackWithResult;
import com.brivonor.letsplay.util.Utils;

public class RequestToJoinDialog extends BaseDialogFragment {

    private static final String ARG_NAME = "name";
    @BindView(R.id.dialogRequestToJoinTextView) TextView vTitleTextView;

    private String mName;
    /**
     * Not kept in the arguments, so it must be set through setCallback after construction. It may
     * be null, and both button handlers check for that.
     */
    private ActionCallbackWithResult<Boolean> mCallback;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            mName = args.getString(ARG_NAME);
            // An empty name closes the dialog immediately, because the title could not name
            // anyone.
            if (Utils.isEmpty(mName)) {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    public static RequestToJoinDialog newInstance(String name) {
        final Bundle args = new Bundle();
        args.putString(ARG_NAME, name);
        final RequestToJoinDialog fragment = new RequestToJoinDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.dialogRequestToJoinAddFancyButton)
    public void addClicked() {
        if (mCallback != null) {
            mCallback.onActionComplete(true);
        }
        dismiss();
    }

    @OnClick(R.id.dialogRequestToJoinDeclineFancyButton)
    public void declineClicked() {
        if (mCallback != null) {
            mCallback.onActionComplete(false);
        }
        dismiss();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mName was filled in onCreate, which the fragment lifecycle runs before onViewCreated.
        vTitleTextView.setText(getString(R.string.dialog_request_to_join_title, mName));
    }

    public void setCallback(ActionCallbackWithResult<Boolean> callback) {
        mCallback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_request_to_join;
    }
}
