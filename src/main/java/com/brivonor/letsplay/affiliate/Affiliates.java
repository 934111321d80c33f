/*
 * Records affiliate events for the signed-in user and uploads them to the event endpoint. init
 * creates one shared instance; postEvent builds an event, stores it in Realm, then starts an
 * upload pass. A pass runs as a background task, posts every stored event for the user one by one
 * and deletes each one the server accepts; done then starts another pass when all posts succeeded.
 * The isPostTaskRunning flag stops a second pass from starting while one is in flight, so events
 * stored during a pass wait for the next one.
 */
package com.brivonor.letsplay.affiliate;

import com.brivonor.letsplay.async.BackgroundTask;
import com.brivonor.letsplay.async.Task;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.GSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Time;
import com.google.gson.Gson;

import io.realm.Realm;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Affiliates {
    private static final String TAG = "Affiliates";
    private static Affiliates instance = null;

    private final long affiliateId;
    private final long myId;
    private boolean isPostTaskRunning;

    private Affiliates(long userId, long affiliateId){
        this.affiliateId = affiliateId;
        this.myId = userId;
        isPostTaskRunning = false;
    }
    
    /**
     * Only the first call with both ids non-zero takes effect; later calls, or calls with a zero
     * id, leave the instance unchanged, and until it exists the public methods do nothing.
     */
    public static void init(long userId, long affiliateId) {
        if(userId != 0 && affiliateId != 0 && instance == null) {
            instance = new Affiliates(userId, affiliateId);
        }
    }

    private static AffiliateEvent createEvent(String name, String value, int count) {
        if(instance == null) {
            return null;
        }

        AffiliateEvent event = new AffiliateEvent();
        // For user 42 an id looks like "42-" followed by a random UUID, which keeps the Realm
        // primary key unique across events.
        event.setId(instance.myId + "-" + UUID.randomUUID().toString());
        event.setName(name);
        event.setValue(value);
        event.setCount(count);
        event.setUserId(instance.myId);
        event.setAffiliateId(instance.affiliateId);
        event.setTimestamp(Time.now());

        return event;
    }

    public static void uploadAllEvents() {
        if(instance != null) {
            instance.startPostEventTask();
        }
    }

    /**
     * With no instance, createEvent returns null and the overload below drops it, so calls made
     * before init are discarded, not queued.
     */
    public static void postEvent(String event, String value, int count) {
        AffiliateEvent ev = createEvent(event, value, count);
        postEvent(ev);
    }

    private static void postEvent(AffiliateEvent event) {
        if(instance != null) {
            instance.uploadEvent(event);
        }
    }

    private void uploadEvent(AffiliateEvent event) {
        if(event == null) { return; }
        // The event is saved before any network call so it survives a failed post or a restart and
        // is picked up by a later pass.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        event = realm.copyToRealm(event);
        realm.commitTransaction();
        realm.close();

        startPostEventTask();
    }

    private void startPostEventTask() {
        // If a pass is already running, the new event stays stored; when that pass's posts all
        // succeed, its done starts another pass, which reads the event.
        if(isPostTaskRunning) { return; }

        isPostTaskRunning = true;
        // init(true) makes done run from onPostExecute rather than on the worker thread.
        BackgroundTask.init(true).run(new Task<Void, Boolean>() {
            @Override
            public Boolean run(Void aVoid) {
                Realm realm = Realm.getDefaultInstance();
                // copyFromRealm detaches the rows, so the loop works on plain objects that stay
                // readable while their stored originals are deleted.
                List<AffiliateEvent> events = realm.copyFromRealm(realm.where(AffiliateEvent.class).equalTo("userId", myId).findAll());
                if (events == null || events.size() == 0) {
                    Logger.e(TAG, "No more events to post");
                    realm.close();
                    return false;
                }

                Type eventType = GSON.realmType(AffiliateEvent.class);
                Gson gson = GSON.get(eventType, new AffiliateEventSerializer());

                boolean allPosted = true;
                try {
                    for (AffiliateEvent event : events) {
                        Logger.e(TAG, "Posting event " + event.getName());
                        String json = gson.toJson(event, eventType);
                        Request request = new Request.Builder()
                                .url(Endpoint.EVENT)
                                .post(RequestBody.create(MediaType.parse("application/json"), json))
                                .build();
                        Response response = Api.executeRequest(request);
                        // A failed response keeps the event stored, and the pass returns
                        // false, so the event is retried when a later pass is started.
                        if (response.isSuccessful()) {
                            Logger.e(TAG, "Post successful");
                            // Deletion uses a fresh lookup by id because the detached copy cannot
                            // be removed from Realm itself.
                            AffiliateEvent affEvent = realm.where(AffiliateEvent.class).equalTo("id", event.getId()).findFirst();
                            realm.beginTransaction();
                            affEvent.deleteFromRealm();
                            realm.commitTransaction();
                            response.close();
                        } else {
                            allPosted = false;
                            Logger.e(TAG, "Post failed - " + response.body().string());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.e(TAG, "Exception - " + e.getMessage());
                    return false;
                } finally {
                    if (realm != null) {
                        realm.close();
                    }
                }

                // True means every post succeeded, and done takes that as a reason to look for
                // newer events; an exception or an empty store gives false.
                return allPosted;
            }

            @Override
            public void done(Boolean moreEvents) {
                isPostTaskRunning = false;

                // Run again until no stored events are left or a post fails
                if(moreEvents) {
                    startPostEventTask();
                }
                else {
                    Logger.e(TAG, "Posted all events");
                }
            }
        });
    }
}
