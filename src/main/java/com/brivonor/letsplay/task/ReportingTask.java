/*
 * Files a moderation report about a user or an event as a message to a remote support API, using
 * blocking OkHttp calls inside run(). run() first looks up the current user's remote account by
 * id, and registers one when that lookup returns 404. It stops if the account's is_banned
 * attribute is true and optionally replaces the account email. It then stores the account id and
 * email in preferences and posts the report text. Failures and the final send result are announced
 * as a ReportSignal on the default EventBus, and the database opened in run() is closed in its
 * finally block.
 */
package com.brivonor.letsplay.task;

import android.text.TextUtils;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.signal.ReportSignal;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.db.DB;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ReportingTask implements Runnable {
    public static final String TAG = "ReportingTask";
    private final String contentType = "application/json";

    private Event event;
    private User user;
    private DB db;
    /**
     * Read once, when the task object is constructed, not when run() starts; every request and
     * report body below uses this id.
     */
    private long myId = Preferences.getCurrentUserId();
    /**
     * Both are optional and must be set before run(). An empty or null email skips the email
     * update, and empty or null details leave out the additional-details section of the report.
     */
    private String email, details;

    /**
     * One client is shared by every request in this class. Each call gets 30-second connect, read
     * and write limits. The interceptor adds the bearer Authorization header, built from a string
     * resource, plus JSON Content-Type and Accept headers, so the request builders below set only
     * the URL, method and body.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {

                    Request newRequest  = chain.request().newBuilder()
                            .addHeader("Authorization", "Bearer " + App.getInstance().getString(R.string.intercom_key))
                            .addHeader("Content-Type", "application/json")
                            .addHeader("Accept", "application/json")
                            .build();
                    return chain.proceed(newRequest );
                }
            })
            .build();

    /**
     * Both public constructors chain here, and each sets exactly one of user or event.
     */
    private ReportingTask() {}

    public ReportingTask(User reportedUser) {
        this();
        user = reportedUser;
    }

    public ReportingTask(Event reportedEvent) {
        this();
        event = reportedEvent;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    @Override
    public void run() {
        // Opened for this run so reportUser and reportEvent can read the reporter's name. It is
        // closed in the finally block whichever return path is taken.
        db = new DB();

        JSON intercomUser;
        try {
            // getUser returns null on any failure, including a failed registration after a 404
            // lookup.
            intercomUser = getUser();
            if(intercomUser == null) {
                Logger.e(TAG, "Couldn't get intercom account");
                signal(false);
                return;
            }

            // A missing is_banned attribute reads as false, so only an explicit true blocks the
            // report.
            if (intercomUser.getBoolean("is_banned", false)) {
                Logger.e(TAG, "User is banned");
                signal(false);
                return;
            }

            if (!TextUtils.isEmpty(email)) {
                // The account returned by the update replaces the fetched one, so updateParams
                // stores the new email rather than the old one.
                intercomUser = updateEmail(myId, email);
                if(intercomUser == null) {
                    Logger.e(TAG, "Email update failed");
                    signal(false);
                    return;
                }
            }

            // Runs before the report is sent, so the stored id and email are updated even if the
            // report itself later fails.
            updateParams(intercomUser);

            if(user != null) {
                sendUserReport(user, details);
            } else if(event != null) {
                sendEventReport(event, details);
            }

        } finally {

            if(db != null) {
                db.close();
            }
        }
    }

    /**
     * The signal carries only a success flag, so subscribers cannot tell which step failed.
     */
    private void signal(boolean success) {
        EventBus.getDefault().post(new ReportSignal(success));
    }

    /**
     * Maps the boolean from reportUser to a success or failure signal; a null user counts as a
     * failure.
     */
    private void sendUserReport(User reported, String additionalInfo) {
        if(reported != null) {

            if(reportUser(reported, additionalInfo)) {
                Logger.e(TAG, "Report sent");
                signal(true);
            } else {
                Logger.e(TAG, "Report not sent");
                signal(false);
            }
        } else {
            Logger.e(TAG, "Invalid reported user");
            signal(false);
        }
    }

    private JSON updateEmail(long myId, String email) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", myId);
        body.addProperty("email", email);

        Request request = new Request.Builder()
                .url("https://api.intercom.io/users")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString()))
                .build();

        try {
            Response response = client
                    .newCall(request)
                    .execute();

            if (response.isSuccessful()) {
                return new JSON(response.body().string());
            }
            response.close();
        } catch (IOException e) {
            Logger.ec(TAG, e.getMessage());
        }

        return null;
    }

    private void sendEventReport(Event reported, String additionalInfo) {
        if(reported != null) {

            if(reportEvent(reported, additionalInfo)) {
                Logger.e(TAG, "Event report sent");
                signal(true);
            } else {
                Logger.e(TAG, "Event report not sent");
                signal(false);
            }
        } else {
            Logger.e(TAG, "Invalid event");
            signal(false);
        }
    }

    /**
     * Builds a plain-text report from the reporter's id and name and the event's id, name, creator
     * id and description. It returns true only on a 2xx response and logs the error body
     * otherwise.
     */
    private boolean reportEvent(Event reported, String additionalInfo) {
        String reportingName = db.getCurrentUser().wrap().getName();
        String eventName = reported.getName();
        long eventId = reported.getId();
        // Requires the event to have a creator; getCreator() is dereferenced without a check.
        long userId = reported.getCreator().getId();
        // An empty or null description is written as "<empty>", so the line is never blank in the
        // report.
        String eventDescription = TextUtils.isEmpty(reported.getDescription()) ? "<empty>" : reported.getDescription();

        String reportDetails = "Reporting user id - " + myId
                + "\nReporting user name - " + reportingName
                + "\n\nEvent id - " + eventId
                + "\nEvent name - " + eventName
                + "\nEvent creator id - " + userId
                + "\nEvent description - " + eventDescription;

        // With details "spam", the body ends with a blank line, the "Additional Details" heading,
        // another blank line and then "spam".
        if(!TextUtils.isEmpty(additionalInfo)) {
            reportDetails += "\n\nAdditional Details\n\n" + additionalInfo;
        }

        // Marks the message as sent by the reporting user, identified by the same id used to look
        // up or register the account.
        JsonObject from = new JsonObject();
        from.addProperty("type", "user");
        from.addProperty("user_id", myId);

        JsonObject root = new JsonObject();
        root.add("from", from);
        root.addProperty("body", reportDetails);

        Request request = new Request.Builder()
                .url("https://api.intercom.io/messages")
                .post(RequestBody.create(MediaType.parse("application/json"), root.toString()))
                .build();

        try {
            Response response = client
                    .newCall(request)
                    .execute();

            if (response.isSuccessful()) {
                return true;
            } else {
                Logger.ec(TAG, response.body().string());
            }
        } catch (IOException ex) {
            Logger.ec(TAG, ex.getMessage());
        }

        return false;
    }

    /**
     * Same flow as reportEvent, but the body describes a user.
     */
    private boolean reportUser(User reported, String additionalInfo) {

        // Despite its name, reportingUser wraps the reported user. The reporter's name comes from
        // the database on the next line.
        UserWrapper reportingUser = new UserWrapper(reported);
        String reportingName = db.getCurrentUser().wrap().getName();

        String aboutMe = TextUtils.isEmpty(reportingUser.getAboutMe()) ? "<empty>" : reportingUser.getAboutMe();

        String reportDetails = "Reporting user id - " + myId
                + "\nReporting user name - " + reportingName
                + "\n\nReported user id - " + reported.getId()
                + "\nReported user name - " + reportingUser.getName()
                + "\nReported user about me - " + aboutMe;

        if(!TextUtils.isEmpty(additionalInfo)) {
            reportDetails += "\n\nAdditional Details\n\n" + additionalInfo;
        }

        JsonObject from = new JsonObject();
        from.addProperty("type", "user");
        from.addProperty("user_id", myId);

        JsonObject root = new JsonObject();
        root.add("from", from);
        root.addProperty("body", reportDetails);

        Request request = new Request.Builder()
                .url("https://api.intercom.io/messages")
                .post(RequestBody.create(MediaType.parse("application/json"), root.toString()))
                .build();

        try {
            Response response = client
                    .newCall(request)
                    .execute();

            if (response.isSuccessful()) {
                return true;
            } else {
                Logger.ec(TAG, response.body().string());
            }
        } catch (IOException ex) {
            Logger.ec(TAG, ex.getMessage());
        }

        return false;
    }

    /**
     * Merges the account's id and email into the stored parameter object and keeps any other keys
     * already saved there.
     */
    private void updateParams(JSON intercomUser) {
        JSON iParams = Preferences.getIntercomParams();
        iParams.putString("id", intercomUser.getString("id"));
        iParams.putString("email", intercomUser.getString("email"));
        Preferences.setIntercomParams(iParams.toString());
    }

    /**
     * Looks up the account with a GET request that passes myId as the user_id query parameter. A
     * 2xx response is parsed and returned, a 404 leads to registration, and any other status or an
     * IOException is logged and yields null.
     */
    private JSON getUser() {
        Request request = new Request.Builder()
                .url("https://api.intercom.io/users?user_id=" + myId)
                .get()
                .build();

        try {
            Response response = client
                    .newCall(request)
                    .execute();

            if (response.isSuccessful()) {
                return new JSON(response.body().string());
            }else if (response.code() == 404){
                // The 404 response is closed before a second request is made through the same
                // client.
                response.close();
                return register();
            } else {
                Logger.e(TAG, "User fetch failed - " + response.body().string());
            }
        } catch (IOException e) {
            Logger.ec(TAG, e.getMessage());
        }

        return null;
    }
    
    /**
     * Creates the account with the local user's email and name, an is_banned attribute set to
     * false and an avatar image URL. It returns the parsed account on a 2xx response and null
     * otherwise.
     */
    private JSON register() {

        // Opens a separate DB from the field, closed here before the network call, so this method
        // does not depend on the state of the run()'s database.
        DB db = new DB();
        UserWrapper user = new UserWrapper(db.dettach(db.getCurrentUser()));
        db.close();

        JsonObject body = new JsonObject();
        JsonObject customAttributes = new JsonObject();
        customAttributes.addProperty("is_banned", false);

        JsonObject avatar = new JsonObject();
        avatar.addProperty("type", "avatar");
        // The avatar URL uses the absolute value of the id, for example 7 for an id of -7.
        avatar.addProperty("image_url", Endpoint.avatar(Math.abs(myId)));

        body.addProperty("user_id", myId);
        body.addProperty("email", user.getEmail());
        body.addProperty("name", user.getName());
        body.add("custom_attributes", customAttributes);
        body.add("avatar", avatar);

        Request request = new Request.Builder()
                .url("https://api.intercom.io/users")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString()))
                .build();

        try {
            Response response = client
                    .newCall(request)
                    .execute();

            if (response.isSuccessful()) {
                Logger.e(TAG, "User registered");
                return new JSON(response.body().string());
            }
            response.close();

        } catch (IOException e) {
            Logger.ec(TAG, e.getMessage());
        }

        return null;
    }
}
