/*
 * Builds a short shareable link for an event with the Branch SDK and passes the outcome to a
 * Listener. A content object is built from the event's id, name, next play time and sport header
 * image. Link properties add fallback routes and an in-app uri, and generateShortUrl reports back
 * asynchronously. When the event has no upcoming play, the listener fails at once and no link is
 * requested.
 */
package com.brivonor.letsplay.util.branch;

import android.content.Context;
import android.text.TextUtils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.PlayWrapper;
import com.brivonor.letsplay.util.Time;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import java.util.Date;

public class BranchUtil
{
    /**
     * Each path through generateEventUrl ends in one of these two calls. success is called only
     * with a non-empty url.
     */
    public interface Listener
    {
        void success(String url);
        void failed();
    }

    public static void generateEventUrl(Context context, Event event, Listener listener)
    {
        // The canonical identifier "event/<id>" ties the link to this event, and both indexing
        // modes are set to PRIVATE.
        BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
                .setCanonicalIdentifier("event/" + event.getId())
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PRIVATE)
                .setTitle(context.getString(R.string.branch_event_title, event.getName()));

        Play nextPlay = new EventWrapper(event).getNextPlay();
        // This check runs before any network call, so failed() can fire synchronously, before
        // generateEventUrl returns.
        if (nextPlay == null)
        {
            // without an upcoming play there is nothing to describe the link with
            listener.failed();
            return;
        }
        else
        {
            Date playStartTime = new PlayWrapper(nextPlay).getStartTime();
            // The start time is formatted twice: the "EEEE" pattern gives the weekday name and
            // "hh:mm a" gives a 12-hour clock time with an AM/PM marker.
            branchUniversalObject
                    .setContentDescription(context.getString(R.string.branch_event_description, Time.format(playStartTime, "EEEE"), Time.format(playStartTime, "hh:mm a")))
                    .setContentImageUrl(event.getSport().getCategoryHeaderImageUrl());
        }

        LinkProperties linkProperties = new LinkProperties()
                .setChannel("brivonor")
                .setFeature("sharing")
                .addControlParameter("$ios_url", "https://sportsapp.example/local-search.php")
                .addControlParameter("$android_url", "https://sportsapp.example/local-search.php")
                .addControlParameter("$desktop_url", "https://sportsapp.example/local-search.php")
                .addControlParameter("$android_deepview", "find_a_player_deepview_android")
                .addControlParameter("$ios_deepview", "find_a_player_deepview_ios")
                .addControlParameter("uri", "fap://event/" + event.getId())
                .addTag("EventSharing");

        branchUniversalObject.generateShortUrl(context, linkProperties, new Branch.BranchLinkCreateListener()
        {
            @Override
            public void onLinkCreate(String url, BranchError error)
            {
                // Only the url decides the outcome and the BranchError is not read. A null or ""
                // url both count as failure.
                if (TextUtils.isEmpty(url))
                {
                    listener.failed();
                }
                else
                {
                    listener.success(url);
                }
            }
        });
    }
}
