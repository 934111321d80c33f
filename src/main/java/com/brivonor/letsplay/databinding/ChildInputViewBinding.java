/*
 * Gives typed access to the thirteen child views of the child_input_view layout, whose root must
 * be a ConstraintLayout. Both inflate overloads create the layout without attaching it, add it to
 * the parent if asked, and then pass it to bind. bind looks up each child by id in a fixed order
 * and builds a binding only when every lookup succeeds. The private constructor stores each found
 * view in a final field once, so a binding always refers to the views of one inflated tree.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.HighlightEditText;

/**
 * ViewBinding class for Child Input View.
 * This class provides a type-safe way to access views within the child_input_view.xml layout.
 */
public final class ChildInputViewBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a root of any
     * other type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarImageView;

    @NonNull
    public final TextView avatarTextView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView bdayTextView;

    @NonNull
    public final FrameLayout buttonsView;

    @NonNull
    public final AppCompatImageView deleteImageView;

    @NonNull
    public final HighlightEditText dobEditText;

    @NonNull
    public final TextView infoTextView;

    @NonNull
    public final HighlightEditText nameEditText;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView saveImageView;

    @NonNull
    public final TextView titleTextView;

    private ChildInputViewBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatarImageView,
                                  @NonNull TextView avatarTextView, @NonNull Barrier barrier, @NonNull TextView bdayTextView,
                                  @NonNull FrameLayout buttonsView, @NonNull AppCompatImageView deleteImageView,
                                  @NonNull HighlightEditText dobEditText, @NonNull TextView infoTextView,
                                  @NonNull HighlightEditText nameEditText, @NonNull TextView nameTextView,
                                  @NonNull ProgressBar progressBar, @NonNull AppCompatImageView saveImageView,
                                  @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.avatarTextView = avatarTextView;
        this.barrier = barrier;
        this.bdayTextView = bdayTextView;
        this.buttonsView = buttonsView;
        this.deleteImageView = deleteImageView;
        this.dobEditText = dobEditText;
        this.infoTextView = infoTextView;
        this.nameEditText = nameEditText;
        this.nameTextView = nameTextView;
        this.progressBar = progressBar;
        this.saveImageView = saveImageView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ChildInputViewBinding from the provided LayoutInflater.
     *
     * @param inflater The LayoutInflater to use for view inflation.
     * @return A new ChildInputViewBinding instance.
     */
    @NonNull
    public static ChildInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a parent. A caller
        // that adds it to a container later must supply its own.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ChildInputViewBinding from the provided LayoutInflater,
     * its parent view, and optionally attaches the inflated view to the parent.
     *
     * @param inflater  The LayoutInflater to use for view inflation.
     * @param parent    The parent view to which the inflated view will be attached.
     * @param attachToParent Indicates whether the inflated view should be attached to the parent.
     * @return A new ChildInputViewBinding instance.
     */
    @NonNull
    public static ChildInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root, which bind needs.
        // With true it would return the parent, and bind would search and cast the wrong view. The
        // parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.child_input_view, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view for a ChildInputViewBinding to the provided root view.
     *
     * @param view The root view to which the ChildInputViewBinding is bound.
     * @return A new ChildInputViewBinding instance bound to the root view.
     */
    @NonNull
    public static ChildInputViewBinding bind(@NonNull View view) {
        // Always holds the id of the most recent lookup. After a break it therefore names exactly
        // the view that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the error. Example: if dob_edit_text is absent, the first six lookups
        // succeed, id is left as R.id.dob_edit_text, and the seven later views are never searched.
        missingId:
        {
            id = R.id.avatar_image_view;
            // findChildViewById searches the descendants of view. Assigning the result to a typed
            // local relies on the view with that id having a compatible class; otherwise a
            // ClassCastException occurs instead of the missing-view error.
            CircleImageView avatarImageView = ViewBindings.findChildViewById(view, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.avatar_text_view;
            TextView avatarTextView = ViewBindings.findChildViewById(view, id);
            if (avatarTextView == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(view, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.bday_text_view;
            TextView bdayTextView = ViewBindings.findChildViewById(view, id);
            if (bdayTextView == null) {
                break missingId;
            }

            id = R.id.buttons_view;
            FrameLayout buttonsView = ViewBindings.findChildViewById(view, id);
            if (buttonsView == null) {
                break missingId;
            }

            id = R.id.delete_image_view;
            AppCompatImageView deleteImageView = ViewBindings.findChildViewById(view, id);
            if (deleteImageView == null) {
                break missingId;
            }

            id = R.id.dob_edit_text;
            HighlightEditText dobEditText = ViewBindings.findChildViewById(view, id);
            if (dobEditText == null) {
                break missingId;
            }

            id = R.id.info_text_view;
            TextView infoTextView = ViewBindings.findChildViewById(view, id);
            if (infoTextView == null) {
                break missingId;
            }

            id = R.id.name_edit_text;
            HighlightEditText nameEditText = ViewBindings.findChildViewById(view, id);
            if (nameEditText == null) {
                break missingId;
            }

            id = R.id.name_text_view;
            TextView nameTextView = ViewBindings.findChildViewById(view, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.save_image_view;
            AppCompatImageView saveImageView = ViewBindings.findChildViewById(view, id);
            if (saveImageView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(view, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The lookups above do not check the root's type, so this cast is where a
            // non-ConstraintLayout root fails.
            return new ChildInputViewBinding((ConstraintLayout) view, avatarImageView, avatarTextView,
                    barrier, bdayTextView, buttonsView, deleteImageView, dobEditText, infoTextView,
                    nameEditText, nameTextView, progressBar, saveImageView, titleTextView);
        }
        // Converts the numeric id into its full resource name, in package:type/entry form, so the
        // error message is readable.
        String missingName = view.getResources().getResourceName(id);
        // A missing child surfaces here as an exception, never as a null field in a returned
        // binding.
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }
}
