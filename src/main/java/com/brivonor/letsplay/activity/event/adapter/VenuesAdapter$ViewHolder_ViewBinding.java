/*
 * Wires the four views of a venue picker row into a VenuesAdapter.ViewHolder and releases them
 * again. The constructor looks up each view by id in the inflated row and assigns it to the
 * holder. unbind clears its own reference before nulling the holder's fields, so a second call
 * finds it null and throws.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class VenuesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VenuesAdapter.ViewHolder target;

  @UiThread
  public VenuesAdapter$ViewHolder_ViewBinding(VenuesAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name is used in that error.
    target.headingTextView = Utils.findRequiredViewAsType(source, R.id.venuePickerItemHeadingTextView, "field 'headingTextView'", TextView.class);
    target.subtextTextView = Utils.findRequiredViewAsType(source, R.id.venuePickerItemSubtextTextView, "field 'subtextTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.venuePickerItemImageView, "field 'imageView'", AppCompatImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.venuePickerItemProgressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headingTextView = null;
    target.subtextTextView = null;
    target.imageView = null;
    target.progressBar = null;
  }
}
