/*
 * Gives typed access to the views of the fragment_create_event_opening layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * and either returns a holder for all of them or throws, naming the first one it could not find.
 * The holder keeps a root ConstraintLayout plus two FancyButton, one TextView and four ImageView
 * references, all final, so callers read fields instead of repeating lookups.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentCreateEventOpeningBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton createClubFancyButton;

  @NonNull
  public final FancyButton createEventNextFancyButton;

  @NonNull
  public final ImageView createEventOpeningImageView;

  @NonNull
  public final TextView createEventOpeningTitleTextView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentCreateEventOpeningBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton createClubFancyButton, @NonNull FancyButton createEventNextFancyButton,
      @NonNull ImageView createEventOpeningImageView,
      @NonNull TextView createEventOpeningTitleTextView, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9) {
    this.rootView = rootView;
    this.createClubFancyButton = createClubFancyButton;
    this.createEventNextFancyButton = createEventNextFancyButton;
    this.createEventOpeningImageView = createEventOpeningImageView;
    this.createEventOpeningTitleTextView = createEventOpeningTitleTextView;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater would
    // otherwise return the parent rather than the layout root. The parent still supplies layout
    // params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_create_event_opening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventOpeningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it just
    // tried, which skips the return. Checks run top to bottom, so if imageView8 and imageView9 are
    // both absent, only imageView8 is reported.
    missingId: {
      id = R.id.createClubFancyButton;
      FancyButton createClubFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (createClubFancyButton == null) {
        break missingId;
      }

      id = R.id.createEventNextFancyButton;
      FancyButton createEventNextFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (createEventNextFancyButton == null) {
        break missingId;
      }

      id = R.id.createEventOpeningImageView;
      ImageView createEventOpeningImageView = ViewBindings.findChildViewById(rootView, id);
      if (createEventOpeningImageView == null) {
        break missingId;
      }

      id = R.id.createEventOpeningTitleTextView;
      TextView createEventOpeningTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventOpeningTitleTextView == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      return new FragmentCreateEventOpeningBinding((ConstraintLayout) rootView, createClubFancyButton,
          createEventNextFancyButton, createEventOpeningImageView, createEventOpeningTitleTextView,
          imageView7, imageView8, imageView9);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
