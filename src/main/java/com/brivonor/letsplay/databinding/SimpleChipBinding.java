/*
 * Wraps the simple_chip layout, whose FrameLayout root must contain one FancyButton with id
 * simpleChipFancyButton. The inflate overloads build the layout and pass its root to bind. bind
 * finds that button and builds the instance, or throws an exception that names the id if the
 * button is absent.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class SimpleChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FancyButton simpleChipFancyButton;

  private SimpleChipBinding(@NonNull FrameLayout rootView,
      @NonNull FancyButton simpleChipFancyButton) {
    this.rootView = rootView;
    this.simpleChipFancyButton = simpleChipFancyButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root itself; attaching is done
    // by hand afterwards.
    View root = inflater.inflate(R.layout.simple_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the labelled block can only be left with id set to
   * R.id.simpleChipFancyButton; the root must also be a FrameLayout for the constructor cast.
   */
  @NonNull
  public static SimpleChipBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.simpleChipFancyButton;
      FancyButton simpleChipFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (simpleChipFancyButton == null) {
        break missingId;
      }

      return new SimpleChipBinding((FrameLayout) rootView, simpleChipFancyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
