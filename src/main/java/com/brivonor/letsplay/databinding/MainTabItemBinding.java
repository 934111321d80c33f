/*
 * Binds the main tab item layout: a ConstraintLayout root with a CircleView dot, a Guideline, an
 * icon ImageView and a TextView. The icon and text use the platform IDs android.R.id.icon and
 * android.R.id.text1, while dot and guideline3 use app IDs. bind looks up all four in order and
 * throws, naming the first one absent.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleView;

public final class MainTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView dot;

  /**
   * A Guideline only positions other children, but it is still required here, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  private MainTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleView dot,
      @NonNull Guideline guideline3, @NonNull ImageView icon, @NonNull TextView text1) {
    this.rootView = rootView;
    this.dot = dot;
    this.guideline3 = guideline3;
    this.icon = icon;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_tab_item, parent, false);
    // Throws a NullPointerException if attachToParent is true and no parent was given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.dot;
      CircleView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // This is a platform ID, so the layout must declare the view with the android namespace ID
      // for this lookup to find it.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new MainTabItemBinding((ConstraintLayout) rootView, dot, guideline3, icon, text1);
    }
    // For the platform IDs the resolved name is in the android package; if only the text view is
    // missing, the message ends with android:id/text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
