/*
 * Wraps the default_phone_number_list_item layout, whose root is itself a TextView, so the binding
 * carries no child fields and getRoot is the only view it exposes.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonor.letsplay.R;

public final class DefaultPhoneNumberListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DefaultPhoneNumberListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultPhoneNumberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultPhoneNumberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_phone_number_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultPhoneNumberListItemBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so the only check is on the argument itself; a null root fails
    // with the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    return new DefaultPhoneNumberListItemBinding((TextView) rootView);
  }
}
