/*
 * Affiliate API addresses; EVENT is built from BASE_URL once, when the class initializes.
 */
package com.brivonor.letsplay.affiliate;

public class Endpoint {
	public static String BASE_URL = "https://affiliates.app-host.example/api/";
	public static String EVENT = BASE_URL + "event/";
}
