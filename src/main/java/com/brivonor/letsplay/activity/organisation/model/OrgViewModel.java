/*
 * Backs a club screen by loading one organisation from the local cache or the server and exposing
 * it, its members group, join requests, recent events, nearby players and the user's own join
 * state as live data. init must run first: it sets mOrgId, and setOrg later records mOrgGroupId,
 * which fetchGroup, fetchRequests and the invite calls send to the server. Each network call posts
 * loading, success or error to its own live data, and most callbacks return early once the
 * inherited isCleared flag is set. Joining or leaving also rewrites the current user's
 * organisation ids in the local database through updateUserOrgMembership.
 */
package com.brivonor.letsplay.activity.organisation.model;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.constants.GroupConstants;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.group.GroupRequest;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.organisation.OrganisationWrapper;
import com.brivonor.letsplay.core.search.EventQuery;
import com.brivonor.letsplay.core.search.PlayerQuery;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.deserializer.GroupMemberDeserializer;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.BaseViewModel;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.util.livedata.StateData;
import com.brivonor.letsplay.util.livedata.StateLiveData;

import io.realm.RealmList;

import java.util.List;

import okhttp3.Headers;

public class OrgViewModel extends BaseViewModel {

    /**
     * Negative codes are written to the inherited error code and positive ones to the inherited
     * success code; in this class only the two invite errors and the two invite successes are ever
     * set.
     */
    public static final int ERROR_ORG_FETCHED = -1;
    public static final int ERROR_ORG_GROUP_FETCHED = -2;
    public static final int ERROR_INVITE_ACCEPTED = -3;
    public static final int ERROR_INVITE_DECLINED = -4;
    public static final int ERROR_ORG_JOIN = -5;
    public static final int SUCCESS_INVITE_ACCEPTED = 1;

    public static final int SUCCESS_INVITE_DECLINED = 2;
    public static final int SUCCESS_ORG_FETCHED = 3;
    public static final int SUCCESS_ORG_GROUP_FETCHED = 4;
    public static final int SUCCESS_ORG_JOINED_ADMIN = 5;
    public static final int SUCCESS_ORG_JOINED = 6;

    /**
     * Holds the club itself; getOrg and most request methods read the club from here rather than
     * from the wrapper.
     */
    private final StateLiveData<Organisation> mOrgLiveState = new StateLiveData<>();
    private final StateLiveData<Group> mGroup = new StateLiveData<>();
    private final StateLiveData<List<User>> mNearbyPlayers = new StateLiveData<>();
    /**
     * The user's own request state for this club: null means no request, otherwise it holds one of
     * the GroupConstants state strings.
     */
    private final StateLiveData<String> mRequestState = new StateLiveData<>();
    private final StateLiveData<List<Event>> mEventsLiveData = new StateLiveData<>();
    private final StateLiveData<String> mJoinedState = new StateLiveData<>();

    /**
     * Derived from the same response as mRequests: it counts only the requests still in the
     * requested-to-join state.
     */
    private final StateLiveData<Integer> mPendingRequests = new StateLiveData<>();
    private final StateLiveData<List<GroupRequest>> mRequests = new StateLiveData<>();

    /**
     * Carries a string resource for a progress dialog message; every operation that posts one
     * posts 0 again when its call finishes, whether it succeeded or failed.
     */
    private final MutableLiveData<Integer> mDialogLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> mToastLiveData = new MutableLiveData<>();
    /**
     * Becomes true when a verification completes and the returned club lists the user as an admin.
     */
    private final MutableLiveData<Boolean> mNewAdminLiveData = new MutableLiveData<>();

    /**
     * Editable copy of the club handed out by edit(); null until setOrg has run.
     */
    private OrganisationWrapper mOrgWrapper;

    /**
     * Both ids stay 0 until init and setOrg fill them in.
     */
    private Long mOrgId = 0L;
    private Long mOrgGroupId = 0L;
    /**
     * Read once when the view model is created, so it keeps the user who was signed in at that
     * moment.
     */
    private Long mMyId = Preferences.getCurrentUserId();
    /**
     * True when the screen is creating a club that does not yet exist on the server.
     */
    private boolean mIsNew;

    /**
     * Picks where the club comes from. For example, with isNew false and a cached club whose last
     * sync time SyncTime reports as stale, the club is fetched from the server; a fresh cached
     * copy is shown straight away with no network call.
     */
    public void init(long orgId, boolean isNew) {
        this.mOrgId = orgId;
        this.mIsNew = isNew;

        // A cached club is used as long as it doesn't need syncing.
        Organisation org = isNew ? new Organisation() : db.dettach(db.getOrganisation(orgId));

        // A new club is never looked up in the database or on the server.
        if (isNew) {
            setOrg(org);
        } else if (org == null || SyncTime.shouldSyncOrganisation(org.getLastSyncTime())) {
            fetchOrg(orgId);
        } else {
            setOrg(org);
        }
    }

