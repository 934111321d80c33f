/*
 * Builds a typed holder for the sport-selection registration layout, whose root is a
 * NestedScrollView. inflate turns R.layout.fragment_registration_select_sports into a view tree,
 * adds it to a parent only when asked, and passes the root to bind. bind looks up nine child views
 * by id in declaration order and stops at the first one that is absent, reporting it. Otherwise it
 * returns a holder whose final fields point at those views.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.RangeSeekBar;

public final class FragmentRegistrationSelectSportsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and bind's cast fails if the layout's
   * top element is anything else.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every field here, set once by the constructor and never reassigned, so it stays tied to
   * the tree that was bound.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView registrationSelectSportsCountTextView;

  @NonNull
  public final TextView registrationSelectSportsFitnessTextView;

  @NonNull
  public final ProgressBar registrationSelectSportsProgressBar;

  @NonNull
  public final RangeSeekBar registrationSelectSportsRangeSeekBar;

  /**
   * Only the view itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView registrationSelectSportsRecyclerView;

  @NonNull
  public final ImageView registrationSelectSportsShowAllImageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView17;

  /**
   * Private: bind is the only path in, and it calls this only once all nine lookups are non-null.
   */
  private FragmentRegistrationSelectSportsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout linearLayout3, @NonNull TextView registrationSelectSportsCountTextView,
      @NonNull TextView registrationSelectSportsFitnessTextView,
      @NonNull ProgressBar registrationSelectSportsProgressBar,
      @NonNull RangeSeekBar registrationSelectSportsRangeSeekBar,
      @NonNull RecyclerView registrationSelectSportsRecyclerView,
      @NonNull ImageView registrationSelectSportsShowAllImageView, @NonNull TextView textView1,
      @NonNull TextView textView17) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.registrationSelectSportsCountTextView = registrationSelectSportsCountTextView;
    this.registrationSelectSportsFitnessTextView = registrationSelectSportsFitnessTextView;
    this.registrationSelectSportsProgressBar = registrationSelectSportsProgressBar;
    this.registrationSelectSportsRangeSeekBar = registrationSelectSportsRangeSeekBar;
    this.registrationSelectSportsRecyclerView = registrationSelectSportsRecyclerView;
    this.registrationSelectSportsShowAllImageView = registrationSelectSportsShowAllImageView;
    this.textView1 = textView1;
    this.textView17 = textView17;
  }

  /**
   * Narrows ViewBinding's return type to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSelectSportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached and the root gets no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSelectSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false even when attachToParent is true; the root is then added with addView,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_registration_select_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSelectSportsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below, with id
    // left on the missing view.
    missingId: {
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.registrationSelectSportsCountTextView;
      TextView registrationSelectSportsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationSelectSportsCountTextView == null) {
        break missingId;
      }

      id = R.id.registrationSelectSportsFitnessTextView;
      TextView registrationSelectSportsFitnessTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationSelectSportsFitnessTextView == null) {
        break missingId;
      }

      id = R.id.registrationSelectSportsProgressBar;
      ProgressBar registrationSelectSportsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationSelectSportsProgressBar == null) {
        break missingId;
      }

      id = R.id.registrationSelectSportsRangeSeekBar;
      RangeSeekBar registrationSelectSportsRangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationSelectSportsRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.registrationSelectSportsRecyclerView;
      RecyclerView registrationSelectSportsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (registrationSelectSportsRecyclerView == null) {
        break missingId;
      }

      id = R.id.registrationSelectSportsShowAllImageView;
      ImageView registrationSelectSportsShowAllImageView = ViewBindings.findChildViewById(rootView, id);
      if (registrationSelectSportsShowAllImageView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Last check; example: a layout lacking only textView17 passes the eight earlier lookups and
      // breaks here, so the message names textView17.
      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, since several parameters share
      // the TextView type and a swap would still compile.
      return new FragmentRegistrationSelectSportsBinding((NestedScrollView) rootView, linearLayout3,
          registrationSelectSportsCountTextView, registrationSelectSportsFitnessTextView,
          registrationSelectSportsProgressBar, registrationSelectSportsRangeSeekBar,
          registrationSelectSportsRecyclerView, registrationSelectSportsShowAllImageView, textView1,
          textView17);
    }
    // Turns the int id into its resource name for the message; the exception goes to whoever
    // called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
