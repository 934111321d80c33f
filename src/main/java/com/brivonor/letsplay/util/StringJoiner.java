package com.brivonor.letsplay.util;

/**
 * Joins strings with a delimiter, e.g. "a", "b" with ", " gives "a, b". Nothing added gives "".
 */
public class StringJoiner {

    private final String delimiter;
    private final StringBuilder builder = new StringBuilder();
    private boolean empty = true;

    public StringJoiner(String delimiter) {
        this.delimiter = delimiter;
    }

    public StringJoiner add(String element) {
        if (!empty) builder.append(delimiter);
        builder.append(element);
        empty = false;
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
