/*
 * Fetches notifications created since the newest one stored locally, or since 30 days ago when
 * none are stored, and writes them to the database. A DB handle is opened only to read that
 * starting point and is closed in a finally block before the request starts. On success the task
 * updates stored notifications, records the sync time, and posts a successful
 * NotificationSyncSignal followed by a notification RefreshSignal. On failure it posts a failed
 * signal and logs the response.
 */
package com.brivonor.letsplay.task

import com.brivonor.letsplay.async.SyncTask
import com.brivonor.letsplay.core.notification.Notification
import com.brivonor.letsplay.net.SyncServerResponse
import com.brivonor.letsplay.net.api.Api
import com.brivonor.letsplay.signal.NotificationSyncSignal
import com.brivonor.letsplay.signal.RefreshSignal
import com.brivonor.letsplay.util.JSON
import com.brivonor.letsplay.util.Logger
import com.brivonor.letsplay.util.SyncTime
import com.brivonor.letsplay.util.Time
import com.brivonor.letsplay.util.db.DB
import okhttp3.Headers
import org.greenrobot.eventbus.EventBus

class NotificationSyncTask : SyncTask() {

    override fun execute() {
        var fromDate = Time.daysAgo(30)
        val db = DB()
        try {
            db.getLastNotification()?.let {
                fromDate = it.createdAt
            }
        } finally {
            db.close()
        }

        Api.Notification.getSince(fromDate,
            object : SyncServerResponse {
                override fun onSuccess(
                    responseCode: Int,
                    response: JSON,
                    headers: Headers
                ) {
                    // The write goes through DB.executeTask with its own handle, because the local
                    // db from the start of execute is already closed by now.
                    DB.executeTask { db ->
                        db.updateNotifications(Notification.parseJsonArray(response))
                    }
                    SyncTime.setNotificationsSyncTime()

                    EventBus.getDefault().post(NotificationSyncSignal(true))
                    EventBus.getDefault().post(RefreshSignal(RefreshSignal.TYPE_NOTIFICATION))
                }

                override fun onFailure(responseCode: Int, response: JSON, headers: Headers) {
                    EventBus.getDefault().post(NotificationSyncSignal(false))
                    Logger.e("NotificationSyncTask", response)
                }
            }
        )
    }
}
