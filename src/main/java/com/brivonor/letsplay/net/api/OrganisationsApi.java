/*
 * Client calls for organisations: lookups by id, code, email, name or a structured query, joining
 * by email or code, verification, leaving, and admin create and update. Each method builds an
 * OkHttp request from Endpoint URLs and JSON bodies and passes it, with the caller's
 * ServerResponse, to Api.executeRequest. Email and name lookups put a Base64 form of the UTF-8
 * text into the URL. If that encoding step throws, the callback gets onFailure(0, null, null) and
 * no request is sent.
 */
package com.brivonor.letsplay.net.api;

import android.util.Base64;

import com.brivonor.letsplay.core.search.OrgQuery;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.util.Logger;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;

import okhttp3.Request;
import okhttp3.RequestBody;

public class OrganisationsApi {

  private static final String ORG_ADMIN = Endpoint.ORGANISATIONS + "admin/";

  public static void getForUser(long organisation, ServerResponse response) {
    Request request = new Request.Builder()
        .url(Endpoint.organisationForUser(organisation))
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  public static void get(long id, ServerResponse response) {
    final Request request = new Request.Builder()
        .url(Endpoint.organisation(id))
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  public static void search(OrgQuery query, ServerResponse response){
    // Sends query.toJson() with Api.mediaType directly instead of going through
    // Api.getRequestBody. toJson() is called twice, once for the body and once for the log line.
    RequestBody requestBody = RequestBody.create(Api.mediaType, query.toJson());

    Logger.e("Org Query", query.toJson());

    final Request request = new Request.Builder()
        .url(Endpoint.ORGANISATION_SEARCH)
        .post(requestBody)
        .build();

    Api.executeRequest(request, response);
  }

  public static void mine(ServerResponse response) {
    final Request request = new Request.Builder()
        .url(Endpoint.ORGANISATION_MINE)
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  // Search

  public static void findByCode(String code, ServerResponse response){
    final Request request = new Request.Builder()
        .url(Endpoint.findOrganisationByCode(code))
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * The email is Base64-encoded before it is passed into the URL, so the raw address is never
   * placed in the path or query.
   */
  public static void findByEmail(String email, ServerResponse response){
    Request request;
    try {
      request = new Request.Builder()
          .url(Endpoint.findOrganisationByEmail(
              Base64.encodeToString(email.getBytes("UTF-8"), Base64.DEFAULT)))
          .get()
          .build();
    } catch (UnsupportedEncodingException e) {
      // UTF-8 is a charset every Java platform must support, so this branch should not run. If it
      // does, the caller still gets a failure callback with code 0 and null values.
      Logger.c(e);
      response.onFailure(0, null, null);
      return;
    }
    Api.executeRequest(request, response);
  }

  /**
   * Follows the same pattern as findByEmail, applied to the name.
   */
  public static void findByName(String name, ServerResponse response){
    Request request;
    try {
      request = new Request.Builder()
          .url(Endpoint.findOrganisationByName(
              Base64.encodeToString(name.getBytes("UTF-8"), Base64.DEFAULT)))
          .get()
          .build();
    } catch (UnsupportedEncodingException e) {
      Logger.c(e);
      response.onFailure(0, null, null);
      return;
    }
    Api.executeRequest(request, response);
  }

  // Joining

  public static void joinByEmail(long organisationId, String email, ServerResponse response){
    // joinByEmail and joinByPassword post to the same ORGANISATION_JOIN URL. They differ only in
    // sending verification_email or verification_code alongside the numeric organisation_id.
    final JsonObject json = new JsonObject();
    json.addProperty("organisation_id", organisationId);
    json.addProperty("verification_email", email);

    final Request request = new Request.Builder()
        .url(Endpoint.ORGANISATION_JOIN)
        .post(Api.getRequestBody(json))
        .build();

    Api.executeRequest(request, response);
  }

  public static void joinByPassword(long organisationId, String password, ServerResponse response){
    final JsonObject json = new JsonObject();
    json.addProperty("organisation_id", organisationId);
    json.addProperty("verification_code", password);

    final Request request = new Request.Builder()
        .url(Endpoint.ORGANISATION_JOIN)
        .post(Api.getRequestBody(json))
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * Sends only the code, with no organisation id, to ORGANISATION_VERIFY.
   */
  public static void verify(String code, ServerResponse response){
    final JsonObject json = new JsonObject();
    json.addProperty("verification_code", code);

    final Request request = new Request.Builder()
        .url(Endpoint.ORGANISATION_VERIFY)
        .post(Api.getRequestBody(json))
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * The organisation id travels in the DELETE body, not in the URL.
   */
  public static void leave(long orgId, ServerResponse response){
    final JsonObject json = new JsonObject();
    json.addProperty("organisation_id", orgId);

    final Request request = new Request.Builder()
        .url(Endpoint.ORGANISATION_LEAVE)
        .delete(Api.getRequestBody(json))
        .build();

    Api.executeRequest(request, response);
  }

  // Admin

  public static void update(long organisationId, JsonObject json, ServerResponse response){

    // The caller supplies the whole body; nothing is added to the JSON before the PUT to
    // updateOrg(organisationId).
    final Request request = new Request.Builder()
        .url(Endpoint.updateOrg(organisationId))
        .put(Api.getRequestBody(json))
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * POSTs the caller's JSON to the collection URL, and the JSON is logged before the request is
   * sent.
   */
  public static void create(JsonObject json, ServerResponse response) {
    final Request request = new Request.Builder()
        .url(Endpoint.ORGANISATIONS)
        .post(Api.getRequestBody(json))
        .build();

    Logger.e("Create Org", json);

    Api.executeRequest(request, response);
  }

}
