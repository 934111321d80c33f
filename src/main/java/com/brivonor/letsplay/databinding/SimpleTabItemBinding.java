/*
 * Wraps the simple_tab_item layout, whose root element is itself the TextView, so bind needs no
 * child lookup. bind casts the root and stores it in both rootView and simpleTabTitleTextView, so
 * the two fields refer to the same object.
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

public final class SimpleTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView simpleTabTitleTextView;

  private SimpleTabItemBinding(@NonNull TextView rootView,
      @NonNull TextView simpleTabTitleTextView) {
    this.rootView = rootView;
    this.simpleTabTitleTextView = simpleTabTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTabItemBinding bind(@NonNull View rootView) {
    // There is no id search that would fail first, so this explicit check is what rejects a null
    // root, with a short message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the top element of the inflated layout is not a TextView.
    TextView simpleTabTitleTextView = (TextView) rootView;

    return new SimpleTabItemBinding((TextView) rootView, simpleTabTitleTextView);
  }
}
