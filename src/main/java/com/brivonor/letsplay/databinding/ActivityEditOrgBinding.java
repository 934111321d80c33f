/*
 * Wraps the views of the Edit Organisation layout in typed fields so callers don't have to look
 * each one up. Either inflate overload builds the view tree and hands it to bind. Bind finds each
 * required child by id, binds the included save-button layout through its own binding, and only
 * then calls the private constructor. A lookup that returns null ends the search and throws an
 * exception naming that id, so a binding exists only when every view was found. All fields are
 * final and set once, so the binding holds no state that changes after creation.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.DataView;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * A view binding for the activity_edit_org.xml (Edit Organisation) layout file
 */
public final class ActivityEditOrgBinding implements ViewBinding {

	/**
	 * Top view of the inflated tree, kept private and exposed through getRoot. Bind casts the
	 * given root to ConstraintLayout, so a layout whose top element is another type fails with a
	 * ClassCastException instead of producing a binding.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Like every public view field here, this refers to a child found once in bind and never
	 * reassigned, so code holding the binding can read it directly without its own lookup.
	 */
	@NonNull
	public final DataView editOrgAboutDataView;

	@NonNull
	public final DataView editOrgAvatarDataView;

	@NonNull
	public final CircleImageView editOrgAvatarImageView;

	@NonNull
	public final ConstraintLayout editOrgAvatarView;

	@NonNull
	public final DataView editOrgCodeDataView;

	@NonNull
	public final DataView editOrgContactEmailDataView;

	@NonNull
	public final FancyButton editOrgEditHeaderFancyButton;

	@NonNull
	public final DataView editOrgEmailDomainDataView;

	@NonNull
	public final DataView editOrgGenderDataView;

	@NonNull
	public final DataView editOrgHeaderColorDataView;

	@NonNull
	public final ConstraintLayout editOrgHeaderColorLayout;

	@NonNull
	public final CardView editOrgHeaderColorView;

	@NonNull
	public final AppCompatImageView editOrgHeaderImageView;

	@NonNull
	public final ConstraintLayout editOrgHeaderLayout;

	@NonNull
	public final LinearLayout editOrgHeaderProgressOverlay;

	@NonNull
	public final DataView editOrgLevelDataView;

	@NonNull
	public final DataView editOrgLocationDataView;

	@NonNull
	public final DataView editOrgNameDataView;

	@NonNull
	public final DataView editOrgNeedFriendliesDataView;

	@NonNull
	public final DataView editOrgNeedMembersDataView;

	@NonNull
	public final DataView editOrgNeedVolunteersDataView;

	/**
	 * Refers to the same object as rootView. Bind casts the root instead of searching for it,
	 * because findChildViewById only searches the views beneath the root and would never return
	 * the root itself.
	 */
	@NonNull
	public final ConstraintLayout editOrgRootLayout;

	/**
	 * Holds a nested binding for the included save-button layout, not a view. The button's views
	 * are reached through this nested binding's own fields.
	 */
	@NonNull
	public final SaveButtonBottomBinding editOrgSaveFancyButton;

	@NonNull
	public final ScrollView editOrgScrollView;

	@NonNull
	public final DataView editOrgSportsDataView;

	@NonNull
	public final Toolbar editOrgToolbar;

	@NonNull
	public final DataView editOrgTypeDataView;

