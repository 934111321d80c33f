/*
 * Binds the fragment_find_events_name layout, a LinearLayout root holding a text field, a progress
 * bar and a RecyclerView, to typed final fields. inflate creates the tree and passes its root to
 * bind, which finds the three children by id and builds the binding only if all three exist;
 * otherwise it throws naming the first missing id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class FragmentFindEventsNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText findEventsNameEditText;

  @NonNull
  public final ProgressBar findEventsNameProgressBar;

  @NonNull
  public final RecyclerView findEventsNameRecyclerView;

  private FragmentFindEventsNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText findEventsNameEditText, @NonNull ProgressBar findEventsNameProgressBar,
      @NonNull RecyclerView findEventsNameRecyclerView) {
    this.rootView = rootView;
    this.findEventsNameEditText = findEventsNameEditText;
    this.findEventsNameProgressBar = findEventsNameProgressBar;
    this.findEventsNameRecyclerView = findEventsNameRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindEventsNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindEventsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent; attaching
    // is done by addView below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_events_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindEventsNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run edit text, progress bar, recycler view; the first null breaks out with id still
    // set to that view's id.
    missingId: {
      id = R.id.findEventsNameEditText;
      EditText findEventsNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (findEventsNameEditText == null) {
        break missingId;
      }

      id = R.id.findEventsNameProgressBar;
      ProgressBar findEventsNameProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (findEventsNameProgressBar == null) {
        break missingId;
      }

      id = R.id.findEventsNameRecyclerView;
      RecyclerView findEventsNameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (findEventsNameRecyclerView == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast fails with ClassCastException if rootView is not a
      // LinearLayout.
      return new FragmentFindEventsNameBinding((LinearLayout) rootView, findEventsNameEditText,
          findEventsNameProgressBar, findEventsNameRecyclerView);
    }
    // getResourceName turns the failed int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
