/*
 * Binds the Edit Profile layout to typed fields. Inflate creates the view tree and passes it to
 * bind, which finds each of the twelve required children by id before the private constructor
 * stores them. A null from any lookup stops the search and throws an exception naming the missing
 * id, so a binding never exists with an absent view. The root is cast to RelativeLayout and kept
 * privately behind getRoot.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.DataView;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * A view binding for the activity_edit_profile.xml (Edit Profile) layout file
 */
public final class ActivityEditProfileBinding implements ViewBinding {

	/**
	 * Top view of the tree. Bind casts it to RelativeLayout only when building the binding, and
	 * throws ClassCastException if the layout's top element is another type.
	 */
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final DataView editProfileAboutView;

	@NonNull
	public final FancyButton editProfileDeleteFancyButton;

	@NonNull
	public final DataView editProfileDistanceView;

	@NonNull
	public final DataView editProfileDobView;

	@NonNull
	public final DataView editProfileEmailView;

	@NonNull
	public final DataView editProfileFitnessView;

	@NonNull
	public final DataView editProfileGenderView;

	@NonNull
	public final DataView editProfileNameView;

	@NonNull
	public final DataView editProfileNumberView;

	@NonNull
	public final DataView editProfilePostcodeView;

	/**
	 * A plain FancyButton found directly by id, unlike a save control held as a nested binding of
	 * an included layout.
	 */
	@NonNull
	public final FancyButton editProfileSaveButton;

	@NonNull
	public final Toolbar editProfileToolbar;

	private ActivityEditProfileBinding(
			@NonNull RelativeLayout rootView,
			@NonNull DataView editProfileAboutView,
			@NonNull FancyButton editProfileDeleteFancyButton,
			@NonNull DataView editProfileDistanceView,
			@NonNull DataView editProfileDobView,
			@NonNull DataView editProfileEmailView,
			@NonNull DataView editProfileFitnessView,
			@NonNull DataView editProfileGenderView,
			@NonNull DataView editProfileNameView,
			@NonNull DataView editProfileNumberView,
			@NonNull DataView editProfilePostcodeView,
			@NonNull FancyButton editProfileSaveButton,
			@NonNull Toolbar editProfileToolbar) {
		this.rootView = rootView;
		this.editProfileAboutView = editProfileAboutView;
		this.editProfileDeleteFancyButton = editProfileDeleteFancyButton;
		this.editProfileDistanceView = editProfileDistanceView;
		this.editProfileDobView = editProfileDobView;
		this.editProfileEmailView = editProfileEmailView;
		this.editProfileFitnessView = editProfileFitnessView;
		this.editProfileGenderView = editProfileGenderView;
		this.editProfileNameView = editProfileNameView;
		this.editProfileNumberView = editProfileNumberView;
		this.editProfilePostcodeView = editProfilePostcodeView;
		this.editProfileSaveButton = editProfileSaveButton;
		this.editProfileToolbar = editProfileToolbar;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes a null parent, so layout parameters declared on the layout's top element are not
		// resolved against any container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityEditProfileBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// Parent is used only for layout parameters. Attaching always happens through the addView
		// below, which needs a non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Lookups run in the order written. When several views are absent, only the first one in that
	 * order is named in the exception.
	 */
	@NonNull
	public static ActivityEditProfileBinding bind(@NonNull View rootView) {
		// Leaves the block with id set to the first view that is missing.
		int id;
		missingId: {
			id = R.id.editProfileAboutView;
			// Searches only beneath rootView and returns null when nothing has this id. A view of
			// another type under the id throws ClassCastException at this assignment.
			DataView editProfileAboutView = ViewBindings.findChildViewById(rootView, id);
			if (editProfileAboutView == null) {
				break missingId;
			}

			id = R.id.editProfileDeleteFancyButton;
			FancyButton editProfileDeleteFancyButton = ViewBindings.findChildViewById(rootView, id);
			if (editProfileDeleteFancyButton == null) {
				break missingId;
			}

			id = R.id.editProfileDistanceView;
			DataView editProfileDistanceView = ViewBindings.findChildViewById(rootView, id);
			if (editProfileDistanceView == null) {
				break missingId;
			}

			id = R.id.editProfileDobView;
			DataView editProfileDobView = ViewBindings.findChildViewById(rootView, id);
			if (editProfileDobView == null) {
				break missingId;
			}

			id = R.id.editProfileEmailView;
			DataView editProfileEmailView = ViewBindings.findChildViewById(rootView, id);
			if (editProfileEmailView == null) {
				break missingId;
			}

			id = R.id.editProfileFitnessView;
			DataView editProfileFitnessView = ViewBindings.findChildViewById(rootView, id);
			if (editProfileFitnessView == null) {
				break missingId;
			}

			id = R.id.editProfileGenderView;
			DataView editProfileGenderView = ViewBindings.findChildViewById(rootView, id);
			if (editProfileGenderView == null) {
				break missingId;
			}

			id = R.id.editProfileNameView;
			DataView editProfileNameView = ViewBindings.findChildViewById(rootView, id);
			if (editProfileNameView == null) {
				break missingId;
			}

			id = R.id.editProfileNumberView;
			DataView editProfileNumberView = ViewBindings.findChildViewById(rootView, id);
			if (editProfileNumberView == null) {
				break missingId;
			}

			id = R.id.editProfilePostcodeView;
			DataView editProfilePostcodeView = ViewBindings.findChildViewById(rootView, id);
			if (editProfilePostcodeView == null) {
				break missingId;
			}

			id = R.id.editProfileSaveButton;
			FancyButton editProfileSaveButton = ViewBindings.findChildViewById(rootView, id);
			if (editProfileSaveButton == null) {
				break missingId;
			}

			id = R.id.editProfileToolbar;
			Toolbar editProfileToolbar = ViewBindings.findChildViewById(rootView, id);
			if (editProfileToolbar == null) {
				break missingId;
			}

			// The cast happens only here, after all lookups, so a wrong root type shows up as
			// ClassCastException even when every child was found.
			return new ActivityEditProfileBinding((RelativeLayout) rootView, editProfileAboutView,
					editProfileDeleteFancyButton, editProfileDistanceView, editProfileDobView,
					editProfileEmailView, editProfileFitnessView, editProfileGenderView,
					editProfileNameView, editProfileNumberView, editProfilePostcodeView,
					editProfileSaveButton, editProfileToolbar);
		}
		// Turns the id left by the break into its resource name. For example, if
		// editProfileDobView is absent, the message ends with id/editProfileDobView.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
