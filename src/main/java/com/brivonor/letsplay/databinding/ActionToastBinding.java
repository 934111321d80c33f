/*
 * Binds the views of the action_toast layout: a message TextView, a divider and an action TextView
 * under a LinearLayout root. Both inflate overloads end in bind, and bind can also be handed an
 * existing root directly. bind looks up each child by id and builds an instance only when all
 * three are found. The fields are final and set once in the private constructor, so an instance
 * always holds the views from that one lookup.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class ActionToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastActionTextView;

  @NonNull
  public final View toastDivider;

  @NonNull
  public final TextView toastMessageTextView;

  private ActionToastBinding(@NonNull LinearLayout rootView, @NonNull TextView toastActionTextView,
      @NonNull View toastDivider, @NonNull TextView toastMessageTextView) {
    this.rootView = rootView;
    this.toastActionTextView = toastActionTextView;
    this.toastDivider = toastDivider;
    this.toastMessageTextView = toastMessageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is always left to the explicit addView below. With attachToParent true and a null
    // parent, that addView call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.action_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionToastBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.toastActionTextView;
      TextView toastActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (toastActionTextView == null) {
        break missingId;
      }

      id = R.id.toastDivider;
      View toastDivider = ViewBindings.findChildViewById(rootView, id);
      if (toastDivider == null) {
        break missingId;
      }

      id = R.id.toastMessageTextView;
      TextView toastMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (toastMessageTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all three
      // children were found.
      return new ActionToastBinding((LinearLayout) rootView, toastActionTextView, toastDivider,
          toastMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
