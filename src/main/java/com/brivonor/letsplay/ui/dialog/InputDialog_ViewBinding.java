/*
 * Connects InputDialog's view fields to the views in its layout and routes the save and cancel
 * buttons' clicks to savedClicked and cancelClicked. The constructor does every lookup and all the
 * wiring at once. unbind reverses it by nulling the fields and detaching both click listeners, and
 * it may run only once per binding.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomEditText;
import com.brivonor.letsplay.ui.views.FancyButton;

public class InputDialog_ViewBinding implements Unbinder {
  private InputDialog target;

  /**
   * Keeps the save button so unbind can remove its click listener.
   */
  private View view7f0a030c;

  /**
   * Keeps the cancel button for the same reason.
   */
  private View view7f0a030b;

  @UiThread
  public InputDialog_ViewBinding(final InputDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field when the id is missing or the
    // view has the wrong type.
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.dialogInputEditText, "field 'inputEditText'", CustomEditText.class);
    target.headingTextView = Utils.findRequiredViewAsType(source, R.id.dialogInputHeadingTextView, "field 'headingTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.dialogInputTitleTextView, "field 'titleTextView'", TextView.class);
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.dialogInputCountTextView, "field 'countTextView'", TextView.class);
    // The save button is looked up once and serves both as the saveButton field and as the click
    // source for savedClicked.
    view = Utils.findRequiredView(source, R.id.dialogInputTextSaveFancyButton, "field 'saveButton' and method 'savedClicked'");
    target.saveButton = Utils.castView(view, R.id.dialogInputTextSaveFancyButton, "field 'saveButton'", FancyButton.class);
    view7f0a030c = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap does not
    // report the text twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogInputTextCancelFancyButton, "field 'cancelButton' and method 'cancelClicked'");
    target.cancelButton = Utils.castView(view, R.id.dialogInputTextCancelFancyButton, "field 'cancelButton'", Button.class);
    view7f0a030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputDialog target = this.target;
    // A second unbind is rejected because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEditText = null;
    target.headingTextView = null;
    target.titleTextView = null;
    target.countTextView = null;
    target.saveButton = null;
    target.cancelButton = null;

    // Detaching the listeners drops the anonymous classes that hold the dialog.
    view7f0a030c.setOnClickListener(null);
    view7f0a030c = null;
    view7f0a030b.setOnClickListener(null);
    view7f0a030b = null;
  }
}
