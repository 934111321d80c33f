/*
 * Connects CreateEventDetailsFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It attaches debounced click
 * listeners that forward to nameViewClicked and descriptionViewClicked, and reads the two length
 * limits from integer resources. unbind reverses this by clearing the view fields and detaching
 * the click listeners, and it can succeed only once.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class CreateEventDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields. Setting it to null marks the bindings as
   * released.
   */
  private CreateEventDetailsFragment target;

  /**
   * The clickable views are held so unbind can remove the listeners set on them.
   */
  private View view7f0a0232;

  private View view7f0a0226;

  @UiThread
  public CreateEventDetailsFragment_ViewBinding(final CreateEventDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The message names the field, which points straight at the broken binding.
    target.eventNameEditText = Utils.findRequiredViewAsType(source, R.id.createEventDetailsNameEditText, "field 'eventNameEditText'", EditText.class);
    target.nameCountTextView = Utils.findRequiredViewAsType(source, R.id.createEventDetailsNameCountTextView, "field 'nameCountTextView'", TextView.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.createEventDetailsDescriptionEditText, "field 'descriptionEditText'", EditText.class);
    target.descriptionCountTextView = Utils.findRequiredViewAsType(source, R.id.createEventDetailsDescriptionCountTextView, "field 'descriptionCountTextView'", TextView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.createEventNextFancyButton, "field 'nextButton'", FancyButton.class);
    target.searchTagsRecyclerView = Utils.findRequiredViewAsType(source, R.id.createEventSearchTagsRecyclerView, "field 'searchTagsRecyclerView'", RecyclerView.class);
    target.searchTagsContainer = Utils.findRequiredView(source, R.id.createEventSearchTagsContainer, "field 'searchTagsContainer'");
    target.nameTitleTextView = Utils.findRequiredViewAsType(source, R.id.createEventNameTitleTextView, "field 'nameTitleTextView'", TextView.class);
    target.descriptionTitleTextView = Utils.findRequiredViewAsType(source, R.id.createEventDescriptionTitleTextView, "field 'descriptionTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.createEventDetailsView, "method 'nameViewClicked'");
    view7f0a0232 = view;
    // DebouncingOnClickListener ignores taps that repeat too quickly, so the keyboard request is
    // not fired twice by one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nameViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.createEventDescriptionView, "method 'descriptionViewClicked'");
    view7f0a0226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.descriptionViewClicked();
      }
    });

    // The limits come from the layout's own context resources, so any resource qualifiers for the
    // current configuration apply.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.maxNameLength = res.getInteger(R.integer.max_event_name_length);
    target.maxDescriptionLength = res.getInteger(R.integer.max_event_description_length);
  }

  @Override
  public void unbind() {
    CreateEventDetailsFragment target = this.target;
    // A second call throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventNameEditText = null;
    target.nameCountTextView = null;
    target.descriptionEditText = null;
    target.descriptionCountTextView = null;
    target.nextButton = null;
    target.searchTagsRecyclerView = null;
    target.searchTagsContainer = null;
    target.nameTitleTextView = null;
    target.descriptionTitleTextView = null;

    // Removing the listeners stops the views from calling the fragment after unbind.
    view7f0a0232.setOnClickListener(null);
    view7f0a0232 = null;
    view7f0a0226.setOnClickListener(null);
    view7f0a0226 = null;
  }
}
