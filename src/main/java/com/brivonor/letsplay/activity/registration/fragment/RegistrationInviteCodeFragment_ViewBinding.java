/*
 * Looks up the invite fragment's single EditText by id when bound and clears that field on unbind.
 * A missing id fails at bind time, and a second unbind throws.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class RegistrationInviteCodeFragment_ViewBinding implements Unbinder {
  private RegistrationInviteCodeFragment target;

  public RegistrationInviteCodeFragment_ViewBinding(RegistrationInviteCodeFragment target,
      View source) {
    this.target = target;

    target.inviteEditText = Utils.findRequiredViewAsType(source, R.id.registrationCreateProfileEmailEditText, "field 'inviteEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    RegistrationInviteCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteEditText = null;
  }
}
