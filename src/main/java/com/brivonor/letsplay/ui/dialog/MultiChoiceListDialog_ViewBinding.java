/*
 * Connects a MultiChoiceListDialog to its inflated layout. The constructor looks up five views by
 * id and stores four of them in the dialog's fields. It also attaches debounced click listeners
 * that forward save and dismiss taps to saveClicked and dismissClicked. unbind undoes this by
 * clearing the fields and the listeners. unbind works once per binding: a second call finds target
 * null and throws.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class MultiChoiceListDialog_ViewBinding implements Unbinder {
  private MultiChoiceListDialog target;

  /**
   * Holds the save button so unbind can detach the listener set on it.
   */
  private View view7f0a0344;

  /**
   * Holds the dismiss button, which has no field on the dialog, so this reference is the only way
   * unbind can remove its listener.
   */
  private View view7f0a0341;

  @UiThread
  public MultiChoiceListDialog_ViewBinding(final MultiChoiceListDialog target, View source) {
    this.target = target;

    View view;
    target.vTitleTextView = Utils.findRequiredViewAsType(source, R.id.dialogMultiChoiceTitleTextView, "field 'vTitleTextView'", TextView.class);
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialogMultiChoiceRecyclerView, "field 'vRecyclerView'", RecyclerView.class);
    // Each lookup throws if the id is absent from source, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.dialogMultiChoiceSaveFancyButton, "field 'vSaveFancyButton' and method 'saveClicked'");
    target.vSaveFancyButton = Utils.castView(view, R.id.dialogMultiChoiceSaveFancyButton, "field 'vSaveFancyButton'", FancyButton.class);
    view7f0a0344 = view;
    // The debouncing listener drops rapid repeated taps, so a burst of clicks does not call
    // saveClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveClicked();
      }
    });
    target.vHeadingTextView = Utils.findRequiredViewAsType(source, R.id.dialogMultiChoiceHeadingTextView, "field 'vHeadingTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialogMultiChoiceDismissButton, "method 'dismissClicked'");
    view7f0a0341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiChoiceListDialog target = this.target;
    // Clearing target before the fields makes a repeated unbind fail fast instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitleTextView = null;
    target.vRecyclerView = null;
    target.vSaveFancyButton = null;
    target.vHeadingTextView = null;

    view7f0a0344.setOnClickListener(null);
    view7f0a0344 = null;
    view7f0a0341.setOnClickListener(null);
    view7f0a0341 = null;
  }
}
