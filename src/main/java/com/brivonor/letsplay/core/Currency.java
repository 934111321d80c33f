package com.brivonor.letsplay.core;

/**
 * The currency the user prices events in, kept in Preferences. Defaults to British pounds.
 */
public class Currency {

    private String name;
    private String symbol;
    private String code;

    public Currency() {
        this("British Pound", "£", "GBP");
    }

    public Currency(String name, String symbol, String code) {
        this.name = name;
        this.symbol = symbol;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * The ISO 4217 code, e.g. "GBP".
     */
    public String getCode() {
        return code;
    }
}
