/*
 * Binds the edit-profile screen's views to fields of an EditProfileActivity and sends clicks on
 * nine DataView rows plus a save and a delete button to that activity's handler methods. The
 * constructor finds each view under the given source view, stores it in the activity's field where
 * one exists, keeps its own reference and attaches a DebouncingOnClickListener. unbind undoes this
 * exactly once: it nulls the activity's fields, removes every listener and drops its own
 * references, and a second call throws IllegalStateException.
 */
package com.brivonor.letsplay.activity.user;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.DataView;

/**
 * Keeps the bound activity and eleven clicked views between construction and unbind.
 */
public class EditProfileActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as a sign it already ran.
     */
    private EditProfileActivity target;

    /**
     * Each of these View fields keeps one clicked view so unbind can later remove its listener;
     * for the save and delete buttons this is the only reference, since the activity has no field
     * for them.
     */
    private View view7f0a03c1;

    private View view7f0a03c4;

    private View view7f0a03c5;

    private View view7f0a03c7;

    private View view7f0a03c9;

    private View view7f0a03c8;

    private View view7f0a03ca;

    private View view7f0a03c6;

    private View view7f0a03c3;

    private View view7f0a03cb;

    private View view7f0a03c2;

    /**
     * Uses the window's decor view as the search root, so every bound id must already be in the
     * activity's content hierarchy, meaning setContentView has to run before this.
     */
    public EditProfileActivity_ViewBinding(EditProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is absent or of the wrong class; fields assigned before that
     * point stay assigned, because the constructor stops at the first failure.
     */
    public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
        this.target = target;

        // Reused for each row: find the view, cast it into the activity field, remember it here,
        // then attach the click listener.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.editProfileToolbar, "field 'toolbar'", Toolbar.class);
        // The quoted description is put into the error message when the id is missing, naming both
        // the field and the handler that needed it.
        view = Utils.findRequiredView(source, R.id.editProfileAboutView, "field 'aboutView' and method 'aboutClicked'");
        target.aboutView = Utils.castView(view, R.id.editProfileAboutView, "field 'aboutView'", DataView.class);
        view7f0a03c1 = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables, so a quick
        // double tap calls aboutClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is not passed on; every handler here takes no arguments.
                target.aboutClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.editProfileDobView, "field 'dobView' and method 'dobClicked'");
        target.dobView = Utils.castView(view, R.id.editProfileDobView, "field 'dobView'", DataView.class);
        view7f0a03c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dobClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.editProfileEmailView, "field 'emailView' and method 'emailClicked'");
        target.emailView = Utils.castView(view, R.id.editProfileEmailView, "field 'emailView'", DataView.class);
        view7f0a03c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emailClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.editProfileGenderView, "field 'genderView' and method 'genderClicked'");
        target.genderView = Utils.castView(view, R.id.editProfileGenderView, "field 'genderView'", DataView.class);
        view7f0a03c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.genderClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.editProfileNumberView, "field 'numberView' and method 'numberClicked'");
        target.numberView = Utils.castView(view, R.id.editProfileNumberView, "field 'numberView'", DataView.class);
        view7f0a03c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.numberClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.editProfileNameView, "field 'nameView' and method 'nameClicked'");
        target.nameView = Utils.castView(view, R.id.editProfileNameView, "field 'nameView'", DataView.class);
        view7f0a03c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nameClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.editProfilePostcodeView, "field 'postcodeView' and method 'postcodeClicked'");
        target.postcodeView = Utils.castView(view, R.id.editProfilePostcodeView, "field 'postcodeView'", DataView.class);
        view7f0a03ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.postcodeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.editProfileFitnessView, "field 'fitnessView' and method 'fitnessClicked'");
        target.fitnessView = Utils.castView(view, R.id.editProfileFitnessView, "field 'fitnessView'", DataView.class);
        view7f0a03c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fitnessClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.editProfileDistanceView, "field 'distanceView' and method 'distanceClicked'");
        target.distanceView = Utils.castView(view, R.id.editProfileDistanceView, "field 'distanceView'", DataView.class);
        view7f0a03c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.distanceClicked();
            }
        });
        // Save and delete have a handler but no activity field, so the view is found without a
        // cast and only kept locally.
        view = Utils.findRequiredView(source, R.id.editProfileSaveButton, "method 'saveClicked'");
        view7f0a03cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.editProfileDeleteFancyButton, "method 'deleteClicked'");
        view7f0a03c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Taking target into a local and clearing the field first makes any later unbind call hit
        // the throw instead of clearing fields again.
        EditProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields read as null, so activity code that runs after
        // unbind must not use them.
        target.toolbar = null;
        target.aboutView = null;
        target.dobView = null;
        target.emailView = null;
        target.genderView = null;
        target.numberView = null;
        target.nameView = null;
        target.postcodeView = null;
        target.fitnessView = null;
        target.distanceView = null;

        // Listeners are removed before the references are dropped, so a click after unbind no
        // longer reaches the activity's handlers.
        view7f0a03c1.setOnClickListener(null);
        view7f0a03c1 = null;
        view7f0a03c4.setOnClickListener(null);
        view7f0a03c4 = null;
        view7f0a03c5.setOnClickListener(null);
        view7f0a03c5 = null;
        view7f0a03c7.setOnClickListener(null);
        view7f0a03c7 = null;
        view7f0a03c9.setOnClickListener(null);
        view7f0a03c9 = null;
        view7f0a03c8.setOnClickListener(null);
        view7f0a03c8 = null;
        view7f0a03ca.setOnClickListener(null);
        view7f0a03ca = null;
        view7f0a03c6.setOnClickListener(null);
        view7f0a03c6 = null;
        view7f0a03c3.setOnClickListener(null);
        view7f0a03c3 = null;
        view7f0a03cb.setOnClickListener(null);
        view7f0a03cb = null;
        view7f0a03c2.setOnClickListener(null);
        view7f0a03c2 = null;
    }
}
