/*
 * Binds the activity_invite_back_footer layout, a ConstraintLayout holding one required
 * FancyButton. bind either wraps both views in the binding or throws, naming the button's id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityInviteBackFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton inviteBackFancyButton;

  /**
   * Private, so a binding exists only once bind has found the button.
   */
  private ActivityInviteBackFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton inviteBackFancyButton) {
    this.rootView = rootView;
    this.inviteBackFancyButton = inviteBackFancyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBackFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBackFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the layout root is returned. It is added to parent
    // afterwards only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_invite_back_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBackFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup, so the only way to reach the throw is a missing
    // inviteBackFancyButton, and the message then names that id.
    missingId: {
      id = R.id.inviteBackFancyButton;
      FancyButton inviteBackFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteBackFancyButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityInviteBackFooterBinding((ConstraintLayout) rootView,
          inviteBackFancyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
