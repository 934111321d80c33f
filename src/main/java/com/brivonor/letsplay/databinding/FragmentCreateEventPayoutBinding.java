/*
 * Gives typed access to the views of the fragment_create_event_payout layout. inflate creates the
 * tree, and bind resolves eighteen required children under a ConstraintLayout root. These include
 * text views, layouts, an editable cost field, a switch and a ConstraintLayout Group. If any one
 * of them is missing, bind throws instead of returning a partly filled object. Each reference is
 * final and set once, so a holder stays tied to the tree it was bound from. Keep the field list,
 * the constructor and the lookups in bind in step whenever the layout changes.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomEditText;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentCreateEventPayoutBinding implements ViewBinding {
  /**
   * Root view given to bind, cast to ConstraintLayout there. getRoot returns it for the fragment
   * to use as its content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton createEventNextFancyButton;

  @NonNull
  public final AppCompatImageView createEventPayoutAccountImageView;

  @NonNull
  public final TextView createEventPayoutAccountNameTextView;

  @NonNull
  public final LinearLayout createEventPayoutAccountView;

  @NonNull
  public final LinearLayout createEventPayoutAllowPaymentsView;

  /**
   * CustomEditText is found and cast like any other View, so the layout must declare that exact
   * class (or a subclass) under this id.
   */
  @NonNull
  public final CustomEditText createEventPayoutCostEditText;

  /**
   * A ConstraintLayout Group is itself a View in the hierarchy, which is why it can be looked up
   * by id like the rest. Changing its visibility also changes the visibility of the views it
   * references.
   */
  @NonNull
  public final Group createEventPayoutCostInfoGroup;

  @NonNull
  public final TextView createEventPayoutCostInfoTextView;

  @NonNull
  public final LinearLayout createEventPayoutCostInputView;

  @NonNull
  public final RelativeLayout createEventPayoutCostView;

  @NonNull
  public final TextView createEventPayoutCurrencySymbolTextView;

  @NonNull
  public final TextView createEventPayoutCurrencyTextView;

  @NonNull
  public final TextView createEventPayoutHeadingTextView;

  @NonNull
  public final ImageView createEventPayoutInfoImageView;

  @NonNull
  public final TextView createEventPayoutInfoTextView;

  /**
   * SwitchMaterial from the Material Components library. Its checked state is read and set
   * directly through this field.
   */
  @NonNull
  public final SwitchMaterial createEventPayoutSwitch;

  @NonNull
  public final ImageView createEventStripeImageView;

  @NonNull
  public final TextView textView4;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null. The
   * parameter order must match the argument order in bind's return statement, since several
   * parameters share a type and a swap would still compile.
   */
  private FragmentCreateEventPayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton createEventNextFancyButton,
      @NonNull AppCompatImageView createEventPayoutAccountImageView,
      @NonNull TextView createEventPayoutAccountNameTextView,
      @NonNull LinearLayout createEventPayoutAccountView,
      @NonNull LinearLayout createEventPayoutAllowPaymentsView,
      @NonNull CustomEditText createEventPayoutCostEditText,
      @NonNull Group createEventPayoutCostInfoGroup,
      @NonNull TextView createEventPayoutCostInfoTextView,
      @NonNull LinearLayout createEventPayoutCostInputView,
      @NonNull RelativeLayout createEventPayoutCostView,
      @NonNull TextView createEventPayoutCurrencySymbolTextView,
      @NonNull TextView createEventPayoutCurrencyTextView,
      @NonNull TextView createEventPayoutHeadingTextView,
      @NonNull ImageView createEventPayoutInfoImageView,
      @NonNull TextView createEventPayoutInfoTextView,
      @NonNull SwitchMaterial createEventPayoutSwitch,
      @NonNull ImageView createEventStripeImageView, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.createEventNextFancyButton = createEventNextFancyButton;
    this.createEventPayoutAccountImageView = createEventPayoutAccountImageView;
    this.createEventPayoutAccountNameTextView = createEventPayoutAccountNameTextView;
    this.createEventPayoutAccountView = createEventPayoutAccountView;
    this.createEventPayoutAllowPaymentsView = createEventPayoutAllowPaymentsView;
    this.createEventPayoutCostEditText = createEventPayoutCostEditText;
    this.createEventPayoutCostInfoGroup = createEventPayoutCostInfoGroup;
    this.createEventPayoutCostInfoTextView = createEventPayoutCostInfoTextView;
    this.createEventPayoutCostInputView = createEventPayoutCostInputView;
    this.createEventPayoutCostView = createEventPayoutCostView;
    this.createEventPayoutCurrencySymbolTextView = createEventPayoutCurrencySymbolTextView;
    this.createEventPayoutCurrencyTextView = createEventPayoutCurrencyTextView;
    this.createEventPayoutHeadingTextView = createEventPayoutHeadingTextView;
    this.createEventPayoutInfoImageView = createEventPayoutInfoImageView;
    this.createEventPayoutInfoTextView = createEventPayoutInfoTextView;
    this.createEventPayoutSwitch = createEventPayoutSwitch;
    this.createEventStripeImageView = createEventStripeImageView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, which leaves the root without container layout params and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned View as the layout root rather than
    // the parent, which is what bind needs. The parent is still used to build layout params.
    // Attaching happens separately below, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_create_event_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before bind is harmless, because bind only searches beneath root.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventPayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the only way to reach the return. Any null lookup jumps past it to the
    // throw with id set to the failing entry. For example, if the cost edit text and the switch
    // are both absent, the message names createEventPayoutCostEditText because it is checked
    // first.
    missingId: {
      id = R.id.createEventNextFancyButton;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing there
      // has this id. The result is cast to the declared type.
      FancyButton createEventNextFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (createEventNextFancyButton == null) {
        break missingId;
      }

      id = R.id.createEventPayoutAccountImageView;
      AppCompatImageView createEventPayoutAccountImageView = ViewBindings.findChildViewById(rootView, id);
      if (createEventPayoutAccountImageView == null) {
        break missingId;
      }

      id = R.id.createEventPayoutAccountNameTextView;
      TextView createEventPayoutAccountNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventPayoutAccountNameTextView == null) {
        break missingId;
      }

      id = R.id.createEventPayoutAccountView;
      LinearLayout createEventPayoutAccountView = ViewBindings.findChildViewById(rootView, id);
      if (createEventPayoutAccountView == null) {
        break missingId;
      }

      id = R.id.createEventPayoutAllowPaymentsView;
      LinearLayout createEventPayoutAllowPaymentsView = ViewBindings.findChildViewById(rootView, id);
      if (createEventPayoutAllowPaymentsView == null) {
        break missingId;
      }

      id = R.id.createEventPayoutCostEditText;
      CustomEditText createEventPayoutCostEditText = ViewBindings.findChildViewById(rootView, id);
      if (createEventPayoutCostEditText == null) {
        break missingId;
      }

      id = R.id.createEventPayoutCostInfoGroup;
      // A wrong class under this id, such as a plain View where a Group is expected, fails with a
      // ClassCastException here rather than being reported as missing.
      Group createEventPayoutCostInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (createEventPayoutCostInfoGroup == null) {
        break missingId;
      }

      id = R.id.createEventPayoutCostInfoTextView;
      TextView createEventPayoutCostInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventPayoutCostInfoTextView == null) {
        break missingId;
      }

      id = R.id.createEventPayoutCostInputView;
      LinearLayout createEventPayoutCostInputView = ViewBindings.findChildViewById(rootView, id);
      if (createEventPayoutCostInputView == null) {
        break missingId;
      }

      id = R.id.createEventPayoutCostView;
      RelativeLayout createEventPayoutCostView = ViewBindings.findChildViewById(rootView, id);
      if (createEventPayoutCostView == null) {
        break missingId;
      }

      id = R.id.createEventPayoutCurrencySymbolTextView;
      TextView createEventPayoutCurrencySymbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventPayoutCurrencySymbolTextView == null) {
        break missingId;
      }

      id = R.id.createEventPayoutCurrencyTextView;
      TextView createEventPayoutCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventPayoutCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.createEventPayoutHeadingTextView;
      TextView createEventPayoutHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventPayoutHeadingTextView == null) {
        break missingId;
      }

      id = R.id.createEventPayoutInfoImageView;
      ImageView createEventPayoutInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (createEventPayoutInfoImageView == null) {
        break missingId;
      }

      id = R.id.createEventPayoutInfoTextView;
      TextView createEventPayoutInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventPayoutInfoTextView == null) {
        break missingId;
      }

      id = R.id.createEventPayoutSwitch;
      SwitchMaterial createEventPayoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (createEventPayoutSwitch == null) {
        break missingId;
      }

      id = R.id.createEventStripeImageView;
      ImageView createEventStripeImageView = ViewBindings.findChildViewById(rootView, id);
      if (createEventStripeImageView == null) {
        break missingId;
      }

      // Last required view. Reaching the return means all eighteen lookups succeeded.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's own type. The root itself is
      // never searched by id.
      return new FragmentCreateEventPayoutBinding((ConstraintLayout) rootView,
          createEventNextFancyButton, createEventPayoutAccountImageView,
          createEventPayoutAccountNameTextView, createEventPayoutAccountView,
          createEventPayoutAllowPaymentsView, createEventPayoutCostEditText,
          createEventPayoutCostInfoGroup, createEventPayoutCostInfoTextView,
          createEventPayoutCostInputView, createEventPayoutCostView,
          createEventPayoutCurrencySymbolTextView, createEventPayoutCurrencyTextView,
          createEventPayoutHeadingTextView, createEventPayoutInfoImageView,
          createEventPayoutInfoTextView, createEventPayoutSwitch, createEventStripeImageView,
          textView4);
    }
    // getResourceName expects a defined resource id. For the ids here it produces a name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
