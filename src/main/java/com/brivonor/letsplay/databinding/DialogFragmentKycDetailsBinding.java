/*
 * Binds the views of the dialog_fragment_kyc_details layout to typed final fields, so callers
 * reach each view without their own findViewById calls. Control enters through inflate, which
 * builds the view tree from R.layout.dialog_fragment_kyc_details, or goes straight to bind when a
 * caller already holds an inflated root; both paths end in bind. Bind looks up all thirty-one
 * child views by id and calls the private constructor only when every one is found, so an instance
 * never holds a null field. A missing view ends in a NullPointerException naming that view's id,
 * and getRoot hands back the root the lookups searched.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.SimpleSwitch;
import com.google.android.material.textfield.TextInputLayout;

/**
 * ViewBinding asks only for getRoot; every other public member is a final view reference, set once
 * in the constructor and never changed.
 */
public final class DialogFragmentKycDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and read only through getRoot. It is the same
     * object passed to bind, narrowed to ConstraintLayout there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barrier is a ConstraintLayout helper that takes its position from the views it references,
     * so other views can be constrained to it; bind requires it like any other field.
     */
    @NonNull
    public final Barrier barrier1;

    @NonNull
    public final FrameLayout dialogKycCurtain;

    @NonNull
    public final SimpleSwitch dialogKycDetailsAccountTypeSwitch;

    @NonNull
    public final EditText dialogKycDetailsAddressLine1EditText;

    @NonNull
    public final EditText dialogKycDetailsAddressLine2EditText;

    @NonNull
    public final FancyButton dialogKycDetailsBackFancyButton;

    @NonNull
    public final LinearLayout dialogKycDetailsButtonsView;

    @NonNull
    public final EditText dialogKycDetailsCityEditText;

    @NonNull
    public final EditText dialogKycDetailsCompanyEditText;

    /**
     * TextInputLayout is the Material container that shows a floating hint and error text around
     * an input field; it is bound as its own field, apart from dialogKycDetailsCompanyEditText.
     */
    @NonNull
    public final TextInputLayout dialogKycDetailsCompanyTextInputLayout;

    /**
     * A nested ConstraintLayout, a different object from rootView even though both have that
     * class; bind finds it by its own id rather than taking it from the root.
     */
    @NonNull
    public final ConstraintLayout dialogKycDetailsContainer;

    @NonNull
    public final EditText dialogKycDetailsCountryEditText;

    @NonNull
    public final EditText dialogKycDetailsEmailEditText;

    @NonNull
    public final EditText dialogKycDetailsFirstNameEditText;

    @NonNull
    public final ImageView dialogKycDetailsGoogleImageView;

    @NonNull
    public final EditText dialogKycDetailsLastNameEditText;

    /**
     * Group is a ConstraintLayout helper: setting its visibility applies that visibility to every
     * view it references, so callers can show or hide a set of views with one call.
     */
    @NonNull
    public final Group dialogKycDetailsNameGroup;

    /**
     * Behaves like the name group, but for its own set of referenced views.
     */
    @NonNull
    public final Group dialogKycDetailsPlacesAddressGroup;

    @NonNull
    public final TextView dialogKycDetailsPlacesAddressTextView;

    @NonNull
    public final EditText dialogKycDetailsPostcodeEditText;

    @NonNull
    public final FancyButton dialogKycDetailsSaveFancyButton;

    @NonNull
    public final EditText dialogKycDetailsSearchAddressEditText;

    /**
     * The nine fields textInputLayout12 through textInputLayout20 are looked up and required
     * exactly like the named views, each under the R.id constant of the same name.
     */
    @NonNull
    public final TextInputLayout textInputLayout12;

    @NonNull
    public final TextInputLayout textInputLayout13;

    @NonNull
    public final TextInputLayout textInputLayout14;

    @NonNull
    public final TextInputLayout textInputLayout15;

    @NonNull
    public final TextInputLayout textInputLayout16;

    @NonNull
    public final TextInputLayout textInputLayout17;

    @NonNull
    public final TextInputLayout textInputLayout18;

    @NonNull
    public final TextInputLayout textInputLayout19;

    @NonNull
    public final TextInputLayout textInputLayout20;

    /**
     * Private, so bind is the only way to build an instance. The parameters follow the order of
     * the lookups in bind, and many share a type (ten EditText and ten TextInputLayout), so
     * swapping two in the call would still compile yet point a field at the wrong view.
     */
    private DialogFragmentKycDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier1, @NonNull FrameLayout dialogKycCurtain,
            @NonNull SimpleSwitch dialogKycDetailsAccountTypeSwitch,
            @NonNull EditText dialogKycDetailsAddressLine1EditText,
            @NonNull EditText dialogKycDetailsAddressLine2EditText,
            @NonNull FancyButton dialogKycDetailsBackFancyButton,
            @NonNull LinearLayout dialogKycDetailsButtonsView,
            @NonNull EditText dialogKycDetailsCityEditText,
            @NonNull EditText dialogKycDetailsCompanyEditText,
            @NonNull TextInputLayout dialogKycDetailsCompanyTextInputLayout,
            @NonNull ConstraintLayout dialogKycDetailsContainer,
            @NonNull EditText dialogKycDetailsCountryEditText,
            @NonNull EditText dialogKycDetailsEmailEditText,
            @NonNull EditText dialogKycDetailsFirstNameEditText,
            @NonNull ImageView dialogKycDetailsGoogleImageView,
            @NonNull EditText dialogKycDetailsLastNameEditText,
            @NonNull Group dialogKycDetailsNameGroup,
            @NonNull Group dialogKycDetailsPlacesAddressGroup,
            @NonNull TextView dialogKycDetailsPlacesAddressTextView,
            @NonNull EditText dialogKycDetailsPostcodeEditText,
            @NonNull FancyButton dialogKycDetailsSaveFancyButton,
            @NonNull EditText dialogKycDetailsSearchAddressEditText,
            @NonNull TextInputLayout textInputLayout12, @NonNull TextInputLayout textInputLayout13,
            @NonNull TextInputLayout textInputLayout14, @NonNull TextInputLayout textInputLayout15,
            @NonNull TextInputLayout textInputLayout16, @NonNull TextInputLayout textInputLayout17,
            @NonNull TextInputLayout textInputLayout18, @NonNull TextInputLayout textInputLayout19,
            @NonNull TextInputLayout textInputLayout20) {
        // Plain field-by-field assignment with no checks; the fields are non-null because bind
        // reaches this constructor only after every lookup returned a view.
        this.rootView = rootView;
        this.barrier1 = barrier1;
        this.dialogKycCurtain = dialogKycCurtain;
        this.dialogKycDetailsAccountTypeSwitch = dialogKycDetailsAccountTypeSwitch;
        this.dialogKycDetailsAddressLine1EditText = dialogKycDetailsAddressLine1EditText;
        this.dialogKycDetailsAddressLine2EditText = dialogKycDetailsAddressLine2EditText;
        this.dialogKycDetailsBackFancyButton = dialogKycDetailsBackFancyButton;
        this.dialogKycDetailsButtonsView = dialogKycDetailsButtonsView;
        this.dialogKycDetailsCityEditText = dialogKycDetailsCityEditText;
        this.dialogKycDetailsCompanyEditText = dialogKycDetailsCompanyEditText;
        this.dialogKycDetailsCompanyTextInputLayout = dialogKycDetailsCompanyTextInputLayout;
        this.dialogKycDetailsContainer = dialogKycDetailsContainer;
        this.dialogKycDetailsCountryEditText = dialogKycDetailsCountryEditText;
        this.dialogKycDetailsEmailEditText = dialogKycDetailsEmailEditText;
        this.dialogKycDetailsFirstNameEditText = dialogKycDetailsFirstNameEditText;
        this.dialogKycDetailsGoogleImageView = dialogKycDetailsGoogleImageView;
        this.dialogKycDetailsLastNameEditText = dialogKycDetailsLastNameEditText;
        this.dialogKycDetailsNameGroup = dialogKycDetailsNameGroup;
        this.dialogKycDetailsPlacesAddressGroup = dialogKycDetailsPlacesAddressGroup;
        this.dialogKycDetailsPlacesAddressTextView = dialogKycDetailsPlacesAddressTextView;
        this.dialogKycDetailsPostcodeEditText = dialogKycDetailsPostcodeEditText;
        this.dialogKycDetailsSaveFancyButton = dialogKycDetailsSaveFancyButton;
        this.dialogKycDetailsSearchAddressEditText = dialogKycDetailsSearchAddressEditText;
        this.textInputLayout12 = textInputLayout12;
        this.textInputLayout13 = textInputLayout13;
        this.textInputLayout14 = textInputLayout14;
        this.textInputLayout15 = textInputLayout15;
        this.textInputLayout16 = textInputLayout16;
        this.textInputLayout17 = textInputLayout17;
        this.textInputLayout18 = textInputLayout18;
        this.textInputLayout19 = textInputLayout19;
        this.textInputLayout20 = textInputLayout20;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
     * allows for an override, so callers get ConstraintLayout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching. With a null parent, LayoutInflater ignores the
     * root element's layout_ attributes, because it has no parent to create layout params from.
     */
    @NonNull
    public static DialogFragmentKycDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater so the root gets layout params suited to that parent, but
     * always with attachToRoot false: with true, LayoutInflater.inflate returns the parent rather
     * than the new root, and bind would search the wrong view.
     */
    @NonNull
    public static DialogFragmentKycDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_kyc_details, parent, false);
        // The view is attached by hand after inflating; a caller passing true with a null parent
        // gets a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root whether or not it was attached, so the same lookups run
        // on both paths.
        return bind(root);
    }

    /**
     * Checks each required id in turn and builds the binding only if all thirty-one are found.
     * ViewBindings.findChildViewById returns a view typed by the variable it is assigned to, so a
     * view of another class under an expected id fails with ClassCastException at that assignment
     * rather than being reported as missing.
     */
    @NonNull
    public static DialogFragmentKycDetailsBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The labelled block ends in a return, so the code after it runs only when a break leaves
        // early. Lookups go in alphabetical order of field name, so when several views are absent
        // the error names the earliest: with both dialogKycDetailsCityEditText and
        // textInputLayout15 missing, the City lookup breaks first and only its id is reported.
        missingId: {
            // id is set before each lookup, not after, so on a break it already holds the id of
            // the view that was not found.
            id = R.id.barrier1;
            Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
            if (barrier1 == null) {
                break missingId;
            }

            id = R.id.dialogKycCurtain;
            FrameLayout dialogKycCurtain = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycCurtain == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsAccountTypeSwitch;
            SimpleSwitch dialogKycDetailsAccountTypeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsAccountTypeSwitch == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsAddressLine1EditText;
            EditText dialogKycDetailsAddressLine1EditText = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsAddressLine1EditText == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsAddressLine2EditText;
            EditText dialogKycDetailsAddressLine2EditText = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsAddressLine2EditText == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsBackFancyButton;
            FancyButton dialogKycDetailsBackFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsBackFancyButton == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsButtonsView;
            LinearLayout dialogKycDetailsButtonsView = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsButtonsView == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsCityEditText;
            EditText dialogKycDetailsCityEditText = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsCityEditText == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsCompanyEditText;
            EditText dialogKycDetailsCompanyEditText = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsCompanyEditText == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsCompanyTextInputLayout;
            TextInputLayout dialogKycDetailsCompanyTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsCompanyTextInputLayout == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsContainer;
            ConstraintLayout dialogKycDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsContainer == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsCountryEditText;
            EditText dialogKycDetailsCountryEditText = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsCountryEditText == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsEmailEditText;
            EditText dialogKycDetailsEmailEditText = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsEmailEditText == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsFirstNameEditText;
            EditText dialogKycDetailsFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsFirstNameEditText == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsGoogleImageView;
            ImageView dialogKycDetailsGoogleImageView = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsGoogleImageView == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsLastNameEditText;
            EditText dialogKycDetailsLastNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsLastNameEditText == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsNameGroup;
            Group dialogKycDetailsNameGroup = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsNameGroup == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsPlacesAddressGroup;
            Group dialogKycDetailsPlacesAddressGroup = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsPlacesAddressGroup == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsPlacesAddressTextView;
            TextView dialogKycDetailsPlacesAddressTextView = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsPlacesAddressTextView == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsPostcodeEditText;
            EditText dialogKycDetailsPostcodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsPostcodeEditText == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsSaveFancyButton;
            FancyButton dialogKycDetailsSaveFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsSaveFancyButton == null) {
                break missingId;
            }

            id = R.id.dialogKycDetailsSearchAddressEditText;
            EditText dialogKycDetailsSearchAddressEditText = ViewBindings.findChildViewById(rootView, id);
            if (dialogKycDetailsSearchAddressEditText == null) {
                break missingId;
            }

            // The nine textInputLayout lookups run in numeric order, 12 through 20, so if
            // textInputLayout14 and textInputLayout15 are both absent, 14 is the one reported.
            id = R.id.textInputLayout12;
            TextInputLayout textInputLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout12 == null) {
                break missingId;
            }

            id = R.id.textInputLayout13;
            TextInputLayout textInputLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout13 == null) {
                break missingId;
            }

            id = R.id.textInputLayout14;
            TextInputLayout textInputLayout14 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout14 == null) {
                break missingId;
            }

            id = R.id.textInputLayout15;
            TextInputLayout textInputLayout15 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout15 == null) {
                break missingId;
            }

            id = R.id.textInputLayout16;
            TextInputLayout textInputLayout16 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout16 == null) {
                break missingId;
            }

            id = R.id.textInputLayout17;
            TextInputLayout textInputLayout17 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout17 == null) {
                break missingId;
            }

            id = R.id.textInputLayout18;
            TextInputLayout textInputLayout18 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout18 == null) {
                break missingId;
            }

            id = R.id.textInputLayout19;
            TextInputLayout textInputLayout19 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout19 == null) {
                break missingId;
            }

            id = R.id.textInputLayout20;
            TextInputLayout textInputLayout20 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout20 == null) {
                break missingId;
            }

            // Reached only with all thirty-one views found. The cast of rootView to
            // ConstraintLayout happens here, after the lookups, so a root of another class
            // surfaces as ClassCastException rather than as a missing-view error.
            return new DialogFragmentKycDetailsBinding((ConstraintLayout) rootView, barrier1,
                    dialogKycCurtain, dialogKycDetailsAccountTypeSwitch,
                    dialogKycDetailsAddressLine1EditText, dialogKycDetailsAddressLine2EditText,
                    dialogKycDetailsBackFancyButton, dialogKycDetailsButtonsView,
                    dialogKycDetailsCityEditText, dialogKycDetailsCompanyEditText,
                    dialogKycDetailsCompanyTextInputLayout, dialogKycDetailsContainer,
                    dialogKycDetailsCountryEditText, dialogKycDetailsEmailEditText,
                    dialogKycDetailsFirstNameEditText, dialogKycDetailsGoogleImageView,
                    dialogKycDetailsLastNameEditText, dialogKycDetailsNameGroup,
                    dialogKycDetailsPlacesAddressGroup, dialogKycDetailsPlacesAddressTextView,
                    dialogKycDetailsPostcodeEditText, dialogKycDetailsSaveFancyButton,
                    dialogKycDetailsSearchAddressEditText, textInputLayout12, textInputLayout13,
                    textInputLayout14, textInputLayout15, textInputLayout16, textInputLayout17,
                    textInputLayout18, textInputLayout19, textInputLayout20);
        }
        // getResourceName turns the numeric id back into its full name, in the form
        // package:id/entry, for example "com.brivonor.letsplay:id/barrier1", so the message
        // names the view the layout lacks. If the id is not among the app's resources, this call
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so bind and both inflate methods either return a
        // complete binding or fail; concat appends the resolved name right after the fixed prefix,
        // whose trailing space separates the two.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
