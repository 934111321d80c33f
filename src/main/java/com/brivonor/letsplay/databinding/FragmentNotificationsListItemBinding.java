/*
 * Binds a notification row whose root is a RelativeLayout, holding two CircleImageView fields and
 * two TextView fields. The root is exposed both through getRoot and as notifView. bind checks the
 * four child ids in order, stops at the first one absent and reports it by resource name;
 * otherwise it builds the object with every field non-null.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentNotificationsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView notifProfileImageView;

  @NonNull
  public final TextView notifTextView;

  @NonNull
  public final TextView notifTimeTextView;

  @NonNull
  public final CircleImageView notifTypeImageView;

  /**
   * Not a child view: it is the same RelativeLayout as rootView, taken by a cast in bind rather
   * than found by id.
   */
  @NonNull
  public final RelativeLayout notifView;

  /**
   * Private; rootView and notifView arrive from bind as the same object.
   */
  private FragmentNotificationsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView notifProfileImageView, @NonNull TextView notifTextView,
      @NonNull TextView notifTimeTextView, @NonNull CircleImageView notifTypeImageView,
      @NonNull RelativeLayout notifView) {
    this.rootView = rootView;
    this.notifProfileImageView = notifProfileImageView;
    this.notifTextView = notifTextView;
    this.notifTimeTextView = notifTimeTextView;
    this.notifTypeImageView = notifTypeImageView;
    this.notifView = notifView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params, and attachment is a separate addView step, so
   * a null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static FragmentNotificationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Lookups run notifProfileImageView, notifTextView, notifTimeTextView, then
    // notifTypeImageView. If notifTimeTextView is missing, id stays R.id.notifTimeTextView, the
    // break skips notifTypeImageView, and the throw names the time view.
    missingId: {
      id = R.id.notifProfileImageView;
      CircleImageView notifProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (notifProfileImageView == null) {
        break missingId;
      }

      id = R.id.notifTextView;
      TextView notifTextView = ViewBindings.findChildViewById(rootView, id);
      if (notifTextView == null) {
        break missingId;
      }

      id = R.id.notifTimeTextView;
      TextView notifTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (notifTimeTextView == null) {
        break missingId;
      }

      id = R.id.notifTypeImageView;
      CircleImageView notifTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (notifTypeImageView == null) {
        break missingId;
      }

      // The root is cast, not searched for, so no id check guards it; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout notifView = (RelativeLayout) rootView;

      return new FragmentNotificationsListItemBinding((RelativeLayout) rootView,
          notifProfileImageView, notifTextView, notifTimeTextView, notifTypeImageView, notifView);
    }
    // Runs only after a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
