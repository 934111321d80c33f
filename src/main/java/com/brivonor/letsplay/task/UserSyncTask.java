/*
 * Refreshes the signed-in user's profile and related data from the server, then reconciles the
 * weekly availability. execute() fetches the user and stops if none was parsed. Otherwise it saves
 * the user to preferences and the database, normalises a space-separated date of birth, records
 * the sync time, and pulls children, blocked users and tags. It then clears or fills the
 * availability on the server according to the user's status. Callbacks write through the single DB
 * opened in execute() and closed in its finally block. The code reads each callback's effect right
 * after the call, which holds only if callbacks run before the API method returns.
 */
package com.brivonor.letsplay.task;

import android.text.TextUtils;

import com.brivonor.letsplay.async.SyncTask;
import com.brivonor.letsplay.core.event.Repeatable;
import com.brivonor.letsplay.core.event.wrapper.RepeatableWrapper;
import com.brivonor.letsplay.core.user.Availability;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserSport;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.deserializer.TagDeserializer;
import com.brivonor.letsplay.net.SyncServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.RRule;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

public class UserSyncTask extends SyncTask {
    /**
     * Shared by the anonymous callbacks and the helper methods; it is only valid while execute()
     * is running.
     */
    private DB db;
    private final String TAG = "UserSyncTask";
    /**
     * Filled by the getMine callback; checkBusy, checkAvailable and correctDobFormat all read the
     * user from here.
     */
    private UserWrapper userWrapper;

    @Override
    public void execute() {

        try {
            db = new DB();
            userWrapper = new UserWrapper();

            Api.Users.getMine(new SyncServerResponse() {
                @Override
                public void onSuccess(int code, JSON response, Headers headers) {
                    userWrapper.user = User.parseJson(response);
                    // User sports come from the same response as the profile and are saved before
                    // the null check below.
                    db.updateUserSports(UserSport.parseUserSports(response));
                }

                @Override
                public void onFailure(int code, JSON response, Headers headers) {
                    Logger.e("", response);
                }
            });

            // Still null when the request failed or parsing produced no user; in that case nothing
            // else is synced.
            if (userWrapper.user == null) {
                Logger.e(TAG, "Failed");
                return;
            }

            // The user is stored before correctDobFormat runs, so the local copy holds the raw
            // date of birth until the update reply replaces it.
            Preferences.setCurrentUser(userWrapper.user);
            db.updateUser(userWrapper.user);
            correctDobFormat(userWrapper);

            // Recorded before children, blocked users and tags are fetched, so a failure in those
            // steps does not undo the sync time.
            SyncTime.setUserSyncTime();
            Logger.e(TAG, "Complete");

            Api.Users.getChildren(new SyncServerResponse() {
                @Override
                public void onSuccess(int code, JSON response, Headers headers) {
                    db.updateOrSave(Deserializer.parseChildren(response));
                }

                @Override
                public void onFailure(int code, JSON response, Headers headers) {
                    Logger.ec(TAG, response.toString());
                }
            });

            Api.Users.getBlockedList(new SyncServerResponse() {
                @Override
                public void onSuccess(int code, JSON response, Headers headers) {
                    db.updateOrSave(Deserializer.parseBlockedUsers(response));
                }

                @Override
                public void onFailure(int code, JSON response, Headers headers) {
                    Logger.ec(TAG, response.toString());
                }
            });

            Api.Tags.getAll(new SyncServerResponse() {
                @Override
                public void onSuccess(int code, JSON response, Headers headers) {
                    // Uses DB.executeTask rather than the shared db field.
                    DB.executeTask(db -> db.saveTags(TagDeserializer.parse(response)));
                }

                @Override
                public void onFailure(int code, JSON response, Headers headers) {

                }
            });

            // Only "busy" and "available" lead to any action; any other value, an empty value or
            // null leaves availability untouched.
            String availability = userWrapper.getAvailability();
            if (!TextUtils.isEmpty(availability)) {
                if(availability.equals("busy")) {
                    checkBusy();
                } else if(availability.equals("available")) {
                    checkAvailable();
                }
            }
        } finally {

            if(db != null) {
                db.close();
            }
        }
    }

