/*
 * GroupRequest is a Realm-stored link between a group and a session user with a state string, plus
 * raw JSON text in data. That text is turned into a Person only when getPerson is called. Lists of
 * requests are parsed by Deserializer from a JSON response.
 */
package com.brivonor.letsplay.core.group;

import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.util.JSON;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class GroupRequest extends RealmObject {

    public final static String TYPE_RECEIVED = "requested_to_join";
    public final static String TYPE_SENT = "invited";

    /**
     * Unlike the long ids of Group and GroupMember, this primary key is a String.
     */
    @PrimaryKey
    private String id;
    private Long groupId;
    private Long sessionId;
    private String state;
    private String data;

    public GroupRequest(){
        super();
    }

    public static List<GroupRequest> parseJsonArray(JSON jo){
        // The requests are read from the "requests" field of the given JSON.
        return Deserializer.parseGroupRequests(jo, "requests");
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * The stored text is parsed again on every call and nothing is cached. A null or empty data
     * value gives null without parsing.
     */
    public Person getPerson() {

        if (getData() == null || getData().length() == 0){
            return null;
        }

        return Person.parse(new JSON(data));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
