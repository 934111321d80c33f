/*
 * Binds the layout R.layout.activity_player_search_results to typed fields. One included
 * sub-layout is exposed as its own SearchEditTextBinding rather than as a View. bind finds each
 * view under the given root in a fixed order and throws a NullPointerException naming the first
 * missing id. For the included view, it first checks the id exists, then passes that view to
 * SearchEditTextBinding.bind so the nested binding's views are resolved under it. The root is cast
 * to RelativeLayout, and inflate only creates the tree and hands its root to bind.
 */
package com.brivonor.letsplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LoadingView;

public final class ActivityPlayerSearchResultsBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a RelativeLayout, the root type that bind requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LoadingView playerSearchLoadingView;

    @NonNull
    public final LinearLayout playerSearchResultsContainerView;

    @NonNull
    public final CheckBox playerSearchResultsOrganisationCheckBox;

    @NonNull
    public final RelativeLayout playerSearchResultsOrganisationView;

    @NonNull
    public final RecyclerView playerSearchResultsRecyclerView;

    /**
     * A nested binding created from the view found under playerSearchResultsSearchEditText, not
     * the view itself; the included layout's widgets are reached through it.
     */
    @NonNull
    public final SearchEditTextBinding playerSearchResultsSearchEditText;

    @NonNull
    public final TextView playerSearchResultsSortedByTextView;

    @NonNull
    public final Toolbar playerSearchResultsToolbar;

    private ActivityPlayerSearchResultsBinding(@NonNull RelativeLayout rootView,
                                               @NonNull LoadingView playerSearchLoadingView,
                                               @NonNull LinearLayout playerSearchResultsContainerView,
                                               @NonNull CheckBox playerSearchResultsOrganisationCheckBox,
                                               @NonNull RelativeLayout playerSearchResultsOrganisationView,
                                               @NonNull RecyclerView playerSearchResultsRecyclerView,
                                               @NonNull SearchEditTextBinding playerSearchResultsSearchEditText,
                                               @NonNull TextView playerSearchResultsSortedByTextView,
                                               @NonNull Toolbar playerSearchResultsToolbar) {
        this.rootView = rootView;
        this.playerSearchLoadingView = playerSearchLoadingView;
        this.playerSearchResultsContainerView = playerSearchResultsContainerView;
        this.playerSearchResultsOrganisationCheckBox = playerSearchResultsOrganisationCheckBox;
        this.playerSearchResultsOrganisationView = playerSearchResultsOrganisationView;
        this.playerSearchResultsRecyclerView = playerSearchResultsRecyclerView;
        this.playerSearchResultsSearchEditText = playerSearchResultsSearchEditText;
        this.playerSearchResultsSortedByTextView = playerSearchResultsSortedByTextView;
        this.playerSearchResultsToolbar = playerSearchResultsToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayerSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayerSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToRoot false keeps the return value as this layout's root; parent, if given, only
        // shapes layout params. The addView below performs any attachment and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_player_search_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayerSearchResultsBinding bind(@NonNull View rootView) {
        int id;
        // Example: if the check box is missing, the loading view and container are found, id
        // becomes playerSearchResultsOrganisationCheckBox, and the break skips straight to the
        // exception naming it.
        missingId:
        {
            id = R.id.playerSearchLoadingView;
            LoadingView playerSearchLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (playerSearchLoadingView == null) {
                break missingId;
            }

            id = R.id.playerSearchResultsContainerView;
            LinearLayout playerSearchResultsContainerView = ViewBindings.findChildViewById(rootView, id);
            if (playerSearchResultsContainerView == null) {
                break missingId;
            }

            id = R.id.playerSearchResultsOrganisationCheckBox;
            CheckBox playerSearchResultsOrganisationCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (playerSearchResultsOrganisationCheckBox == null) {
                break missingId;
            }

            id = R.id.playerSearchResultsOrganisationView;
            RelativeLayout playerSearchResultsOrganisationView = ViewBindings.findChildViewById(rootView, id);
            if (playerSearchResultsOrganisationView == null) {
                break missingId;
            }

            id = R.id.playerSearchResultsRecyclerView;
            RecyclerView playerSearchResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (playerSearchResultsRecyclerView == null) {
                break missingId;
            }

            id = R.id.playerSearchResultsSearchEditText;
            // Looked up as a plain View because only its existence is checked here; its typed
            // children are bound in the next step.
            View playerSearchResultsSearchEditText = ViewBindings.findChildViewById(rootView, id);
            if (playerSearchResultsSearchEditText == null) {
                break missingId;
            }
            // No try surrounds this call, so any exception from the nested bind propagates out of
            // this method unchanged. That happens before the sorted-by text and toolbar are looked
            // up.
            SearchEditTextBinding binding_playerSearchResultsSearchEditText = SearchEditTextBinding.bind(playerSearchResultsSearchEditText);

            // If this lookup fails after the nested binding was built, that binding is discarded
            // and the error names this id.
            id = R.id.playerSearchResultsSortedByTextView;
            TextView playerSearchResultsSortedByTextView = ViewBindings.findChildViewById(rootView, id);
            if (playerSearchResultsSortedByTextView == null) {
                break missingId;
            }

            id = R.id.playerSearchResultsToolbar;
            Toolbar playerSearchResultsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (playerSearchResultsToolbar == null) {
                break missingId;
            }

            // Every required view and the nested binding exist here; casting the root to
            // RelativeLayout is the one remaining check.
            return new ActivityPlayerSearchResultsBinding((RelativeLayout) rootView, playerSearchLoadingView,
                    playerSearchResultsContainerView, playerSearchResultsOrganisationCheckBox,
                    playerSearchResultsOrganisationView, playerSearchResultsRecyclerView,
                    binding_playerSearchResultsSearchEditText, playerSearchResultsSortedByTextView,
                    playerSearchResultsToolbar);
        }
        // id still holds the last id assigned, which is the one whose lookup returned null;
        // getResourceName gives its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
