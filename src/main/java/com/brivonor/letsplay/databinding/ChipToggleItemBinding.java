package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * ViewBinding class for Chip Toggle Item.
 * This class provides a type-safe way to access views within the chip_toggle_item.xml layout.
 */
public final class ChipToggleItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Space space;

    @NonNull
    public final CustomImageView toggleChipCustomImageView;

    @NonNull
    public final FancyButton toggleChipFancyButton;

    /**
     * The constructor is private. bind() calls it only after space and both toggle views have been
     * found.
     */
    private ChipToggleItemBinding(@NonNull ConstraintLayout rootView, @NonNull Space space,
                                  @NonNull CustomImageView toggleChipCustomImageView,
                                  @NonNull FancyButton toggleChipFancyButton) {
        this.rootView = rootView;
        this.space = space;
        this.toggleChipCustomImageView = toggleChipCustomImageView;
        this.toggleChipFancyButton = toggleChipFancyButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ChipToggleItemBinding from the provided LayoutInflater.
     *
     * @param inflater The LayoutInflater to use for view inflation.
     * @return A new ChipToggleItemBinding instance.
     */
    @NonNull
    public static ChipToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ChipToggleItemBinding from the provided LayoutInflater,
     * its parent view, and optionally attaches the inflated view to the parent.
     *
     * @param inflater  The LayoutInflater to use for view inflation.
     * @param parent    The parent view to which the inflated view will be attached.
     * @param attachToParent Indicates whether the inflated view should be attached to the parent.
     * @return A new ChipToggleItemBinding instance.
     */
    @NonNull
    public static ChipToggleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate() returns the chip_toggle_item root that bind()
        // expects, not the parent.
        View root = inflater.inflate(R.layout.chip_toggle_item, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view for a ChipToggleItemBinding to the provided root view.
     *
     * @param view The root view to which the ChipToggleItemBinding is bound.
     * @return A new ChipToggleItemBinding instance bound to the root view.
     */
    @NonNull
    public static ChipToggleItemBinding bind(@NonNull View view) {
        int id;
        // Any failed lookup breaks here to the throw below, carrying the failing id. A full set of
        // views returns from inside the block.
        missingId:
        {
            // space is checked first here, unlike in ChipItemBinding. If several views are
            // missing, this binding reports space before the toggle views.
            id = R.id.space;
            Space space = ViewBindings.findChildViewById(view, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.toggleChipCustomImageView;
            CustomImageView toggleChipCustomImageView = ViewBindings.findChildViewById(view, id);
            if (toggleChipCustomImageView == null) {
                break missingId;
            }

            id = R.id.toggleChipFancyButton;
            FancyButton toggleChipFancyButton = ViewBindings.findChildViewById(view, id);
            if (toggleChipFancyButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a ConstraintLayout.
            return new ChipToggleItemBinding((ConstraintLayout) view, space, toggleChipCustomImageView,
                    toggleChipFancyButton);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }
}
