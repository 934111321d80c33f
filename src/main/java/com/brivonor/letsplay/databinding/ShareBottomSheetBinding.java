/*
 * Holds typed references to the views of the share_bottom_sheet layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each of the 25 child views by id in a fixed order and passes them, with the
 * root cast to ConstraintLayout, to the private constructor. All fields are final and set once, so
 * an instance keeps pointing at the same views. A missing child stops construction with an
 * exception naming the first absent id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ShareBottomSheetBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, private and exposed only through getRoot; bind casts it
   * to ConstraintLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final FancyButton shareContactsFancyButton;

  @NonNull
  public final FancyButton shareCopyFancyButton;

  @NonNull
  public final ImageView shareFacebookImageView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View shareHandleView;

  @NonNull
  public final TextView shareInviteTextView;

  @NonNull
  public final TextView shareLinkTextView;

  @NonNull
  public final FancyButton shareMoreFancyButton;

  @NonNull
  public final ConstraintLayout shareOptionsView;

  @NonNull
  public final CircleView shareQRCodeCircleView;

  @NonNull
  public final FancyButton shareQRCodeFancyButton;

  @NonNull
  public final ImageView shareQRCodeImageView;

  @NonNull
  public final ProgressBar shareQRCodeProgressBar;

  @NonNull
  public final TextView shareQRCodeTitleTextView;

  @NonNull
  public final ConstraintLayout shareQRCodeView;

  @NonNull
  public final ImageView shareQrCodeBackImageView;

  @NonNull
  public final TextView shareTitleTextView;

  @NonNull
  public final ImageView shareTwitterImageView;

  @NonNull
  public final ImageView shareWhatsAppImageView;

  /**
   * The six numbered text views are bound purely by id, in the same way as the named fields, and
   * are just as required.
   */
  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  /**
   * Private, so instances come only from bind, directly or through inflate, and bind calls it only
   * after every lookup has returned a non-null view; the constructor just stores them.
   */
  private ShareBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout layout,
      @NonNull FancyButton shareContactsFancyButton, @NonNull FancyButton shareCopyFancyButton,
      @NonNull ImageView shareFacebookImageView, @NonNull View shareHandleView,
      @NonNull TextView shareInviteTextView, @NonNull TextView shareLinkTextView,
      @NonNull FancyButton shareMoreFancyButton, @NonNull ConstraintLayout shareOptionsView,
      @NonNull CircleView shareQRCodeCircleView, @NonNull FancyButton shareQRCodeFancyButton,
      @NonNull ImageView shareQRCodeImageView, @NonNull ProgressBar shareQRCodeProgressBar,
      @NonNull TextView shareQRCodeTitleTextView, @NonNull ConstraintLayout shareQRCodeView,
      @NonNull ImageView shareQrCodeBackImageView, @NonNull TextView shareTitleTextView,
      @NonNull ImageView shareTwitterImageView, @NonNull ImageView shareWhatsAppImageView,
      @NonNull TextView textView53, @NonNull TextView textView54, @NonNull TextView textView55,
      @NonNull TextView textView56, @NonNull TextView textView57, @NonNull TextView textView58) {
    this.rootView = rootView;
    this.layout = layout;
    this.shareContactsFancyButton = shareContactsFancyButton;
    this.shareCopyFancyButton = shareCopyFancyButton;
    this.shareFacebookImageView = shareFacebookImageView;
    this.shareHandleView = shareHandleView;
    this.shareInviteTextView = shareInviteTextView;
    this.shareLinkTextView = shareLinkTextView;
    this.shareMoreFancyButton = shareMoreFancyButton;
    this.shareOptionsView = shareOptionsView;
    this.shareQRCodeCircleView = shareQRCodeCircleView;
    this.shareQRCodeFancyButton = shareQRCodeFancyButton;
    this.shareQRCodeImageView = shareQRCodeImageView;
    this.shareQRCodeProgressBar = shareQRCodeProgressBar;
    this.shareQRCodeTitleTextView = shareQRCodeTitleTextView;
    this.shareQRCodeView = shareQRCodeView;
    this.shareQrCodeBackImageView = shareQrCodeBackImageView;
    this.shareTitleTextView = shareTitleTextView;
    this.shareTwitterImageView = shareTwitterImageView;
    this.shareWhatsAppImageView = shareWhatsAppImageView;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
  }

  /**
   * Satisfies ViewBinding by returning the exact view bind received, already typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from and nothing is
   * attached, so the caller must add the returned root somewhere itself.
   */
  @NonNull
  public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand afterwards, because inflating with
   * attach set to true would return the parent rather than the new root that bind needs. Passing
   * parent still lets the inflater create layout params suited to it. When attachToParent is true,
   * parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root, not the parent, so the id search covers only this layout's own
    // subtree.
    return bind(root);
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which searches the descendants of
   * rootView. Lookups run in field order and stop at the first null. For example, if
   * shareCopyFancyButton is absent, the block is left with id holding R.id.shareCopyFancyButton,
   * and none of the later ids are checked.
   */
  @NonNull
  public static ShareBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout;
      // findChildViewById is generic, so assigning to a typed local casts implicitly; a view with
      // this id but a different class fails with a ClassCastException rather than the missing-view
      // error.
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.shareContactsFancyButton;
      FancyButton shareContactsFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (shareContactsFancyButton == null) {
        break missingId;
      }

      id = R.id.shareCopyFancyButton;
      FancyButton shareCopyFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (shareCopyFancyButton == null) {
        break missingId;
      }

      id = R.id.shareFacebookImageView;
      ImageView shareFacebookImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebookImageView == null) {
        break missingId;
      }

      id = R.id.shareHandleView;
      View shareHandleView = ViewBindings.findChildViewById(rootView, id);
      if (shareHandleView == null) {
        break missingId;
      }

      id = R.id.shareInviteTextView;
      TextView shareInviteTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareInviteTextView == null) {
        break missingId;
      }

      id = R.id.shareLinkTextView;
      TextView shareLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkTextView == null) {
        break missingId;
      }

      id = R.id.shareMoreFancyButton;
      FancyButton shareMoreFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (shareMoreFancyButton == null) {
        break missingId;
      }

      id = R.id.shareOptionsView;
      ConstraintLayout shareOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionsView == null) {
        break missingId;
      }

      id = R.id.shareQRCodeCircleView;
      CircleView shareQRCodeCircleView = ViewBindings.findChildViewById(rootView, id);
      if (shareQRCodeCircleView == null) {
        break missingId;
      }

      id = R.id.shareQRCodeFancyButton;
      FancyButton shareQRCodeFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (shareQRCodeFancyButton == null) {
        break missingId;
      }

      id = R.id.shareQRCodeImageView;
      ImageView shareQRCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareQRCodeImageView == null) {
        break missingId;
      }

      id = R.id.shareQRCodeProgressBar;
      ProgressBar shareQRCodeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (shareQRCodeProgressBar == null) {
        break missingId;
      }

      id = R.id.shareQRCodeTitleTextView;
      TextView shareQRCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareQRCodeTitleTextView == null) {
        break missingId;
      }

      id = R.id.shareQRCodeView;
      ConstraintLayout shareQRCodeView = ViewBindings.findChildViewById(rootView, id);
      if (shareQRCodeView == null) {
        break missingId;
      }

      id = R.id.shareQrCodeBackImageView;
      ImageView shareQrCodeBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareQrCodeBackImageView == null) {
        break missingId;
      }

      id = R.id.shareTitleTextView;
      TextView shareTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleTextView == null) {
        break missingId;
      }

      id = R.id.shareTwitterImageView;
      ImageView shareTwitterImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareTwitterImageView == null) {
        break missingId;
      }

      id = R.id.shareWhatsAppImageView;
      ImageView shareWhatsAppImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsAppImageView == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast also requires the top element of the
      // layout to be a ConstraintLayout.
      return new ShareBottomSheetBinding((ConstraintLayout) rootView, layout,
          shareContactsFancyButton, shareCopyFancyButton, shareFacebookImageView, shareHandleView,
          shareInviteTextView, shareLinkTextView, shareMoreFancyButton, shareOptionsView,
          shareQRCodeCircleView, shareQRCodeFancyButton, shareQRCodeImageView,
          shareQRCodeProgressBar, shareQRCodeTitleTextView, shareQRCodeView, shareQrCodeBackImageView,
          shareTitleTextView, shareTwitterImageView, shareWhatsAppImageView, textView53, textView54,
          textView55, textView56, textView57, textView58);
    }
    // Turns the numeric id into its package:type/entry resource name, for example
    // com.brivonor.letsplay:id/shareCopyFancyButton, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
