/*
 * Connects the six view fields of SportBottomSheetDialog to the views with matching ids in the
 * inflated sport_bottom_sheet layout, and clears them again on unbind. ButterKnife.bind in the
 * dialog's onCreateView constructs it.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class SportBottomSheetDialog_ViewBinding implements Unbinder {
  private SportBottomSheetDialog target;

  public SportBottomSheetDialog_ViewBinding(SportBottomSheetDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has a
    // different type. The quoted field text is used in that exception's message.
    target.vExperienceLevelRecyclerView = Utils.findRequiredViewAsType(source, R.id.sportBottomSheetExperienceLevelRecyclerView, "field 'vExperienceLevelRecyclerView'", RecyclerView.class);
    target.vSportTitleTextView = Utils.findRequiredViewAsType(source, R.id.sportBottomSheetSportTextView, "field 'vSportTitleTextView'", TextView.class);
    target.vSportPositionsTextView = Utils.findRequiredViewAsType(source, R.id.sportBottomSheetPositionsTextView, "field 'vSportPositionsTextView'", TextView.class);
    target.vPositionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.sportBottomSheetPositionsRecyclerView, "field 'vPositionsRecyclerView'", RecyclerView.class);
    target.vSaveFancyButton = Utils.findRequiredViewAsType(source, R.id.sportBottomSheetSaveFancyButton, "field 'vSaveFancyButton'", FancyButton.class);
    target.vSportImageView = Utils.findRequiredViewAsType(source, R.id.sportBottomSheetSportImageView, "field 'vSportImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SportBottomSheetDialog target = this.target;
    // unbind works only once; a second call throws because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the views, so any later use of them
    // fails with a NullPointerException.
    target.vExperienceLevelRecyclerView = null;
    target.vSportTitleTextView = null;
    target.vSportPositionsTextView = null;
    target.vPositionsRecyclerView = null;
    target.vSaveFancyButton = null;
    target.vSportImageView = null;
  }
}
