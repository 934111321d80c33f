/*
 * Binds the contact suggestions screen: a RelativeLayout root with a login container, a progress
 * bar and a RecyclerView. inflate builds the tree from R.layout.fragment_contact_suggestions and
 * hands the root to bind. bind looks up the three children in a fixed order and either returns a
 * binding or throws, naming the first missing id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class FragmentContactSuggestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contactFacebookLoginView;

  @NonNull
  public final ProgressBar contactFacebookProgressBar;

  @NonNull
  public final RecyclerView contactFacebookRecyclerView;

  /**
   * Reached only from bind, after all three lookups have returned a view.
   */
  private FragmentContactSuggestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contactFacebookLoginView,
      @NonNull ProgressBar contactFacebookProgressBar,
      @NonNull RecyclerView contactFacebookRecyclerView) {
    this.rootView = rootView;
    this.contactFacebookLoginView = contactFacebookLoginView;
    this.contactFacebookProgressBar = contactFacebookProgressBar;
    this.contactFacebookRecyclerView = contactFacebookRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent, so bind receives that
    // root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_contact_suggestions, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactSuggestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Check order decides which id is reported. If both the login view and the RecyclerView are
      // absent, the message names contactFacebookLoginView, because the block is left before the
      // later lookups run.
      id = R.id.contactFacebookLoginView;
      LinearLayout contactFacebookLoginView = ViewBindings.findChildViewById(rootView, id);
      if (contactFacebookLoginView == null) {
        break missingId;
      }

      id = R.id.contactFacebookProgressBar;
      ProgressBar contactFacebookProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contactFacebookProgressBar == null) {
        break missingId;
      }

      id = R.id.contactFacebookRecyclerView;
      RecyclerView contactFacebookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactFacebookRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new FragmentContactSuggestionsBinding((RelativeLayout) rootView,
          contactFacebookLoginView, contactFacebookProgressBar, contactFacebookRecyclerView);
    }
    // Only a break reaches this line, so id holds the id of the failed lookup. getResourceName
    // turns that id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
