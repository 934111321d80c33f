/*
 * Holds one user's KYC record as plain fields, filled through the setters or by parse, which hands
 * the JSON to Deserializer. The full name and the postal address are rebuilt from the current
 * fields on each call by the private join helper. That helper drops null and empty parts, so a
 * missing part adds no delimiter of its own.
 */
package com.brivonor.letsplay.core.payment;

import android.text.TextUtils;

import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.StringJoiner;

import java.util.Date;

/**
 * The identity and address details ("know your customer") a user gives before receiving payouts.
 */
public class KycDetails {

    private long id;
    /**
     * Boxed, so it can be null when the record carries no session; unboxing it into a long then
     * throws.
     */
    private Long sessionId;
    private String firstName;
    private String lastName;
    private String company;
    private String phone;
    private String email;
    private String streetLine1;
    private String streetLine2;
    private String postcode;
    private String city;
    private String region;
    private String country;
    /**
     * Boxed like sessionId: isActive returns null when the state was never set, which a caller
     * unboxing to boolean must check first.
     */
    private Boolean active;
    private Date createdAt;

    public static KycDetails parse(JSON json) {
        return Deserializer.parseKycDetails(json);
    }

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

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * First and last name, leaving out a missing part.
     */
    public String getFullName() {
        // With firstName "Ann" and lastName null the result is "Ann", with no trailing space.
        return join(" ", firstName, lastName);
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStreetLine1() {
        return streetLine1;
    }

    public void setStreetLine1(String streetLine1) {
        this.streetLine1 = streetLine1;
    }

    public String getStreetLine2() {
        return streetLine2;
    }

    public void setStreetLine2(String streetLine2) {
        this.streetLine2 = streetLine2;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * The non-empty address parts joined with ", ", street first and country last.
     */
    public String getFormattedAddress() {
        // Region comes before postcode: "1 High St", "", "Leeds", null, "LS1", "UK" gives "1 High
        // St, Leeds, LS1, UK".
        return join(", ", streetLine1, streetLine2, city, region, postcode, country);
    }

    public Boolean isActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Shared by both derived getters; parts keep the order given, and the result is whatever
     * StringJoiner builds from the kept ones.
     */
    private static String join(String delimiter, String... parts) {
        StringJoiner joiner = new StringJoiner(delimiter);
        for (String part : parts) {
            // TextUtils.isEmpty is true only for null and zero length, so a part made only of
            // spaces is still kept.
            if (!TextUtils.isEmpty(part)) joiner.add(part);
        }
        return joiner.toString();
    }
}
