/*
 * Typed accessors over a User's three key/value lists: session preferences, contact details and
 * profile data. Each getter scans one list for the first item with a matching key and converts its
 * string value, falling back to a fixed default when the item is absent. Each setter builds a new
 * item and either appends it or copies its value into the existing item with that key. Sport
 * skills are profile items keyed "skill-sport" plus a sport id, and the sport lists resolve those
 * ids through a DB instance that is closed after use. When user is null, most getters return their
 * defaults and setters do nothing, but getReliability and getSportIds need a non-null user.
 */
package com.brivonor.letsplay.core.user;

import android.text.TextUtils;

import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.sport.SportWrapper;
import com.brivonor.letsplay.util.Constants;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * wrapper class to handle all stuff about user
 */

public class UserWrapper {
	/**
	 * The wrapped user, which may be null; every lookup below reads its lists directly.
	 */
	public User user = null;
	private String promoCode;
	private String email;

	public UserWrapper() {
	}

	public UserWrapper(User user) {
		this.user = user;
	}

	public long getId() {
		return user == null ? 0 : user.getId();
	}

	/**
	 * Linear scan that returns the first item whose key equals the argument. A null argument finds
	 * nothing because equals(null) is false, but each stored item must have a non-null key.
	 */
	public SessionPrefItem getSessionPref(String key) {
		if (user == null) {
			return null;
		}
		List<SessionPrefItem> prefs = user.getSessionPreferences();
		for (SessionPrefItem item : prefs) {
			if (item.getKey().equals(key)) {
				return item;
			}
		}
		return null;
	}

	public ContactDetailItem getContactDetail(String key) {
		if (user == null) {
			return null;
		}
		List<ContactDetailItem> prefs = user.getContactDetails();
		for (ContactDetailItem item : prefs) {
			if (item.getKey().equals(key)) {
				return item;
			}
		}
		return null;
	}

