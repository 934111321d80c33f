/*
 * Binds the event card layout, whose root is a CardView, to seven typed child references. inflate
 * creates the tree from fragment_home_event_card and passes it to bind. bind looks up each child
 * by id in a fixed order and either builds the binding or throws naming the first absent id. The
 * root is reached only through getRoot, and no public field duplicates it.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

/**
 * Every inflate or bind call builds a new instance holding references into that particular tree,
 * so separate cards never share fields.
 */
public final class FragmentHomeEventCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView homeEventFindMoreTextView;

  @NonNull
  public final TextView homeEventNameTextView;

  @NonNull
  public final TextView homeEventSlotsTextView;

  @NonNull
  public final ImageView homeEventSportIconImageView;

  @NonNull
  public final ImageView homeEventSportImageView;

  @NonNull
  public final TextView homeEventSportNameTextView;

  @NonNull
  public final TextView homeEventTimeTextView;

  /**
   * Private and fed only by bind, which has already rejected nulls; with two ImageView and five
   * TextView parameters, the argument order in bind must match this list exactly.
   */
  private FragmentHomeEventCardBinding(@NonNull CardView rootView,
      @NonNull TextView homeEventFindMoreTextView, @NonNull TextView homeEventNameTextView,
      @NonNull TextView homeEventSlotsTextView, @NonNull ImageView homeEventSportIconImageView,
      @NonNull ImageView homeEventSportImageView, @NonNull TextView homeEventSportNameTextView,
      @NonNull TextView homeEventTimeTextView) {
    this.rootView = rootView;
    this.homeEventFindMoreTextView = homeEventFindMoreTextView;
    this.homeEventNameTextView = homeEventNameTextView;
    this.homeEventSlotsTextView = homeEventSlotsTextView;
    this.homeEventSportIconImageView = homeEventSportIconImageView;
    this.homeEventSportImageView = homeEventSportImageView;
    this.homeEventSportNameTextView = homeEventSportNameTextView;
    this.homeEventTimeTextView = homeEventTimeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so the returned view is the card itself;
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_home_event_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeEventCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id records the lookup in progress, so a break leaves it naming the absent view for the error
    // below.
    missingId: {
      id = R.id.homeEventFindMoreTextView;
      TextView homeEventFindMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeEventFindMoreTextView == null) {
        break missingId;
      }

      id = R.id.homeEventNameTextView;
      TextView homeEventNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeEventNameTextView == null) {
        break missingId;
      }

      id = R.id.homeEventSlotsTextView;
      TextView homeEventSlotsTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeEventSlotsTextView == null) {
        break missingId;
      }

      id = R.id.homeEventSportIconImageView;
      ImageView homeEventSportIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeEventSportIconImageView == null) {
        break missingId;
      }

      id = R.id.homeEventSportImageView;
      ImageView homeEventSportImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeEventSportImageView == null) {
        break missingId;
      }

      id = R.id.homeEventSportNameTextView;
      TextView homeEventSportNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeEventSportNameTextView == null) {
        break missingId;
      }

      id = R.id.homeEventTimeTextView;
      TextView homeEventTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeEventTimeTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root class throws
      // ClassCastException here, after all seven children were found.
      return new FragmentHomeEventCardBinding((CardView) rootView, homeEventFindMoreTextView,
          homeEventNameTextView, homeEventSlotsTextView, homeEventSportIconImageView,
          homeEventSportImageView, homeEventSportNameTextView, homeEventTimeTextView);
    }
    // Resolves the last id tried to its resource name; a missing homeEventSlotsTextView gives a
    // message ending in id/homeEventSlotsTextView, thrown as a NullPointerException so bind never
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
