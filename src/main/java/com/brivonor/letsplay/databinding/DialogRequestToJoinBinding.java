/*
 * Binds the dialog_request_to_join layout. Seven child views, two of them FancyButton instances,
 * are looked up by id once and kept in public final fields, so callers reach them without
 * searching again. Both inflate overloads finish in bind, which either returns a fully populated
 * instance or throws, naming the first absent view. The fields and getRoot return the same view
 * objects on every call, so anything set through them stays on the inflated hierarchy.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogRequestToJoinBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton dialogRequestToJoinAddFancyButton;

  /**
   * Typed as plain View, so any view class under this id satisfies bind. The FancyButton and
   * TextView fields, by contrast, have their lookups cast to those classes.
   */
  @NonNull
  public final View dialogRequestToJoinBottomDividerView;

  @NonNull
  public final FancyButton dialogRequestToJoinDeclineFancyButton;

  @NonNull
  public final LottieAnimationView dialogRequestToJoinLottieAnimationView;

  @NonNull
  public final TextView dialogRequestToJoinTextView;

  @NonNull
  public final TextView dialogRequestToJoinTitleTextView;

  @NonNull
  public final View dialogRequestToJoinTopDividerView;

  /**
   * Reached only from bind, once all seven lookups have returned non-null.
   */
  private DialogRequestToJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton dialogRequestToJoinAddFancyButton,
      @NonNull View dialogRequestToJoinBottomDividerView,
      @NonNull FancyButton dialogRequestToJoinDeclineFancyButton,
      @NonNull LottieAnimationView dialogRequestToJoinLottieAnimationView,
      @NonNull TextView dialogRequestToJoinTextView, @NonNull TextView dialogRequestToJoinTitleTextView,
      @NonNull View dialogRequestToJoinTopDividerView) {
    this.rootView = rootView;
    this.dialogRequestToJoinAddFancyButton = dialogRequestToJoinAddFancyButton;
    this.dialogRequestToJoinBottomDividerView = dialogRequestToJoinBottomDividerView;
    this.dialogRequestToJoinDeclineFancyButton = dialogRequestToJoinDeclineFancyButton;
    this.dialogRequestToJoinLottieAnimationView = dialogRequestToJoinLottieAnimationView;
    this.dialogRequestToJoinTextView = dialogRequestToJoinTextView;
    this.dialogRequestToJoinTitleTextView = dialogRequestToJoinTitleTextView;
    this.dialogRequestToJoinTopDividerView = dialogRequestToJoinTopDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestToJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestToJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so bind sees the finished view and
    // addView does the attaching. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_request_to_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestToJoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and stop at the first null. If the add button and bottom
    // divider are found but dialogRequestToJoinDeclineFancyButton is not, id holds
    // R.id.dialogRequestToJoinDeclineFancyButton and the remaining four lookups never run.
    missingId: {
      id = R.id.dialogRequestToJoinAddFancyButton;
      // The generic result is cast to FancyButton on assignment. A view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      FancyButton dialogRequestToJoinAddFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogRequestToJoinAddFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogRequestToJoinBottomDividerView;
      View dialogRequestToJoinBottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRequestToJoinBottomDividerView == null) {
        break missingId;
      }

      id = R.id.dialogRequestToJoinDeclineFancyButton;
      FancyButton dialogRequestToJoinDeclineFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogRequestToJoinDeclineFancyButton == null) {
        break missingId;
      }

      id = R.id.dialogRequestToJoinLottieAnimationView;
      LottieAnimationView dialogRequestToJoinLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRequestToJoinLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.dialogRequestToJoinTextView;
      TextView dialogRequestToJoinTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRequestToJoinTextView == null) {
        break missingId;
      }

      id = R.id.dialogRequestToJoinTitleTextView;
      TextView dialogRequestToJoinTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRequestToJoinTitleTextView == null) {
        break missingId;
      }

      id = R.id.dialogRequestToJoinTopDividerView;
      View dialogRequestToJoinTopDividerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRequestToJoinTopDividerView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new DialogRequestToJoinBinding((ConstraintLayout) rootView,
          dialogRequestToJoinAddFancyButton, dialogRequestToJoinBottomDividerView,
          dialogRequestToJoinDeclineFancyButton, dialogRequestToJoinLottieAnimationView,
          dialogRequestToJoinTextView, dialogRequestToJoinTitleTextView,
          dialogRequestToJoinTopDividerView);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
