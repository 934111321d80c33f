package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;

/**
 * A view binding class for the layout file share_view.xml.
 * This class is used to bind views in the layout to the code in a more convenient way.
 */
public final class ShareViewBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image view for sharing via Email.
   */
  @NonNull
  public final ImageView shareViewEmailImageView;

  /**
   * The image view for sharing via Facebook.
   */
  @NonNull
  public final ImageView shareViewFacebookImageView;

  /**
   * The image view for sharing via Link.
   */
  @NonNull
  public final ImageView shareViewLinkImageView;

  /**
   * The image view for sharing via More.
   */
  @NonNull
  public final ImageView shareViewMoreImageView;

  /**
   * The image view for sharing via SMS.
   */
  @NonNull
  public final ImageView shareViewSmsImageView;

  /**
   * The image view for sharing via WhatsApp.
   */
  @NonNull
  public final ImageView shareViewWhatsAppImageView;

  /**
   * Constructor for the ShareViewBinding class.
   *
   * @param rootView            The root view of the layout.
   * @param shareViewEmailImageView  The image view for sharing via Email.
   * @param shareViewFacebookImageView The image view for sharing via Facebook.
   * @param shareViewLinkImageView   The image view for sharing via Link.
   * @param shareViewMoreImageView   The image view for sharing via More.
   * @param shareViewSmsImageView    The image view for sharing via SMS.
   * @param shareViewWhatsAppImageView The image view for sharing via WhatsApp.
   */
  private ShareViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareViewEmailImageView,
      @NonNull ImageView shareViewFacebookImageView, @NonNull ImageView shareViewLinkImageView,
      @NonNull ImageView shareViewMoreImageView, @NonNull ImageView shareViewSmsImageView,
      @NonNull ImageView shareViewWhatsAppImageView) {
    this.rootView = rootView;
    this.shareViewEmailImageView = shareViewEmailImageView;
    this.shareViewFacebookImageView = shareViewFacebookImageView;
    this.shareViewLinkImageView = shareViewLinkImageView;
    this.shareViewMoreImageView = shareViewMoreImageView;
    this.shareViewSmsImageView = shareViewSmsImageView;
    this.shareViewWhatsAppImageView = shareViewWhatsAppImageView;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view of the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns the ShareViewBinding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The ShareViewBinding instance.
   */
  @NonNull
  public static ShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with the provided parent view and returns the ShareViewBinding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent view to attach the layout to.
   * @param attachToParent Flag indicating whether to attach the layout to the parent view.
   * @return The ShareViewBinding instance.
   */
  @NonNull
  public static ShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachToParent is handled on its own below so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.share_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in the layout and returns the ShareViewBinding instance.
   *
   * @param rootView The root view of the layout.
   * @return The ShareViewBinding instance.
   */
  @NonNull
  public static ShareViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so the first of the six image views that is absent is the one
      // named in the exception.
      id = R.id.shareViewEmailImageView;
      ImageView shareViewEmailImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareViewEmailImageView == null) {
        break missingId;
      }

      id = R.id.shareViewFacebookImageView;
      ImageView shareViewFacebookImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareViewFacebookImageView == null) {
        break missingId;
      }

      id = R.id.shareViewLinkImageView;
      ImageView shareViewLinkImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareViewLinkImageView == null) {
        break missingId;
      }

      id = R.id.shareViewMoreImageView;
      ImageView shareViewMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareViewMoreImageView == null) {
        break missingId;
      }

      id = R.id.shareViewSmsImageView;
      ImageView shareViewSmsImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareViewSmsImageView == null) {
        break missingId;
      }

      id = R.id.shareViewWhatsAppImageView;
      ImageView shareViewWhatsAppImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareViewWhatsAppImageView == null) {
        break missingId;
      }

      // All six image views were found by now. The cast throws ClassCastException if rootView is
      // not the LinearLayout root of share_view.
      return new ShareViewBinding((LinearLayout) rootView, shareViewEmailImageView,
          shareViewFacebookImageView, shareViewLinkImageView, shareViewMoreImageView,
          shareViewSmsImageView, shareViewWhatsAppImageView);
    }
    // Only the first missing id is reported, because the block is left as soon as one lookup
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
