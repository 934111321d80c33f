/*
 * Tracks feature flags as two string sets kept in preferences, one of enabled names and one of
 * disabled names. A name can sit in either set or in neither, so isEnabled and isDisabled can both
 * be false for a feature that was never set. setFeature reads both sets, moves the name from one
 * to the other and writes both back.
 */
package com.brivonor.letsplay.util.prefs;

import com.brivonor.letsplay.util.Preferences;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class FeaturePrefs {
    public static final String NAMESPACE = "app.features.";
    public static final String ENABLED = NAMESPACE + "enabled";
    public static final String DISABLED = NAMESPACE + "disabled";


    public boolean isEnabled(String feature) {
        Set<String> enabled = Preferences.getStringSet(ENABLED);

        return enabled.contains(feature);

    }

    public boolean isDisabled(String feature) {
        Set<String> disabled = Preferences.getStringSet(DISABLED);

        return disabled.contains(feature);

    }

    public void setEnabledFeatures(Collection<String> features) {
        Preferences.add(ENABLED, new HashSet<>(features));
    }

    public void setDisabledFeatures(Collection<String> features) {
        Preferences.add(DISABLED, new HashSet<>(features));
    }

    /**
     * Both sets are rewritten even though only one name changes; enabling "chat" adds it to the
     * enabled set and drops it from the disabled one, and other names stay as they were.
     */
    public void setFeature(String feature, boolean enable) {
        Collection<String> enabled = Preferences.getStringSet(ENABLED);
        Collection<String> disabled = Preferences.getStringSet
                (DISABLED);

        if (enable) {
            enabled.add(feature);
            disabled.remove(feature);
        } else {
            enabled.remove(feature);
            disabled.add(feature);
        }

        setEnabledFeatures(enabled);
        setDisabledFeatures(disabled);
    }

    public boolean isAdEnabled(String ad) {
        // An ad counts as enabled only when the "ads" name and the ad's own name are both in the
        // enabled set.
        return isEnabled("ads") && isEnabled(ad);
    }
}
