/*
 * Lets a component expose its FancyButton action button to callers.
 */
package com.brivonor.letsplay.util.callback;

import com.brivonor.letsplay.ui.views.FancyButton;

public interface ActionButtonProvider
{
    FancyButton getActionButton();
}
