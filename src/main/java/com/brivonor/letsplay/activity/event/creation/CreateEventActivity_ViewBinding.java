/*
 * ButterKnife view binding for CreateEventActivity: the constructor looks up the required toolbar
 * view in the given root (the window's decor view by default) and assigns it to the activity's
 * field, and unbind clears it. A second unbind throws.
 */
package com.brivonor.letsplay.activity.event.creation;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class CreateEventActivity_ViewBinding implements Unbinder {
  private CreateEventActivity target;

  public CreateEventActivity_ViewBinding(CreateEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateEventActivity_ViewBinding(CreateEventActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.createEventToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CreateEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
