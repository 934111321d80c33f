/*
 * Binds the fragment_registration_who_for layout. Its ConstraintLayout root holds three
 * CustomCheckBox and label pairs, a nested ConstraintLayout and one more TextView. inflate creates
 * the tree and calls bind. bind resolves every child by id in a fixed order and builds the
 * instance only when all of them exist; otherwise it throws, naming the first missing id. The
 * references are final, so they always point into the tree bind received.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.CustomCheckBox;

public final class FragmentRegistrationWhoForBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCheckBox bothCheckBox;

  @NonNull
  public final TextView bothTextView;

  @NonNull
  public final CustomCheckBox childCheckBox;

  @NonNull
  public final TextView childTextView;

  /**
   * Found by id under the root like the other children, so it is a separate reference from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CustomCheckBox myselfCheckBox;

  @NonNull
  public final TextView myselfTextView;

  @NonNull
  public final TextView textView49;

  /**
   * Reached only from bind, which has already checked each argument for null.
   */
  private FragmentRegistrationWhoForBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox bothCheckBox, @NonNull TextView bothTextView,
      @NonNull CustomCheckBox childCheckBox, @NonNull TextView childTextView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull CustomCheckBox myselfCheckBox,
      @NonNull TextView myselfTextView, @NonNull TextView textView49) {
    this.rootView = rootView;
    this.bothCheckBox = bothCheckBox;
    this.bothTextView = bothTextView;
    this.childCheckBox = childCheckBox;
    this.childTextView = childTextView;
    this.constraintLayout2 = constraintLayout2;
    this.myselfCheckBox = myselfCheckBox;
    this.myselfTextView = myselfTextView;
    this.textView49 = textView49;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationWhoForBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout attributes go
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationWhoForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_who_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationWhoForBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order shown, and id is set before each one. For example, if
    // both_check_box and both_text_view are found but child_check_box is not, id holds
    // R.id.child_check_box at the break, so the exception names it.
    missingId: {
      id = R.id.both_check_box;
      CustomCheckBox bothCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (bothCheckBox == null) {
        break missingId;
      }

      id = R.id.both_text_view;
      TextView bothTextView = ViewBindings.findChildViewById(rootView, id);
      if (bothTextView == null) {
        break missingId;
      }

      id = R.id.child_check_box;
      CustomCheckBox childCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (childCheckBox == null) {
        break missingId;
      }

      id = R.id.child_text_view;
      TextView childTextView = ViewBindings.findChildViewById(rootView, id);
      if (childTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.myself_check_box;
      CustomCheckBox myselfCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (myselfCheckBox == null) {
        break missingId;
      }

      id = R.id.myself_text_view;
      TextView myselfTextView = ViewBindings.findChildViewById(rootView, id);
      if (myselfTextView == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when the root element is not a ConstraintLayout.
      return new FragmentRegistrationWhoForBinding((ConstraintLayout) rootView, bothCheckBox,
          bothTextView, childCheckBox, childTextView, constraintLayout2, myselfCheckBox,
          myselfTextView, textView49);
    }
    // The numeric id is turned into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
