/*
 * Binds the search_edit_text layout, whose only view is its EditText root. inflate passes that
 * root to bind, which checks it for null and casts it, and getRoot returns it typed as an
 * EditText.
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

public final class SearchEditTextBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private SearchEditTextBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the EditText, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.search_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEditTextBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime; this check reports it as an exception naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view must be an EditText, or the cast throws.
    return new SearchEditTextBinding((EditText) rootView);
  }
}
