/*
 * Binds one organisation row of a profile list: a shapeable image and a text label under a
 * LinearLayout root. inflate builds the row from its layout and passes it to bind. bind resolves
 * the image, then the text, and creates the binding only if both exist; otherwise it throws,
 * naming the missing id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityProfileOrgListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView textView;

  private ActivityProfileOrgListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileOrgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileOrgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is a separate step, so the binding is
    // built either way. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_profile_org_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileOrgListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The image is looked up first, so a row that lacks both views reports imageView rather than
      // textView.
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityProfileOrgListItemBinding((LinearLayout) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns package:type/entry, so the message reads like "Missing required view
    // with ID: com.brivonor.letsplay:id/textView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
