package com.brivonor.letsplay.core.organisation;

import android.text.TextUtils;

import com.brivonor.letsplay.util.JSON;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored by Realm with id as the primary key. Every new object starts with id 0, so two stored
 * settings need different ids set before saving.
 */
public class OrganisationSettings extends RealmObject {

    /** The settings id. */
    @PrimaryKey
    private long id;

    /** The available organisation verification methods. */
    private RealmList<String> verificationMethods;

    /** The organisation event defaults. */
    private String createEventDefaults;

    /** Whether organisation membership is enabled. **/
    private Boolean isMembershipEnabled;

    //-----------------------------------------------------------------------------------------------------
    // Public Methods

    public OrganisationSettings() {
        id = 0;
        // An empty list makes Organisation.getVerificationMethods fall back to "email" until
        // methods are set.
        verificationMethods = new RealmList<String>();
        // With no defaults, getEventDefaults returns null and Organisation.hasEventDefaults
        // returns false.
        createEventDefaults = null;
        // Membership starts disabled. The setter accepts null, but
        // Organisation.isMembershipEnabled unboxes this value.
        isMembershipEnabled = false;
    }

    /**
     * Gets the settings id.
     *
     * @return The settings id.
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the settings id.
     *
     * @param id The settings id.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Gets the available verification methods for organisations.
     *
     * @return The available verification methods for organisations.
     */
    public RealmList<String> getVerificationMethods() {
        return verificationMethods;
    }

    /**
     * Sets the available verification methods for organisations.
     *
     * @param verificationMethods The available verification methods for organisations.
     */
    public void setVerificationMethods(RealmList<String> verificationMethods) {
        this.verificationMethods = verificationMethods;
    }

    /**
     * Gets the create event defaults.
     *
     * @return The create event defaults.
     */
    public String getCreateEventDefaults() {
        return createEventDefaults;
    }

    /**
     * Sets the create event defaults.
     *
     * @param createEventDefaults The create event defaults.
     */
    public void setCreateEventDefaults(String createEventDefaults) {
        this.createEventDefaults = createEventDefaults;
    }

    /**
     * Gets the create event defaults in JSON format.
     *
     * @return The create event defaults in JSON format.
     */
    public JSON getEventDefaults() {
        // Null or empty text gives null instead of an attempt to parse it. A new JSON wrapper is
        // built on every call.
        if (TextUtils.isEmpty(createEventDefaults)) {
            return null;
        } else {
            return new JSON(createEventDefaults);
        }
    }

    /**
     * Whether organisation currently allows users to request membership.
     *
     * @return Whether organisation currently allows users to request membership.
     */
    public Boolean getMembershipEnabled() {
        return isMembershipEnabled;
    }

    /**
     * Sets whether organisation currently allows users to request membership.
     *
     * @param enabled whether organisation currently allows users to request membership.
     */
    public void setMembershipEnabled(Boolean enabled) {
        this.isMembershipEnabled = enabled;
    }
}
