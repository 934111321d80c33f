/*
 * Manages payout accounts and KYC details on the server and triggers payouts. PayoutSerializer and
 * KycSerializer turn account and KYC objects into JSON; the other calls build small bodies or
 * none. Each request goes, with the caller's ServerResponse, to Api.executeRequest.
 */
package com.brivonor.letsplay.net.api;

import com.brivonor.letsplay.core.payment.KycDetails;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.serializer.KycSerializer;
import com.brivonor.letsplay.serializer.PayoutSerializer;
import com.google.gson.JsonObject;

import okhttp3.Request;

public class PayoutApi {

  public static void getAccounts(ServerResponse response){
    Request request = new Request.Builder()
        .url(Endpoint.PAYOUT_MINE)
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  public static void create(PayoutAccount account, ServerResponse response){
    Request request = new Request.Builder()
        .url(Endpoint.PAYOUT_MINE)
        .post(Api.getRequestBody(PayoutSerializer.serialize(account)))
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * The per-account URL is PAYOUT_MINE with the id appended as text, so id 7 gives PAYOUT_MINE +
   * "7"; no separator is added here.
   */
  public static void remove(long id, ServerResponse response){
    Request request = new Request.Builder()
        .url(Endpoint.PAYOUT_MINE + id)
        .delete()
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * Sends only friendly_name, as a PUT to the same per-account URL that remove uses.
   */
  public static void updateNickname(long id, String nickname, ServerResponse response){
    JsonObject json = new JsonObject();
    json.addProperty("friendly_name", nickname);

    Request request = new Request.Builder()
        .url(Endpoint.PAYOUT_MINE + id)
        .put(Api.getRequestBody(json))
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * The id goes in the body as a JSON number, and the URL is the fixed PAYOUT_DEFAULT rather than
   * the account's own URL.
   */
  public static void setDefault(long id, ServerResponse response){
    JsonObject json = new JsonObject();
    json.addProperty("id", id);

    Request request = new Request.Builder()
        .url(Endpoint.PAYOUT_DEFAULT)
        .put(Api.getRequestBody(json))
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * GET, DELETE and POST on PAYOUT_KYC read, remove and create the details; this class has no call
   * that updates them.
   */
  public static void getKycDetails(ServerResponse response){
    Request request = new Request.Builder()
        .url(Endpoint.PAYOUT_KYC)
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  public static void removeKycDetails(ServerResponse response){
    Request request = new Request.Builder()
        .url(Endpoint.PAYOUT_KYC)
        .delete()
        .build();

    Api.executeRequest(request, response);
  }

  public static void createKycDetails(KycDetails details, ServerResponse response){
    Request request = new Request.Builder()
        .url(Endpoint.PAYOUT_KYC)
        .post(Api.getRequestBody(KycSerializer.serialize(details)))
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * POSTs an empty body to payout(id); the id is the only input.
   */
  public static void requestPayout(long id, ServerResponse response){
    Request request = new Request.Builder()
        .url(Endpoint.payout(id))
        .post(Api.emptyBody())
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * No method is set on the builder, so OkHttp sends a GET.
   */
  public static void summary(long id, ServerResponse response){
    Request request = new Request.Builder()
        .url(Endpoint.payoutSummary(id))
        .build();

    Api.executeRequest(request, response);
  }

}
