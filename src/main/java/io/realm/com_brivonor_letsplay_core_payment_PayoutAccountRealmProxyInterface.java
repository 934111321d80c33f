/*
 * Declares the Realm accessor pairs for a stored payout account: holder name and address, bank
 * details such as sortCode and accountNumber, currency, country and status flags. isDefault and
 * isActive are primitive booleans and so are always true or false. The owning session id and the
 * kycDetailsId are boxed Long and may be null. Related records are referred to by id only, and no
 * field links to another stored object.
 */
package io.realm;

import java.util.Date;

public interface com_brivonor_letsplay_core_payment_PayoutAccountRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * Boxed Long, unlike the primitive id, so an account can exist with no session attached.
     */
    public Long realmGet$sessionId();
    public void realmSet$sessionId(Long value);
    public boolean realmGet$isDefault();
    public void realmSet$isDefault(boolean value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$sortCode();
    public void realmSet$sortCode(String value);
    public String realmGet$accountNumber();
    public void realmSet$accountNumber(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    /**
     * kycVerified is a Date rather than a flag. It holds a point in time and, as an object
     * reference, can be null.
     */
    public Date realmGet$kycVerified();
    public void realmSet$kycVerified(Date value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$bankCountry();
    public void realmSet$bankCountry(String value);
    public Long realmGet$kycDetailsId();
    public void realmSet$kycDetailsId(Long value);
    public String realmGet$friendlyName();
    public void realmSet$friendlyName(String value);
    public String realmGet$bank();
    public void realmSet$bank(String value);
}
