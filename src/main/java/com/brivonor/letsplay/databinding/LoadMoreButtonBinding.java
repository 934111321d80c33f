/*
 * Binds the load more button layout, whose root is itself the button, so the binding exposes the
 * same Button object twice, as getRoot and as loadMoreButton.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonor.letsplay.R;

public final class LoadMoreButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button loadMoreButton;

  private LoadMoreButtonBinding(@NonNull Button rootView, @NonNull Button loadMoreButton) {
    this.rootView = rootView;
    this.loadMoreButton = loadMoreButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreButtonBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the parameter name as the message, since the annotation
    // alone does not stop null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the button is the root; loadMoreButton and rootView are
    // one object, so a listener set through either applies to both.
    Button loadMoreButton = (Button) rootView;

    return new LoadMoreButtonBinding((Button) rootView, loadMoreButton);
  }
}
