/*
 * Converts a gateway payment response into the payment library's Order and parses JSON into a
 * SeguePayment. createOrder copies the response fields one by one, fixes the tariff and then
 * checks the total amount: a zero total replaces the pay tool with PayTool.NONE's method id. A
 * total that cannot be parsed is logged to the "app" logger, which LogConfigurator routes to its
 * own file, and the order is still returned.
 */
package de.torvatec.connected.lib.payment.factories;

import com.google.gson.Gson;
import com.zalvodex.bmwpay.bean.Order;

import de.torvatec.connected.lib.apis.gateway.models.payment.PaymentOrderInfoResponse;
import de.torvatec.connected.lib.payment.models.PayTool;
import de.torvatec.connected.lib.payment.models.SeguePayment;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PaymentOrderBuilder implements PaymentOrderFactory {
  private static transient boolean[] $jacocoData;

  private final Logger logger;

  public PaymentOrderBuilder() {
    boolean[] flags = $jacocoInit();
    flags[27] = true;
    logger = LoggerFactory.getLogger("app");
    flags[28] = true;
  }

  @Override
  public Order createOrder(PaymentOrderInfoResponse orderInfo) {
    boolean[] flags = $jacocoInit();
    Intrinsics.checkParameterIsNotNull(orderInfo, "orderInfo");
    flags[0] = true;
    Order order = new Order();
    flags[1] = true;
    order.setOut_trade_no(orderInfo.getOrderNo());
    flags[2] = true;
    order.setSubject(orderInfo.getSubject());
    flags[3] = true;
    order.setBody(orderInfo.getBody());
    flags[4] = true;
    order.setTotal_amount(orderInfo.getTotalAmount());
    flags[5] = true;
    order.setOem_id(orderInfo.getOemId());
    flags[6] = true;
    order.setMch_id(orderInfo.getMchId());
    flags[7] = true;
    order.setSub_orders(orderInfo.getSubOrders());
    flags[8] = true;
    order.setRegion(orderInfo.getRegion());
    flags[9] = true;
    // The tariff does not come from the response; every order gets "1".
    order.setTariff("1");
    flags[10] = true;
    order.setTime_start(orderInfo.getTimeStart());
    flags[11] = true;
    order.setTime_expire(orderInfo.getTimeExpire());
    flags[12] = true;
    order.setPay_tool_type(orderInfo.getPayToolType());
    flags[13] = true;
    order.setThrid_sign(orderInfo.getThirdSign());
    flags[14] = true;
    order.setSpbill_create_ip(orderInfo.getCreateIp());
    flags[15] = true;
    order.setTrade_type(orderInfo.getTradeType());

    try {
      flags[16] = true;
      flags[17] = true;
      String tmpTotalAmount = order.getTotal_amount();
      Intrinsics.checkExpressionValueIsNotNull(tmpTotalAmount, "order.total_amount");
      // The text is compared as a float, so "0", "0.00" and "-0.0" all count as zero, while
      // "12.50" keeps the pay tool from the response. A null total fails the check above with an
      // exception that this catch does not handle.
      if (Float.parseFloat(tmpTotalAmount) == 0.0F) {
        flags[19] = true;
        order.setPay_tool_type(PayTool.NONE.getMethodId());
        flags[20] = true;
      } else {
        flags[18] = true;
      }
    } catch (NumberFormatException e) {
      flags[22] = true;
      logger.error("Total amount convert to Int error");
      flags[23] = true;
      flags[24] = true;
      return order;
    }

    flags[21] = true;
    flags[24] = true;
    return order;
  }

  @Override
  public SeguePayment parsePaymentOrder(String payOrderInfoJsonString) {
    boolean[] flags = $jacocoInit();
    Intrinsics.checkParameterIsNotNull(payOrderInfoJsonString, "payOrderInfoJsonString");
    flags[25] = true;
    // A new Gson is created on every call. Malformed JSON throws from fromJson, and an empty
    // string yields null, which the following null check rejects with an exception.
    Object obj = (new Gson()).fromJson(payOrderInfoJsonString, SeguePayment.class);
    Intrinsics.checkExpressionValueIsNotNull(obj, "Gson().fromJson(payOrder…SeguePayment::class.java)");
    SeguePayment seguePayment = (SeguePayment) obj;
    flags[26] = true;
    return seguePayment;
  }

  private static boolean[] $jacocoInit() {
    boolean[] flags = $jacocoData;
    if (flags == null) {
      flags = Offline.getProbes(-779523811794124412L, "de/torvatec/connected/lib/payment/factories/PaymentOrderBuilder", 29);
      $jacocoData = flags;
    }

    return flags;
  }
}
