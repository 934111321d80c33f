/*
 * Holds feedback for one player in one sport: the fitness and skill scores being given, a
 * reliability choice and an MVP flag. It also keeps the player's name, avatar and current skill
 * and fitness levels for display. Callers pass the type strings to set, get and getCurrent to
 * reach fitness or skill without naming fields. getRatings turns whatever was filled in into
 * Rating objects.
 */
package com.brivonor.letsplay.activity.event.feedback.model;

import com.brivonor.letsplay.activity.event.Reliability;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.user.Rating;
import com.brivonor.letsplay.core.user.User;

import java.util.ArrayList;
import java.util.List;

public class PlayerFeedback {
    public static final String TYPE_FITNESS = "fitness";
    public static final String TYPE_SKILL = "skill";
    public static final String TYPE_RELIABILITY = "reliability";

    public final Long playerId;
    public final int sportId;
    public Long sessionId;
    /**
     * Zero means not rated; getRatings leaves out any score of 0.
     */
    public int fitness;
    public int skill;
    /**
     * Null until chosen. set and get do not handle it; only getRatings reads it.
     */
    public Reliability reliability;
    // MVP status
    public boolean mvp;

    public String playerName;
    public String playerAvatar;
    public double currentSkill;
    public double currentFitness;

    public PlayerFeedback(Long playerId, Long sessionId, int sportId) {
        this.playerId = playerId;
        this.sessionId = sessionId;
        this.sportId = sportId;
        this.fitness = 0;
        this.skill = 0;
        this.reliability = null;
        this.mvp = false;
        this.currentSkill = 0d;
        this.currentFitness = 0d;
    }

    public static PlayerFeedback create(Player player, int sportId) {
        PlayerFeedback feedback = new PlayerFeedback(player.getId(), player.getSessionId(), sportId);
        feedback.playerName = player.getName();
        feedback.playerAvatar = player.getAvatarUrl();
        User session = player.getSession();
        // Without a session, both current values keep the constructor's 0.
        if (session != null) {
            feedback.currentSkill = session.wrap().getSportSkill(sportId);
            feedback.currentFitness = session.wrap().getFitnessLevel();
        }
        return feedback;
    }

    /**
     * Any other type, reliability included, is ignored.
     */
    public void set(String type, int rating) {
        if (TYPE_FITNESS.equals(type)) {
            this.fitness = rating;
        } else if (TYPE_SKILL.equals(type)) {
            this.skill = rating;
        }
    }

    public int get(String type) {
        if (TYPE_FITNESS.equals(type)) {
            return this.fitness;
        } else if (TYPE_SKILL.equals(type)) {
            return this.skill;
        }
        // Reliability and unknown types read as 0.
        return 0;
    }

    public double getCurrent(String type) {
        if (TYPE_FITNESS.equals(type)) {
            return this.currentFitness;
        } else if (TYPE_SKILL.equals(type)) {
            return this.currentSkill;
        }
        return 0d;
    }

    public List<Rating> getRatings() {
        List<Rating> ratings = new ArrayList<>();

        // Example: skill 4, fitness 0 and a reliability value give two ratings, skill first and
        // then reliability.
        if (this.skill != 0) {
            ratings.add(getRating(TYPE_SKILL, this.skill));
        }

        if (this.fitness != 0) {
            ratings.add(getRating(TYPE_FITNESS, this.fitness));
        }

        if (this.reliability != null) {
            ratings.add(getRating(TYPE_RELIABILITY, this.reliability.getRating()));
        }

        return ratings;
    }

    /**
     * Builds one Rating tagged with this feedback's sport id; getRatings uses it for each entry.
     */
    public Rating getRating(String type, int value) {
        Rating rating = new Rating();
        rating.setRating(value);
        rating.setSportId(this.sportId);
        rating.setType(type);
        return rating;
    }
}
