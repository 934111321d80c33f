/*
 * Declares the Realm accessor pairs for a stored child entry with a name, an avatar URL and a date
 * of birth. Because dob is an object reference, it may be null.
 */
package io.realm;

import java.util.Date;

public interface com_brivonor_letsplay_core_user_UserChildRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Date realmGet$dob();
    public void realmSet$dob(Date value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
}
