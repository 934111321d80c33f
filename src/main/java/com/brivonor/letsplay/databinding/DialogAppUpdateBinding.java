/*
 * Maps the dialog_app_update layout, whose root is a RelativeLayout, onto eight typed fields: an
 * update FancyButton and a cancel FancyButton, a LinearLayout info container and five TextViews.
 * inflate creates the tree from the layout resource and optionally adds it to a parent. bind then
 * walks the eight ids in order and either returns a complete holder or throws NullPointerException
 * naming the first absent view. Every field is final and set once in the constructor.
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

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FancyButton dialogAppUpdateButton;

  @NonNull
  public final FancyButton dialogAppUpdateCancelButton;

  @NonNull
  public final TextView dialogAppUpdateChangesTextView;

  @NonNull
  public final TextView dialogAppUpdateCurrentVersionTextView;

  /**
   * A LinearLayout container rather than a text view. If the view with this id has another type,
   * the lookup in bind fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  public final LinearLayout dialogAppUpdateInfoView;

  @NonNull
  public final TextView dialogAppUpdateNewVersionTextView;

  @NonNull
  public final TextView dialogAppUpdateTitleTextView;

  @NonNull
  public final TextView dialogAppUpdateWhatsNewTextView;

  /**
   * Private; bind is the only caller and passes the eight children in the same order as these
   * parameters.
   */
  private DialogAppUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton dialogAppUpdateButton, @NonNull FancyButton dialogAppUpdateCancelButton,
      @NonNull TextView dialogAppUpdateChangesTextView,
      @NonNull TextView dialogAppUpdateCurrentVersionTextView,
      @NonNull LinearLayout dialogAppUpdateInfoView,
      @NonNull TextView dialogAppUpdateNewVersionTextView,
      @NonNull TextView dialogAppUpdateTitleTextView,
      @NonNull TextView dialogAppUpdateWhatsNewTextView) {
    this.rootView = rootView;
    this.dialogAppUpdateButton = dialogAppUpdateButton;
    this.dialogAppUpdateCancelButton = dialogAppUpdateCancelButton;
    this.dialogAppUpdateChangesTextView = dialogAppUpdateChangesTextView;
    this.dialogAppUpdateCurrentVersionTextView = dialogAppUpdateCurrentVersionTextView;
    this.dialogAppUpdateInfoView = dialogAppUpdateInfoView;
    this.dialogAppUpdateNewVersionTextView = dialogAppUpdateNewVersionTextView;
    this.dialogAppUpdateTitleTextView = dialogAppUpdateTitleTextView;
    this.dialogAppUpdateWhatsNewTextView = dialogAppUpdateWhatsNewTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root RelativeLayout's own layout_width and layout_height from XML are
    // not applied, since the inflater has no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation so that root is the RelativeLayout
    // itself; inflating with true would return parent and break the cast in bind.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Eight checks share one id variable, and each check overwrites it before its lookup, so at
    // the break it always identifies the view whose lookup returned null. Example: a layout
    // lacking only dialogAppUpdateInfoView fails on the fifth check and reports that id.
    missingId: {
      id = R.id.dialogAppUpdateButton;
      FancyButton dialogAppUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppUpdateButton == null) {
        break missingId;
      }

      id = R.id.dialogAppUpdateCancelButton;
      FancyButton dialogAppUpdateCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppUpdateCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogAppUpdateChangesTextView;
      TextView dialogAppUpdateChangesTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppUpdateChangesTextView == null) {
        break missingId;
      }

      id = R.id.dialogAppUpdateCurrentVersionTextView;
      TextView dialogAppUpdateCurrentVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppUpdateCurrentVersionTextView == null) {
        break missingId;
      }

      id = R.id.dialogAppUpdateInfoView;
      LinearLayout dialogAppUpdateInfoView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppUpdateInfoView == null) {
        break missingId;
      }

      id = R.id.dialogAppUpdateNewVersionTextView;
      TextView dialogAppUpdateNewVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppUpdateNewVersionTextView == null) {
        break missingId;
      }

      id = R.id.dialogAppUpdateTitleTextView;
      TextView dialogAppUpdateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppUpdateTitleTextView == null) {
        break missingId;
      }

      id = R.id.dialogAppUpdateWhatsNewTextView;
      TextView dialogAppUpdateWhatsNewTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppUpdateWhatsNewTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's root type; if rootView is of another type,
      // this throws ClassCastException after all eight lookups have succeeded.
      return new DialogAppUpdateBinding((RelativeLayout) rootView, dialogAppUpdateButton,
          dialogAppUpdateCancelButton, dialogAppUpdateChangesTextView,
          dialogAppUpdateCurrentVersionTextView, dialogAppUpdateInfoView,
          dialogAppUpdateNewVersionTextView, dialogAppUpdateTitleTextView,
          dialogAppUpdateWhatsNewTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
