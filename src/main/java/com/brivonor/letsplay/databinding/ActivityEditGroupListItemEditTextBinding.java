/*
 * Wraps a layout whose root is itself an EditText, so there are no child views to look up. The
 * root is the binding's only view and is reached through getRoot. Both inflate overloads build the
 * layout and pass it to bind, which only checks for null and casts.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonor.letsplay.R;

public final class ActivityEditGroupListItemEditTextBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private ActivityEditGroupListItemEditTextBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGroupListItemEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGroupListItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_group_list_item_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGroupListItemEditTextBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument is caught here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the cast can fail here: a root of any type other than EditText throws a
    // ClassCastException.
    return new ActivityEditGroupListItemEditTextBinding((EditText) rootView);
  }
}
