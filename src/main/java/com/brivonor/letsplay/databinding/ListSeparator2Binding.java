/*
 * Wraps the second list separator layout, whose LinearLayout root has no children with IDs, so the
 * binding holds only the root view.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonor.letsplay.R;

public final class ListSeparator2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListSeparator2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSeparator2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSeparator2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_separator_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSeparator2Binding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a message naming
    // the parameter instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; the only requirement is that the root is a LinearLayout, or the
    // cast throws a ClassCastException.
    return new ListSeparator2Binding((LinearLayout) rootView);
  }
}
