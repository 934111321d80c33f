/*
 * Binds the children of R.layout.activity_org_option_view after that layout is inflated directly
 * into an existing parent, so the parent itself serves as the binding's root. There is no
 * standalone inflate: inflate(inflater, parent) adds the children to parent, and bind then looks
 * up all five under parent. bind accepts any View and performs no cast.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;

public final class ActivityOrgOptionViewBinding implements ViewBinding {
  /**
   * The parent the layout was inflated into, or whatever view was passed to bind; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final CircleImageView dotCircleImageView;

  @NonNull
  public final ImageView dotIconImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView textView;

  private ActivityOrgOptionViewBinding(@NonNull View rootView,
      @NonNull CircleImageView circleImageView, @NonNull CircleImageView dotCircleImageView,
      @NonNull ImageView dotIconImageView, @NonNull ImageView iconImageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.dotCircleImageView = dotCircleImageView;
    this.dotIconImageView = dotIconImageView;
    this.iconImageView = iconImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation, because the children
    // need a real container to go into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this LayoutInflater.inflate overload attaches the inflated views to
    // parent, so parent now holds the children that bind looks for.
    inflater.inflate(R.layout.activity_org_option_view, parent);
    // inflate with an attaching root returns that root, so binding on parent covers the same tree
    // that was just filled.
    return bind(parent);
  }

  @NonNull
  public static ActivityOrgOptionViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.circle_image_view;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.dot_circle_image_view;
      CircleImageView dotCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotCircleImageView == null) {
        break missingId;
      }

      id = R.id.dot_icon_image_view;
      ImageView dotIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotIconImageView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is stored as given rather than cast, since here it is the caller's own container.
      return new ActivityOrgOptionViewBinding(rootView, circleImageView, dotCircleImageView,
          dotIconImageView, iconImageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
