/*
 * Sends the app server the payment calls used with Stripe: a key for a given API version, starting
 * a payment for a play, creating a payment intent from a Stripe PaymentMethod, and confirming an
 * intent by id. Each method builds a small JSON body, POSTs it to a fixed Endpoint URL and passes
 * the caller's ServerResponse to Api.executeRequest.
 */
package com.brivonor.letsplay.net.api;

import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.google.gson.JsonObject;
import com.stripe.android.model.PaymentMethod;

import okhttp3.Request;

@SuppressWarnings("unused")
public class StripeApi {

    public static void getSessionKey(String api_version, ServerResponse response) {
        JsonObject json = new JsonObject();
        json.addProperty("api_version", api_version);
        Request request = new Request.Builder().url(Endpoint.EPHEMERAL_KEYS)
                                               .post(Api.getRequestBody(json))
                                               .build();
        Api.executeRequest(request, response);
    }

    public static void startPayment(long play_id, long child_id, ServerResponse response) {
        JsonObject json = new JsonObject();
        json.addProperty("play_id", play_id);
        // child_id is added only for a positive id, so 0 leaves it out; here ids are JSON numbers,
        // not strings.
        if (child_id > 0) {
            json.addProperty("child_id", child_id);
        }
        Request request = new Request.Builder().url(Endpoint.START_PAYMENT)
                                               .post(Api.getRequestBody(json))
                                               .build();
        Api.executeRequest(request, response);
    }

    public static void createPaymentIntent(long play_id, PaymentMethod paymentMethod, ServerResponse response) {
        JsonObject json = new JsonObject();
        // Only the PaymentMethod's id is sent, and the play id is nested under an object named
        // "Reason" with a capital R.
        json.addProperty("payment_method_id", paymentMethod.id);
        JsonObject reason = new JsonObject();
        reason.addProperty("play_id", play_id);
        json.add("Reason", reason);
        Request request = new Request.Builder().url(Endpoint.CREATE_PAYMENT_INTENT)
                                               .post(Api.getRequestBody(json))
                                               .build();
        Api.executeRequest(request, response);
    }

    public static void confirmPaymentIntent(String paymentIntentId, ServerResponse response) {
        JsonObject json = new JsonObject();
        // The intent is named only by its id string.
        json.addProperty("payment_intent_id", paymentIntentId);
        Request request = new Request.Builder().url(Endpoint.CONFIRM_PAYMENT_INTENT)
                                               .post(Api.getRequestBody(json))
                                               .build();
        Api.executeRequest(request, response);
    }
}
