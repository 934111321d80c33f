/*
 * Two GET requests on payment history: getPayouts reads PAYMENTS_RECEIVED and getPayments reads
 * PAYMENTS_SENT. Each result reaches the caller through its ServerResponse.
 */
package com.brivonor.letsplay.net.api;

import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;

import okhttp3.Request;

public class MyPaymentsApi {

  public static void getPayouts(ServerResponse response){
    Request request = new Request.Builder()
        .url(Endpoint.PAYMENTS_RECEIVED)
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  public static void getPayments(ServerResponse response){
    Request request = new Request.Builder()
        .url(Endpoint.PAYMENTS_SENT)
        .get()
        .build();

    Api.executeRequest(request, response);
  }

}
