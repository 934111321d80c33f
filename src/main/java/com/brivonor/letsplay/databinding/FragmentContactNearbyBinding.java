/*
 * Holds typed references to a nearby contacts screen whose root is a RelativeLayout: an allow
 * location FancyButton inside a permission container, a progress bar, a RecyclerView, a retry
 * Button and a second RelativeLayout. inflate builds the screen from
 * R.layout.fragment_contact_nearby and passes it to bind. bind finds all six children by ID before
 * calling the private constructor and throws on the first one missing, so callers can use every
 * field without null checks.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentContactNearbyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton contactNearbyAllowLocationButton;

  @NonNull
  public final LinearLayout contactNearbyPermissionView;

  @NonNull
  public final ProgressBar contactNearbyProgressBar;

  @NonNull
  public final RecyclerView contactNearbyRecyclerView;

  @NonNull
  public final Button contactNearbyRetryButton;

  /**
   * A RelativeLayout found by its own ID among the root's descendants, so it is a different view
   * from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout contactNearbyView;

  /**
   * Private; bind is the only caller and has already null-checked each argument.
   */
  private FragmentContactNearbyBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton contactNearbyAllowLocationButton,
      @NonNull LinearLayout contactNearbyPermissionView,
      @NonNull ProgressBar contactNearbyProgressBar,
      @NonNull RecyclerView contactNearbyRecyclerView, @NonNull Button contactNearbyRetryButton,
      @NonNull RelativeLayout contactNearbyView) {
    this.rootView = rootView;
    this.contactNearbyAllowLocationButton = contactNearbyAllowLocationButton;
    this.contactNearbyPermissionView = contactNearbyPermissionView;
    this.contactNearbyProgressBar = contactNearbyProgressBar;
    this.contactNearbyRecyclerView = contactNearbyRecyclerView;
    this.contactNearbyRetryButton = contactNearbyRetryButton;
    this.contactNearbyView = contactNearbyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast the given view to.
    return rootView;
  }

  @NonNull
  public static FragmentContactNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout parameters; the request to
    // attach is honored below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactNearbyBinding bind(@NonNull View rootView) {
    // Set before every lookup so the ID of a failed one survives the break.
    int id;
    // A null result from any of the six lookups breaks out of this labeled block to the throw
    // below.
    missingId: {
      id = R.id.contactNearbyAllowLocationButton;
      // The lookup searches only the root's descendants, so a FancyButton nested inside the
      // permission container is still found.
      FancyButton contactNearbyAllowLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (contactNearbyAllowLocationButton == null) {
        break missingId;
      }

      id = R.id.contactNearbyPermissionView;
      LinearLayout contactNearbyPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (contactNearbyPermissionView == null) {
        break missingId;
      }

      id = R.id.contactNearbyProgressBar;
      ProgressBar contactNearbyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contactNearbyProgressBar == null) {
        break missingId;
      }

      id = R.id.contactNearbyRecyclerView;
      RecyclerView contactNearbyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactNearbyRecyclerView == null) {
        break missingId;
      }

      id = R.id.contactNearbyRetryButton;
      // A plain Button, unlike the FancyButton looked up first.
      Button contactNearbyRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (contactNearbyRetryButton == null) {
        break missingId;
      }

      id = R.id.contactNearbyView;
      RelativeLayout contactNearbyView = ViewBindings.findChildViewById(rootView, id);
      if (contactNearbyView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new FragmentContactNearbyBinding((RelativeLayout) rootView,
          contactNearbyAllowLocationButton, contactNearbyPermissionView, contactNearbyProgressBar,
          contactNearbyRecyclerView, contactNearbyRetryButton, contactNearbyView);
    }
    // For example, if the retry button is absent, id equals R.id.contactNearbyRetryButton and the
    // exception names it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
