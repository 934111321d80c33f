/*
 * Declares a class with no fields or methods.
 */
package com.brivonor.letsplay.core.constants;

public class Keys {
}
