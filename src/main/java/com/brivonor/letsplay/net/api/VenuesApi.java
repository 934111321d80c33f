/*
 * Declares a package-private class that has no fields or methods.
 */
package com.brivonor.letsplay.net.api;

@SuppressWarnings("unused")
class VenuesApi {
}
