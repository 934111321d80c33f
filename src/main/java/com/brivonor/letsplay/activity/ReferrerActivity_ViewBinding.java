/*
 * Binds ReferrerActivity's image and description views for Butter Knife, and attaches a debouncing
 * click listener on the register button that calls onRegisterClicked. unbind clears the fields and
 * the listener, and it may run only once.
 */
package com.brivonor.letsplay.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class ReferrerActivity_ViewBinding implements Unbinder {
  private ReferrerActivity target;

  private View referrerRegisterButtonView;

  public ReferrerActivity_ViewBinding(ReferrerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReferrerActivity_ViewBinding(final ReferrerActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.referrerImageView, "field 'imageView'", ImageView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.referrerDescriptionTextView, "field 'descriptionTextView'", TextView.class);
    // The register button has no field, so it is looked up only to attach the click handler. The
    // view is kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.referrerRegisterButton, "method 'onRegisterClicked'");
    referrerRegisterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReferrerActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.descriptionTextView = null;

    referrerRegisterButtonView.setOnClickListener(null);
    referrerRegisterButtonView = null;
  }
}
