/*
 * Integer codes one to five naming event categories: managing, attending, pending, completed and
 * favourited.
 */
package com.brivonor.letsplay.core.event;

public class EventCategory {
    public static final int MANAGING = 1;
    public static final int ATTENDING = 2;
    public static final int PENDING = 3;
    public static final int COMPLETED = 4;
    public static final int FAVOURITED = 5;
}
