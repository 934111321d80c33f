/*
 * Host contract that combines access to the action button and toolbar with handlers for the
 * requests, nearby and done actions.
 */
package com.brivonor.letsplay.activity.friends.callback;

import com.brivonor.letsplay.util.callback.ActionButtonProvider;
import com.brivonor.letsplay.util.callback.ToolbarProvider;

public interface FriendsCallback extends ActionButtonProvider, ToolbarProvider {

    void requestsClicked();

    void nearbyClicked();

    void doneClicked();
}
