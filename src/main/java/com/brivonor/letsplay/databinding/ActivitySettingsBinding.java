/*
 * Binds the settings layout, whose root is a RelativeLayout, to nine typed child fields: five
 * DataView instances, two FancyButton controls, a Toolbar and a TextView. Inflation goes through
 * bind, which looks each child up by ID and builds the binding only when all nine are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.DataView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the RelativeLayout cast in bind, not a view looked up
   * by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * DataView and FancyButton are view classes from the app's ui.views package; each field holds
   * whatever instance the layout created under the matching ID.
   */
  @NonNull
  public final DataView settingsCurrencyDataView;

  @NonNull
  public final DataView settingsFeedbackDataView;

  @NonNull
  public final DataView settingsRateAppDataView;

  @NonNull
  public final DataView settingsShareDataView;

  @NonNull
  public final FancyButton settingsSocialFollowButton;

  @NonNull
  public final FancyButton settingsSocialLikeButton;

  @NonNull
  public final Toolbar settingsToolbar;

  @NonNull
  public final DataView settingsUpdateAppDataView;

  @NonNull
  public final TextView settingsVersionTextView;

  /**
   * Private, so instances come only from bind, which guarantees each argument is non-null.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull DataView settingsCurrencyDataView, @NonNull DataView settingsFeedbackDataView,
      @NonNull DataView settingsRateAppDataView, @NonNull DataView settingsShareDataView,
      @NonNull FancyButton settingsSocialFollowButton, @NonNull FancyButton settingsSocialLikeButton,
      @NonNull Toolbar settingsToolbar, @NonNull DataView settingsUpdateAppDataView,
      @NonNull TextView settingsVersionTextView) {
    this.rootView = rootView;
    this.settingsCurrencyDataView = settingsCurrencyDataView;
    this.settingsFeedbackDataView = settingsFeedbackDataView;
    this.settingsRateAppDataView = settingsRateAppDataView;
    this.settingsShareDataView = settingsShareDataView;
    this.settingsSocialFollowButton = settingsSocialFollowButton;
    this.settingsSocialLikeButton = settingsSocialLikeButton;
    this.settingsToolbar = settingsToolbar;
    this.settingsUpdateAppDataView = settingsUpdateAppDataView;
    this.settingsVersionTextView = settingsVersionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the caller then places getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, yet attaching is deferred
    // to the addView call below. attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root already inflated from activity_settings; children are searched for below it, and
   * the root itself is only cast.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break from this block leaves id at the failing lookup. For instance, if
    // settingsRateAppDataView is absent, the first two lookups succeed, the third breaks, and the
    // last six never run.
    missingId: {
      id = R.id.settingsCurrencyDataView;
      DataView settingsCurrencyDataView = ViewBindings.findChildViewById(rootView, id);
      if (settingsCurrencyDataView == null) {
        break missingId;
      }

      id = R.id.settingsFeedbackDataView;
      DataView settingsFeedbackDataView = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeedbackDataView == null) {
        break missingId;
      }

      id = R.id.settingsRateAppDataView;
      DataView settingsRateAppDataView = ViewBindings.findChildViewById(rootView, id);
      if (settingsRateAppDataView == null) {
        break missingId;
      }

      id = R.id.settingsShareDataView;
      DataView settingsShareDataView = ViewBindings.findChildViewById(rootView, id);
      if (settingsShareDataView == null) {
        break missingId;
      }

      id = R.id.settingsSocialFollowButton;
      FancyButton settingsSocialFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsSocialFollowButton == null) {
        break missingId;
      }

      id = R.id.settingsSocialLikeButton;
      FancyButton settingsSocialLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsSocialLikeButton == null) {
        break missingId;
      }

      id = R.id.settingsToolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.settingsUpdateAppDataView;
      DataView settingsUpdateAppDataView = ViewBindings.findChildViewById(rootView, id);
      if (settingsUpdateAppDataView == null) {
        break missingId;
      }

      id = R.id.settingsVersionTextView;
      TextView settingsVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsVersionTextView == null) {
        break missingId;
      }

      // Reached only after all nine children resolve; the cast then requires the layout root to be
      // a RelativeLayout, else ClassCastException.
      return new ActivitySettingsBinding((RelativeLayout) rootView, settingsCurrencyDataView,
          settingsFeedbackDataView, settingsRateAppDataView, settingsShareDataView,
          settingsSocialFollowButton, settingsSocialLikeButton, settingsToolbar,
          settingsUpdateAppDataView, settingsVersionTextView);
    }
    // The message carries the full resource name, such as
    // "com.brivonor.letsplay:id/settingsToolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means neither inflate overload can return a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
