/*
 * Reads an organisation's settings: the verification method strings into a RealmList, the
 * membership flag from member_mgmt, and the create_event_defaults object kept as JSON text. A null
 * input gives null. Otherwise a settings object is returned with its id still unset, for the
 * caller to assign.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.organisation.OrganisationSettings;
import com.brivonor.letsplay.util.JSON;

import io.realm.RealmList;

import org.json.JSONArray;

class OrganisationSettingsDeserializer {
    public static OrganisationSettings parse(JSON json) {
        if (json == null) return null;

        OrganisationSettings settings = new OrganisationSettings();

        RealmList<String> verificationMethods = new RealmList<>();
        JSONArray array = json.getArray("verification_methods");

        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optString stores non-string elements as their text form and stores null elements
                // as an empty string.
                verificationMethods.add(array.optString(i));
            }
        }

        settings.setVerificationMethods(verificationMethods);
        settings.setMembershipEnabled(json.getBoolean("member_mgmt", false));

        JSON preset = json.getJSONObject("create_event_defaults");

        // The defaults are kept as raw JSON text and stay unset when the key is absent.
        if (preset != null)
            settings.setCreateEventDefaults(preset.toString());

        return settings;
    }
}
