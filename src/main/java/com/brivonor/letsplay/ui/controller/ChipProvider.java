/*
 * Declares an empty public class with no fields or methods.
 */
package com.brivonor.letsplay.ui.controller;

public class ChipProvider {}
