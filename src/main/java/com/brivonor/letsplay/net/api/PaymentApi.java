/*
 * Two payment calls: createSession POSTs JSON built by the caller, and verify POSTs a transaction
 * id wrapped as {"payload": transId}. Both hand the request and the callback to
 * Api.executeRequest.
 */
package com.brivonor.letsplay.net.api;

import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.google.gson.JsonObject;

import okhttp3.Request;

public class PaymentApi {

  public static void createSession(JsonObject json, ServerResponse response){
    Request request = new Request.Builder()
        .url(Endpoint.paymentCreateSession())
        .post(Api.getRequestBody(json))
        .build();

    Api.executeRequest(request, response);
  }

  public static void verify(String transId, ServerResponse response){
    JsonObject json = new JsonObject();
    json.addProperty("payload", transId);
    Request request = new Request.Builder()
        .url(Endpoint.paymentVerify())
        .post(Api.getRequestBody(json))
        .build();

    Api.executeRequest(request, response);
  }

}
