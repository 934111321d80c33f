/*
 * Collects the fourteen views of the debug screen into final fields of one object: eleven buttons,
 * one of them a FancyButton, plus two text views and a toolbar. Both inflate overloads build
 * R.layout.activity_debug and hand the root to bind. bind resolves each child by id in a fixed
 * order. It either returns a fully populated binding or throws a NullPointerException naming the
 * first id it could not find. The constructor is private, so every instance comes from bind, and
 * no field changes once it has run.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityDebugBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as RelativeLayout because bind casts the passed root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button debugAddContactsButton;

  @NonNull
  public final Button debugApiTokenButton;

  @NonNull
  public final TextView debugApiUrlTextView;

  @NonNull
  public final FancyButton debugDeleteAccountButton;

  @NonNull
  public final Button debugDevicesButton;

  @NonNull
  public final Button debugEditApiUrlButton;

  @NonNull
  public final Button debugFacebookButton;

  @NonNull
  public final TextView debugInfoTextView;

  @NonNull
  public final Button debugRemoveEventsButton;

  @NonNull
  public final Button debugSyncContactsButton;

  @NonNull
  public final Button debugSyncOrgsButton;

  @NonNull
  public final Button debugSyncUserButton;

  @NonNull
  public final Toolbar debugToolbar;

  @NonNull
  public final Button debugWipeDataButton;

  /**
   * Takes the views in the same order bind finds them and makes no checks of its own. It relies on
   * bind having already rejected any missing view.
   */
  private ActivityDebugBinding(@NonNull RelativeLayout rootView,
      @NonNull Button debugAddContactsButton, @NonNull Button debugApiTokenButton,
      @NonNull TextView debugApiUrlTextView, @NonNull FancyButton debugDeleteAccountButton,
      @NonNull Button debugDevicesButton, @NonNull Button debugEditApiUrlButton,
      @NonNull Button debugFacebookButton, @NonNull TextView debugInfoTextView,
      @NonNull Button debugRemoveEventsButton, @NonNull Button debugSyncContactsButton,
      @NonNull Button debugSyncOrgsButton, @NonNull Button debugSyncUserButton,
      @NonNull Toolbar debugToolbar, @NonNull Button debugWipeDataButton) {
    this.rootView = rootView;
    this.debugAddContactsButton = debugAddContactsButton;
    this.debugApiTokenButton = debugApiTokenButton;
    this.debugApiUrlTextView = debugApiUrlTextView;
    this.debugDeleteAccountButton = debugDeleteAccountButton;
    this.debugDevicesButton = debugDevicesButton;
    this.debugEditApiUrlButton = debugEditApiUrlButton;
    this.debugFacebookButton = debugFacebookButton;
    this.debugInfoTextView = debugInfoTextView;
    this.debugRemoveEventsButton = debugRemoveEventsButton;
    this.debugSyncContactsButton = debugSyncContactsButton;
    this.debugSyncOrgsButton = debugSyncOrgsButton;
    this.debugSyncUserButton = debugSyncUserButton;
    this.debugToolbar = debugToolbar;
    this.debugWipeDataButton = debugWipeDataButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than parent. Adding it
    // afterwards with addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    // Lookups run in field order, so when several ids are missing only the earliest is reported;
    // for example, debugAddContactsButton is named before debugApiTokenButton. Fixing one missing
    // view can therefore reveal the next one on the following run.
    missingId: {
      id = R.id.debugAddContactsButton;
      Button debugAddContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (debugAddContactsButton == null) {
        break missingId;
      }

      id = R.id.debugApiTokenButton;
      Button debugApiTokenButton = ViewBindings.findChildViewById(rootView, id);
      if (debugApiTokenButton == null) {
        break missingId;
      }

      id = R.id.debugApiUrlTextView;
      TextView debugApiUrlTextView = ViewBindings.findChildViewById(rootView, id);
      if (debugApiUrlTextView == null) {
        break missingId;
      }

      id = R.id.debugDeleteAccountButton;
      // Declared as FancyButton while its neighbours are plain Button. The generic result of
      // findChildViewById is cast to the declared type when assigned, so a view of another class
      // under this id fails with a ClassCastException instead of the missing-id message.
      FancyButton debugDeleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (debugDeleteAccountButton == null) {
        break missingId;
      }

      id = R.id.debugDevicesButton;
      Button debugDevicesButton = ViewBindings.findChildViewById(rootView, id);
      if (debugDevicesButton == null) {
        break missingId;
      }

      id = R.id.debugEditApiUrlButton;
      Button debugEditApiUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (debugEditApiUrlButton == null) {
        break missingId;
      }

      id = R.id.debugFacebookButton;
      Button debugFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (debugFacebookButton == null) {
        break missingId;
      }

      id = R.id.debugInfoTextView;
      // Like debugApiUrlTextView, this is typed as TextView rather than Button, so the layout must
      // give both ids to views that are TextView or a subclass.
      TextView debugInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoTextView == null) {
        break missingId;
      }

      id = R.id.debugRemoveEventsButton;
      Button debugRemoveEventsButton = ViewBindings.findChildViewById(rootView, id);
      if (debugRemoveEventsButton == null) {
        break missingId;
      }

      id = R.id.debugSyncContactsButton;
      Button debugSyncContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (debugSyncContactsButton == null) {
        break missingId;
      }

      id = R.id.debugSyncOrgsButton;
      Button debugSyncOrgsButton = ViewBindings.findChildViewById(rootView, id);
      if (debugSyncOrgsButton == null) {
        break missingId;
      }

      id = R.id.debugSyncUserButton;
      Button debugSyncUserButton = ViewBindings.findChildViewById(rootView, id);
      if (debugSyncUserButton == null) {
        break missingId;
      }

      id = R.id.debugToolbar;
      Toolbar debugToolbar = ViewBindings.findChildViewById(rootView, id);
      if (debugToolbar == null) {
        break missingId;
      }

      id = R.id.debugWipeDataButton;
      Button debugWipeDataButton = ViewBindings.findChildViewById(rootView, id);
      if (debugWipeDataButton == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups found a view. Only the root cast can
      // still fail, if the inflated root is not a RelativeLayout.
      return new ActivityDebugBinding((RelativeLayout) rootView, debugAddContactsButton,
          debugApiTokenButton, debugApiUrlTextView, debugDeleteAccountButton, debugDevicesButton,
          debugEditApiUrlButton, debugFacebookButton, debugInfoTextView, debugRemoveEventsButton,
          debugSyncContactsButton, debugSyncOrgsButton, debugSyncUserButton, debugToolbar,
          debugWipeDataButton);
    }
    // The id left by the last assignment before the break is turned into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
