/*
 * Binds a list row made of an image and a name. inflate builds the user_list_item_1 tree and
 * optionally adds it to a parent, and bind finds both children by id before the public fields are
 * set.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;

public final class UserListItem1Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final CircleImageView image;

    public final TextView name;

    private UserListItem1Binding(LinearLayout rootView, CircleImageView image, TextView name) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static UserListItem1Binding inflate(LayoutInflater inflater) {
        // Passing a null parent means the inflater has no parent to build layout params from for
        // the root.
        return inflate(inflater, null, false);
    }

    public static UserListItem1Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_list_item_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserListItem1Binding bind(View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.image;
            // The lookup's result type is inferred from this variable, so a view with this id of
            // another type fails with ClassCastException at the assignment rather than yielding
            // null.
            CircleImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new UserListItem1Binding((LinearLayout) rootView, image, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
