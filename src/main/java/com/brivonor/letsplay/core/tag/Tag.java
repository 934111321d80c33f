package com.brivonor.letsplay.core.tag;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A server tag (event type, team type, level, gender, search tag). The id is the type followed
 * by the server id, e.g. "team_type12", so equal server ids of different types stay apart.
 */
public class Tag extends RealmObject {

    @PrimaryKey
    private String id;
    private String slug;
    private String type;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Tags are equal by id, so a detached copy matches the stored tag it came from, as the chip
     * selection lists need.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tag)) return false;
        String otherId = ((Tag) o).getId();
        return id != null && id.equals(otherId);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
