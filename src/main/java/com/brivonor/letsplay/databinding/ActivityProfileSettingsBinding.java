/*
 * Gives the profile settings screen typed access to its 33 required views under a ScrollView root.
 * These are mostly DataView rows, plus two switch and progress bar pairs, a map container with its
 * Mapbox MapView, a name block, text views and a back button. inflate turns the layout into a view
 * tree and passes it to bind. bind resolves each view in alphabetical order of its id and builds
 * the binding only after all 33 are found. The first absent id stops the scan and is reported in a
 * NullPointerException, so a partly filled binding is never returned.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.DataView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * All view fields are public final and assigned once by the private constructor, so a binding
 * holds references into exactly one inflated tree; binding a fresh inflation needs a new instance.
 */
public final class ActivityProfileSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ScrollView so callers can use
   * ScrollView methods without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DataView profileSettingsAboutDataView;

  @NonNull
  public final DataView profileSettingsAccountDataView;

  @NonNull
  public final TextView profileSettingsAppVersionTextView;

  @NonNull
  public final DataView profileSettingsAvailabilityDataView;

  @NonNull
  public final FancyButton profileSettingsBackFancyButton;

  @NonNull
  public final DataView profileSettingsCurrencyDataView;

  @NonNull
  public final DataView profileSettingsEventEmailDataView;

  @NonNull
  public final ProgressBar profileSettingsEventEmailProgressBar;

  @NonNull
  public final SwitchCompat profileSettingsEventEmailSwitch;

  @NonNull
  public final DataView profileSettingsFacebookDataView;

  @NonNull
  public final DataView profileSettingsHappyDataView;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup and nothing here
   * constrains its kind.
   */
  @NonNull
  public final View profileSettingsIndicatorView;

  @NonNull
  public final DataView profileSettingsInstagramDataView;

  @NonNull
  public final DataView profileSettingsKidsDataView;

  @NonNull
  public final DataView profileSettingsLocationDataView;

  /**
   * The container and the map view are separate fields with separate lookups, and bind needs both.
   */
  @NonNull
  public final ConstraintLayout profileSettingsMapContainer;

  /**
   * The binding only holds the MapView and makes no lifecycle calls on it, so those stay with the
   * code that uses this binding.
   */
  @NonNull
  public final MapView profileSettingsMapView;

  @NonNull
  public final LinearLayout profileSettingsNameContainer;

  @NonNull
  public final TextView profileSettingsNameTextView;

  @NonNull
  public final DataView profileSettingsOrganisationsDataView;

  @NonNull
  public final DataView profileSettingsPaymentsDataView;

  @NonNull
  public final DataView profileSettingsPayoutDataView;

  @NonNull
  public final DataView profileSettingsPrivacyPolicyDataView;

  @NonNull
  public final DataView profileSettingsProblemDataView;

  @NonNull
  public final DataView profileSettingsProfileStatusDataView;

  @NonNull
  public final DataView profileSettingsRatingsDataView;

  @NonNull
  public final DataView profileSettingsSportsDataView;

  @NonNull
  public final ProgressBar profileSettingsStatusProgressBar;

  @NonNull
  public final SwitchCompat profileSettingsStatusSwitch;

  @NonNull
  public final DataView profileSettingsTermsDataView;

  @NonNull
  public final DataView profileSettingsTwitterDataView;

  @NonNull
  public final DataView profileSettingsUpdateDataView;

  @NonNull
  public final TextView profileSettingsViewProfileTextView;

  /**
   * Parameter order matches the field order and the order in which bind looks the views up, which
   * keeps the long positional call in bind aligned. Swapping two arguments of the same type, such
   * as two DataViews, would still compile but wire the wrong views to those fields.
   */
  private ActivityProfileSettingsBinding(@NonNull ScrollView rootView,
      @NonNull DataView profileSettingsAboutDataView,
      @NonNull DataView profileSettingsAccountDataView,
      @NonNull TextView profileSettingsAppVersionTextView,
      @NonNull DataView profileSettingsAvailabilityDataView,
      @NonNull FancyButton profileSettingsBackFancyButton,
      @NonNull DataView profileSettingsCurrencyDataView,
      @NonNull DataView profileSettingsEventEmailDataView,
      @NonNull ProgressBar profileSettingsEventEmailProgressBar,
      @NonNull SwitchCompat profileSettingsEventEmailSwitch,
      @NonNull DataView profileSettingsFacebookDataView,
      @NonNull DataView profileSettingsHappyDataView,
      @NonNull View profileSettingsIndicatorView,
      @NonNull DataView profileSettingsInstagramDataView,
      @NonNull DataView profileSettingsKidsDataView,
      @NonNull DataView profileSettingsLocationDataView,
      @NonNull ConstraintLayout profileSettingsMapContainer,
      @NonNull MapView profileSettingsMapView,
      @NonNull LinearLayout profileSettingsNameContainer,
      @NonNull TextView profileSettingsNameTextView,
      @NonNull DataView profileSettingsOrganisationsDataView,
      @NonNull DataView profileSettingsPaymentsDataView,
      @NonNull DataView profileSettingsPayoutDataView,
      @NonNull DataView profileSettingsPrivacyPolicyDataView,
      @NonNull DataView profileSettingsProblemDataView,
      @NonNull DataView profileSettingsProfileStatusDataView,
      @NonNull DataView profileSettingsRatingsDataView,
      @NonNull DataView profileSettingsSportsDataView,
      @NonNull ProgressBar profileSettingsStatusProgressBar,
      @NonNull SwitchCompat profileSettingsStatusSwitch,
      @NonNull DataView profileSettingsTermsDataView,
      @NonNull DataView profileSettingsTwitterDataView,
      @NonNull DataView profileSettingsUpdateDataView,
      @NonNull TextView profileSettingsViewProfileTextView) {
    // Plain assignments in parameter order with no checks, relying on bind having already rejected
    // every null.
    this.rootView = rootView;
    this.profileSettingsAboutDataView = profileSettingsAboutDataView;
    this.profileSettingsAccountDataView = profileSettingsAccountDataView;
    this.profileSettingsAppVersionTextView = profileSettingsAppVersionTextView;
    this.profileSettingsAvailabilityDataView = profileSettingsAvailabilityDataView;
    this.profileSettingsBackFancyButton = profileSettingsBackFancyButton;
    this.profileSettingsCurrencyDataView = profileSettingsCurrencyDataView;
    this.profileSettingsEventEmailDataView = profileSettingsEventEmailDataView;
    this.profileSettingsEventEmailProgressBar = profileSettingsEventEmailProgressBar;
    this.profileSettingsEventEmailSwitch = profileSettingsEventEmailSwitch;
    this.profileSettingsFacebookDataView = profileSettingsFacebookDataView;
    this.profileSettingsHappyDataView = profileSettingsHappyDataView;
    this.profileSettingsIndicatorView = profileSettingsIndicatorView;
    this.profileSettingsInstagramDataView = profileSettingsInstagramDataView;
    this.profileSettingsKidsDataView = profileSettingsKidsDataView;
    this.profileSettingsLocationDataView = profileSettingsLocationDataView;
    this.profileSettingsMapContainer = profileSettingsMapContainer;
    this.profileSettingsMapView = profileSettingsMapView;
    this.profileSettingsNameContainer = profileSettingsNameContainer;
    this.profileSettingsNameTextView = profileSettingsNameTextView;
    this.profileSettingsOrganisationsDataView = profileSettingsOrganisationsDataView;
    this.profileSettingsPaymentsDataView = profileSettingsPaymentsDataView;
    this.profileSettingsPayoutDataView = profileSettingsPayoutDataView;
    this.profileSettingsPrivacyPolicyDataView = profileSettingsPrivacyPolicyDataView;
    this.profileSettingsProblemDataView = profileSettingsProblemDataView;
    this.profileSettingsProfileStatusDataView = profileSettingsProfileStatusDataView;
    this.profileSettingsRatingsDataView = profileSettingsRatingsDataView;
    this.profileSettingsSportsDataView = profileSettingsSportsDataView;
    this.profileSettingsStatusProgressBar = profileSettingsStatusProgressBar;
    this.profileSettingsStatusSwitch = profileSettingsStatusSwitch;
    this.profileSettingsTermsDataView = profileSettingsTermsDataView;
    this.profileSettingsTwitterDataView = profileSettingsTwitterDataView;
    this.profileSettingsUpdateDataView = profileSettingsUpdateDataView;
    this.profileSettingsViewProfileTextView = profileSettingsViewProfileTextView;
  }

  /**
   * Returns the same ScrollView each time: the one bind cast from its argument.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so inflation can compute layout params from it while
    // adding stays under this method's control. bind runs on the root whether or not it was
    // attached. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this block by break, which skips the return. Only a pass that
    // finds all 33 views reaches the constructor call.
    missingId: {
      // Lookups run in alphabetical order of id name, one per required view. If the About and
      // Twitter rows were both absent, the scan would stop here and report only
      // profileSettingsAboutDataView.
      id = R.id.profileSettingsAboutDataView;
      // findChildViewById is generic, so this assignment casts its result to DataView. A view with
      // this id but of another type throws ClassCastException here and never reaches the
      // missing-id message.
      DataView profileSettingsAboutDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsAboutDataView == null) {
        break missingId;
      }

      // Every step sets id before its lookup, so id already names the right view when the break
      // fires. Setting it afterwards would report the previous view instead.
      id = R.id.profileSettingsAccountDataView;
      DataView profileSettingsAccountDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsAccountDataView == null) {
        break missingId;
      }

      id = R.id.profileSettingsAppVersionTextView;
      TextView profileSettingsAppVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsAppVersionTextView == null) {
        break missingId;
      }

      id = R.id.profileSettingsAvailabilityDataView;
      DataView profileSettingsAvailabilityDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsAvailabilityDataView == null) {
        break missingId;
      }

      // FancyButton is a project view class, and the view carrying this id must be that class or a
      // subclass for the assignment to pass.
      id = R.id.profileSettingsBackFancyButton;
      FancyButton profileSettingsBackFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsBackFancyButton == null) {
        break missingId;
      }

      id = R.id.profileSettingsCurrencyDataView;
      DataView profileSettingsCurrencyDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsCurrencyDataView == null) {
        break missingId;
      }

      id = R.id.profileSettingsEventEmailDataView;
      DataView profileSettingsEventEmailDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsEventEmailDataView == null) {
        break missingId;
      }

      // Event email is covered by three consecutive lookups: a DataView, a ProgressBar and a
      // SwitchCompat. All three are required.
      id = R.id.profileSettingsEventEmailProgressBar;
      ProgressBar profileSettingsEventEmailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsEventEmailProgressBar == null) {
        break missingId;
      }

      // SwitchCompat does not extend the platform Switch, so a platform Switch with this id would
      // fail the cast.
      id = R.id.profileSettingsEventEmailSwitch;
      SwitchCompat profileSettingsEventEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsEventEmailSwitch == null) {
        break missingId;
      }

      id = R.id.profileSettingsFacebookDataView;
      DataView profileSettingsFacebookDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsFacebookDataView == null) {
        break missingId;
      }

      id = R.id.profileSettingsHappyDataView;
      DataView profileSettingsHappyDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsHappyDataView == null) {
        break missingId;
      }

      // Because the target type is plain View, this check fails only when no view under the root
      // carries the id at all.
      id = R.id.profileSettingsIndicatorView;
      View profileSettingsIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsIndicatorView == null) {
        break missingId;
      }

      id = R.id.profileSettingsInstagramDataView;
      DataView profileSettingsInstagramDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsInstagramDataView == null) {
        break missingId;
      }

      id = R.id.profileSettingsKidsDataView;
      DataView profileSettingsKidsDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsKidsDataView == null) {
        break missingId;
      }

      id = R.id.profileSettingsLocationDataView;
      DataView profileSettingsLocationDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsLocationDataView == null) {
        break missingId;
      }

      // The search covers descendants of the root at any depth, but not the root itself.
      id = R.id.profileSettingsMapContainer;
      ConstraintLayout profileSettingsMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsMapContainer == null) {
        break missingId;
      }

      // Looked up independently of its container, so if the map view sat elsewhere under the root,
      // bind would still succeed.
      id = R.id.profileSettingsMapView;
      MapView profileSettingsMapView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsMapView == null) {
        break missingId;
      }

      id = R.id.profileSettingsNameContainer;
      LinearLayout profileSettingsNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsNameContainer == null) {
        break missingId;
      }

      id = R.id.profileSettingsNameTextView;
      TextView profileSettingsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsNameTextView == null) {
        break missingId;
      }

      id = R.id.profileSettingsOrganisationsDataView;
      DataView profileSettingsOrganisationsDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsOrganisationsDataView == null) {
        break missingId;
      }

      // If a layout gave the Payments and Payout rows the same id, both lookups would return the
      // same first match, and the two fields would point at one view without any error.
      id = R.id.profileSettingsPaymentsDataView;
      DataView profileSettingsPaymentsDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsPaymentsDataView == null) {
        break missingId;
      }

      id = R.id.profileSettingsPayoutDataView;
      DataView profileSettingsPayoutDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsPayoutDataView == null) {
        break missingId;
      }

      id = R.id.profileSettingsPrivacyPolicyDataView;
      DataView profileSettingsPrivacyPolicyDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsPrivacyPolicyDataView == null) {
        break missingId;
      }

      id = R.id.profileSettingsProblemDataView;
      DataView profileSettingsProblemDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsProblemDataView == null) {
        break missingId;
      }

      id = R.id.profileSettingsProfileStatusDataView;
      DataView profileSettingsProfileStatusDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsProfileStatusDataView == null) {
        break missingId;
      }

      id = R.id.profileSettingsRatingsDataView;
      DataView profileSettingsRatingsDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsRatingsDataView == null) {
        break missingId;
      }

      id = R.id.profileSettingsSportsDataView;
      DataView profileSettingsSportsDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsSportsDataView == null) {
        break missingId;
      }

      // The status pair follows the same order as the event email pair: the progress bar is
      // checked before the switch because the ids sort that way.
      id = R.id.profileSettingsStatusProgressBar;
      ProgressBar profileSettingsStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.profileSettingsStatusSwitch;
      SwitchCompat profileSettingsStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsStatusSwitch == null) {
        break missingId;
      }

      id = R.id.profileSettingsTermsDataView;
      DataView profileSettingsTermsDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsTermsDataView == null) {
        break missingId;
      }

      id = R.id.profileSettingsTwitterDataView;
      DataView profileSettingsTwitterDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsTwitterDataView == null) {
        break missingId;
      }

      id = R.id.profileSettingsUpdateDataView;
      DataView profileSettingsUpdateDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsUpdateDataView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 33 views were found.
      id = R.id.profileSettingsViewProfileTextView;
      TextView profileSettingsViewProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsViewProfileTextView == null) {
        break missingId;
      }

      // Arguments are positional and follow the constructor's alphabetical order. The cast needs a
      // ScrollView root, or it throws ClassCastException.
      return new ActivityProfileSettingsBinding((ScrollView) rootView,
          profileSettingsAboutDataView, profileSettingsAccountDataView,
          profileSettingsAppVersionTextView, profileSettingsAvailabilityDataView,
          profileSettingsBackFancyButton, profileSettingsCurrencyDataView,
          profileSettingsEventEmailDataView, profileSettingsEventEmailProgressBar,
          profileSettingsEventEmailSwitch, profileSettingsFacebookDataView,
          profileSettingsHappyDataView, profileSettingsIndicatorView,
          profileSettingsInstagramDataView, profileSettingsKidsDataView,
          profileSettingsLocationDataView, profileSettingsMapContainer, profileSettingsMapView,
          profileSettingsNameContainer, profileSettingsNameTextView,
          profileSettingsOrganisationsDataView, profileSettingsPaymentsDataView,
          profileSettingsPayoutDataView, profileSettingsPrivacyPolicyDataView,
          profileSettingsProblemDataView, profileSettingsProfileStatusDataView,
          profileSettingsRatingsDataView, profileSettingsSportsDataView,
          profileSettingsStatusProgressBar, profileSettingsStatusSwitch,
          profileSettingsTermsDataView, profileSettingsTwitterDataView,
          profileSettingsUpdateDataView, profileSettingsViewProfileTextView);
    }
    // id still holds the failed lookup. For example, dropping the map view gives "Missing required
    // view with ID: com.brivonor.letsplay:id/profileSettingsMapView".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. After adding that view to the layout, the next absent
    // one shows up on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
