package com.brivonor.letsplay.activity.friends;

import com.brivonor.letsplay.core.sport.Sport;

import java.util.List;

/**
 * The friends list filter: search text and the sports picked in the filter view.
 */
public class FilterData {

    private String text;
    private List<Sport> sports;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<Sport> getSports() {
        return sports;
    }

    public void setSports(List<Sport> sports) {
        this.sports = sports;
    }
}
