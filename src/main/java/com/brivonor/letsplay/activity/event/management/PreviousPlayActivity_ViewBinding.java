/*
 * Binds the previous-play screen's toolbar and recycler view into a PreviousPlayActivity and
 * routes taps on its add-players button to addPlayersClicked, looking each view up under a root
 * that defaults to the window's decor view. unbind clears those fields and the button's listener,
 * and throws if called a second time.
 */
package com.brivonor.letsplay.activity.event.management;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class PreviousPlayActivity_ViewBinding implements Unbinder {
  private PreviousPlayActivity target;

  /**
   * Kept only so unbind can remove the button's listener; the activity has no field for this
   * button.
   */
  private View view7f0a0860;

  public PreviousPlayActivity_ViewBinding(PreviousPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviousPlayActivity_ViewBinding(final PreviousPlayActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.previousPlayToolbar, "field 'toolbar'", Toolbar.class);
    target.playRecyclerView = Utils.findRequiredViewAsType(source, R.id.previousPlayRecyclerView, "field 'playRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.previousPlayAddPlayersFancyButton, "method 'addPlayersClicked'");
    view7f0a0860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addPlayersClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PreviousPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.playRecyclerView = null;

    view7f0a0860.setOnClickListener(null);
    view7f0a0860 = null;
  }
}
