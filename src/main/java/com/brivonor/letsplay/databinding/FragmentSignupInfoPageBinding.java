/*
 * Binding for a sign-up info page with ten named children: title, header and sub-header texts, two
 * AppCompatImageViews, a FrameLayout next container, a page-count CircleImageView, a return
 * FancyButton, and a swipe Group with its own image and text. Inflating fragment_signup_info_page
 * and binding an existing root both go through bind, which resolves the ten ids one after another.
 * The binding is built only when every one is found; the first absent id ends the search and is
 * named in a NullPointerException.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentSignupInfoPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FrameLayout nextContainer;

  @NonNull
  public final CircleImageView pageCountCircleImageView;

  @NonNull
  public final FancyButton returnFancyButton;

  @NonNull
  public final TextView subHeaderTextView;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references, yet
   * bind requires it like any visible child.
   */
  @NonNull
  public final Group swipeGroup;

  @NonNull
  public final AppCompatImageView swipeUpImageView;

  @NonNull
  public final TextView swipeUpTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Arguments are matched by position from bind's final call; several share a type (four
   * TextViews, two AppCompatImageViews), so swapping two of the same type would still compile but
   * bind the wrong view to a field.
   */
  private FragmentSignupInfoPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTextView, @NonNull AppCompatImageView imageView,
      @NonNull FrameLayout nextContainer, @NonNull CircleImageView pageCountCircleImageView,
      @NonNull FancyButton returnFancyButton, @NonNull TextView subHeaderTextView,
      @NonNull Group swipeGroup, @NonNull AppCompatImageView swipeUpImageView,
      @NonNull TextView swipeUpTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.imageView = imageView;
    this.nextContainer = nextContainer;
    this.pageCountCircleImageView = pageCountCircleImageView;
    this.returnFancyButton = returnFancyButton;
    this.subHeaderTextView = subHeaderTextView;
    this.swipeGroup = swipeGroup;
    this.swipeUpImageView = swipeUpImageView;
    this.swipeUpTextView = swipeUpTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_signup_info_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupInfoPageBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in a fixed order and each stores its id before searching, so a break leaves
    // id on the first failure; if both swipe_up_text_view and title_text_view are missing, the
    // message names swipe_up_text_view, since title_text_view is never searched.
    missingId: {
      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.next_container;
      FrameLayout nextContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextContainer == null) {
        break missingId;
      }

      id = R.id.page_count_circle_image_view;
      CircleImageView pageCountCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (pageCountCircleImageView == null) {
        break missingId;
      }

      id = R.id.return_fancy_button;
      FancyButton returnFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (returnFancyButton == null) {
        break missingId;
      }

      id = R.id.sub_header_text_view;
      TextView subHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderTextView == null) {
        break missingId;
      }

      id = R.id.swipe_group;
      Group swipeGroup = ViewBindings.findChildViewById(rootView, id);
      if (swipeGroup == null) {
        break missingId;
      }

      id = R.id.swipe_up_image_view;
      AppCompatImageView swipeUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpImageView == null) {
        break missingId;
      }

      id = R.id.swipe_up_text_view;
      TextView swipeUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another class throws
      // ClassCastException here even after all ten children were found.
      return new FragmentSignupInfoPageBinding((ConstraintLayout) rootView, headerTextView,
          imageView, nextContainer, pageCountCircleImageView, returnFancyButton, subHeaderTextView,
          swipeGroup, swipeUpImageView, swipeUpTextView, titleTextView);
    }
    // Reached only by a break from the block above, so id always holds a real lookup id, and the
    // resource name in the message tells which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
