package com.brivonor.letsplay.core.sport;

/**
 * Pairs a sport with the skill level held on it, for the profile and people filters.
 */
public class SportWrapper {

    private Sport sport;

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    /**
     * The sport's skill rating, or 0 without a sport.
     */
    public int getSkillLevel() {
        return sport != null ? sport.getRating() : 0;
    }
}
