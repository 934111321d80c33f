/*
 * Binds the dialog_payout_account layout: a LinearLayout root containing a Toolbar and a
 * FrameLayout. inflate creates the layout and passes its root to bind, which resolves both
 * children by id and throws NullPointerException naming the first one it cannot find. An instance
 * is only ever built with both children present.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

public final class DialogPayoutAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a plain FrameLayout; this class puts nothing into it.
   */
  @NonNull
  public final FrameLayout dialogPayoutAccountFrameLayout;

  /**
   * Typed as the AppCompat Toolbar, so a view of another class under this id fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final Toolbar dialogPayoutAccountToolbar;

  private DialogPayoutAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dialogPayoutAccountFrameLayout,
      @NonNull Toolbar dialogPayoutAccountToolbar) {
    this.rootView = rootView;
    this.dialogPayoutAccountFrameLayout = dialogPayoutAccountFrameLayout;
    this.dialogPayoutAccountToolbar = dialogPayoutAccountToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the LinearLayout itself rather than the
    // parent; attaching follows through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_payout_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayoutAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The frame layout is checked first, so if both views are missing the error names
    // dialogPayoutAccountFrameLayout.
    missingId: {
      id = R.id.dialogPayoutAccountFrameLayout;
      FrameLayout dialogPayoutAccountFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayoutAccountFrameLayout == null) {
        break missingId;
      }

      id = R.id.dialogPayoutAccountToolbar;
      Toolbar dialogPayoutAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayoutAccountToolbar == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a LinearLayout.
      return new DialogPayoutAccountBinding((LinearLayout) rootView,
          dialogPayoutAccountFrameLayout, dialogPayoutAccountToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
