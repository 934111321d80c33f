/*
 * Binds the player-management layout, R.layout.activity_player_management, to typed fields. Both
 * inflate overloads create the view tree and pass its root to bind. bind looks up thirteen child
 * views by id and hands them, with the root, to the private constructor. If any lookup fails, bind
 * throws a NullPointerException naming the missing id, so a returned instance holds every view.
 * The root must be a ConstraintLayout because bind casts it. getRoot returns that root so a caller
 * can install it or add it to a container.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LoadingView;
import com.brivonor.letsplay.ui.views.FancyButton;

public final class ActivityPlayerManagementBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns the concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FancyButton playerManagementAddPlayerButton;

    @NonNull
    public final LinearLayout playerManagementEmptyView;

    @NonNull
    public final TextView playerManagementEventNameTextView;

    @NonNull
    public final ConstraintLayout playerManagementHeaderView;

    @NonNull
    public final LoadingView playerManagementLoadingView;

    @NonNull
    public final LinearLayout playerManagementMainView;

    @NonNull
    public final TextView playerManagementMaxCountTextView;

    @NonNull
    public final TextView playerManagementMinCountTextView;

    @NonNull
    public final RecyclerView playerManagementRecyclerView;

    @NonNull
    public final FancyButton playerManagementSaveButton;

    @NonNull
    public final ScrollView playerManagementScrollView;

    @NonNull
    public final FancyButton playerManagementTeamsFancyButton;

    @NonNull
    public final Toolbar playerManagementToolbar;

    /**
     * Only bind calls this, after it has checked every argument for null; the constructor just
     * stores the references.
     */
    private ActivityPlayerManagementBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull FancyButton playerManagementAddPlayerButton,
                                            @NonNull LinearLayout playerManagementEmptyView,
                                            @NonNull TextView playerManagementEventNameTextView,
                                            @NonNull ConstraintLayout playerManagementHeaderView,
                                            @NonNull LoadingView playerManagementLoadingView,
                                            @NonNull LinearLayout playerManagementMainView,
                                            @NonNull TextView playerManagementMaxCountTextView,
                                            @NonNull TextView playerManagementMinCountTextView,
                                            @NonNull RecyclerView playerManagementRecyclerView,
                                            @NonNull FancyButton playerManagementSaveButton,
                                            @NonNull ScrollView playerManagementScrollView,
                                            @NonNull FancyButton playerManagementTeamsFancyButton,
                                            @NonNull Toolbar playerManagementToolbar) {
        this.rootView = rootView;
        this.playerManagementAddPlayerButton = playerManagementAddPlayerButton;
        this.playerManagementEmptyView = playerManagementEmptyView;
        this.playerManagementEventNameTextView = playerManagementEventNameTextView;
        this.playerManagementHeaderView = playerManagementHeaderView;
        this.playerManagementLoadingView = playerManagementLoadingView;
        this.playerManagementMainView = playerManagementMainView;
        this.playerManagementMaxCountTextView = playerManagementMaxCountTextView;
        this.playerManagementMinCountTextView = playerManagementMinCountTextView;
        this.playerManagementRecyclerView = playerManagementRecyclerView;
        this.playerManagementSaveButton = playerManagementSaveButton;
        this.playerManagementScrollView = playerManagementScrollView;
        this.playerManagementTeamsFancyButton = playerManagementTeamsFancyButton;
        this.playerManagementToolbar = playerManagementToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Covariant return: callers get the ConstraintLayout without a cast, while code holding a
        // ViewBinding sees a plain View.
        return rootView;
    }

    @NonNull
    public static ActivityPlayerManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout params from a container and the
        // caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayerManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets it build layout params from the root's layout_* attributes. Any
        // attachment happens on the next line, so the root is added exactly once and bind receives
        // this layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_player_management, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayerManagementBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup failed, for the message below.
        int id;
        // Each lookup follows one pattern: set id, search under the root, break out on null. Only
        // the first missing view in this order is reported, and later ones are never searched.
        // Example: if the header view were absent, the add-player button, empty view and event
        // name would be found, id would become playerManagementHeaderView, and the exception would
        // name that id.
        missingId:
        {
            id = R.id.playerManagementAddPlayerButton;
            FancyButton playerManagementAddPlayerButton = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementAddPlayerButton == null) {
                break missingId;
            }

            id = R.id.playerManagementEmptyView;
            LinearLayout playerManagementEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementEmptyView == null) {
                break missingId;
            }

            id = R.id.playerManagementEventNameTextView;
            TextView playerManagementEventNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementEventNameTextView == null) {
                break missingId;
            }

            id = R.id.playerManagementHeaderView;
            ConstraintLayout playerManagementHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementHeaderView == null) {
                break missingId;
            }

            id = R.id.playerManagementLoadingView;
            LoadingView playerManagementLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementLoadingView == null) {
                break missingId;
            }

            id = R.id.playerManagementMainView;
            LinearLayout playerManagementMainView = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementMainView == null) {
                break missingId;
            }

            id = R.id.playerManagementMaxCountTextView;
            TextView playerManagementMaxCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementMaxCountTextView == null) {
                break missingId;
            }

            id = R.id.playerManagementMinCountTextView;
            TextView playerManagementMinCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementMinCountTextView == null) {
                break missingId;
            }

            id = R.id.playerManagementRecyclerView;
            RecyclerView playerManagementRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementRecyclerView == null) {
                break missingId;
            }

            id = R.id.playerManagementSaveButton;
            FancyButton playerManagementSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementSaveButton == null) {
                break missingId;
            }

            id = R.id.playerManagementScrollView;
            ScrollView playerManagementScrollView = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementScrollView == null) {
                break missingId;
            }

            id = R.id.playerManagementTeamsFancyButton;
            FancyButton playerManagementTeamsFancyButton = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementTeamsFancyButton == null) {
                break missingId;
            }

            id = R.id.playerManagementToolbar;
            Toolbar playerManagementToolbar = ViewBindings.findChildViewById(rootView, id);
            if (playerManagementToolbar == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The cast requires the root to be a
            // ConstraintLayout; any other root type throws ClassCastException here even though
            // every child was found.
            return new ActivityPlayerManagementBinding((ConstraintLayout) rootView, playerManagementAddPlayerButton,
                    playerManagementEmptyView, playerManagementEventNameTextView, playerManagementHeaderView,
                    playerManagementLoadingView, playerManagementMainView, playerManagementMaxCountTextView,
                    playerManagementMinCountTextView, playerManagementRecyclerView, playerManagementSaveButton,
                    playerManagementScrollView, playerManagementTeamsFancyButton, playerManagementToolbar);
        }
        // Reached only through a break. getResourceName turns the int id into its full resource
        // name for a readable message. The local variable shares the label's name, which Java
        // allows because labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so inflate and bind keep their @NonNull result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
