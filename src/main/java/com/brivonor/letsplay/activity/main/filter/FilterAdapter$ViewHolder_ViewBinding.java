/*
 * Wires the three TextView fields of a FilterAdapter.ViewHolder to their views by id, and clears
 * them again on unbind.
 */
package com.brivonor.letsplay.activity.main.filter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class FilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.ViewHolder target;

  @UiThread
  public FilterAdapter$ViewHolder_ViewBinding(FilterAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or is another type, naming the field in
    // the message.
    target.headingTextView = Utils.findRequiredViewAsType(source, R.id.filterHeadingTextView, "field 'headingTextView'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.filterTextView, "field 'textView'", TextView.class);
    target.valueTextView = Utils.findRequiredViewAsType(source, R.id.filterValueTextView, "field 'valueTextView'", TextView.class);
  }

  /**
   * Can run only once: the target is cleared first, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headingTextView = null;
    target.textView = null;
    target.valueTextView = null;
  }
}
