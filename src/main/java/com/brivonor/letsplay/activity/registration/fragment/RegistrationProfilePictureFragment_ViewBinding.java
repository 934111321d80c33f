/*
 * Looks up the four views of the profile picture layout and stores them in a
 * RegistrationProfilePictureFragment's fields. The circle image and the plus badge are both wired
 * to the fragment's profileImageClicked, through listeners that drop rapid repeated clicks. unbind
 * nulls the fields and detaches both listeners, and a second call throws.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RegistrationProfilePictureFragment_ViewBinding implements Unbinder {
  private RegistrationProfilePictureFragment target;

  /**
   * Kept so unbind can remove the listener on the circle image.
   */
  private View view7f0a08ef;

  /**
   * Kept so unbind can remove the listener on the plus badge.
   */
  private View view7f0a08ed;

  public RegistrationProfilePictureFragment_ViewBinding(final RegistrationProfilePictureFragment target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click source, so it is looked up as a plain View, cast for
    // the field, and given a listener.
    view = Utils.findRequiredView(source, R.id.registrationCreateProfileCircleImageView, "field 'profileImageView' and method 'profileImageClicked'");
    target.profileImageView = Utils.castView(view, R.id.registrationCreateProfileCircleImageView, "field 'profileImageView'", CircleImageView.class);
    view7f0a08ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.registrationCreateProfileAddCustomImageView, "field 'addImageView' and method 'profileImageClicked'");
    target.addImageView = Utils.castView(view, R.id.registrationCreateProfileAddCustomImageView, "field 'addImageView'", CustomImageView.class);
    view7f0a08ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileImageClicked();
      }
    });
    // The progress view is stored as a plain View, because the fragment only toggles its
    // visibility.
    target.progressView = Utils.findRequiredView(source, R.id.registrationCreateProfileCircleProgressView, "field 'progressView'");
    target.pictureTextView = Utils.findRequiredViewAsType(source, R.id.registrationCreateProfilePictureTextView, "field 'pictureTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistrationProfilePictureFragment target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImageView = null;
    target.addImageView = null;
    target.progressView = null;
    target.pictureTextView = null;

    // Detaching the listeners releases the anonymous instances that capture the fragment.
    view7f0a08ef.setOnClickListener(null);
    view7f0a08ef = null;
    view7f0a08ed.setOnClickListener(null);
    view7f0a08ed = null;
  }
}
