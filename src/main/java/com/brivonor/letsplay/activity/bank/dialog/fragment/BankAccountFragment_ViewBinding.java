/*
 * Binds BankAccountFragment's eight view fields to the inflated layout and sends save-button
 * clicks to saveClicked(), failing at bind time if any required view is missing or of the wrong
 * type. The save button view is also kept in its own field, so unbind() can still detach its click
 * listener after the fragment's fields are cleared.
 */
package com.brivonor.letsplay.activity.bank.dialog.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.santalu.maskedittext.MaskEditText;

public class BankAccountFragment_ViewBinding implements Unbinder {
  private BankAccountFragment target;

  private View saveFancyButtonView;

  public BankAccountFragment_ViewBinding(final BankAccountFragment target, View source) {
    this.target = target;

    View view;
    target.nicknameEditText = Utils.findRequiredViewAsType(source, R.id.dialogBankAccountNameEditText, "field 'nicknameEditText'", AppCompatEditText.class);
    target.accountNumberEditText = Utils.findRequiredViewAsType(source, R.id.dialogBankAccountNumberEditText, "field 'accountNumberEditText'", MaskEditText.class);
    target.sortCodeEditText = Utils.findRequiredViewAsType(source, R.id.dialogBankAccountSortCodeEditText, "field 'sortCodeEditText'", MaskEditText.class);
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.dialogBankAccountNameTextView, "field 'nicknameTextView'", TextView.class);
    target.accountNumberTextView = Utils.findRequiredViewAsType(source, R.id.dialogBankAccountNumberTextView, "field 'accountNumberTextView'", TextView.class);
    target.sortCodeTextView = Utils.findRequiredViewAsType(source, R.id.dialogBankAccountSortCodeTextView, "field 'sortCodeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialogBankAccountSaveFancyButton, "field 'saveFancyButton' and method 'saveClicked'");
    target.saveFancyButton = Utils.castView(view, R.id.dialogBankAccountSaveFancyButton, "field 'saveFancyButton'", FancyButton.class);
    saveFancyButtonView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession; the
    // fragment's enableSave() and disableSave() later replace or remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClicked();
      }
    });
    target.curtainView = Utils.findRequiredView(source, R.id.dialogBankAccountCurtain, "field 'curtainView'");
  }

  @Override
  public void unbind() {
    BankAccountFragment target = this.target;
    // A second unbind() throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nicknameEditText = null;
    target.accountNumberEditText = null;
    target.sortCodeEditText = null;
    target.nicknameTextView = null;
    target.accountNumberTextView = null;
    target.sortCodeTextView = null;
    target.saveFancyButton = null;
    target.curtainView = null;

    // Clears whatever listener the button holds by now, including the lambda set by enableSave(),
    // so the button no longer refers to the fragment.
    saveFancyButtonView.setOnClickListener(null);
    saveFancyButtonView = null;
  }
}
