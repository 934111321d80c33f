/*
 * Connects the search field, grid and action button of SportSelectionDialog to views in its
 * layout, and sends clicks on the close button to onCloseClicked. unbind clears the fields and
 * detaches the click listener.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomEditText;
import com.brivonor.letsplay.ui.views.FancyButton;

public class SportSelectionDialog_ViewBinding implements Unbinder {
  private SportSelectionDialog target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View closeFancyButton;

  @UiThread
  public SportSelectionDialog_ViewBinding(SportSelectionDialog target, View source) {
    this.target = target;

    View view;
    target.vSearchEditText = Utils.findRequiredViewAsType(source, R.id.dSportSelectionCustomEditText, "field 'vSearchEditText'", CustomEditText.class);
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.dSportSelectionRecyclerView, "field 'vRecyclerView'", RecyclerView.class);
    target.vActionFancyButton = Utils.findRequiredViewAsType(source, R.id.dSportSelectionFancyButton, "field 'vActionFancyButton'", FancyButton.class);
    // A missing close button throws here, with the quoted method text in the message.
    view = Utils.findRequiredView(source, R.id.dSportSelectionCloseFancyButton, "method 'onCloseClicked'");
    closeFancyButton = view;
    // ButterKnife's debouncing listener treats rapid repeated taps as one, so onCloseClicked does
    // not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SportSelectionDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vSearchEditText = null;
    target.vRecyclerView = null;
    target.vActionFancyButton = null;

    // Removing the listener drops the button's reference to the dialog through the click handler.
    closeFancyButton.setOnClickListener(null);
    closeFancyButton = null;
  }
}
