/*
 * An empty marker class whose only information is its type.
 */
package com.brivonor.letsplay.system.event;

public class UpdateEvent {
}
