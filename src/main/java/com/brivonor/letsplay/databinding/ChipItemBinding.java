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
 * ViewBinding class for Chip Item.
 * This class provides a type-safe way to access views within the chip_item.xml layout.
 */
public final class ChipItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomImageView chipCustomImageView;

    @NonNull
    public final FancyButton chipFancyButton;

    @NonNull
    public final Space space;

    /**
     * The constructor is private, so every instance comes from bind() with all three views already
     * found.
     */
    private ChipItemBinding(@NonNull ConstraintLayout rootView, @NonNull CustomImageView chipCustomImageView,
                            @NonNull FancyButton chipFancyButton, @NonNull Space space) {
        this.rootView = rootView;
        this.chipCustomImageView = chipCustomImageView;
        this.chipFancyButton = chipFancyButton;
        this.space = space;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ChipItemBinding from the provided LayoutInflater.
     *
     * @param inflater The LayoutInflater to use for view inflation.
     * @return A new ChipItemBinding instance.
     */
    @NonNull
    public static ChipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ChipItemBinding from the provided LayoutInflater,
     * its parent view, and optionally attaches the inflated view to the parent.
     *
     * @param inflater  The LayoutInflater to use for view inflation.
     * @param parent    The parent view to which the inflated view will be attached.
     * @param attachToParent Indicates whether the inflated view should be attached to the parent.
     * @return A new ChipItemBinding instance.
     */
    @NonNull
    public static ChipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate() returns the chip_item root rather than the
        // parent. Attaching is done separately below.
        View root = inflater.inflate(R.layout.chip_item, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view for a ChipItemBinding to the provided root view.
     *
     * @param view The root view to which the ChipItemBinding is bound.
     * @return A new ChipItemBinding instance bound to the root view.
     */
    @NonNull
    public static ChipItemBinding bind(@NonNull View view) {
        int id;
        // A failed lookup breaks out of this block with id still set to the missing view's id. The
        // throw after the block then names that view.
        missingId:
        {
            // Only the first missing view in this order is reported.
            id = R.id.chipCustomImageView;
            CustomImageView chipCustomImageView = ViewBindings.findChildViewById(view, id);
            if (chipCustomImageView == null) {
                break missingId;
            }

            id = R.id.chipFancyButton;
            FancyButton chipFancyButton = ViewBindings.findChildViewById(view, id);
            if (chipFancyButton == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(view, id);
            if (space == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a ConstraintLayout.
            return new ChipItemBinding((ConstraintLayout) view, chipCustomImageView, chipFancyButton, space);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }
}
