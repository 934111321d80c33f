/*
 * Holds four team category values: u18s, adults, veterans and parasports.
 */
package com.brivonor.letsplay.core.constants;

public class TeamType {
    public static final String U18s = "u18s";
    public static final String Adults = "adults";
    public static final String Veterans = "veterans";
    public static final String PARASPORTS = "parasports";
}
