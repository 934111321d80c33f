/*
 * Realm-stored record of one affiliate event, keyed by a string id, holding a name, value, count,
 * owner ids, a timestamp and a free-form JSON string in data. The data helpers parse that string,
 * change one key and write the re-serialized text back, so after a change data holds the whole
 * object as text.
 */
package com.brivonor.letsplay.affiliate;

import android.text.TextUtils;

import com.brivonor.letsplay.util.JSON;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class AffiliateEvent extends RealmObject {
    public static final String FACEBOOK_LIKED = "liked_facebook";
    public static final String TWITTER_FOLLOWED = "followed_twitter";
    public static final String INVITED_FRIENDS = "invited_friend";
    public static final String REVIEW_LEFT = "left_review";
    public static final String INVITED_PLAYERS = "invited_players";
    public static final String USER_REGISTERED = "user_registered";
    public static final String EVENT_CREATED = "created_game";

    /**
     * Primary key for Realm storage, so each stored event needs a distinct id; Affiliates builds
     * these from the user id and a random UUID.
     */
    @PrimaryKey
	private String id;
	private String name;
	private Date timestamp;
	private String value;
	private int count;
	private long affiliateId;
	private long userId;
	private String data;

	/**
	 * No-argument constructor, which Realm needs to create managed instances.
	 */
	public AffiliateEvent() {

	}

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getName() { return name; }
	public void setName(String eventName) { this.name = eventName; }
	public String getValue() { return value; }
	public void setValue(String eventValue) { this.value = eventValue; }
	public int getCount() { return count; }
	public void setCount(int count) { this.count = count; }
	public long getAffiliateId() { return affiliateId; }
	public void setAffiliateId(long affiliateId) { this.affiliateId = affiliateId; }
	public long getUserId() { return userId; }
	public void setUserId(long userId) { this.userId = userId; }
	public String getData() { return data; }
	public void setData(String data) { this.data = data; }

    public void addDataValue(String key, String value) {
		// Empty or null data starts a fresh object; otherwise the existing keys are kept and the
		// given key is added or overwritten.
		JSON obj = TextUtils.isEmpty(data) ? new JSON() : new JSON(data);
		obj.putString(key, value);
		this.data = obj.toString();
	}

	public void removeDataValue(String key) {
		// With nothing stored there is nothing to remove, so data stays null or empty instead of
		// becoming an empty object.
		if(TextUtils.isEmpty(data)) { return; }
		JSON obj = new JSON(data);
		obj.remove(key);
		this.data = obj.toString();
	}

	public Date getTimestamp() { return timestamp; }
	public void setTimestamp(Date timestamp) { this.timestamp = timestamp; }
}
