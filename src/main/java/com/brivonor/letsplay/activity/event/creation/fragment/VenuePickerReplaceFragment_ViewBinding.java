/*
 * Connects a VenuePickerReplaceFragment to its inflated layout by filling three of its view fields
 * and wiring two buttons to its replaceClicked and resetClicked methods. Each button is kept so
 * that unbind can detach it. unbind works once; a second call throws.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class VenuePickerReplaceFragment_ViewBinding implements Unbinder {
  private VenuePickerReplaceFragment target;

  private View view7f0a0b64;

  private View view7f0a0b65;

  /**
   * Each required lookup throws if the id is missing from source or has the wrong type, so the
   * layout must contain all five ids before this runs.
   */
  public VenuePickerReplaceFragment_ViewBinding(final VenuePickerReplaceFragment target,
      View source) {
    this.target = target;

    View view;
    target.venueImageView = Utils.findRequiredViewAsType(source, R.id.venuePickerItemImageView, "field 'venueImageView'", AppCompatImageView.class);
    target.venueHeadingTextView = Utils.findRequiredViewAsType(source, R.id.venuePickerItemHeadingTextView, "field 'venueHeadingTextView'", TextView.class);
    target.venueSubtextTextView = Utils.findRequiredViewAsType(source, R.id.venuePickerItemSubtextTextView, "field 'venueSubtextTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.venuePickerReplaceFancyButton, "method 'replaceClicked'");
    view7f0a0b64 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replaceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.venuePickerReplaceResetFancyButton, "method 'resetClicked'");
    view7f0a0b65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VenuePickerReplaceFragment target = this.target;
    // target is cleared first, so a repeated unbind finds it null and throws instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.venueImageView = null;
    target.venueHeadingTextView = null;
    target.venueSubtextTextView = null;

    // Listeners are removed before the references are dropped, so the buttons stop holding
    // anonymous listeners that point back at the fragment.
    view7f0a0b64.setOnClickListener(null);
    view7f0a0b64 = null;
    view7f0a0b65.setOnClickListener(null);
    view7f0a0b65 = null;
  }
}
