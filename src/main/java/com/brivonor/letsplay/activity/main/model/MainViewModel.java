/*
 * Keeps the state of one event search for a screen. findEventsAt sets a refreshing flag, builds a
 * query from a location and the sports stored in the local database, and sends it through the
 * events API. The reply callback either publishes the parsed events and clears the flag, or clears
 * the flag and publishes an error code, so observers follow three LiveData streams. The database
 * handle opens with the view model and closes in onCleared.
 */
package com.brivonor.letsplay.activity.main.model;

import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.annimon.stream.Stream;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.search.EventQuery;
import com.brivonor.letsplay.core.user.UserSport;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import java.util.List;

import okhttp3.Headers;

public class MainViewModel extends ViewModel {


    /**
     * Value pushed to the error stream when a search request fails; 0, the starting value, means
     * no error has been reported.
     */
    public static final int ERROR_EVENT_SEARCH = 1;

    private MutableLiveData<List<Event>> mEventsLiveData;
    private MutableLiveData<Boolean> mIsRefreshingEventsLiveData;
    private MutableLiveData<Integer> mErrorCodeLiveData;

    private DB db;

    public MainViewModel() {
        mEventsLiveData = new MutableLiveData<>(null);
        mIsRefreshingEventsLiveData = new MutableLiveData<>(false);
        mErrorCodeLiveData = new MutableLiveData<>(0);
        db = new DB();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        db.close();
    }

    public LiveData<Integer> getErrorCodeLiveData() {
        return mErrorCodeLiveData;
    }

    public LiveData<List<Event>> getEventsLiveData() {
        return mEventsLiveData;
    }

    public LiveData<Boolean> getRefreshingEventsLiveData() {
        return mIsRefreshingEventsLiveData;
    }

    public boolean isRefreshingEvents() {
        return Utils.valueOr(mIsRefreshingEventsLiveData.getValue(), false);
    }

    public boolean hasEvents() {
        return !Utils.isEmpty(mEventsLiveData.getValue());
    }

    public void findEventsAt(Location location) {
        // Only one search runs at a time: a call made while the flag is true is dropped, not
        // queued.
        if (isRefreshingEvents()) return;

        mIsRefreshingEventsLiveData.setValue(true);

        EventQuery query = new EventQuery();
        query.setPerPage(10);
        // The query asks for 10 results per page and carries only the ids of the sports db reports
        // as current.
        query.setSportIds(Stream.of(db.getCurrentSports()).map(UserSport::getSportId).toList());
        query.setCoordinates(new Coordinates(location));

        Api.Events.search(query, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON responseJSON, Headers headers) {
                List<Event> events = Event.parseJsonArray(responseJSON);
                // The whole list is replaced rather than appended to, so each successful search
                // overwrites the earlier results.
                mEventsLiveData.setValue(events);
                mIsRefreshingEventsLiveData.setValue(false);
            }

            @Override
            public void onFailure(int statusCode, JSON errorJSON, Headers headers) {
                mIsRefreshingEventsLiveData.setValue(false);
                mErrorCodeLiveData.setValue(ERROR_EVENT_SEARCH);
            }
        });
    }

    public List<Event> getEvents() {
        return mEventsLiveData.getValue();
    }
}
