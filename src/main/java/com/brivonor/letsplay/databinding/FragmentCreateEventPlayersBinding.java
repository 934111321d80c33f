/*
 * Gives typed access to the views of the fragment_create_event_players layout, whose root is a
 * RelativeLayout. Two card views, each with a ConstraintLayout, an image and a text view, sit
 * alongside an info layout, a text view and two FancyButton instances. inflate builds the tree,
 * and bind resolves all twelve children or throws on the first one it cannot find. The resulting
 * references are final and non-null for the holder's lifetime.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentCreateEventPlayersBinding implements ViewBinding {
  /**
   * Unlike the other screens, the root here is a RelativeLayout, and bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView addSquadCardView;

  @NonNull
  public final ConstraintLayout addSquadCardViewLayout;

  @NonNull
  public final AppCompatImageView addSquadImageView;

  @NonNull
  public final TextView addSquadTextView;

  @NonNull
  public final LinearLayout infoView;

  @NonNull
  public final CardView recruitCardView;

  @NonNull
  public final ConstraintLayout recruitCardViewLayout;

  @NonNull
  public final AppCompatImageView recruitImageView;

  @NonNull
  public final TextView recruitTextView;

  @NonNull
  public final FancyButton selectBothFancyButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FancyButton uselectBothFancyButton;

  /**
   * Reached only from bind once all twelve lookups succeed. Arguments must be passed in this
   * order.
   */
  private FragmentCreateEventPlayersBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView addSquadCardView, @NonNull ConstraintLayout addSquadCardViewLayout,
      @NonNull AppCompatImageView addSquadImageView, @NonNull TextView addSquadTextView,
      @NonNull LinearLayout infoView, @NonNull CardView recruitCardView,
      @NonNull ConstraintLayout recruitCardViewLayout, @NonNull AppCompatImageView recruitImageView,
      @NonNull TextView recruitTextView, @NonNull FancyButton selectBothFancyButton,
      @NonNull TextView textView, @NonNull FancyButton uselectBothFancyButton) {
    this.rootView = rootView;
    this.addSquadCardView = addSquadCardView;
    this.addSquadCardViewLayout = addSquadCardViewLayout;
    this.addSquadImageView = addSquadImageView;
    this.addSquadTextView = addSquadTextView;
    this.infoView = infoView;
    this.recruitCardView = recruitCardView;
    this.recruitCardViewLayout = recruitCardViewLayout;
    this.recruitImageView = recruitImageView;
    this.recruitTextView = recruitTextView;
    this.selectBothFancyButton = selectBothFancyButton;
    this.textView = textView;
    this.uselectBothFancyButton = uselectBothFancyButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach, so it returns the layout root itself. When
    // attachToParent is true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_event_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventPlayersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids in this layout are snake_case while the fields are camelCase. For example,
    // R.id.add_squad_card_view fills addSquadCardView. Renaming an id in the layout means renaming
    // the matching R.id reference here.
    missingId: {
      // On a failed lookup, id keeps the value tried last and the break skips the return, so the
      // error names the first missing view in this order.
      id = R.id.add_squad_card_view;
      CardView addSquadCardView = ViewBindings.findChildViewById(rootView, id);
      if (addSquadCardView == null) {
        break missingId;
      }

      id = R.id.add_squad_card_view_layout;
      ConstraintLayout addSquadCardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSquadCardViewLayout == null) {
        break missingId;
      }

      id = R.id.add_squad_image_view;
      AppCompatImageView addSquadImageView = ViewBindings.findChildViewById(rootView, id);
      if (addSquadImageView == null) {
        break missingId;
      }

      id = R.id.add_squad_text_view;
      TextView addSquadTextView = ViewBindings.findChildViewById(rootView, id);
      if (addSquadTextView == null) {
        break missingId;
      }

      id = R.id.info_view;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.recruit_card_view;
      CardView recruitCardView = ViewBindings.findChildViewById(rootView, id);
      if (recruitCardView == null) {
        break missingId;
      }

      id = R.id.recruit_card_view_layout;
      ConstraintLayout recruitCardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recruitCardViewLayout == null) {
        break missingId;
      }

      id = R.id.recruit_image_view;
      AppCompatImageView recruitImageView = ViewBindings.findChildViewById(rootView, id);
      if (recruitImageView == null) {
        break missingId;
      }

      id = R.id.recruit_text_view;
      TextView recruitTextView = ViewBindings.findChildViewById(rootView, id);
      if (recruitTextView == null) {
        break missingId;
      }

      id = R.id.select_both_fancy_button;
      FancyButton selectBothFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (selectBothFancyButton == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.uselect_both_fancy_button;
      FancyButton uselectBothFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (uselectBothFancyButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException, even when
      // every child was found.
      return new FragmentCreateEventPlayersBinding((RelativeLayout) rootView, addSquadCardView,
          addSquadCardViewLayout, addSquadImageView, addSquadTextView, infoView, recruitCardView,
          recruitCardViewLayout, recruitImageView, recruitTextView, selectBothFancyButton, textView,
          uselectBothFancyButton);
    }
    // Turns the id left by the failing lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
