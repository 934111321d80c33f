/*
 * Turns a value of type T into display text.
 */
package com.brivonor.letsplay.util;

public interface TextRenderer<T> {
    String render(T val);
}
