/*
 * Intent action strings, each built by adding an action name to one shared prefix.
 */
package com.brivonor.letsplay.core;

public class Action {

    private static final String BASE = "com.icmobilelab.brivonor.";

    public static final String ACTION_SHOW_LOGIN_DIALOG = BASE + "SHOW_LOGIN_DIALOG";
    public static final String ACTION_UPGRADE_APP = BASE + "UPGRADE_APP";

}
