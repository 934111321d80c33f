/*
 * Fetches organisations through Api.Organisations.mine and writes them to the local DB. On success
 * it records the sync time and posts OrganisationSyncSignal(true). On failure it posts false and
 * leaves the DB and sync time unchanged.
 */
package com.brivonor.letsplay.task;

import com.brivonor.letsplay.async.SyncTask;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.net.SyncServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.OrganisationSyncSignal;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.db.DB;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

/**
 * Task to synchronise the local Organisations with the server
 */

public class OrganisationSyncTask extends SyncTask {


    @Override
    public void execute() {

        // Declared final so the anonymous callback can capture it. The finally block closes it, so
        // onSuccess must run before execute returns if it is to write to an open DB.
        final DB db = new DB();

        try {
            Api.Organisations.mine(new SyncServerResponse() {
                @Override
                public void onSuccess(int statusCode, JSON response, Headers headers) {
                    db.updateOrganisations(Organisation.parseJsonArray(response));

                    SyncTime.setOrganisationsSyncTime();

                    EventBus.getDefault().post(new OrganisationSyncSignal(true));
                }

                @Override
                public void onFailure(int statusCode, JSON error, Headers headers) {
                    EventBus.getDefault().post(new OrganisationSyncSignal(false));
                }
            });
        }
        finally {
            db.close();
        }
    }
}
