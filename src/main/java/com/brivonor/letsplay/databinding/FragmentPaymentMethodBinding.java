/*
 * Binds a layout under a LinearLayout root holding a FancyButton, a nested LinearLayout and a
 * RecyclerView. bind looks up the three ids in that order and builds the object when all are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton stripePaymentMethodAddCardButton;

  /**
   * A LinearLayout found by id beneath the root, unlike rootView, which bind takes by a cast.
   */
  @NonNull
  public final LinearLayout stripePaymentMethodEmptyView;

  @NonNull
  public final RecyclerView stripePaymentMethodRecyclerView;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private FragmentPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton stripePaymentMethodAddCardButton,
      @NonNull LinearLayout stripePaymentMethodEmptyView,
      @NonNull RecyclerView stripePaymentMethodRecyclerView) {
    this.rootView = rootView;
    this.stripePaymentMethodAddCardButton = stripePaymentMethodAddCardButton;
    this.stripePaymentMethodEmptyView = stripePaymentMethodEmptyView;
    this.stripePaymentMethodRecyclerView = stripePaymentMethodRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. With attachToParent true it must be non-null, since the
   * view is added through parent.addView after inflation.
   */
  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // If stripePaymentMethodEmptyView is missing, the first lookup passes, id holds
    // R.id.stripePaymentMethodEmptyView at the break, and the RecyclerView is never checked.
    missingId: {
      id = R.id.stripePaymentMethodAddCardButton;
      FancyButton stripePaymentMethodAddCardButton = ViewBindings.findChildViewById(rootView, id);
      if (stripePaymentMethodAddCardButton == null) {
        break missingId;
      }

      id = R.id.stripePaymentMethodEmptyView;
      LinearLayout stripePaymentMethodEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (stripePaymentMethodEmptyView == null) {
        break missingId;
      }

      id = R.id.stripePaymentMethodRecyclerView;
      RecyclerView stripePaymentMethodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stripePaymentMethodRecyclerView == null) {
        break missingId;
      }

      // Root cast: an inflated root that is not a LinearLayout throws ClassCastException rather
      // than the missing-view exception.
      return new FragmentPaymentMethodBinding((LinearLayout) rootView,
          stripePaymentMethodAddCardButton, stripePaymentMethodEmptyView,
          stripePaymentMethodRecyclerView);
    }
    // getResourceName turns the failing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
