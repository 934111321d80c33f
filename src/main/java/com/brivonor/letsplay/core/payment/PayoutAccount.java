/*
 * Realm-stored model of a bank account that receives payouts. It holds the holder's name, bank
 * details, default and active flags, the creation time and KYC fields. The constructor gives every
 * string an empty value and every id zero, so a fresh object holds no nulls except its two dates.
 * Parsing from JSON is handed to Deserializer, and getDefault picks the flagged account out of a
 * list.
 */
package com.brivonor.letsplay.core.payment;

import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.List;

public class PayoutAccount extends RealmObject {
    /**
     * Realm keeps primary keys unique, and the constructor sets this to 0, so an account needs its
     * real id before it is stored beside another.
     */
    @PrimaryKey
    private long id;
    /**
     * Boxed so Realm can store null, though the constructor starts it at 0.
     */
    private Long sessionId;
    private String firstName;
    private String lastName;
    private String sortCode;
    private String address;
    private String accountNumber;
    private String bank;
    private String friendlyName;
    private boolean isDefault;
    private boolean isActive;
    private Date createdAt;
    private String currency;
    private String bankCountry;

    /**
     * Left null by the constructor until a verification date is set.
     */
    private Date kycVerified;
    private Long kycDetailsId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Joins the two names with one space, so "Ann" and "Lee" give "Ann Lee". With the
     * constructor's empty defaults this yields a single space, and a null name prints as "null".
     */
    public String getFullName() {
        return String.format("%s %s", firstName, lastName);
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getSortCode() {
        return sortCode;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getKycVerified() {
        return kycVerified;
    }

    public void setKycVerified(Date kycVerified) {
        this.kycVerified = kycVerified;
    }

    public Long getKycDetailsId() {
        return kycDetailsId;
    }

    public void setKycDetailsId(Long kycDetailsId) {
        this.kycDetailsId = kycDetailsId;
    }

    /**
     * Realm needs a public no-argument constructor; this one also replaces the null defaults of
     * the reference fields, except the two dates.
     */
    public PayoutAccount() {
        this.id = 0;
        this.sessionId = 0l;
        this.lastName = "";
        this.firstName = "";
        this.accountNumber = "";
        this.sortCode = "";
        this.address = "";
        this.bank = "";
        this.friendlyName = "";
        this.isDefault = false;
        this.isActive = false;
        this.createdAt = null;
        this.currency = "";
        this.bankCountry = "";
        this.kycVerified = null;
        this.kycDetailsId = 0l;
    }

    /**
     * Both parse methods delegate entirely to Deserializer, where the mapping from JSON keys to
     * fields lives.
     */
    public static List<PayoutAccount> parseArray(JSON json) {
        return Deserializer.parsePayoutAccounts(json);
    }

    public static PayoutAccount parseJson(JSON json) {
        return Deserializer.parsePayoutAccount(json);
    }

    /**
     * Returns the first account flagged default in list order, so if several are flagged the
     * earliest wins: [A, B(default), C(default)] gives B. It returns null when Utils.isEmpty
     * reports the list empty or when no account is flagged.
     */
    public static PayoutAccount getDefault(List<PayoutAccount> payoutAccounts) {
        if (Utils.isEmpty(payoutAccounts)) {
            return null;
        }

        for (PayoutAccount payoutAccount : payoutAccounts) {
            if (payoutAccount.isDefault()) {
                return payoutAccount;
            }
        }
        return null;
    }

    public String getBankCountry() {
        return bankCountry;
    }

    public void setBankCountry(String bankCountry) {
        this.bankCountry = bankCountry;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