	private ActivityEditOrgBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull DataView editOrgAboutDataView,
			@NonNull DataView editOrgAvatarDataView,
			@NonNull CircleImageView editOrgAvatarImageView,
			@NonNull ConstraintLayout editOrgAvatarView,
			@NonNull DataView editOrgCodeDataView,
			@NonNull DataView editOrgContactEmailDataView,
			@NonNull FancyButton editOrgEditHeaderFancyButton,
			@NonNull DataView editOrgEmailDomainDataView,
			@NonNull DataView editOrgGenderDataView,
			@NonNull DataView editOrgHeaderColorDataView,
			@NonNull ConstraintLayout editOrgHeaderColorLayout,
			@NonNull CardView editOrgHeaderColorView,
			@NonNull AppCompatImageView editOrgHeaderImageView,
			@NonNull ConstraintLayout editOrgHeaderLayout,
			@NonNull LinearLayout editOrgHeaderProgressOverlay,
			@NonNull DataView editOrgLevelDataView,
			@NonNull DataView editOrgLocationDataView,
			@NonNull DataView editOrgNameDataView,
			@NonNull DataView editOrgNeedFriendliesDataView,
			@NonNull DataView editOrgNeedMembersDataView,
			@NonNull DataView editOrgNeedVolunteersDataView,
			@NonNull ConstraintLayout editOrgRootLayout,
			@NonNull SaveButtonBottomBinding editOrgSaveFancyButton,
			@NonNull ScrollView editOrgScrollView,
			@NonNull DataView editOrgSportsDataView,
			@NonNull Toolbar editOrgToolbar,
			@NonNull DataView editOrgTypeDataView) {
		this.rootView = rootView;
		this.editOrgAboutDataView = editOrgAboutDataView;
		this.editOrgAvatarDataView = editOrgAvatarDataView;
		this.editOrgAvatarImageView = editOrgAvatarImageView;
		this.editOrgAvatarView = editOrgAvatarView;
		this.editOrgCodeDataView = editOrgCodeDataView;
		this.editOrgContactEmailDataView = editOrgContactEmailDataView;
		this.editOrgEditHeaderFancyButton = editOrgEditHeaderFancyButton;
		this.editOrgEmailDomainDataView = editOrgEmailDomainDataView;
		this.editOrgGenderDataView = editOrgGenderDataView;
		this.editOrgHeaderColorDataView = editOrgHeaderColorDataView;
		this.editOrgHeaderColorLayout = editOrgHeaderColorLayout;
		this.editOrgHeaderColorView = editOrgHeaderColorView;
		this.editOrgHeaderImageView = editOrgHeaderImageView;
		this.editOrgHeaderLayout = editOrgHeaderLayout;
		this.editOrgHeaderProgressOverlay = editOrgHeaderProgressOverlay;
		this.editOrgLevelDataView = editOrgLevelDataView;
		this.editOrgLocationDataView = editOrgLocationDataView;
		this.editOrgNameDataView = editOrgNameDataView;
		this.editOrgNeedFriendliesDataView = editOrgNeedFriendliesDataView;
		this.editOrgNeedMembersDataView = editOrgNeedMembersDataView;
		this.editOrgNeedVolunteersDataView = editOrgNeedVolunteersDataView;
		this.editOrgRootLayout = editOrgRootLayout;
		this.editOrgSaveFancyButton = editOrgSaveFancyButton;
		this.editOrgScrollView = editOrgScrollView;
		this.editOrgSportsDataView = editOrgSportsDataView;
		this.editOrgToolbar = editOrgToolbar;
		this.editOrgTypeDataView = editOrgTypeDataView;
	}

	/**
	 * Returns the same object as the public editOrgRootLayout field.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent, so layout parameters declared on the layout's top element are not
	 * resolved against any container.
	 */
	@NonNull
	public static ActivityEditOrgBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityEditOrgBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// Parent goes to the inflater only so the root gets layout parameters generated from it.
		// Attach is always false here, and attaching is left to the explicit addView below.
		View root = inflater.inflate(R.layout.activity_edit_org, parent, false);
		if (attachToParent) {
			// Parent must be non-null whenever attachToParent is true, or this call throws a
			// NullPointerException before bind runs.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Takes the top view of an activity_edit_org tree, such as the one returned by the inflater.
	 * It looks up each required child in the fixed order below and returns a binding holding all
	 * of them.
	 */
	@NonNull
	public static ActivityEditOrgBinding bind(@NonNull View rootView) {
		// Leaves the block with id set to the first view that is missing.
		int id;
		// Each lookup stores its id before searching, and the statements after the block turn that
		// id into an exception. Normal completion of the block can't fall through, because its
		// last statement is a return.
		missingId: {
			id = R.id.editOrgAboutDataView;
			// Searches the views beneath rootView for this id and returns the match cast to the
			// declared type, or null when none exists. A view of another type under this id fails
			// with ClassCastException at this assignment.
			DataView editOrgAboutDataView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgAboutDataView == null) {
				break missingId;
			}

			id = R.id.editOrgAvatarDataView;
			DataView editOrgAvatarDataView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgAvatarDataView == null) {
				break missingId;
			}

			id = R.id.editOrgAvatarImageView;
			CircleImageView editOrgAvatarImageView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgAvatarImageView == null) {
				break missingId;
			}

			id = R.id.editOrgAvatarView;
			ConstraintLayout editOrgAvatarView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgAvatarView == null) {
				break missingId;
			}

			id = R.id.editOrgCodeDataView;
			DataView editOrgCodeDataView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgCodeDataView == null) {
				break missingId;
			}

			id = R.id.editOrgContactEmailDataView;
			DataView editOrgContactEmailDataView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgContactEmailDataView == null) {
				break missingId;
			}

			id = R.id.editOrgEditHeaderFancyButton;
			FancyButton editOrgEditHeaderFancyButton = ViewBindings.findChildViewById(rootView, id);
			if (editOrgEditHeaderFancyButton == null) {
				break missingId;
			}

			id = R.id.editOrgEmailDomainDataView;
			DataView editOrgEmailDomainDataView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgEmailDomainDataView == null) {
				break missingId;
			}

			id = R.id.editOrgGenderDataView;
			DataView editOrgGenderDataView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgGenderDataView == null) {
				break missingId;
			}

			id = R.id.editOrgHeaderColorDataView;
			DataView editOrgHeaderColorDataView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgHeaderColorDataView == null) {
				break missingId;
			}

			id = R.id.editOrgHeaderColorLayout;
			ConstraintLayout editOrgHeaderColorLayout = ViewBindings.findChildViewById(rootView, id);
			if (editOrgHeaderColorLayout == null) {
				break missingId;
			}

			id = R.id.editOrgHeaderColorView;
			CardView editOrgHeaderColorView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgHeaderColorView == null) {
				break missingId;
			}

			id = R.id.editOrgHeaderImageView;
			AppCompatImageView editOrgHeaderImageView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgHeaderImageView == null) {
				break missingId;
			}

			id = R.id.editOrgHeaderLayout;
			ConstraintLayout editOrgHeaderLayout = ViewBindings.findChildViewById(rootView, id);
			if (editOrgHeaderLayout == null) {
				break missingId;
			}

			id = R.id.editOrgHeaderProgressOverlay;
			LinearLayout editOrgHeaderProgressOverlay = ViewBindings.findChildViewById(rootView, id);
			if (editOrgHeaderProgressOverlay == null) {
				break missingId;
			}

			id = R.id.editOrgLevelDataView;
			DataView editOrgLevelDataView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgLevelDataView == null) {
				break missingId;
			}

			id = R.id.editOrgLocationDataView;
			DataView editOrgLocationDataView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgLocationDataView == null) {
				break missingId;
			}

			id = R.id.editOrgNameDataView;
			DataView editOrgNameDataView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgNameDataView == null) {
				break missingId;
			}

			id = R.id.editOrgNeedFriendliesDataView;
			DataView editOrgNeedFriendliesDataView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgNeedFriendliesDataView == null) {
				break missingId;
			}

			id = R.id.editOrgNeedMembersDataView;
			DataView editOrgNeedMembersDataView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgNeedMembersDataView == null) {
				break missingId;
			}

			id = R.id.editOrgNeedVolunteersDataView;
			DataView editOrgNeedVolunteersDataView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgNeedVolunteersDataView == null) {
				break missingId;
			}

			// The root is taken directly instead of searched for. This cast throws
			// ClassCastException if the layout's top element is not a ConstraintLayout, before the
			// remaining lookups run.
			ConstraintLayout editOrgRootLayout = (ConstraintLayout) rootView;

			id = R.id.editOrgSaveFancyButton;
			// Kept as a plain View because it is the root of an included layout whose children are
			// bound in the next step.
			View editOrgSaveFancyButton = ViewBindings.findChildViewById(rootView, id);
			if (editOrgSaveFancyButton == null) {
				break missingId;
			}
			// Runs the included layout's own lookups. Nothing here catches what it throws, so any
			// exception from it passes straight out of this method instead of going through the
			// missing-id path below.
			SaveButtonBottomBinding binding_editOrgSaveFancyButton =
					SaveButtonBottomBinding.bind(editOrgSaveFancyButton);

			id = R.id.editOrgScrollView;
			ScrollView editOrgScrollView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgScrollView == null) {
				break missingId;
			}

			id = R.id.editOrgSportsDataView;
			DataView editOrgSportsDataView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgSportsDataView == null) {
				break missingId;
			}

			id = R.id.editOrgToolbar;
			Toolbar editOrgToolbar = ViewBindings.findChildViewById(rootView, id);
			if (editOrgToolbar == null) {
				break missingId;
			}

			id = R.id.editOrgTypeDataView;
			DataView editOrgTypeDataView = ViewBindings.findChildViewById(rootView, id);
			if (editOrgTypeDataView == null) {
				break missingId;
			}

			// Reached only when every lookup found its view. The root is passed twice, as rootView
			// and as editOrgRootLayout.
			return new ActivityEditOrgBinding((ConstraintLayout) rootView, editOrgAboutDataView,
					editOrgAvatarDataView, editOrgAvatarImageView, editOrgAvatarView,
					editOrgCodeDataView, editOrgContactEmailDataView, editOrgEditHeaderFancyButton,
					editOrgEmailDomainDataView, editOrgGenderDataView, editOrgHeaderColorDataView,
					editOrgHeaderColorLayout, editOrgHeaderColorView, editOrgHeaderImageView,
					editOrgHeaderLayout, editOrgHeaderProgressOverlay, editOrgLevelDataView,
					editOrgLocationDataView, editOrgNameDataView, editOrgNeedFriendliesDataView,
					editOrgNeedMembersDataView, editOrgNeedVolunteersDataView, editOrgRootLayout,
					binding_editOrgSaveFancyButton, editOrgScrollView, editOrgSportsDataView,
					editOrgToolbar, editOrgTypeDataView);
		}
		// Converts the id left by the break into its full resource name in package:type/entry
		// form. For example, if editOrgToolbar is absent, the name ends with id/editOrgToolbar.
		String missingId = rootView.getResources().getResourceName(id);
		// The exception is not caught here, so a caller going through inflate receives it directly
		// and gets no binding.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
