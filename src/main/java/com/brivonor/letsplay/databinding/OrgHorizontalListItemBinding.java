/*
 * Binds the org_horizontal_list_item layout, a LinearLayout root holding a Material
 * ShapeableImageView and a text view. The inflate overloads inflate without attaching, optionally
 * add the root to the parent and call bind. bind returns a binding only if both imageView and
 * textView are found under the root.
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

public final class OrgHorizontalListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Material's ShapeableImageView, so the layout's view with id imageView must be that
   * class or a subclass.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView textView;

  private OrgHorizontalListItemBinding(@NonNull LinearLayout rootView,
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
  public static OrgHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout params here. attachToParent true needs parent to
    // be non-null for addView.
    View root = inflater.inflate(R.layout.org_horizontal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgHorizontalListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      // imageView is checked first, so if both children are missing the error names imageView.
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

      // Both children were found; the cast requires a LinearLayout root, otherwise it throws
      // ClassCastException.
      return new OrgHorizontalListItemBinding((LinearLayout) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
