/*
 * Wraps the dialog_min_max_info layout, whose root is a CardView, and exposes its single done
 * FancyButton. The inflate overloads inflate the layout detached, optionally attach it to a
 * parent, and pass the root to bind. bind either finds the button or throws a NullPointerException
 * carrying the button's resource name.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class DialogMinMaxInfoBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FancyButton dialogMinMaxDoneButton;

    private DialogMinMaxInfoBinding(@NonNull CardView rootView,
            @NonNull FancyButton dialogMinMaxDoneButton) {
        this.rootView = rootView;
        this.dialogMinMaxDoneButton = dialogMinMaxDoneButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMinMaxInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMinMaxInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps root as the card itself. When attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_min_max_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMinMaxInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // There is only one lookup, so on failure id is always dialogMinMaxDoneButton and the
        // message names that ID.
        missingId: {
            id = R.id.dialogMinMaxDoneButton;
            FancyButton dialogMinMaxDoneButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogMinMaxDoneButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a CardView.
            return new DialogMinMaxInfoBinding((CardView) rootView, dialogMinMaxDoneButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
