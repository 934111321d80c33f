/*
 * Binds the create event details form: a ConstraintLayout root with twelve required child views.
 * They are name and description EditTexts with their title and count TextViews, two
 * ConstraintLayouts, a tag container with its RecyclerView, a FancyButton and a ScrollView.
 * inflate builds the tree from R.layout.fragment_create_event_details and passes it to bind. bind
 * resolves all twelve children in a fixed order, then builds the instance through the private
 * constructor. If any lookup fails, bind throws instead of returning a partly filled binding.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class FragmentCreateEventDetailsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is a different object from the two ConstraintLayout
   * fields below, which are children found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createEventDescriptionTitleTextView;

  @NonNull
  public final ConstraintLayout createEventDescriptionView;

  @NonNull
  public final TextView createEventDetailsDescriptionCountTextView;

  @NonNull
  public final EditText createEventDetailsDescriptionEditText;

  @NonNull
  public final TextView createEventDetailsNameCountTextView;

  @NonNull
  public final EditText createEventDetailsNameEditText;

  @NonNull
  public final ConstraintLayout createEventDetailsView;

  @NonNull
  public final TextView createEventNameTitleTextView;

  @NonNull
  public final FancyButton createEventNextFancyButton;

  @NonNull
  public final LinearLayout createEventSearchTagsContainer;

  @NonNull
  public final RecyclerView createEventSearchTagsRecyclerView;

  /**
   * Bound by the id scrollView2, the last lookup in bind, so it is reported as missing only when
   * the other eleven views are all present.
   */
  @NonNull
  public final ScrollView scrollView2;

  /**
   * The twelve views arrive by position, and several share the TextView, EditText or
   * ConstraintLayout type. Swapping two arguments of the same type would still compile but put
   * views in the wrong fields.
   */
  private FragmentCreateEventDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createEventDescriptionTitleTextView,
      @NonNull ConstraintLayout createEventDescriptionView,
      @NonNull TextView createEventDetailsDescriptionCountTextView,
      @NonNull EditText createEventDetailsDescriptionEditText,
      @NonNull TextView createEventDetailsNameCountTextView,
      @NonNull EditText createEventDetailsNameEditText,
      @NonNull ConstraintLayout createEventDetailsView,
      @NonNull TextView createEventNameTitleTextView,
      @NonNull FancyButton createEventNextFancyButton,
      @NonNull LinearLayout createEventSearchTagsContainer,
      @NonNull RecyclerView createEventSearchTagsRecyclerView, @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.createEventDescriptionTitleTextView = createEventDescriptionTitleTextView;
    this.createEventDescriptionView = createEventDescriptionView;
    this.createEventDetailsDescriptionCountTextView = createEventDetailsDescriptionCountTextView;
    this.createEventDetailsDescriptionEditText = createEventDetailsDescriptionEditText;
    this.createEventDetailsNameCountTextView = createEventDetailsNameCountTextView;
    this.createEventDetailsNameEditText = createEventDetailsNameEditText;
    this.createEventDetailsView = createEventDetailsView;
    this.createEventNameTitleTextView = createEventNameTitleTextView;
    this.createEventNextFancyButton = createEventNextFancyButton;
    this.createEventSearchTagsContainer = createEventSearchTagsContainer;
    this.createEventSearchTagsRecyclerView = createEventSearchTagsRecyclerView;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, because a true flag requires a parent to add
    // the view to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of parent, which is the view bind
    // expects. Here parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_create_event_details, parent, false);
    // When the flag is true, parent must be non-null, or addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The first lookup that returns null sets id and jumps past the return, so the views after
      // it are never searched.
      id = R.id.createEventDescriptionTitleTextView;
      // findChildViewById is generic, so the declared type on the left fixes the cast. A view of
      // another class under this id throws ClassCastException at this assignment instead of
      // returning null.
      TextView createEventDescriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventDescriptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.createEventDescriptionView;
      ConstraintLayout createEventDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (createEventDescriptionView == null) {
        break missingId;
      }

      id = R.id.createEventDetailsDescriptionCountTextView;
      TextView createEventDetailsDescriptionCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventDetailsDescriptionCountTextView == null) {
        break missingId;
      }

      id = R.id.createEventDetailsDescriptionEditText;
      EditText createEventDetailsDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (createEventDetailsDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.createEventDetailsNameCountTextView;
      TextView createEventDetailsNameCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventDetailsNameCountTextView == null) {
        break missingId;
      }

      id = R.id.createEventDetailsNameEditText;
      EditText createEventDetailsNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (createEventDetailsNameEditText == null) {
        break missingId;
      }

      id = R.id.createEventDetailsView;
      ConstraintLayout createEventDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (createEventDetailsView == null) {
        break missingId;
      }

      id = R.id.createEventNameTitleTextView;
      TextView createEventNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (createEventNameTitleTextView == null) {
        break missingId;
      }

      id = R.id.createEventNextFancyButton;
      FancyButton createEventNextFancyButton = ViewBindings.findChildViewById(rootView, id);
      if (createEventNextFancyButton == null) {
        break missingId;
      }

      id = R.id.createEventSearchTagsContainer;
      LinearLayout createEventSearchTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (createEventSearchTagsContainer == null) {
        break missingId;
      }

      id = R.id.createEventSearchTagsRecyclerView;
      RecyclerView createEventSearchTagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (createEventSearchTagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast still throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new FragmentCreateEventDetailsBinding((ConstraintLayout) rootView,
          createEventDescriptionTitleTextView, createEventDescriptionView,
          createEventDetailsDescriptionCountTextView, createEventDetailsDescriptionEditText,
          createEventDetailsNameCountTextView, createEventDetailsNameEditText,
          createEventDetailsView, createEventNameTitleTextView, createEventNextFancyButton,
          createEventSearchTagsContainer, createEventSearchTagsRecyclerView, scrollView2);
    }
    // getResourceName turns the failing id into a readable name such as
    // "com.brivonor.letsplay:id/scrollView2" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a resource error, so code that
    // catches binding failures must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
