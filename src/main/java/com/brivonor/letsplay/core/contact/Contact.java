/*
 * Realm-stored contact: a name, a list of phone numbers, an optional default number id, an
 * importance score and an optional session id, plus fields marked Ignore that hold an SMS, device
 * contact info and a single number only in memory. The number-choosing methods differ in fallback:
 * getDefaultOrFirstPhoneNumber takes the first number when no default is set, while
 * getDefaultPhoneNumber does so only when exactly one number exists, and getDefaultNumber returns
 * the string of that choice.
 */
package com.brivonor.letsplay.core.contact;

import com.brivonor.letsplay.system.phone.ContactInfo;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.sms.Sms;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class Contact extends RealmObject {
    /**
     * Marked Ignore, so Realm does not persist it; like contactInfo and phoneNumber below, it
     * lives only on this instance.
     */
    @Ignore
    private Sms sms;

    @LinkingObjects("contactBookItems") //Find parents with this contact
    private RealmResults<ContactBook> contactBooks;

    @PrimaryKey
    private long id;

    private String name;

    private RealmList<PhoneNumber> phoneNumbers;

    /**
     * Null means no default has been chosen; otherwise it is matched against PhoneNumber.getId by
     * the number-choosing methods.
     */
    private Long defaultPhoneNumberId;

    private int importanceScore;

    @Ignore
    private ContactInfo contactInfo;

    @Ignore
    private String phoneNumber;


    /**
     * Whether this is null decides which of ContactBook's two lists the contact appears in.
     */
    private Long contactSessionId;

    public Contact() {
        // Realm fills this backlink for managed objects, so the null here only stands for an
        // unmanaged instance.
        this.contactBooks = null;
        this.id = 0;
        this.importanceScore = 0;
        this.name = "";
        this.phoneNumbers = new RealmList<>();
        this.defaultPhoneNumberId = null;
        this.contactSessionId = null;
    }

    public Contact(String name) {
        this();
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmList<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(RealmList<PhoneNumber> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public Long getContactSessionId() {
        return contactSessionId;
    }

    public void setContactSessionId(Long contactSessionId) {
        this.contactSessionId = contactSessionId;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public Long getDefaultPhoneNumberId() {
        return defaultPhoneNumberId;
    }

    public void setDefaultPhoneNumberId(Long defaultPhoneNumberId) {
        this.defaultPhoneNumberId = defaultPhoneNumberId;
    }

    public int getImportanceScore() {
        return importanceScore;
    }

    public void setImportanceScore(int importanceScore) {
        this.importanceScore = importanceScore;
    }

    public RealmResults<ContactBook> getContactBooks() {
        return contactBooks;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public ArrayList<String> getNumbers() {
        ArrayList<String> numbers = new ArrayList<>();
        // Returns an empty list rather than null when there are no numbers; entries whose string
        // is empty are also skipped.
        if (Utils.isEmpty(phoneNumbers)) return numbers;
        for (PhoneNumber phoneNumber : phoneNumbers) {
            if (!Utils.isEmpty(phoneNumber.getPhoneNumber())) {
                numbers.add(phoneNumber.getPhoneNumber());
            }
        }
        return numbers;
    }

    public boolean hasNumbers() {
        // Only the first entry is checked, so a contact whose first number is empty reports false
        // even if later ones are set.
        return phoneNumbers.size() > 0 && !Utils.isEmpty(phoneNumbers.get(0).getPhoneNumber());
    }

    public int getPhoneNumberCount() {
        return phoneNumbers == null ? 0 : phoneNumbers.size();
    }

    /**
     * The caller must ensure at least one number exists, since get(0) on an empty list throws.
     */
    public PhoneNumber getFirstPhoneNumber() {
        return phoneNumbers.get(0);
    }

    public Sms getSms() {
        return sms;
    }

    public void setSms(Sms sms) {
        this.sms = sms;
    }

    public PhoneNumber getDefaultOrFirstPhoneNumber() {
        if (defaultPhoneNumberId == null) {
            //If no default is set, return first phone number
            if (!Utils.isEmpty(phoneNumbers)) return phoneNumbers.get(0);
        } else {
            // Linear scan by id; if the stored id matches no entry (for example default 7 with
            // numbers 3 and 5), the method falls through to null rather than to the first number.
            for (int i = 0; i < phoneNumbers.size(); i++) {
                PhoneNumber phoneNumber = phoneNumbers.get(i);
                if (phoneNumber.getId() == defaultPhoneNumberId) {
                    return phoneNumber;
                }
            }
        }
        return null;
    }

    public String getDefaultNumber() {
        PhoneNumber phoneNumber = getDefaultPhoneNumber();
        return phoneNumber != null ? phoneNumber.getPhoneNumber() : null;
    }

    public PhoneNumber getDefaultPhoneNumber() {
        if (defaultPhoneNumberId == null) {
            // Without a default, a single number counts as the default; with two numbers this
            // returns null where getDefaultOrFirstPhoneNumber would return the first.
            if (phoneNumbers.size() == 1) {
                return phoneNumbers.get(0);
            }
        } else {
            return getDefaultOrFirstPhoneNumber();
        }
        return null;
    }


}
