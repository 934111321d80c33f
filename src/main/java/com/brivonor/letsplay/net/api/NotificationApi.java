/*
 * Wraps the notification endpoints: fetch all, fetch within an optional date window, clear all, or
 * remove one by id. Each call builds a request and hands it, with the caller's ServerResponse, to
 * Api.executeRequest.
 */
package com.brivonor.letsplay.net.api;

import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;

import java.util.Date;

import okhttp3.Request;

public class NotificationApi {

  public static void getAll(ServerResponse response){
    Request request = new Request.Builder()
        .url(Endpoint.NOTIFICATION_MINE)
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * Either bound may be null. getSince and getUntil pass null for the open end, and
   * Endpoint.notifications receives that null as given.
   */
  public static void get(Date since, Date until, ServerResponse response){
    Request request = new Request.Builder()
        .url(Endpoint.notifications(since, until))
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  public static void getSince(Date since, ServerResponse response){
    get(since, null, response);
  }

  public static void getUntil(Date until, ServerResponse response){
    get(null, until, response);
  }

  /**
   * Uses the same URL as getAll but with DELETE, so it clears the notifications instead of reading
   * them.
   */
  public static void clear(ServerResponse response){
    Request request = new Request.Builder()
        .url(Endpoint.NOTIFICATION_MINE)
        .delete()
        .build();

    Api.executeRequest(request, response);
  }

  public static void remove(long id, ServerResponse response){
    Request request = new Request.Builder()
        .url(Endpoint.notificationRemove(id))
        .delete()
        .build();

    Api.executeRequest(request, response);
  }

}
