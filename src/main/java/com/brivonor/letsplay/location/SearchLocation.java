/*
 * Declares a class with no fields or behaviour of its own.
 */
package com.brivonor.letsplay.location;

public class SearchLocation {

}
