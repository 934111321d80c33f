/*
 * Finds the event-location toolbar in the activity's window and stores it in
 * EventLocationActivity's toolbar field, throwing if the id is absent or the view is not a
 * Toolbar. unbind clears that field once.
 */
package com.brivonor.letsplay.activity.event.creation;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class EventLocationActivity_ViewBinding implements Unbinder {
  private EventLocationActivity target;

  public EventLocationActivity_ViewBinding(EventLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventLocationActivity_ViewBinding(EventLocationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.eventLocationToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EventLocationActivity target = this.target;
    // Because the first call nulls target, any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
