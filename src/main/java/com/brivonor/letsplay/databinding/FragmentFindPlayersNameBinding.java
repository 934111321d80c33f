/*
 * Binds the fragment_find_players_name layout, whose LinearLayout root holds an EditText, a
 * ProgressBar and a RecyclerView, to three final fields. inflate creates the tree and calls bind.
 * bind looks up all three by id and constructs the binding only when none is missing, otherwise
 * throwing with the name of the first absent id.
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

public final class FragmentFindPlayersNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText findPlayersNameEditText;

  @NonNull
  public final ProgressBar findPlayersNameProgressBar;

  @NonNull
  public final RecyclerView findPlayersNameRecyclerView;

  private FragmentFindPlayersNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText findPlayersNameEditText, @NonNull ProgressBar findPlayersNameProgressBar,
      @NonNull RecyclerView findPlayersNameRecyclerView) {
    this.rootView = rootView;
    this.findPlayersNameEditText = findPlayersNameEditText;
    this.findPlayersNameProgressBar = findPlayersNameProgressBar;
    this.findPlayersNameRecyclerView = findPlayersNameRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPlayersNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPlayersNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, which is what bind
    // must receive; attaching happens by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_players_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPlayersNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go edit text, progress bar, recycler view; a null breaks out with id left at the id
    // just tried, so only the first missing view is named.
    missingId: {
      id = R.id.findPlayersNameEditText;
      EditText findPlayersNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (findPlayersNameEditText == null) {
        break missingId;
      }

      id = R.id.findPlayersNameProgressBar;
      ProgressBar findPlayersNameProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (findPlayersNameProgressBar == null) {
        break missingId;
      }

      id = R.id.findPlayersNameRecyclerView;
      RecyclerView findPlayersNameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (findPlayersNameRecyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if rootView has another type, even with
      // all three children found.
      return new FragmentFindPlayersNameBinding((LinearLayout) rootView, findPlayersNameEditText,
          findPlayersNameProgressBar, findPlayersNameRecyclerView);
    }
    // Turns the int id into its full resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
