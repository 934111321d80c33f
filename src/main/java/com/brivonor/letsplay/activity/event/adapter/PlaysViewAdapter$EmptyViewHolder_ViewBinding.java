/*
 * Binds a PlaysViewAdapter.EmptyViewHolder to the message text and button of the empty-section
 * placeholder row, throwing at construction if either id is missing or has another class; unbind()
 * nulls both fields and throws if called a second time.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class PlaysViewAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private PlaysViewAdapter.EmptyViewHolder target;

  public PlaysViewAdapter$EmptyViewHolder_ViewBinding(PlaysViewAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.eventEmptyListTextView, "field 'textView'", TextView.class);
    // The button must be the app's FancyButton, since renderEmptySection calls its colour setter.
    target.button = Utils.findRequiredViewAsType(source, R.id.eventEmptyListFancyButton, "field 'button'", FancyButton.class);
  }

  @Override
  public void unbind() {
    PlaysViewAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.button = null;
  }
}
