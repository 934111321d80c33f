/*
 * Holds one payment record as plain fields. parse hands a JSON response to Deserializer and
 * returns the payments it builds, and isOutgoing derives the direction from the numeric type.
 */
package com.brivonor.letsplay.core.payment;

import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.util.JSON;

import java.util.Date;
import java.util.List;

/**
 * A payment for a play. Type 1 is a payout to one of the user's accounts (money received);
 * type 2 is a payment the user made (money sent).
 */
public class Payment {

    private long id;
    /**
     * Primitive, so an unset type reads as 0.
     */
    private int type;
    private Date timestamp;
    private String status;
    /**
     * Kept as a float, apart from currency and currencySymbol, so callers combine them when
     * showing it.
     */
    private float amount;
    private String accountFriendlyName;
    /**
     * Primitive, so a payment read without a play id holds 0.
     */
    private long playId;
    private String playName;
    private String currency;
    private String currencySymbol;

    /**
     * Reads a response whose body is the array of payments.
     */
    public static List<Payment> parse(JSON json) {
        // Returns whatever list Deserializer builds; no filtering happens here.
        return Deserializer.parsePayments(json);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isOutgoing() {
        // Only type 2 counts as outgoing; type 1, an unset 0 and any other value all give false.
        return type == 2;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getAccountFriendlyName() {
        return accountFriendlyName;
    }

    public void setAccountFriendlyName(String accountFriendlyName) {
        this.accountFriendlyName = accountFriendlyName;
    }

    public long getPlayId() {
        return playId;
    }

    public void setPlayId(long playId) {
        this.playId = playId;
    }

    public String getPlayName() {
        return playName;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
}
