/*
 * Shows an invite-code field during registration. It turns the activity's shared action button
 * into a skip button or a confirm button, depending on whether the field is empty. The host
 * activity must implement RegistrationCallback2. It supplies the title, the button and any stored
 * invite link, and it receives the result through onInviteLinkSet.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.TextWatcherAdapter;

public class RegistrationInviteCodeFragment extends BaseFragment {
  @BindView(R.id.registrationCreateProfileEmailEditText)
  EditText inviteEditText;

  private RegistrationCallback2 callback;
  private FancyButton actionFancyButton;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view =
        inflater.inflate(R.layout.fragment_registration_invite_code, container, false);

    ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The cast throws ClassCastException if the host activity does not implement
    // RegistrationCallback2.
    callback = (RegistrationCallback2) getActivity();
    callback.setTitle(getString(R.string.activity_registration_title_invite_code));
    callback.onFragmentInit(this);

    actionFancyButton = callback.getActionButton();
    // The button starts as skip to match an empty field. The watcher below then keeps its label
    // and click action in step with the text.
    actionFancyButton.setText(getString(R.string.txt_skip));

    inviteEditText.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable editable) {
        // Empty text makes the button skip by passing null. Non-empty text makes the button's click
        // send the entered code to the callback.
        if (editable.length() == 0) {
          actionFancyButton.setText(getString(R.string.txt_skip));
          actionFancyButton.setOnClickListener(view -> callback.onInviteLinkSet(null));
        } else {
          actionFancyButton.setText(getString(R.string.txt_confirm));
          // The text is read when the button is clicked, so the call sends whatever the field
          // holds at that moment.
          actionFancyButton.setOnClickListener(
              view -> callback.onInviteLinkSet(inviteEditText.getText().toString()));
        }
      }
    });

    // This runs after the watcher is attached, so the watcher also reacts to this text. A
    // non-empty stored link switches the button to confirm straight away.
    inviteEditText.setText(callback.getInviteLink());
  }
}
