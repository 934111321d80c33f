/*
 * Models one outgoing text message as a Realm object. Only the id and timestamp are persisted; the
 * number, message and recipient name live only in memory. The timestamp doubles as send state:
 * getStatus reads it to report sent, not sent or failed, and SmsManager sets it on each send
 * result.
 */
package com.brivonor.letsplay.util.sms;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class Sms extends RealmObject {
    public final static int STATUS_SENT = 1;
    public final static int STATUS_NOT_SENT = 2;
    public final static int STATUS_SEND_FAILED = 3;
    @PrimaryKey
    private String id;
    private long timestamp;
    @Ignore
    private String number;
    @Ignore
    private String message;
    @Ignore
    private String personName;

    public Sms() {
        setTimestamp(0);
    }

    public Sms(String name, String number, String message) {
        this.number = number;
        this.message = message;
        this.personName = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    /**
     * A negative timestamp means failed, exactly zero means not sent, and any positive value, such
     * as a recorded send time, means sent.
     */
    public int getStatus() {

        if (getTimestamp() < 0) {
            return STATUS_SEND_FAILED;
        }

        if (getTimestamp() <= 0) {

            return STATUS_NOT_SENT;
        }

        return STATUS_SENT;
    }

    public void setId(Class eventClass, long timestamp) {
        setId(eventClass, Long.toString(timestamp));
    }

    /**
     * The id joins the class's simple name and the timestamp text, so a class named Game with
     * timestamp 42 gives Game42.
     */
    public void setId(Class eventClass, String timestamp) {
        id = eventClass.getSimpleName() + timestamp;
    }
}
