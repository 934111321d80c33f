/*
 * Binds the sport-rating registration layout, a LinearLayout holding one RecyclerView: inflate
 * creates the tree and optionally adds it to a parent, and bind finds the RecyclerView by id or
 * throws.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class FragmentRegistrationSportRatingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView registrationSportRatingRecyclerView;

  private FragmentRegistrationSportRatingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView registrationSportRatingRecyclerView) {
    this.rootView = rootView;
    this.registrationSportRatingRecyclerView = registrationSportRatingRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSportRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSportRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false; with attachToParent true the root is added by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_sport_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSportRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The only lookup; if it fails, the break skips the return and id still names the RecyclerView
    // for the message.
    missingId: {
      id = R.id.registrationSportRatingRecyclerView;
      RecyclerView registrationSportRatingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (registrationSportRatingRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when the
      // RecyclerView was found.
      return new FragmentRegistrationSportRatingBinding((LinearLayout) rootView,
          registrationSportRatingRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
