/*
 * Binds the sports_list_header layout, whose root is itself a TextView, so getRoot hands back that
 * text view and no child lookups are needed. Both inflate overloads end in bind.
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

public final class SportsListHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SportsListHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the TextView layout params for that
    // parent while returning the TextView itself; attaching is done below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sports_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsListHeaderBinding bind(@NonNull View rootView) {
    // Null is reported as a NullPointerException with the text rootView; a root of another class
    // fails at the TextView cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SportsListHeaderBinding((TextView) rootView);
  }
}
