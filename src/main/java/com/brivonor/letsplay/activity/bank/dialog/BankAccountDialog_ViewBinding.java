/*
 * Fills BankAccountDialog's annotated view fields from the inflated layout and sends clicks on the
 * save button and the close image to saveClicked and cancelClicked. The constructor looks up every
 * field through findRequiredView or findRequiredViewAsType, using the field names as descriptions
 * in their errors. unbind works only once: it clears the fields and both click listeners, and a
 * second call throws.
 */
package com.brivonor.letsplay.activity.bank.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.santalu.maskedittext.MaskEditText;

public class BankAccountDialog_ViewBinding implements Unbinder {
  private BankAccountDialog target;

  /**
   * Holds the save button view so unbind can remove its click listener.
   */
  private View view2131362522;

  /**
   * Holds the close image view for the same reason.
   */
  private View view2131362515;

  public BankAccountDialog_ViewBinding(BankAccountDialog target, View source) {
    this.target = target;

    View view;
    target.nicknameEditText = Utils.findRequiredViewAsType(source, R.id.dialogBankAccountNameEditText, "field 'nicknameEditText'", EditText.class);
    target.fullNameEditText = Utils.findRequiredViewAsType(source, R.id.dialogBankAccountFullNameEditText, "field 'fullNameEditText'", EditText.class);
    target.accountNumberEditText = Utils.findRequiredViewAsType(source, R.id.dialogBankAccountNumberEditText, "field 'accountNumberEditText'", MaskEditText.class);
    target.sortCodeEditText = Utils.findRequiredViewAsType(source, R.id.dialogBankAccountSortCodeEditText, "field 'sortCodeEditText'", MaskEditText.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.dialogBankAccountTitleTextView, "field 'titleTextView'", TextView.class);
    target.buttonsView = Utils.findRequiredView(source, R.id.dialogBankAccountButtonsView, "field 'buttonsView'");
    // The save button is looked up once as a plain View to attach the click handler, then cast to
    // FancyButton for the field.
    view = Utils.findRequiredView(source, R.id.dialogBankAccountSaveFancyButton, "field 'saveFancyButton' and method 'saveClicked'");
    target.saveFancyButton = Utils.castView(view, R.id.dialogBankAccountSaveFancyButton, "field 'saveFancyButton'", FancyButton.class);
    view2131362522 = view;
    // A debouncing listener filters rapid repeated clicks, so one quick double tap doesn't reach
    // saveClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveClicked();
      }
    });
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.dialogBankAccountNameTextView, "field 'nicknameTextView'", TextView.class);
    target.accountNumberTextView = Utils.findRequiredViewAsType(source, R.id.dialogBankAccountNumberTextView, "field 'accountNumberTextView'", TextView.class);
    target.sortCodeTextView = Utils.findRequiredViewAsType(source, R.id.dialogBankAccountSortCodeTextView, "field 'sortCodeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialogBankAccountCloseImageView, "method 'cancelClicked'");
    view2131362515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BankAccountDialog target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nicknameEditText = null;
    target.fullNameEditText = null;
    target.accountNumberEditText = null;
    target.sortCodeEditText = null;
    target.titleTextView = null;
    target.buttonsView = null;
    target.saveFancyButton = null;
    target.nicknameTextView = null;
    target.accountNumberTextView = null;
    target.sortCodeTextView = null;

    // Removing the listeners keeps the views from calling back into the dialog after unbinding.
    view2131362522.setOnClickListener(null);
    view2131362522 = null;
    view2131362515.setOnClickListener(null);
    view2131362515 = null;
  }
}