    /**
     * Single entry point for a loaded or newly created club: it rebuilds the edit wrapper,
     * publishes the club and records its members group id.
     */
    private void setOrg(Organisation org) {
        mOrgWrapper = new OrganisationWrapper(org);

        // A new club starts out looking for players and with default header and avatar images.
        if (mIsNew) {
            mOrgWrapper.setLookingForPlayers(true);
            mOrgWrapper.setHeaderUrl("https://static.sportsclub.example/default_club_header.jpg");
            mOrgWrapper.setAvatarUrl("https://static.sportsclub.example/default_club_avatar.png");
        }

        mOrgLiveState.postSuccess(org);

        // A new club has no members group yet, so mOrgGroupId keeps its initial 0.
        if (!mIsNew) {
            mOrgGroupId = org.getMembersGroupId();
        }
    }

    public OrganisationWrapper edit() {
        return mOrgWrapper;
    }

    public long getOrgId() {
        return mOrgId;
    }

    /**
     * Prefers the fetched members group. When the group hasn't loaded or holds no data, it falls
     * back to the organisation ids stored on the local current user.
     */
    public boolean isMember() {
        StateData<Group> stateData = mGroup.getValue();

        Group group = stateData != null ?
                stateData.getData() : null;

        return group != null ?
                group.isMember(mMyId) : db.getCurrentUser().isMemberOfOrganisation(
                mOrgId);
    }

    public StateLiveData<List<GroupRequest>> getRequestsLiveData() {
        return mRequests;
    }

