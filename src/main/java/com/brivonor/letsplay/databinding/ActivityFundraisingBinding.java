/*
 * Binds the activity_fundraising layout, a ConstraintLayout root holding fourteen required child
 * views. These include a toolbar, two preset FancyButton amounts, an EditText, two nested
 * ConstraintLayout containers, and several TextViews. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order, passes all fourteen to the private constructor, and
 * throws if any lookup returns null.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleView;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * Constructed only by bind after fourteen successful lookups, so no public field can be null.
 */
public final class ActivityFundraisingBinding implements ViewBinding {
  /**
   * This is the argument of bind cast to ConstraintLayout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final FancyButton submitFancyButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final FancyButton supportAmount1Button;

  @NonNull
  public final FancyButton supportAmount2Button;

  @NonNull
  public final EditText supportAmountEditText;

  @NonNull
  public final TextView supportAmountTextView;

  /**
   * This is a container found under the root. Its own content is not reached through it, because
   * every lookup in bind starts from rootView.
   */
  @NonNull
  public final ConstraintLayout supportAmountView;

  @NonNull
  public final AppCompatImageView supportArrowImageView;

  @NonNull
  public final TextView supportListTextView;

  @NonNull
  public final TextView supportTitleTextView;

  @NonNull
  public final ConstraintLayout supportView;

  @NonNull
  public final TextView titleTextView;

  /**
   * This is androidx.appcompat.widget.Toolbar, so the layout's toolbar view must be that class, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order must match the argument order of the call in bind, since several
   * neighbours share a type and a swap would still compile.
   */
  private ActivityFundraisingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView circleView, @NonNull FancyButton submitFancyButton,
      @NonNull TextView subtitleTextView, @NonNull FancyButton supportAmount1Button,
      @NonNull FancyButton supportAmount2Button, @NonNull EditText supportAmountEditText,
      @NonNull TextView supportAmountTextView, @NonNull ConstraintLayout supportAmountView,
      @NonNull AppCompatImageView supportArrowImageView, @NonNull TextView supportListTextView,
      @NonNull TextView supportTitleTextView, @NonNull ConstraintLayout supportView,
      @NonNull TextView titleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.submitFancyButton = submitFancyButton;
    this.subtitleTextView = subtitleTextView;
    this.supportAmount1Button = supportAmount1Button;
    this.supportAmount2Button = supportAmount2Button;
    this.supportAmountEditText = supportAmountEditText;
    this.supportAmountTextView = supportAmountTextView;
    this.supportAmountView = supportAmountView;
    this.supportArrowImageView = supportArrowImageView;
    this.supportListTextView = supportListTextView;
    this.supportTitleTextView = supportTitleTextView;
    this.supportView = supportView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundraisingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundraisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under manual control, so addView below runs at most once.
    View root = inflater.inflate(R.layout.activity_fundraising, parent, false);
    // parent must be non-null when this flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundraisingBinding bind(@NonNull View rootView) {
    // After a break, this holds the id whose lookup failed, which the message below reports.
    int id;
    missingId: {
      // The resource ids use snake_case, such as circle_view, while the fields use camelCase. The
      // lookup depends only on the id, so renaming a field leaves bind working.
      id = R.id.circle_view;
      CircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.submit_fancy_button;
      FancyButton submitFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (submitFancyButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // Each preset amount button has its own id, and both must be present, so a layout with only
      // one of them fails at support_amount_2_button.
      id = R.id.support_amount_1_button;
      FancyButton supportAmount1Button = ViewBindings.findChildViewById(rootView, id);
      if (supportAmount1Button == null) {
        break missingId;
      }

      id = R.id.support_amount_2_button;
      FancyButton supportAmount2Button = ViewBindings.findChildViewById(rootView, id);
      if (supportAmount2Button == null) {
        break missingId;
      }

      id = R.id.support_amount_edit_text;
      EditText supportAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (supportAmountEditText == null) {
        break missingId;
      }

      id = R.id.support_amount_text_view;
      TextView supportAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportAmountTextView == null) {
        break missingId;
      }

      id = R.id.support_amount_view;
      // findChildViewById searches the whole subtree below the root, so a ConstraintLayout nested
      // at any depth is found.
      ConstraintLayout supportAmountView = ViewBindings.findChildViewById(rootView, id);
      if (supportAmountView == null) {
        break missingId;
      }

      id = R.id.support_arrow_image_view;
      AppCompatImageView supportArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (supportArrowImageView == null) {
        break missingId;
      }

      id = R.id.support_list_text_view;
      TextView supportListTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportListTextView == null) {
        break missingId;
      }

      id = R.id.support_title_text_view;
      TextView supportTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportTitleTextView == null) {
        break missingId;
      }

      id = R.id.support_view;
      ConstraintLayout supportView = ViewBindings.findChildViewById(rootView, id);
      if (supportView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This is the last lookup, so a layout missing only the toolbar passes thirteen checks
      // first.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityFundraisingBinding((ConstraintLayout) rootView, circleView,
          submitFancyButton, subtitleTextView, supportAmount1Button, supportAmount2Button,
          supportAmountEditText, supportAmountTextView, supportAmountView, supportArrowImageView,
          supportListTextView, supportTitleTextView, supportView, titleTextView, toolbar);
    }
    // For example, if support_amount_edit_text is missing, five lookups pass, id equals
    // R.id.support_amount_edit_text, and the message ends with
    // package:id/support_amount_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
