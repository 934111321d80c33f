/*
 * Holds string keys for profile fields such as name, gender, avatar, location, skill and NUTS
 * region.
 */
package com.brivonor.letsplay.core.constants;

public class ProfileData {
     public static final String GENDER = "gender";
     public static final String COUNTRY = "country";
     public static final String FITNESS_LEVEL = "fitness_level";
     public static final String LOCATION = "location";
     public static final String NAME = "name";
     public static final String AVATAR = "avatar_url";
     /**
      * DOB and DATE_OF_BIRTH are separate keys with different strings, dob and date_of_birth.
      */
     public static final String DOB = "dob";
     public static final String DATE_OF_BIRTH = "date_of_birth";
     /**
      * The key uses a hyphen, skill-sport, unlike the underscored keys around it.
      */
     public static final String SPORT = "skill-sport";
     public static final String RELIABILITY = "reliability";
     public static final String NUTS_CODE = "nuts_code";
     public static final String NUTS_NAME = "nuts_name";
     public static final String ABOUT_ME = "about_me";
}
