/*
 * Contract for building a payment Order from a gateway response and for parsing a payment JSON
 * string into SeguePayment.
 */
package de.torvatec.connected.lib.payment.factories;

import com.zalvodex.bmwpay.bean.Order;

import de.torvatec.connected.lib.apis.gateway.models.payment.PaymentOrderInfoResponse;
import de.torvatec.connected.lib.payment.models.SeguePayment;

public interface PaymentOrderFactory {

  Order createOrder(PaymentOrderInfoResponse orderInfo);


  SeguePayment parsePaymentOrder(String payOrderInfoJsonString);

}
