/*
 * Declares getters for payment and payout lists, plus same-named overloads that take a
 * ServerResponse.
 */
package com.brivonor.letsplay.activity.user.callback;

import com.brivonor.letsplay.core.payment.Payment;
import com.brivonor.letsplay.net.ServerResponse;

import java.util.List;

public interface MyPaymentsCallback {

	List<Payment> getPayments();

	List<Payment> getPayouts();

	void getPayments(ServerResponse response);

	void getPayouts(ServerResponse response);

}
