/*
 * Connects RegistrationWhereNextFragment's three choice containers, its type text and its type
 * image to views in the layout through required, typed lookups, so a missing id fails at bind
 * time. unbind nulls them all. Click handling is not bound here; the fragment attaches listeners
 * itself.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class RegistrationWhereNextFragment_ViewBinding implements Unbinder {
  private RegistrationWhereNextFragment target;

  @UiThread
  public RegistrationWhereNextFragment_ViewBinding(RegistrationWhereNextFragment target,
      View source) {
    this.target = target;

    target.completeProfileView = Utils.findRequiredViewAsType(source, R.id.registrationWhereNextCompleteProfileView, "field 'completeProfileView'", ViewGroup.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.registrationWhereNextTypeView, "field 'typeView'", ViewGroup.class);
    target.appView = Utils.findRequiredViewAsType(source, R.id.registrationWhereNextAppView, "field 'appView'", ViewGroup.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.registrationWhereNextTypeTextView, "field 'typeTextView'", TextView.class);
    target.typeImageView = Utils.findRequiredViewAsType(source, R.id.registrationWhereNextTypeImageView, "field 'typeImageView'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException because this.target is cleared on the first call;
   * after unbinding, the fragment's view fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegistrationWhereNextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.completeProfileView = null;
    target.typeView = null;
    target.appView = null;
    target.typeTextView = null;
    target.typeImageView = null;
  }
}