	public ProfileDataItem getProfileData(String key) {
		if (user == null) {
			return null;
		}
		List<ProfileDataItem> prefs = user.getSessionProfileDatas();
		for (ProfileDataItem item : prefs) {
			if (item.getKey().equals(key)) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Upsert. When the key already exists, only the value is copied into the stored item, so the
	 * pref object passed in is not kept and later changes to it are not seen.
	 */
	public void setSessionPref(SessionPrefItem pref) {
		if (user == null)
			return;
		SessionPrefItem oldPref = getSessionPref(pref.getKey());
		if (oldPref == null) {
			user.getSessionPreferences().add(pref);
		} else {
			oldPref.setValue(pref.getValue());
		}
	}

	public void setProfileData(ProfileDataItem pref) {
		if (user == null)
			return;
		ProfileDataItem oldPref = getProfileData(pref.getKey());
		if (oldPref == null) {
			user.getSessionProfileDatas().add(pref);
		} else {
			oldPref.setValue(pref.getValue());
		}
	}

	public void setContactDetail(ContactDetailItem pref) {
		if (user == null)
			return;
		ContactDetailItem oldPref = getContactDetail(pref.getKey());
		if (oldPref == null) {
			user.getContactDetails().add(pref);
		} else {
			oldPref.setValue(pref.getValue());
		}
	}

	public boolean isPaymentsEnabled() {
		SessionPrefItem pref = getSessionPref("payments_enabled");
		if (pref != null) {
			return Boolean.parseBoolean(pref.getValue());
		} else {
			return false;
		}
	}

	public void setFitnessLevel(int fitnessLevel) {
		ProfileDataItem pref = new ProfileDataItem("fitness_level", fitnessLevel);
		setProfileData(pref);
	}

	public void setName(String name) {
		ProfileDataItem pref = new ProfileDataItem("name", name);
		setProfileData(pref);
	}

	public void setPhoneNumber(String phoneNumber) {
		ContactDetailItem pref = new ContactDetailItem("phone_number", phoneNumber);
		setContactDetail(pref);
	}

	public void setSignupComplete() {
		SessionPrefItem pref = new SessionPrefItem("signup_complete", true);
		setSessionPref(pref);
	}

	public void setAvailability(String status) {
		SessionPrefItem pref = new SessionPrefItem("schedule_status", status);
		setSessionPref(pref);
	}

	/**
	 * An absent item means "available". isAvailable and isBusy compare exact strings, so any other
	 * stored status makes both false.
	 */
	public String getAvailability() {
		SessionPrefItem pref = getSessionPref("schedule_status");
		if (pref == null) {
			return "available";
		}
		return pref.getValue();
	}

	public boolean isAvailable() {
		return getAvailability().equals("available");
	}

	public boolean isBusy() {
		return getAvailability().equals("busy");
	}

	/**
	 * Defaults to 5 when unset; a non-numeric stored value makes parseDouble throw
	 * NumberFormatException.
	 */
	public double getFitnessLevel() {
		ProfileDataItem pref = getProfileData("fitness_level");
		if (pref == null) {
			return 5;
		}
		return Double.parseDouble(pref.getValue());
	}

	/**
	 * Maps the raw score to a display value. 0 gives 5, as if unrated; 0.4 gives 1; 3.6 gives 4
	 * via Math.round. Negative values take the last branch, so -0.4 rounds to 0.
	 */
	public float getReliability() {
		float reliability = user.getReliability();
		if (reliability == 0) {
			return 5;
		} else if (reliability > 0 && reliability < 1) {
			return 1;
		} else {
			return Math.round(reliability);
		}
	}

	public String getName() {
		ProfileDataItem pref = getProfileData("name");
		if (pref == null) {
			return "";
		}
		return pref.getValue();
	}

	/**
	 * Splits on single spaces, so "Ana Maria Lopez" gives "Ana" and an empty name gives "".
	 */
	public String getFirstName() {
		String name = getName();
		return name.split(" ")[0];
	}

	/**
	 * For "Ana Maria Lopez" this returns "Lopez", and middle names are dropped. A single-word name
	 * has no last name and returns "".
	 */
	public String getLastName() {
		String name = getName();
		String[] names = name.split(" ");
		if (names.length > 1) {
			return names[names.length - 1];
		}
		return "";
	}

	/**
	 * Returns null rather than "" when absent, which hasPhoneNumber relies on. A stored empty
	 * string still counts as having a number.
	 */
	public String getPhoneNumber() {
		ContactDetailItem pref = getContactDetail("phone_number");
		if (pref == null) {
			return null;
		}
		return pref.getValue();
	}

	public boolean hasPhoneNumber() {
		return getPhoneNumber() != null;
	}

	public boolean hasSignedUp() {
		SessionPrefItem pref = getSessionPref("signup_complete");
		if (pref == null) {
			return false;
		}
		return Boolean.parseBoolean(pref.getValue());
	}

	/**
	 * A sport with id 7 is stored under the key "skill-sport7", with its skill level as the value.
	 */
	public void addSport(SportWrapper sport) {
		ProfileDataItem pref = new ProfileDataItem("skill-sport" + sport.getSport().getId(),
				sport.getSkillLevel());
		setProfileData(pref);
	}

	public void addSports(ArrayList<SportWrapper> sports) {
		for (SportWrapper sport : sports) {
			addSport(sport);
		}
	}

	/**
	 * For each profile item whose key yields a sport id, loads that sport from the DB, detaches it
	 * and sets its rating from the item's value. Ids with no sport in the DB are skipped. Results
	 * follow the order of the profile list.
	 */
	public List<Sport> getSportsWithSkill() {
		List<Sport> sports = new ArrayList<Sport>();
		if (user == null) {
			return sports;
		}
		DB db = new DB();
		try {
			for (ProfileDataItem p : user.getSessionProfileDatas()) {
				Integer sportId = getSportId(p.getKey());
				if (sportId != null) {
					Sport sport = db.dettach(db.getSport(sportId));
					if (sport != null) {
						sport.setRating(Integer.parseInt(p.getValue()));
						sports.add(sport);
					}
				}
			}
		} finally {
			// Runs in finally, so the DB is closed even if parseInt throws on a bad skill value.
			db.close();
		}
		return sports;
	}

	// keys look like "skill-sport<id>"; 11 is the length of the prefix
	private Integer getSportId(String key) {
		// "skill-sport12" yields 12. A hyphen right after the prefix yields null. A non-numeric
		// suffix such as "skill-sportx" is logged and also yields null.
		try {
			if (key != null && key.startsWith("skill-sport") && key.charAt(11) != '-') {
				return Integer.parseInt(key.substring(11));
			}
		} catch (NumberFormatException e) {
			Logger.ec(this, e);
		}
		return null;
	}

	/**
	 * Returns the value of the first profile item mapping to this sport id, or 0 when the user is
	 * null or has no such item.
	 */
	public int getSportSkill(int sportId) {
		if (user == null) {
			return 0;
		}
		for (ProfileDataItem p : user.getSessionProfileDatas()) {
			Integer _sportId = getSportId(p.getKey());
			if (_sportId != null && _sportId == sportId) {
				return Integer.parseInt(p.getValue());
			}
		}
		return 0;
	}

	/**
	 * Calls equals on the argument rather than on the item key, so items with null keys are
	 * tolerated here.
	 */
	public boolean hasProfileKey(String key) {
		if (user == null || TextUtils.isEmpty(key)) {
			return false;
		}
		for (ProfileDataItem item : user.getSessionProfileDatas()) {
			if (key.equals(item.getKey())) {
				return true;
			}
		}
		return false;
	}

	public List<Sport> getSports() {
		return getSportsWithSkill();
	}

	/**
	 * Reads ids from the keys alone, in list order, without opening the DB.
	 */
	public List<Integer> getSportIds() {
		List<ProfileDataItem> datas = user.getSessionProfileDatas();
		List<Integer> ids = new ArrayList<Integer>();
		for (ProfileDataItem data : datas) {
			Integer id = getSportId(data.getKey());
			if (id != null) {
				ids.add(id);
			}
		}
		return ids;
	}

	public String getAboutMe() {
		ProfileDataItem pref = getProfileData("about_me");
		if (pref == null) {
			return "";
		}
		return pref.getValue();
	}

	public void setAboutMe(String aboutMe) {
		ProfileDataItem pref = new ProfileDataItem("about_me", aboutMe);
		setProfileData(pref);
	}

	/**
	 * Stored as dd-MM-yyyy, which getDob reads first; a null date is stored as an empty string.
	 */
	public void setDob(Date dob) {
		String dobStr = "";
		if (dob != null) {
			dobStr = Time.format(dob, "dd-MM-yyyy");
		}
		ProfileDataItem pref = new ProfileDataItem("dob", dobStr);
		setProfileData(pref);
	}

	/**
	 * Prefers "dob" in dd-MM-yyyy and falls back to "date_of_birth" in yyyyMMdd only when "dob" is
	 * absent. Any exception from parsing is logged and yields null.
	 */
	public Date getDob() {
		ProfileDataItem pref = getProfileData("dob");
		try {
			if (pref == null) {
				pref = getProfileData("date_of_birth");
				if (pref == null) {
					return null;
				}
				return Time.getTime(pref.getValue(), "yyyyMMdd");
			} else {
				return Time.getTime(pref.getValue(), "dd-MM-yyyy");
			}
		} catch (Exception e) {
			Logger.e(this, e.toString());
		}
		return null;
	}

	/**
	 * A null avatar is stored as "", so the item always holds a non-null value.
	 */
	public void setAvatar(String avatar) {
		if (avatar == null) {
			avatar = "";
		}
		ProfileDataItem pref = new ProfileDataItem("avatar_url", avatar);
		setProfileData(pref);
	}

	public String getAvatar() {
		ProfileDataItem pref = getProfileData("avatar_url");
		if (pref == null || TextUtils.isEmpty(pref.getValue())) {
			return "";
		}
		return pref.getValue();
	}

	/**
	 * False when the value is missing, empty or ends in default_player.png, so the placeholder
	 * image does not count as an avatar even though getAvatar still returns its URL.
	 */
	public boolean hasAvatar() {
		ProfileDataItem pref = getProfileData("avatar_url");
		String val = pref == null ? null : pref.getValue();
		return !Utils.isEmpty(val) && !val.endsWith("default_player.png");
	}

	/**
	 * Treated as opted in when no preference is stored.
	 */
	public boolean getMarketing() {
		SessionPrefItem pref = getSessionPref("marketing");
		if (pref == null) {
			return true;
		}
		return Boolean.parseBoolean(pref.getValue());
	}

	public void setMarketing(boolean marketing) {
		SessionPrefItem pref = new SessionPrefItem("marketing", marketing);
		setSessionPref(pref);
	}

	public void setProfileStatus(boolean isPublic) {
		SessionPrefItem pref = new SessionPrefItem("is_public", isPublic);
		setSessionPref(pref);
	}

	/**
	 * Profiles count as public until a preference says otherwise.
	 */
	public boolean isProfilePublic() {
		SessionPrefItem pref = getSessionPref("is_public");
		if (pref == null) {
			return true;
		}
		return Boolean.parseBoolean(pref.getValue());
	}

	public void setShortNoticeAvailability(boolean isAvailable) {
		SessionPrefItem pref = new SessionPrefItem("short_notice", isAvailable);
		setSessionPref(pref);
	}

	public boolean getShortNoticeAvailability() {
		SessionPrefItem pref = getSessionPref("short_notice");
		if (pref == null) {
			return false;
		}
		return Boolean.parseBoolean(pref.getValue());
	}

	public String getFacebookId() {
		if (user == null) {
			return null;
		}
		return user.getFacebookId();
	}

	public String getEmail() {
		ContactDetailItem pref = getContactDetail("email");
		if (pref == null) {
			return "";
		}
		return pref.getValue();
	}

	public void setEmail(String email) {
		ContactDetailItem pref = new ContactDetailItem("email", email);
		setContactDetail(pref);
	}

	public boolean isValid() {
		if (user == null) {
			return false;
		}
		return isVerified() && hasSignedUp();
	}

	/**
	 * True only when this user's id matches the stored current user id and a non-empty auth header
	 * is saved, so only the logged-in user's wrapper qualifies.
	 */
	public boolean isVerified() {
		if (user == null) {
			return false;
		}
		return user.getId() == Preferences.getCurrentUserId() && !TextUtils.isEmpty(Preferences.getAuthHeader());
	}

	// stored in metres, exposed in miles
	public void setTravelDistance(int travelDistance) {
		// The getter divides by the same factor and rounds, so a whole number of miles set here
		// reads back unchanged.
		SessionPrefItem pref = new SessionPrefItem("travel_distance", Double.toString(travelDistance * Constants.MILES_TO_METERS));
		setSessionPref(pref);
	}

	/**
	 * Defaults to 15 miles when unset.
	 */
	public int getTravelDistance() {
		SessionPrefItem pref = getSessionPref("travel_distance");
		if (pref == null) {
			return 15;
		}
		return (int) Math.round(Double.parseDouble(pref.getValue()) / Constants.MILES_TO_METERS);
	}

	/**
	 * Lowercases before storing, and null becomes "".
	 */
	public void setGender(String gender) {
		ProfileDataItem pref = new ProfileDataItem("gender", gender != null ? gender.toLowerCase()
				: "");
		setProfileData(pref);
	}

	public String getGender() {
		ProfileDataItem pref = getProfileData("gender");
		if (pref == null) {
			return "";
		}
		return pref.getValue();
	}

	/**
	 * Goes through getSports, so each call opens the DB and loads every skilled sport just to
	 * compare ids.
	 */
	public boolean plays(int sportId) {
		List<Sport> sports = getSports();
		for (Sport s : sports) {
			if (sportId == s.getId()) {
				return true;
			}
		}
		return false;
	}

	public boolean plays(Sport sport) {
		return plays(sport.getId());
	}

	public String getRawProfileValue(String key) {
		ProfileDataItem item = getProfileData(key);
		return item == null ? null : item.getValue();
	}

	public String getLocation() {
		ProfileDataItem item = getProfileData("location");
		return item == null ? null : item.getValue();
	}

	public void setLocation(String location) {
		ProfileDataItem pref = new ProfileDataItem("location", location);
		setProfileData(pref);
	}

	public long getAffiliateId() {
		SessionPrefItem pref = getSessionPref("affiliate_id");
		// 0 when absent; a non-numeric value makes parseLong throw.
		return pref == null ? 0 : Long.parseLong(pref.getValue());
	}

	public void setActivityRating(int rating) {
		SessionPrefItem item = new SessionPrefItem("user_activity_rating", rating);
		setSessionPref(item);
	}

	public String getPromoCode() {
		SessionPrefItem item = getSessionPref("promo_code");
		if (item == null) {
			return null;
		}
		return item.getValue();
	}

	public void setPromoCode(String promo) {
		SessionPrefItem item = new SessionPrefItem("promo_code", promo);
		setSessionPref(item);
	}

	public void setCountry(String country) {
		ProfileDataItem item = new ProfileDataItem("country", country);
		setProfileData(item);
	}

	public void setNutsCode(String nutsCode) {
		ProfileDataItem item = new ProfileDataItem("nuts_code", nutsCode);
		setProfileData(item);
	}

	public void setNutsName(String nutsName) {
		ProfileDataItem item = new ProfileDataItem("nuts_name", nutsName);
		setProfileData(item);
	}

	/**
	 * Null or empty values count as enabled. Otherwise parseBoolean applies, so any value other
	 * than "true" (in any case) disables invites.
	 */
	public boolean isEmailInviteEnabled() {
		SessionPrefItem item = getSessionPref("send_play_invite_email");
		if (item == null || Utils.isEmpty(item.getValue())) {
			return true;
		}
		return Boolean.parseBoolean(item.getValue());
	}

	public void setEmailInviteEnabled(boolean enabled) {
		setSessionPref(new SessionPrefItem("send_play_invite_email", enabled));
	}
}
