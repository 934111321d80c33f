/*
 * Registration step that obtains location permission and a first location fix, or lets the user
 * skip or enter a postcode instead. Setup in onViewCreated takes the callback, action button and
 * user from the host. onStart connects the LocationManager and resets the screen through init, and
 * onStop disconnects it. Tapping the button requests permission if needed and then asks for the
 * current location. The listener shows a locating animation for at least three seconds, shows a
 * located message, and 4.5 seconds later reports completion through onLocationPermissionSet.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserCoordinate;
import com.brivonor.letsplay.location.LocationManager;
import com.brivonor.letsplay.ui.dialog.InputDialog;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Animator;
import com.brivonor.letsplay.util.Patterns;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;

public class RegistrationLocationPermissionFragment extends BaseFragment {
  @BindView(R.id.lottieAnimationView)
  LottieAnimationView animationView;
  @BindView(R.id.imageView)
  ImageView imageView;
  @BindView(R.id.registrationLocationPermissionAnimationGroup)
  Group animationGroup;
  @BindArray(R.array.registration_location_permission_headers)
  String[] headers;
  @BindView(R.id.registrationLocationPermissionAnimationTextView)
  TextView animationTextView;
  @BindView(R.id.registrationLocationPermissionHeaderTextView)
  TextView headerTextView;

  private RegistrationCallback2 callback;
  private LocationManager locationManager;
  private User user;
  private Permissions permissions;
  private FancyButton actionButton;
  private Location currentLocation;
  /**
   * Set in onLocating from Time.getSystemTime and compared against 3000 as milliseconds, matching
   * postDelayed. Zero means no search has been timed.
   */
  private long locationSearchStartTime = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logScreen("screen_registration_location");
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_registration_location_permission, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_skip, menu);

    // Skipping reports the step done through the same call a successful fix uses, with no location
    // recorded.
    menu.findItem(R.id.actionSkip).setOnMenuItemClickListener(item -> {
      callback.onLocationPermissionSet();
      return true;
    });

    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public void onStop() {
    super.onStop();

    if (locationManager != null) {
      locationManager.disconnect();
    }

    // Reset on stop. A fix that arrives without a fresh onLocating then gives a huge timeDiff, so
    // onLocationFound runs at once instead of waiting.
    locationSearchStartTime = 0;
  }

  @Override
  public void onStart() {
    super.onStart();

    if (locationManager != null) {
      locationManager.connect(this);
    }

    // init runs on every start, so returning to the fragment always shows the static image and the
    // allow button, even if a search was under way.
    init();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (getActivity() == null) {
      return;
    }

    callback = (RegistrationCallback2) context;
    callback.setTitle(getString(R.string.activity_registration_location_permission_title));
    callback.onFragmentInit(this);
    actionButton = callback.getActionButton();

    permissions = new Permissions(getBaseActivity(), this);

    user = callback.getRegistrationUser();
    locationManager = new LocationManager();

    // If permission is already granted, the step is reported done at once, before the user ever
    // sees the allow button.
    if (permissions.hasLocationPermission()) {
      callback.onLocationPermissionSet();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (locationManager != null) {
      locationManager.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Each callback checks isAdded first, because results can arrive after the fragment is detached,
   * when getString and the views can no longer be used.
   */
  private final LocationManager.LocationListener locationListener = new LocationManager.LocationAdapter() {
    @Override
    public void onLocationReceived(Location location) {
      if (!isAdded()) return;
      // Disconnects after the first fix; onStart connects again if the fragment restarts.
      locationManager.disconnect();
      currentLocation = location;

      long timeDiff = Time.getSystemTime() - locationSearchStartTime;

      // Keep the locating animation visible for at least 3 seconds
      if (timeDiff > 3000) {
        onLocationFound();
      } else {
        handler.postDelayed(() -> onLocationFound(), 3000 - timeDiff);
      }
    }

    @Override
    public void onLocating() {
      if (!isAdded()) return;
      locationSearchStartTime = Time.getSystemTime();
      showAnimation();
    }

    @Override
    public void onLocationNotAvailable() {
      if (!isAdded()) return;
      toast("Location not found");
      // On failure the screen goes back to the image and the allow button, so the user can try
      // again.
      init();
    }
  };

  private void onLocationFound() {
    if (!isAdded()) return;
    String text = getString(R.string.activity_registration_location_permission_located);
    Animator.setTextWithFade(animationTextView, text, 1000, 1000);
    // The 4.5 s delay keeps the located message on screen. The inner isAdded check stops the
    // callback if the fragment has left in the meantime.
    handler.postDelayed(() -> {
      if (isAdded()) {
        callback.onLocationPermissionSet();
      }
    }, 4500);
  }

  private void init() {
    imageView.setVisibility(View.VISIBLE);
    animationGroup.setVisibility(View.GONE);
    setupActionButton();
  }

  private void showAnimation() {
    imageView.setVisibility(View.GONE);
    animationGroup.setVisibility(View.VISIBLE);
    animationView.playAnimation();
    // The grey background, working label and null listener make the button inert while searching.
    // init restores it through setupActionButton.
    actionButton.setBackgroundColor(Utils.getColor(R.color.light_grey));
    actionButton.setText((getString(R.string.txt_working) + "...").toUpperCase());
    actionButton.setOnClickListener(null);
    animationTextView.setText(getString(R.string.activity_registration_location_permission_locating));
  }

  private void setupActionButton() {
    actionButton.setText(getString(R.string.txt_allow));
    actionButton.setBackgroundColor(Utils.getColor(R.color.happy_green));
    actionButton.setOnClickListener(view -> {
      if (permissions.hasLocationPermission()) {
        // A location already held from an earlier search completes the step without fetching a new
        // one.
        if (currentLocation != null) {
          callback.onLocationPermissionSet();
        } else {
          locationManager.getCurrentLocation(locationListener);
        }
      } else {
        permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, new Permissions.Listener() {
          @Override
          public void onPermissionGranted() {
            locationManager.getCurrentLocation(locationListener);
          }
          @Override
          public void onPermissionDenied() {}
        });
      }
    });
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Results go to the Permissions helper created in onViewCreated. Before that the helper is
    // null and results are ignored.
    if (this.permissions != null) {
      this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  /**
   * Opens an input dialog preloaded with the user's current postcode. Non-empty text must match
   * Patterns.POSTCODE, otherwise a toast is shown and nothing else happens. Empty or null text
   * goes on to setPostcode unchanged.
   */
  public void postcode() {
    InputDialog.newInstance()
        .setTitle("Postcode")
        .setHint("Input here")
        .setCurrentText(user.getPostcode())
        .setListener(postcode -> {
          if (postcode != null) {
            if (postcode.length() > 0) {
              if (!postcode.matches(Patterns.POSTCODE)) {
                toast("Invalid postcode");
                return;
              }
            }
          }

          setPostcode(postcode);
        })
        .show((BaseActivity) getActivity());
  }

  private void setPostcode(String postcode) {
    // The progress dialog stays up until the geocode result arrives in onResult.
    final ProgressDialog dialog = ProgressDialog.show(getContext(), "", "Setting location...");

    LocationManager.geocode((BaseActivity) getActivity(), postcode, new LocationManager.GeocodeListener() {
      @Override
      public void onResult(Address address) {
        if (!isAdded()) return;
        closeDialog(dialog);

        // A null address means the postcode could not be resolved. The user is left unchanged and
        // the step stays open.
        if (address == null) {
          toast("Unable to get postcode location");
        } else {
          // Postcode, coordinates and wrapped location are all written to the registration user
          // before the step is reported done.
          user.setPostcode(postcode);
          user.setCoordinates(new UserCoordinate(address.getLatitude(), address.getLongitude()));
          user.wrap().setLocation(Utils.getLocation(address));
          callback.onLocationPermissionSet();
        }
      }
    });
  }
}
