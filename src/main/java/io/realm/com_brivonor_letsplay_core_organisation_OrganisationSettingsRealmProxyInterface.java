/*
 * Declares the Realm accessor pairs for an organisation's stored settings. isMembershipEnabled is
 * a boxed Boolean that can be null as well as true or false, and verificationMethods is a list of
 * strings.
 */
package io.realm;

public interface com_brivonor_letsplay_core_organisation_OrganisationSettingsRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$createEventDefaults();
    public void realmSet$createEventDefaults(String value);
    public RealmList<String> realmGet$verificationMethods();
    public void realmSet$verificationMethods(RealmList<String> value);
    public Boolean realmGet$isMembershipEnabled();
    public void realmSet$isMembershipEnabled(Boolean value);
}
