/*
 * Binds the views of the dialog_join_request layout to typed fields, among them a CircleImageView
 * from the de.hdodenhof library. The inflate methods inflate the layout and hand the root to bind,
 * which finds each view by id in field order. Bind stops with an exception at the first missing
 * view. Otherwise it returns an instance holding the RelativeLayout root and all seven views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind constructs this class, so every public field is non-null once a binding exists; the
 * fields are final, so callers can use the views but not swap them.
 */
public final class DialogJoinRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton dialogJoinRequestAcceptButton;

  @NonNull
  public final TextView dialogJoinRequestCloseTextView;

  @NonNull
  public final FancyButton dialogJoinRequestDeclineButton;

  @NonNull
  public final TextView dialogJoinRequestNameTextView;

  @NonNull
  public final CircleImageView dialogJoinRequestProfileImageView;

  @NonNull
  public final LinearLayout dialogJoinRequestProfileView;

  @NonNull
  public final LinearLayout dialogJoinRequestView;

  /**
   * Argument order must match the call in bind. Several parameters share a type (two FancyButtons,
   * two TextViews, two LinearLayouts), so a swap would still compile and silently misassign views.
   */
  private DialogJoinRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton dialogJoinRequestAcceptButton,
      @NonNull TextView dialogJoinRequestCloseTextView,
      @NonNull FancyButton dialogJoinRequestDeclineButton,
      @NonNull TextView dialogJoinRequestNameTextView,
      @NonNull CircleImageView dialogJoinRequestProfileImageView,
      @NonNull LinearLayout dialogJoinRequestProfileView,
      @NonNull LinearLayout dialogJoinRequestView) {
    this.rootView = rootView;
    this.dialogJoinRequestAcceptButton = dialogJoinRequestAcceptButton;
    this.dialogJoinRequestCloseTextView = dialogJoinRequestCloseTextView;
    this.dialogJoinRequestDeclineButton = dialogJoinRequestDeclineButton;
    this.dialogJoinRequestNameTextView = dialogJoinRequestNameTextView;
    this.dialogJoinRequestProfileImageView = dialogJoinRequestProfileImageView;
    this.dialogJoinRequestProfileView = dialogJoinRequestProfileView;
    this.dialogJoinRequestView = dialogJoinRequestView;
  }

  /**
   * Returns the root narrowed to RelativeLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and the view is added by hand when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_join_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If, for example, the name text view and the profile image view are both absent, the block is
    // left at the name text view and the image view is never looked up.
    missingId: {
      id = R.id.dialogJoinRequestAcceptButton;
      FancyButton dialogJoinRequestAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogJoinRequestAcceptButton == null) {
        break missingId;
      }

      id = R.id.dialogJoinRequestCloseTextView;
      TextView dialogJoinRequestCloseTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogJoinRequestCloseTextView == null) {
        break missingId;
      }

      id = R.id.dialogJoinRequestDeclineButton;
      FancyButton dialogJoinRequestDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogJoinRequestDeclineButton == null) {
        break missingId;
      }

      id = R.id.dialogJoinRequestNameTextView;
      TextView dialogJoinRequestNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogJoinRequestNameTextView == null) {
        break missingId;
      }

      id = R.id.dialogJoinRequestProfileImageView;
      CircleImageView dialogJoinRequestProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogJoinRequestProfileImageView == null) {
        break missingId;
      }

      id = R.id.dialogJoinRequestProfileView;
      LinearLayout dialogJoinRequestProfileView = ViewBindings.findChildViewById(rootView, id);
      if (dialogJoinRequestProfileView == null) {
        break missingId;
      }

      id = R.id.dialogJoinRequestView;
      LinearLayout dialogJoinRequestView = ViewBindings.findChildViewById(rootView, id);
      if (dialogJoinRequestView == null) {
        break missingId;
      }

      // Casting here, after all lookups, means a wrong root type surfaces as ClassCastException
      // only when every child was found.
      return new DialogJoinRequestBinding((RelativeLayout) rootView, dialogJoinRequestAcceptButton,
          dialogJoinRequestCloseTextView, dialogJoinRequestDeclineButton,
          dialogJoinRequestNameTextView, dialogJoinRequestProfileImageView,
          dialogJoinRequestProfileView, dialogJoinRequestView);
    }
    // id still holds the value set just before the failed lookup, so the reported name is that
    // view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
