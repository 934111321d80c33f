/*
 * Binds the create event min/max and privacy screen: a RelativeLayout root plus fourteen required
 * child views. Among them are two CounterViews, two SwitchCompat toggles, a DataView, two image
 * views, a ScrollView and several TextViews and layouts. inflate builds the tree from
 * R.layout.fragment_create_event_min_max_privacy and passes it to bind. bind resolves the fourteen
 * children in declaration order and stops at the first absent one with a NullPointerException.
 * Only when every view is found does it call the private constructor, so no instance ever holds a
 * partial set of views.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CounterView;
import com.brivonor.letsplay.ui.views.DataView;

public final class FragmentCreateEventMinMaxPrivacyBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind stores it as a RelativeLayout after casting the view it
   * was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DataView createEventAutoAcceptDataView;

  /**
   * Declared as plain ImageView, so any ImageView subclass under this id binds.
   * createEventPrivacyImageView, by contrast, must be an AppCompatImageView.
   */
  @NonNull
  public final ImageView createEventAutoAcceptImageView;

  @NonNull
  public final SwitchCompat createEventAutoAcceptSwitch;

  @NonNull
  public final TextView createEventDetailsPrivacyInfoTextView;

  @NonNull
  public final SwitchCompat createEventDetailsPrivacySwitch;

  @NonNull
  public final TextView createEventDetailsPrivacyTextView;

  @NonNull
  public final RelativeLayout createEventDetailsPrivacyView;

  /**
   * Max and min share the CounterView type, and the constructor takes max before min. Swapping
   * those two arguments would compile yet bind each field to the other counter.
   */
  @NonNull
  public final CounterView createEventMaxCounterView;

  @NonNull
  public final CounterView createEventMinCounterView;

  @NonNull
  public final TextView createEventMinMaxBottomTextView;

  /**
   * Despite its name, this field is a LinearLayout, not a CounterView, and bind looks it up with
   * the LinearLayout type.
   */
  @NonNull
  public final LinearLayout createEventMinMaxCounterView;

  @NonNull
  public final TextView createEventMinMaxInfoTitleTextView;

  @NonNull
  public final ScrollView createEventMinMaxScrollView;

  @NonNull
  public final AppCompatImageView createEventPrivacyImageView;

  private FragmentCreateEventMinMaxPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull DataView createEventAutoAcceptDataView,
      @NonNull ImageView createEventAutoAcceptImageView,
      @NonNull SwitchCompat createEventAutoAcceptSwitch,
      @NonNull TextView createEventDetailsPrivacyInfoTextView,
      @NonNull SwitchCompat createEventDetailsPrivacySwitch,
      @NonNull TextView createEventDetailsPrivacyTextView,
      @NonNull RelativeLayout createEventDetailsPrivacyView,
      @NonNull CounterView createEventMaxCounterView,
      @NonNull CounterView createEventMinCounterView,
      @NonNull TextView createEventMinMaxBottomTextView,
      @NonNull LinearLayout createEventMinMaxCounterView,
      @NonNull TextView createEventMinMaxInfoTitleTextView,
      @NonNull ScrollView createEventMinMaxScrollView,
      @NonNull AppCompatImageView createEventPrivacyImageView) {
    this.rootView = rootView;
    this.createEventAutoAcceptDataView = createEventAutoAcceptDataView;
    this.createEventAutoAcceptImageView = createEventAutoAcceptImageView;
    this.createEventAutoAcceptSwitch = createEventAutoAcceptSwitch;
    this.createEventDetailsPrivacyInfoTextView = createEventDetailsPrivacyInfoTextView;
    this.createEventDetailsPrivacySwitch = createEventDetailsPrivacySwitch;
    this.createEventDetailsPrivacyTextView = createEventDetailsPrivacyTextView;
    this.createEventDetailsPrivacyView = createEventDetailsPrivacyView;
    this.createEventMaxCounterView = createEventMaxCounterView;
    this.createEventMinCounterView = createEventMinCounterView;
    this.createEventMinMaxBottomTextView = createEventMinMaxBottomTextView;
    this.createEventMinMaxCounterView = createEventMinMaxCounterView;
    this.createEventMinMaxInfoTitleTextView = createEventMinMaxInfoTitleTextView;
    this.createEventMinMaxScrollView = createEventMinMaxScrollView;
    this.createEventPrivacyImageView = createEventPrivacyImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventMinMaxPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and no attachment. The caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventMinMaxPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout's own root rather than parent, which bind needs.
    // parent is only used for layout params.
    View root = inflater.inflate(R.layout.fragment_create_event_min_max_privacy, parent, false);
    // A true flag requires a non-null parent, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventMinMaxPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups follow field declaration order, and the first null stops the scan. With two views
      // missing, only the earlier one is named in the exception.
      id = R.id.createEventAutoAcceptDataView;
      DataView createEventAutoAcceptDataView = ViewBindings.findChildViewById(rootView, id);
      if (createEventAutoAcceptDataView == null) {
        break missingId;
      }

      id = R.id.createEventAutoAcceptImageView;
      ImageView createEventAutoAcceptImageView = ViewBindings.findChildViewById(rootView, id);
      if (createEventAutoAcceptImageView == null) {
        break missingId;
      }

      id = R.id.createEventAutoAcceptSwitch;
      // A view of another class under this id throws ClassCastException here, because the generic
      // lookup casts to the declared SwitchCompat type.
      SwitchCompat createEventAutoAcceptSwitch = ViewBindings.findChildViewById(rootView, id);
      if (createEventAutoAcceptSwitch == null) {
        break missingId;
      }

      id = R.id.createEventDetailsPrivacyInfoTextView;
      TextView createEventDetailsPrivacyInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventDetailsPrivacyInfoTextView == null) {
        break missingId;
      }

      id = R.id.createEventDetailsPrivacySwitch;
      SwitchCompat createEventDetailsPrivacySwitch = ViewBindings.findChildViewById(rootView, id);
      if (createEventDetailsPrivacySwitch == null) {
        break missingId;
      }

      id = R.id.createEventDetailsPrivacyTextView;
      TextView createEventDetailsPrivacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventDetailsPrivacyTextView == null) {
        break missingId;
      }

      id = R.id.createEventDetailsPrivacyView;
      RelativeLayout createEventDetailsPrivacyView = ViewBindings.findChildViewById(rootView, id);
      if (createEventDetailsPrivacyView == null) {
        break missingId;
      }

      id = R.id.createEventMaxCounterView;
      // Each counter is found by its own id. If both are missing, the max counter's id is
      // reported, because its lookup runs first.
      CounterView createEventMaxCounterView = ViewBindings.findChildViewById(rootView, id);
      if (createEventMaxCounterView == null) {
        break missingId;
      }

      id = R.id.createEventMinCounterView;
      CounterView createEventMinCounterView = ViewBindings.findChildViewById(rootView, id);
      if (createEventMinCounterView == null) {
        break missingId;
      }

      id = R.id.createEventMinMaxBottomTextView;
      TextView createEventMinMaxBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventMinMaxBottomTextView == null) {
        break missingId;
      }

      id = R.id.createEventMinMaxCounterView;
      LinearLayout createEventMinMaxCounterView = ViewBindings.findChildViewById(rootView, id);
      if (createEventMinMaxCounterView == null) {
        break missingId;
      }

      id = R.id.createEventMinMaxInfoTitleTextView;
      TextView createEventMinMaxInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventMinMaxInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.createEventMinMaxScrollView;
      ScrollView createEventMinMaxScrollView = ViewBindings.findChildViewById(rootView, id);
      if (createEventMinMaxScrollView == null) {
        break missingId;
      }

      id = R.id.createEventPrivacyImageView;
      AppCompatImageView createEventPrivacyImageView = ViewBindings.findChildViewById(rootView, id);
      if (createEventPrivacyImageView == null) {
        break missingId;
      }

      // Runs after all fourteen lookups succeed. It throws ClassCastException if the root is not a
      // RelativeLayout.
      return new FragmentCreateEventMinMaxPrivacyBinding((RelativeLayout) rootView,
          createEventAutoAcceptDataView, createEventAutoAcceptImageView,
          createEventAutoAcceptSwitch, createEventDetailsPrivacyInfoTextView,
          createEventDetailsPrivacySwitch, createEventDetailsPrivacyTextView,
          createEventDetailsPrivacyView, createEventMaxCounterView, createEventMinCounterView,
          createEventMinMaxBottomTextView, createEventMinMaxCounterView,
          createEventMinMaxInfoTitleTextView, createEventMinMaxScrollView,
          createEventPrivacyImageView);
    }
    // The message names the first missing view in check order, for example
    // "com.brivonor.letsplay:id/createEventMinCounterView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
