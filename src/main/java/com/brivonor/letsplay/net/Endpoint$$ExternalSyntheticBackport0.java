/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package com.brivonor.letsplay.net;

public final class Endpoint$$ExternalSyntheticBackport0 {}
