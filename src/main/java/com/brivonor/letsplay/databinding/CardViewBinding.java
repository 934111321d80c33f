/*
 * Binds the card_view layout, a RelativeLayout holding a brand image, card-number and expiry text
 * views and a remove button, to public final fields. inflate creates the tree and passes its root
 * to bind. bind finds the four views by ID in order and returns a binding, or throws naming the
 * first ID it could not find.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class CardViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts it, a root that is not a RelativeLayout throws
   * ClassCastException even when all four views exist.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardViewBrandImageView;

  @NonNull
  public final TextView cardViewCardNumberTextView;

  @NonNull
  public final TextView cardViewExpiryTextView;

  @NonNull
  public final ImageButton cardViewRemoveImageButton;

  private CardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardViewBrandImageView, @NonNull TextView cardViewCardNumberTextView,
      @NonNull TextView cardViewExpiryTextView, @NonNull ImageButton cardViewRemoveImageButton) {
    this.rootView = rootView;
    this.cardViewBrandImageView = cardViewBrandImageView;
    this.cardViewCardNumberTextView = cardViewCardNumberTextView;
    this.cardViewExpiryTextView = cardViewExpiryTextView;
    this.cardViewRemoveImageButton = cardViewRemoveImageButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The addView below does so only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each search, so a break leaves it on the missing view. For
      // example, if the expiry text and remove button are both absent, the message names
      // cardViewExpiryTextView.
      id = R.id.cardViewBrandImageView;
      ImageView cardViewBrandImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBrandImageView == null) {
        break missingId;
      }

      id = R.id.cardViewCardNumberTextView;
      TextView cardViewCardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCardNumberTextView == null) {
        break missingId;
      }

      id = R.id.cardViewExpiryTextView;
      TextView cardViewExpiryTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardViewExpiryTextView == null) {
        break missingId;
      }

      id = R.id.cardViewRemoveImageButton;
      ImageButton cardViewRemoveImageButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRemoveImageButton == null) {
        break missingId;
      }

      return new CardViewBinding((RelativeLayout) rootView, cardViewBrandImageView,
          cardViewCardNumberTextView, cardViewExpiryTextView, cardViewRemoveImageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
