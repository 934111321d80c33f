/*
 * Binds the name-entry fragment's layout views into its fields and connects three clickable views
 * to its handlers. It also keeps its own references to those three views so that unbind can detach
 * their listeners. The constructor does every lookup. unbind is the only teardown and may run
 * once; after it, the fragment's view fields are null again.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class RegistrationCreateProfileNameFragment_ViewBinding implements Unbinder {
  private RegistrationCreateProfileNameFragment target;

  /**
   * Held only so unbind can clear this button's listener, because the fragment has no field of its
   * own for the button.
   */
  private View nicknameFancyButtonView;

  private View eyeImageView1;

  private View eyeImageView2;

  /**
   * Each required lookup throws if its id is absent from source, and the quoted description goes
   * into the error message. A layout missing any of these ids therefore fails here, not later
   * through a null field.
   */
  public RegistrationCreateProfileNameFragment_ViewBinding(
      final RegistrationCreateProfileNameFragment target, View source) {
    this.target = target;

    View view;
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.registrationCreateProfileFirstnameEditText, "field 'firstNameEditText'", EditText.class);
    target.surnameEditText = Utils.findRequiredViewAsType(source, R.id.registrationCreateProfileSurnameEditText, "field 'surnameEditText'", EditText.class);
    target.firstNameTextView = Utils.findRequiredViewAsType(source, R.id.registrationCreateProfileFirstNameTextView, "field 'firstNameTextView'", TextView.class);
    target.surnameTextView = Utils.findRequiredViewAsType(source, R.id.registrationCreateProfileSurnameTextView, "field 'surnameTextView'", TextView.class);
    target.nicknameGroup = Utils.findRequiredViewAsType(source, R.id.registrationCreateProfileNicknameGroup, "field 'nicknameGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.registrationCreateProfileNicknameFancyButton, "method 'addNicknameClicked'");
    nicknameFancyButtonView = view;
    // ButterKnife's debouncing listener filters clicks that arrive in quick succession, so a fast
    // double tap reaches addNicknameClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNicknameClicked(p0);
      }
    });
    // Both eye icons call the same eyeClicked, which takes no argument, so the fragment cannot
    // tell which icon was tapped.
    view = Utils.findRequiredView(source, R.id.registrationCreateProfileEyeImageView1, "method 'eyeClicked'");
    eyeImageView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eyeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.registrationCreateProfileEyeImageView2, "method 'eyeClicked'");
    eyeImageView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eyeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationCreateProfileNameFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameEditText = null;
    target.surnameEditText = null;
    target.firstNameTextView = null;
    target.surnameTextView = null;
    target.nicknameGroup = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // anonymous listeners that point at the fragment.
    nicknameFancyButtonView.setOnClickListener(null);
    nicknameFancyButtonView = null;
    eyeImageView1.setOnClickListener(null);
    eyeImageView1 = null;
    eyeImageView2.setOnClickListener(null);
    eyeImageView2 = null;
  }
}