    /**
     * A raw date of birth containing a space, such as "05 Mar 1990", is parsed with the "dd MMM
     * yyyy" pattern and sent back. Values that are empty, or that contain no space, are left as
     * they are.
     */
    private void correctDobFormat(UserWrapper userWrapper) {
        String unformattedDob = userWrapper.getRawProfileValue("dob");

        if(TextUtils.isEmpty(unformattedDob)) {
            return;
        }

        if(!unformattedDob.contains(" ")) {
            return;
        }

        Date correctDob = Time.getTime(unformattedDob, "dd MMM yyyy");
        // Built on a new, empty User rather than on the fetched one; only the date of birth is set
        // on it.
        UserWrapper correctDobUser = new UserWrapper(new User());
        correctDobUser.setDob(correctDob);

        Api.Users.updateUser(correctDobUser.user, new SyncServerResponse() {
            @Override
            public void onSuccess(int code, JSON response, Headers headers) {
                // The server's reply replaces the stored user, carrying the corrected date of
                // birth.
                db.updateUser(User.parseJson(response));
            }

            @Override
            public void onFailure(int code, JSON response, Headers headers) {

            }
        });
    }

    /**
     * For a busy user, any stored availability entry triggers clearing all of them on the server.
     */
    private void checkBusy() {
        List<Availability> availabilities = db.getAvailabilities(userWrapper.user.getId());

        boolean busy = availabilities.size() > 0;

        if(busy) {
            setToBusy();
        }
    }

    private void checkAvailable() {
        List<Availability> availabilities = db.getAvailabilities(userWrapper.user.getId());

        // A full week means exactly seven entries, one per day, as setToAvailable creates. With
        // five stored entries, all seven are rewritten.
        boolean allSet = availabilities.size() == 7;

        if(!allSet) {
            setToAvailable();
        }
    }

    private void setToAvailable() {

        ArrayList<Availability> availabilities = new ArrayList<>();
        availabilities.add(getAvailabilityFor("MONDAY"));
        availabilities.add(getAvailabilityFor("TUESDAY"));
        availabilities.add(getAvailabilityFor("WEDNESDAY"));
        availabilities.add(getAvailabilityFor("THURSDAY"));
        availabilities.add(getAvailabilityFor("FRIDAY"));
        availabilities.add(getAvailabilityFor("SATURDAY"));
        availabilities.add(getAvailabilityFor("SUNDAY"));

        // On success, the local entries are replaced with the server's parsed list, and only then
        // is the status set to "available".
        Api.Availability.set(availabilities, new SyncServerResponse() {
            @Override
            public void onSuccess(int code, JSON response, Headers headers) {
                db.updateAvailabilities(Availability.parseJsonArray(response));
                setAvailability("available");
            }

            @Override
            public void onFailure(int code, JSON response, Headers headers) {
                Logger.e(TAG, response);
            }
        });
    }

    private void setToBusy() {
        // Sending an empty list clears availability on the server; local entries are cleared only
        // after that succeeds.
        Api.Availability.set(new ArrayList<>(), new SyncServerResponse() {
            @Override
            public void onSuccess(int code, JSON response, Headers headers) {
                db.clearAvailabilities();
                setAvailability("busy");
            }

            @Override
            public void onFailure(int code, JSON response, Headers headers) {
                Logger.e(TAG, response);
            }
        });
    }

    private void setAvailability(String status) {
        Api.Users.setAvailability(status, new SyncServerResponse() {
            @Override
            public void onSuccess(int code, JSON response, Headers headers) {
                db.updateUser(User.parseJson(response));
            }

            @Override
            public void onFailure(int code, JSON response, Headers headers) {
                Logger.e(TAG, response);
            }
        });
    }

    /**
     * Builds one all-day weekly slot. For example, "WEDNESDAY" gives "WE", a rule of every one
     * week on WE, a start of today at 00:00:00, and a length of 86400 seconds.
     */
    private Availability getAvailabilityFor(String day) {

        Availability availability = new Availability();
        RepeatableWrapper rw = new RepeatableWrapper(new Repeatable());
        Date now = Time.now();
        RRule rule = new RRule();
        String first2Char = day.substring(0, 2).toUpperCase(Locale.getDefault());
        rule.every(1, RRule.WEEK).on(first2Char);

        now = Time.setSecond(now, 0);
        now = Time.setMinute(now, 0);
        now = Time.setHour(now, 0);

        rw.setStartTime(now);
        rw.setRRule(rule.generate());

        // one whole day, in seconds
        availability.setTimeLength(86400L);
        availability.setRepeatable(rw.repeatable);

        return availability;
    }
}
