/*
 * Stores a user's link to one sport in Realm, with skill ratings, positions, experience levels and
 * the current user's own Rating. The two static parsers read differently shaped JSON into unsaved
 * lists. parseUserSports returns an empty list at any missing layer. parseJsonArray attaches a
 * Rating when a ratee row matches both the sport id and the current user's id. getSkillRating
 * prefers the average rating when it is non-negative. toSport loads the matching Sport from DB and
 * copies these values onto it.
 */
package com.brivonor.letsplay.core.user;

import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class UserSport extends RealmObject {

	@PrimaryKey
	private long id;
	/**
	 * Both are boxed Doubles; getSkillRating unboxes averageSkillRating, so a null there would
	 * throw.
	 */
	private Double averageSkillRating, userSkillRating;
	private RealmList<String> experienceLevels;
	private Rating myRating;
	private long sessionId;
	private boolean isDeleted;
	private RealmList<String> positions;
	private int sportId;

	/**
	 * These defaults match the fallbacks the parsers pass for missing keys: -1.0 average means no
	 * average, and 5.0 is the user's rating.
	 */
	public UserSport() {
		super();

		this.id = 0;
        this.myRating = new Rating();
        this.isDeleted = false;
        this.positions = new RealmList<>();
        this.experienceLevels = new RealmList<>();
        this.averageSkillRating = -1.0;
        this.userSkillRating = 5.0;
	}

	public Rating getMyRating() {
		return myRating;
	}

	public void setMyRating(Rating my_rating) {
		this.myRating = my_rating;
	}

	public boolean isDeleted() {
		return isDeleted;
	}
	
	public void setIsDeleted(boolean is_deleted) {
		this.isDeleted = is_deleted;
	}

	public int getSportId() {
		return sportId;
	}

	public void setSportId(int sport_id) {
		this.sportId = sport_id;
	}

	public long getSessionId() {
		return sessionId;
	}

	public void setSessionId(long session_id) {
		this.sessionId = session_id;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Returns an empty list when the input is null, when "user" is absent, or when
	 * "session_sports" is missing or empty; it never returns null.
	 */
	public static List<UserSport> parseUserSports(JSON jsonObject) {
		List<UserSport> list = new ArrayList<>();

		if(jsonObject == null)
			return list;

		JSON userObj = jsonObject.optJSONObject("user");

        if(userObj == null)
            return list;

		JSONArray sessionSportsArray = userObj.getArray("session_sports");

		if(sessionSportsArray == null || sessionSportsArray.length() == 0)
			return list;

		for(int i = 0; i < sessionSportsArray.length(); i ++) {
			UserSport sport = new UserSport();

			// optJSONObject yields null for an entry that is not an object, and such entries are
			// skipped by the check below.
			JSON sportObj = new JSON(sessionSportsArray.optJSONObject(i));

			if(sportObj.getObject() != null) {

                sport.setSportId(sportObj.getInt("sport_id", 0));
                sport.setId(sportObj.getLong("id", 0));
                sport.setSessionId(sportObj.getLong("session_id", 0));
                sport.setIsDeleted(sportObj.getBoolean("is_deleted", false));

                sport.setAverageSkillRating(sportObj.getDouble("avg_skill_rating", -1.0));
                sport.setUserSkillRating(sportObj.getDouble("user_skill_rating", 5.0));

                // Each string array is copied into a new RealmList, so the UserSport does not
                // share the JSON-side array.
                sport.setPositions(new RealmList<>(sportObj.getStringArray("positions")));
                sport.setExperienceLevels(new RealmList<>(sportObj.getStringArray("experience_levels")));

                list.add(sport);
            }
		}

		return list;
	}

	/**
	 * Expects jsonObject to hold "sports_with_ratings" with both arrays.
	 */
	public static List<UserSport> parseJsonArray(JSON jsonObject) {
        // Unlike parseUserSports, this method has no null or empty guards, so it relies on both
        // arrays being present as the javadoc describes.
        JSON sportsWithRatings = jsonObject.getJSONObject("sports_with_ratings");

        JSON allSportsArray = sportsWithRatings.getArrayFromObject("all_session_sports");
        JSON sportRateesArray = sportsWithRatings.getArrayFromObject("session_ratees");

        ArrayList<UserSport> sports = new ArrayList<>();

		// Read once; only ratee rows whose rater_id equals this id are attached as myRating.
		long userId = Preferences.getCurrentUserId();

        for(int i = 0; i < allSportsArray.length(); i++) {
        	// A new Rating is made for each sport. If no ratee row matches, it is dropped and the
        	// sport keeps the default Rating from its constructor.
        	Rating rating = new Rating();
        	UserSport sport = new UserSport();

            JSON sportObject = allSportsArray.getJSONObject(i);

			sport.setId(sportObject.getLong("id", 0));
			sport.setSessionId(sportObject.getLong("session_id", 0));
            sport.setSportId(sportObject.getInt("sport_id", 0));
            sport.setIsDeleted(sportObject.getBoolean("is_deleted", false));
            sport.setAverageSkillRating(sportObject.getDouble("avg_skill_rating", -1.0));
            sport.setUserSkillRating(sportObject.getDouble("user_skill_rating", 5.0));
            sport.setPositions(new RealmList<>(sportObject.getStringArray("positions")));
            sport.setExperienceLevels(new RealmList<>(sportObject.getStringArray("experience_levels")));

            // Scans every ratee row for every sport, and the first matching row wins through
            // break. Example: for sport 3, rows {sport_id 3, rater_id 7} and {sport_id 3, rater_id
            // 9} with current user 9, the first row is skipped and the second sets the rating.
            for(int j = 0; j < sportRateesArray.length(); j++) {
                JSON userSport = sportRateesArray.getJSONObject(j);

                // Ratee rows (or "userSport" rows) specific to the current user.
                if(sport.getSportId() == userSport.getInt("sport_id", 0)) {

                    if(userSport.getLong("rater_id", 0) == userId) {
                    	// The Rating takes the UserSport's id, not an id from the ratee row.
                    	rating.setId(sport.getId());
                    	rating.setRating(userSport.getDouble("rating", 0));
                    	rating.setType(userSport.getString("key"));
    					rating.setSportId(userSport.getInt("sport_id", 0));

                        sport.setMyRating(rating);
                        break;
                    }
                }
            }

            sports.add(sport);
        }

        return sports;
	}

    public RealmList<String> getPositions() {
        return positions;
    }

    /**
     * Like hasExperience below, this delegates the null or empty test to Utils.isEmpty.
     */
    public boolean hasPositions(){
        return !Utils.isEmpty(positions);
    }

    public boolean hasExperience(){
        return !Utils.isEmpty(experienceLevels);
    }

    public void setPositions(RealmList<String> positions) {
        this.positions = positions;
    }

    public Double getAverageSkillRating() {
        return averageSkillRating;
    }

    public void setAverageSkillRating(Double averageSkillRating) {
        this.averageSkillRating = averageSkillRating;
    }

    public Double getUserSkillRating() {
        return userSkillRating;
    }

    public void setUserSkillRating(Double userSkillRating) {
        this.userSkillRating = userSkillRating;
    }

    public RealmList<String> getExperienceLevels() {
        return experienceLevels;
    }

    public void setExperienceLevels(RealmList<String> experienceLevels) {
        this.experienceLevels = experienceLevels;
    }

    /**
     * With an average of -1.0 this returns userSkillRating, e.g. 5.0; an average of 3.5 or of 0 is
     * returned as is, because the test is >= 0.
     */
    public Double getSkillRating(){
        if(averageSkillRating >= 0)
            return averageSkillRating;
        else
            return userSkillRating;
    }

    /**
     * Returns null when no Sport with sportId is stored. Otherwise it returns a copy detached
     * through db.dettach, which can still be used after the DB is closed.
     */
    public Sport toSport() {
        DB db = new DB();

        Sport sport = db.dettach(db.getSport(sportId));

        // The DB is closed before the null check, so it is closed on both return paths.
        db.close();

        if(sport == null)
            return null;

        // Passes this object's own list references, not copies.
        sport.setSelectedPositions(positions);
        sport.setExperienceLevels(experienceLevels);
        // intValue truncates, so a skill rating of 4.7 becomes 4.
        sport.setRating(getSkillRating().intValue());
        return sport;
    }
}