    /**
     * The guard stops overlapping fetches; both live data enter loading together and are resolved
     * together by the same response.
     */
    public void fetchRequests() {
        if (mPendingRequests.isLoading() || mRequests.isLoading()) {
            return;
        }

        mPendingRequests.postLoading();
        mRequests.postLoading();

        Api.Groups.getRequests(mOrgGroupId, new ServerResponse() {
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                if (isCleared) return;

                List<GroupRequest> requestList = GroupRequest.parseJsonArray(json);
                int pendingCount = 0;

                // For example, three requests where two are in the requested-to-join state give a
                // pending count of 2, while the full list of three is still posted.
                for (GroupRequest r : requestList) {
                    if (GroupConstants.REQUESTED_TO_JOIN.equals(r.getState())) {
                        pendingCount++;
                    }
                }

                mPendingRequests.postSuccess(pendingCount);
                mRequests.postSuccess(requestList);
            }

            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (isCleared) return;

                mPendingRequests.postError(new Throwable("Failed to fetch requests"));
                mRequests.postError(new Throwable("Failed to fetch requests"));
            }
        });
    }

    /**
     * Uses mOrgGroupId, so it needs a club loaded through setOrg beforehand; a second call while
     * one is in flight is ignored.
     */
    public void fetchGroup() {
        if (mGroup.isLoading()) {
            return;
        }

        mGroup.postLoading();

        Api.Groups.getGroup(mOrgGroupId, new ServerResponse() {
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                if (isCleared) return;

                Group group = Deserializer.parseGroup(json);
                mGroup.postSuccess(group);
            }

            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (isCleared) return;

                mGroup.postError(new Throwable("Error fetching group"));
            }
        });
    }

    /**
     * Takes the members group id from the loaded club itself, and reports an error without any
     * request when no club has been posted.
     */
    public void fetchRequestStatus() {
        Organisation org = getOrg();
        if (org == null) {
            mRequestState.postError(new Throwable("Club not found"));
            return;
        }

        mRequestState.postLoading();

        Api.Groups.getMyRequests(org.getMembersGroupId(),
                new ServerResponse() {
                    public void onSuccess(int statusCode, JSON json, Headers headers) {
                        if (isCleared) return;

                        setRequestState(json);
                    }

                    public void onFailure(int statusCode, JSON json, Headers headers) {
                        if (isCleared) return;

                        mRequestState.postError(new Throwable("Failed to fetch requests"));
                    }
                });
    }

    /**
     * The loading check makes repeated calls share one request. Success goes through setOrg, so
     * the wrapper and mOrgGroupId are rebuilt as well; failure passes the status code along with
     * the error.
     */
    private void fetchOrg(long orgId) {
        if (mOrgLiveState.isLoading()) {
            return;
        }

        mOrgLiveState.postLoading();

        Api.Organisations.get(orgId,
                new ServerResponse() {
                    public void onSuccess(int statusCode, JSON json, Headers headers) {
                        if (isCleared) return;

                        Organisation organisation = Deserializer.parseOrganisation(json);

                        setOrg(organisation);
                    }

                    public void onFailure(int statusCode, JSON json, Headers headers) {
                        if (isCleared) return;

                        mOrgLiveState.postError(new Throwable("Failed to fetch club"), statusCode);
                    }
                });
    }

    /**
     * Scans the user's requests for the one on this club's members group. For example, requests on
     * groups 7 and 9 with a members group of 9 yield the state of the second; no match posts null,
     * the same as an empty list. An entry with no group_id is read as 0.
     */
    private void setRequestState(JSON response) {
        String state = null;
        JSON requests = response.getArrayFromObject("requests");

        if (requests == null || requests.length() == 0) {
            mRequestState.postSuccess(null);
            return;
        }

        for (int i = 0; i < requests.length(); i++) {
            JSON request = requests.getJSONObject(i);
            long groupId = request.getLong("group_id", 0L);

            if (groupId == getOrg().getMembersGroupId()) {
                state = request.getString("state");
                break;
            }
        }

        mRequestState.postSuccess(state);
    }

    /**
     * Fetches the club again unless a fetch is already in flight; unlike init, it ignores the
     * cache.
     */
    public void refresh() {
        StateData<Organisation> stateData = mOrgLiveState.getValue();

        if (stateData == null || !stateData.isLoading()) {
            fetchOrg(mOrgId);
        }
    }

    public StateLiveData<Organisation> getOrgLiveData() {
        return mOrgLiveState;
    }

    /**
     * Returns the club's data from the last posted state, or null when nothing has been posted
     * yet.
     */
    public Organisation getOrg() {
        StateData<Organisation> org = mOrgLiveState.getValue();

        return org != null ? org.getData() : null;
    }

    public StateLiveData<Integer> getPendingRequestsLiveData() {
        return mPendingRequests;
    }

    public StateLiveData<String> getRequestLiveData() {
        return mRequestState;
    }

    public MutableLiveData<Integer> getDialogLiveData() {
        return mDialogLiveData;
    }

    public MutableLiveData<Integer> getToastLiveData() {
        return mToastLiveData;
    }

    public MutableLiveData<Boolean> getNewAdminLiveData() {
        return mNewAdminLiveData;
    }

    public StateLiveData<List<Event>> getEventsLiveData() {
        return mEventsLiveData;
    }

    public StateLiveData<Group> getGroupLiveData() {
        return mGroup;
    }

    public StateLiveData<String> getJoinedLiveData() {
        return mJoinedState;
    }

    /**
     * Null covers both "no request" and "state not fetched yet"; callers cannot tell them apart
     * from this value.
     */
    public String getRequestState() {
        StateData<String> stateData = mRequestState.getValue();

        return stateData != null ? stateData.getData() : null;
    }

    public Group getGroup() {
        StateData<Group> stateData = mGroup.getValue();

        return stateData != null ? stateData.getData() : null;
    }

    /**
     * On success, records local membership, sets the invite success code, marks the user as joined
     * and shows a confirmation toast.
     */
    public void acceptInvite() {
        Api.Groups.acceptInvite(mOrgGroupId, new ServerResponse() {
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                updateUserOrgMembership(true);
                mSuccessCode.setValue(SUCCESS_INVITE_ACCEPTED);
                mJoinedState.postSuccess(GroupConstants.JOINED);
                mToastLiveData.postValue(R.string.activity_organisation_accepted_invite);
            }

            public void onFailure(int statusCode, JSON json, Headers headers) {
                mErrorCode.setValue(ERROR_INVITE_ACCEPTED);
            }
        });
    }

    /**
     * Declining changes neither the local membership nor the joined state; it only reports the
     * outcome.
     */
    public void declineInvite() {
        Api.Groups.declineInvite(mOrgGroupId, new ServerResponse() {
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                mSuccessCode.setValue(SUCCESS_INVITE_DECLINED);
                mToastLiveData.postValue(R.string.activity_organisation_declined_invite);
            }

            public void onFailure(int statusCode, JSON json, Headers headers) {
                mErrorCode.setValue(ERROR_INVITE_DECLINED);
            }
        });
    }

    public StateLiveData<List<User>> getNearbyPlayersLiveData() {
        return mNearbyPlayers;
    }

    /**
     * Asks for the first 10 players near the given location who play any of the club's sports.
     */
    public void fetchNearbyPlayers(Location location) {
        Organisation org = getOrg();
        if (org == null) {
            mNearbyPlayers.postError(new Throwable("Organisation is null"));
            return;
        }

        mNearbyPlayers.postLoading();

        PlayerQuery query = new PlayerQuery();
        query.setPerPage(10);
        query.setCoordinates(new Coordinates(location));
        query.setSportIds(org.getSportIds());

        Api.Players.find(query,
                new ServerResponse() {
                    public void onSuccess(int statusCode, JSON json, Headers headers) {
                        List<User> userList = User.parsePeopleSearchJsonArray(json);
                        mNearbyPlayers.postSuccess(userList);
                    }

                    public void onFailure(int statusCode, JSON json, Headers headers) {
                        mNearbyPlayers.postError(new Throwable("Failed to fetch nearby players"));
                    }
                });
    }

    /**
     * Shows the requesting state before the call returns. The response is treated as a group
     * member when the user was let straight in: membership is then recorded and the state becomes
     * joined; otherwise the state becomes requested-to-join.
     */
    public void requestToJoin() {
        mRequestState.postSuccess(GroupConstants.REQUESTING_TO_JOIN);

        Api.Groups.requestToJoin(
                getOrg().getMembersGroupId(),
                new ServerResponse() {
                    public void onSuccess(int statusCode, JSON response, Headers headers) {
                        if (isCleared) return;

                        GroupMember groupMember = GroupMemberDeserializer.parse(response);

                        if (groupMember == null) {
                            mRequestState.postSuccess(GroupConstants.REQUESTED_TO_JOIN);
                        } else {
                            updateUserOrgMembership(true);

                            mRequestState.postSuccess(GroupConstants.JOINED);
                        }
                    }


                    public void onFailure(int statusCode, JSON json, Headers headers) {
                        if (isCleared) return;

                        mRequestState.postError(new Throwable("Join request failed"));
                    }
                });
    }

    /**
     * A successful cancel resets the state to null, which observers read the same as never having
     * asked.
     */
    public void cancelRequest() {
        Api.Groups.cancelRequest(
                getOrg().getMembersGroupId(),
                new ServerResponse() {
                    public void onSuccess(int statusCode, JSON json, Headers headers) {
                        if (isCleared) return;

                        mRequestState.postSuccess(null);
                    }

                    public void onFailure(int statusCode, JSON json, Headers headers) {
                        if (isCleared) return;

                        mRequestState.postError(new Throwable("Failed to cancel request"));
                    }
                });
    }

    /**
     * Sends a verification code to the given email for this club. A 404 gets its own toast; any
     * other failure gets a general one.
     */
    public void requestVerification(String email) {
        mDialogLiveData.postValue(R.string.activity_organisation_requesting_verification_code);

        Api.Organisations.joinByEmail(
                mOrgId,
                email,
                new ServerResponse() {
                    public void onSuccess(int statusCode, JSON json, Headers headers) {
                        if (isCleared) return;

                        mDialogLiveData.postValue(0);
                        mToastLiveData.postValue(R.string.activity_organisation_verification_sent);
                    }

                    public void onFailure(int statusCode, JSON json, Headers headers) {
                        if (isCleared) return;

                        mDialogLiveData.postValue(0);

                        if (statusCode == 404) {
                            mToastLiveData.postValue(R.string.activity_organisation_verification_org_not_found);
                        } else {
                            mToastLiveData.postValue(R.string.activity_organisation_verification_request_failed);
                        }
                    }
                });
    }

    /**
     * Runs as a database task on the current user's stored organisation ids. Adding skips an id
     * already present, so it is never duplicated; removing drops it only if found. For example,
     * ids 3 and 5 are left unchanged by adding 5, and become just 3 after removing 5.
     */
    private void updateUserOrgMembership(final boolean isMember) {
        DB.executeTask(db -> {
            db.beginTransaction();

            User currentUser = db.getCurrentUser();
            if (currentUser == null) {
                return;
            }

            RealmList<Long> orgIds = currentUser.getOrganisationIds();

            if (isMember) {
                if (!orgIds.contains(mOrgId)) {
                    orgIds.add(mOrgId);
                }
            } else {
                // index is an int, so the call below removes by position rather than by value.
                int index = orgIds.indexOf(mOrgId);
                if (index >= 0) {
                    orgIds.remove(index);
                }
            }

            db.commitTransaction();
        });
    }

    /**
     * Returns the last posted event list, or null when none has been posted.
     */
    public List<Event> getEvents() {
        StateData<List<Event>> stateData = mEventsLiveData.getValue();

        return stateData != null ? stateData.getData() : null;
    }

    /**
     * A password join and a code check finish the same way, through verificationComplete on
     * success and the same failure toast.
     */
    public void joinByPassword(String password) {
        mDialogLiveData.postValue(R.string.activity_organisation_verifying);

        Api.Organisations.joinByPassword(mOrgId, password, new ServerResponse() {
            public void onSuccess(int i, JSON json, Headers headers) {
                if (isCleared) return;

                Organisation org = Organisation.parseJson(json);

                verificationComplete(org);
            }

            public void onFailure(int i, JSON json, Headers headers) {
                if (isCleared) return;

                mDialogLiveData.postValue(0);
                mToastLiveData.postValue(R.string.activity_organisation_password_verification_failed);
            }
        });
    }

    /**
     * Only the code is sent; mOrgId isn't passed, so the code alone has to pick out the club.
     */
    public void verifyCode(String code) {
        mDialogLiveData.postValue(R.string.activity_organisation_verifying);

        Api.Organisations.verify(code, new ServerResponse() {
            public void onSuccess(int i, JSON json, Headers headers) {
                if (isCleared) return;

                Organisation org = Organisation.parseJson(json);

                verificationComplete(org);
            }

            public void onFailure(int i, JSON json, Headers headers) {
                if (isCleared) return;

                mDialogLiveData.postValue(0);
                mToastLiveData.postValue(R.string.activity_organisation_password_verification_failed);
            }
        });
    }

    /**
     * Local membership is recorded, and the members group fetched again, before observers hear
     * about the join. A new admin is signalled through its own live data instead of the success
     * toast.
     */
    private void verificationComplete(Organisation org) {
        updateUserOrgMembership(true);
        fetchGroup();

        mDialogLiveData.postValue(0);
        mJoinedState.postSuccess(GroupConstants.JOINED);

        // The admin check uses the club returned by the server, not the one held in mOrgLiveState,
        // which is not replaced here.
        if (org.isAdmin(mMyId)) {
            mNewAdminLiveData.postValue(true);
        } else {
            mToastLiveData.postValue(R.string.activity_organisation_verification_success);
        }
    }

    /**
     * Asks for up to 4 events that belong to this club; unlike the other fetches, there is no
     * in-flight guard.
     */
    public void fetchEvents() {
        EventQuery query = new EventQuery();
        query.setPerPage(4);
        query.addOrganisationId(mOrgId);

        mEventsLiveData.postLoading();

        Api.Events.search(query, new ServerResponse() {
            public void onSuccess(int i, JSON json, Headers headers) {
                if (isCleared) return;

                List<Event> eventList = Event.parseJsonArray(json);
                mEventsLiveData.postSuccess(eventList);
            }

            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (isCleared) return;

                mEventsLiveData.postError(new Throwable("Failed to fetch events"));
            }
        });
    }

    /**
     * After the server confirms the leave, the local database, the held club and the held group
     * are all updated; observers learn of the change through the joined state, while the club and
     * group live data are not posted again.
     */
    public void leaveOrg() {
        mDialogLiveData.postValue(R.string.activity_organisation_leaving);

        Api.Organisations.leave(mOrgId, new ServerResponse() {
            public void onSuccess(int i, JSON json, Headers headers) {
                if (isCleared) return;

                Analytics.logUserEvent("org_leave", mMyId);

                updateUserOrgMembership(false);

                Group currentGroup = null;
                GroupMember groupMember = null;

                StateData<Group> groupData = mGroup.getValue();
                if (groupData != null) {
                    currentGroup = groupData.getData();
                }

                // The group may be missing if it was never fetched; in that case only the club and
                // the database are updated.
                Organisation currentOrg = getOrg();

                if (currentGroup != null) {
                    groupMember = currentGroup.getGroupMemberByUserId(mMyId);
                }

                // Edits the held club in place, so it no longer lists the user among its admin
                // ids.
                currentOrg.getAdminIds().remove(mMyId);

                if (groupMember != null) {
                    // Removes the user from the cached member list, so a later isMember check on
                    // that group sees the leave without fetching again.
                    currentGroup.getGroupMembers().remove(groupMember);
                }

                mDialogLiveData.postValue(0);
                mToastLiveData.postValue(R.string.activity_organisation_left);
                mJoinedState.postSuccess(GroupConstants.NONE);
            }

            public void onFailure(int i, JSON json, Headers headers) {
                if (isCleared) return;

                mDialogLiveData.postValue(0);
                mToastLiveData.postValue(R.string.activity_organisation_leave_failed);
            }
        });
    }

    /**
     * Reports false when no club has been loaded yet.
     */
    public boolean isAdmin() {
        Organisation org = getOrg();

        return org != null ? org.isAdmin(mMyId) : false;
    }
}
