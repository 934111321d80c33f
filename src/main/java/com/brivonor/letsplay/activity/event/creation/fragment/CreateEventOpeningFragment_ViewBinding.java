/*
 * Connects the opening fragment to its layout. The next button is found, checked as a
 * `FancyButton`, and stored in `nextButton`. It and the club button each get a click listener that
 * calls the fragment's handler. `unbind` clears the field and both listeners and throws if the
 * binding was already cleared.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class CreateEventOpeningFragment_ViewBinding implements Unbinder {
  private CreateEventOpeningFragment target;

  private View view2131362367;

  private View view2131362335;

  public CreateEventOpeningFragment_ViewBinding(final CreateEventOpeningFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.createEventNextFancyButton, "field 'nextButton' and method 'createEventClicked'");
    // `castView` throws if the view under this id is not a `FancyButton`, and the same view is
    // reused for the listener below.
    target.nextButton = Utils.castView(view, R.id.createEventNextFancyButton, "field 'nextButton'", FancyButton.class);
    view2131362367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createEventClicked();
      }
    });
    // The club button only forwards clicks, so the fragment holds no field for it.
    view = Utils.findRequiredView(source, R.id.createClubFancyButton, "method 'createClubClicked'");
    view2131362335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createClubClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateEventOpeningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later `unbind` call fails the check above.
    this.target = null;

    target.nextButton = null;

    // Detaching the listeners drops their references to the fragment.
    view2131362367.setOnClickListener(null);
    view2131362367 = null;
    view2131362335.setOnClickListener(null);
    view2131362335 = null;
  }
}
