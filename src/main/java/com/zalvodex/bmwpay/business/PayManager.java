/*
 * Runs a payment in two network steps. pay validates the Order, encrypts it and posts it to the
 * unified-order API. On success the reply is decrypted and its rdata is handed to
 * PayClient.startPay. When that client reports success, the order status is queried to choose
 * between onPaySuccess and onPaying. Both steps use anonymous Response subclasses that resend the
 * same request on requestFailure while isConnect() is true, and per-payment state lives only in
 * captured final parameters.
 */
package com.zalvodex.bmwpay.business;

import android.app.Activity;
import android.text.TextUtils;

import com.zalvodex.bmwpay.ErrorCode;
import com.zalvodex.bmwpay.bean.Order;
import com.zalvodex.bmwpay.bean.OrderQueryRequest;
import com.zalvodex.bmwpay.bean.OrderQueryResponse;
import com.zalvodex.bmwpay.bean.OrderResponse;
import com.zalvodex.bmwpay.http.Apis;
import com.zalvodex.bmwpay.http.HttpRequestBuilder;
import com.zalvodex.bmwpay.http.HttpRequestEncrypt;
import com.zalvodex.bmwpay.http.HttpResponseDecrypt;
import com.zalvodex.bmwpay.http.OKClientManager;
import com.zalvodex.bmwpay.http.Response;
import com.zalvodex.bmwpay.log.YLog;
import com.zalvodex.bmwpay.pay.OnPayResultListener;
import com.zalvodex.bmwpay.pay.PayClient;

public class PayManager implements IPayManager {

    private PayManager() {
    }

    private static PayManager instance;

    /**
     * Lazily creates the shared instance on the first call and returns that same instance
     * afterwards.
     */
    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    @Override
    public void pay(final Activity context, final Order order, final PayResultCallback payResultCallback) {
        // Shorthand that always shows the loading dialog.
        this.pay(context, order, payResultCallback, true);
    }

    @Override
    public void pay(final Activity context, final Order order, final PayResultCallback payResultCallback, boolean showLoadingDialog) {
        // Invalid input is reported through the callback and nothing else happens, so no request
        // is sent and no dialog is shown.
        if (!checkOrder(order, payResultCallback)) {
            return;
        }

        // The order is encrypted once here; the retry in requestFailure resends this exact string
        // instead of encrypting again.
        String PayOrderParamsJson = HttpRequestEncrypt.encryptOrderParams(order);

        Response<OrderResponse> response = createPayResponse(context, order, PayOrderParamsJson,payResultCallback);
        if (showLoadingDialog) {
            response.showLoading();
        }

        OKClientManager.getInstance()
                .addSsl(context)
                .enqueue(Apis.API_PAY_UNIFIEDORDER, PayOrderParamsJson, response);

    }

    private Response<OrderResponse> createPayResponse(final Activity context, final Order order, final String PayOrderParamsJson, final PayResultCallback payResultCallback) {

        return new Response<OrderResponse>(OrderResponse.class, context) {
            @Override
            public void responseSuccess(OrderResponse orderResponse) {
                super.responseSuccess(orderResponse);

                // For pay tool type 3 a successful unified order already counts as success, so no
                // decryption, client launch or status query follows.
                if (order.getPay_tool_type() == 3) {
                    payResultCallback.onPaySuccess();
                    return;
                }

                OrderResponse decryptResponse = null;
                // A decryption exception is logged and reported as DECRYPT_ERROR with an empty
                // message, and the client is never started.
                try {
                    decryptResponse = HttpResponseDecrypt.decryptResponse(orderResponse);
                } catch (Exception e) {
                    YLog.getInstance().error(e, "PayManager.pay");
                    payResultCallback.onPayError(ErrorCode.DECRYPT_ERROR, "");
                    return;
                }

                PayClient.getInstance();
                // The pay client receives the decrypted rdata string, and its listener decides the
                // next step.
                PayClient.startPay(context, order.getPay_tool_type(), decryptResponse.getRdata(),
                        new OnPayResultListener() {
                            @Override
                            public void onPaySuccess(int pay_tool_type, String cr) {
                                // Client success is not final: onPaying is reported first and the
                                // status query reports again, so the caller sees onPaying followed
                                // by either onPaySuccess or a second onPaying.
                                payResultCallback.onPaying();
                                PayManager.this.queryOrder(context, order.getOem_id(), order.getMch_id(), order.getOut_trade_no(), order.getPay_tool_type(), payResultCallback);
                            }

                            @Override
                            public void onPayError(int errorCode, String msg) {
                                payResultCallback.onPayError(errorCode, msg);
                            }
                        });

            }


            @Override
            public void onHandleError(int code, String message) {
                super.onHandleError(code, message);
                // Errors from the unified-order call go straight to onPayError with the code and
                // message given.
                payResultCallback.onPayError(code, message);
            }

            @Override
            public void requestFailure() {
                // While connected, a failed request is resent with the same JSON and this same
                // handler, so each further failure repeats the check; without a connection the
                // base class handles the failure.
                if (isConnect()) {
                    YLog.getInstance().error("request failure，reconnect...", "PayManager.pay");
                    OKClientManager.getInstance()
                            .addSsl(context)
                            .enqueue(Apis.API_PAY_UNIFIEDORDER, PayOrderParamsJson, this);
                } else {
                    super.requestFailure();
                }

            }
        };
    }

    @Override
    public void queryOrder(final Activity context, String oem_id, String mch_id, final String order_id, int pay_tool_type, final PayResultCallback payResultCallback) {
        // The request is built once and held final so that the retry below resends the identical
        // request object.
        final OrderQueryRequest orderQueryRequest = new OrderQueryRequest();
        orderQueryRequest.setMessageheader(HttpRequestBuilder.createHeader(oem_id, mch_id));
        orderQueryRequest.setSdata(new OrderQueryRequest.DataBean(order_id, pay_tool_type));

        final Response<OrderQueryResponse> orderQueryResponse = new Response<OrderQueryResponse>(OrderQueryResponse.class, context) {
            @Override
            public void responseSuccess(OrderQueryResponse orderQueryResponse) {
                super.responseSuccess(orderQueryResponse);

                //订单状态1为成功，其他为进行中
                if (orderQueryResponse.getRdata().getPay_status() == 1) {
                    payResultCallback.onPaySuccess();
                } else {
                    payResultCallback.onPaying();
                }

            }

            @Override
            public void onHandleError(int code, String message) {
                super.onHandleError(code, message);
                // A query error is reported as onPaying rather than onPayError, which leaves the
                // outcome open for the caller.
                payResultCallback.onPaying();
            }


            @Override
            public void requestFailure() {
                // This follows the same retry rule as pay, though both this resend and the first
                // query skip addSsl.
                if (isConnect()) {
                    System.out.println("reconnect:");
                    OKClientManager.getInstance()
                            .enqueue(Apis.API_PAY_ORDERQUERY, orderQueryRequest, this);
                } else {
                    super.requestFailure();
                }

            }
        };

        OKClientManager.getInstance()
                .enqueue(Apis.API_PAY_ORDERQUERY, orderQueryRequest, orderQueryResponse);
    }


    /**
     * Checks the fields in a fixed order, reports only the first failure and returns false;
     * TextUtils.isEmpty treats null and "" alike. For example, an order missing both subject and
     * body yields only INVALID_ORDERSUBJECT.
     */
    private boolean checkOrder(Order order, PayResultCallback payResultCallback) {
        if (order == null) {
            payResultCallback.onPayError(ErrorCode.INVALID_ORDER, "");
            return false;
        }

        // An empty out_trade_no reuses INVALID_ORDER rather than a field-specific code.
        if (TextUtils.isEmpty(order.getOut_trade_no())) {
            payResultCallback.onPayError(ErrorCode.INVALID_ORDER, "");
            return false;
        }

        if (TextUtils.isEmpty(order.getSubject())) {
            payResultCallback.onPayError(ErrorCode.INVALID_ORDERSUBJECT, "");
            return false;
        }
        if (TextUtils.isEmpty(order.getBody())) {
            payResultCallback.onPayError(ErrorCode.INVALID_ORDERBODY, "");
            return false;
        }

        if (TextUtils.isEmpty(order.getSub_orders())) {
            payResultCallback.onPayError(ErrorCode.INVALID_ORDERSUB_ORDERS, "");
            return false;
        }

        if (TextUtils.isEmpty(order.getTotal_amount())) {
            payResultCallback.onPayError(ErrorCode.INVALID_ORDERTOTAL_AMOUNT, "");
            return false;
        }

        if (TextUtils.isEmpty(order.getTime_start())) {
            payResultCallback.onPayError(ErrorCode.INVALID_ORDERTIME_START, "");
            return false;
        }

        if (TextUtils.isEmpty(order.getTime_expire())) {
            payResultCallback.onPayError(ErrorCode.INVALID_ORDERTIME_EXPIRE, "");
            return false;
        }

        if (TextUtils.isEmpty(order.getOem_id())) {
            payResultCallback.onPayError(ErrorCode.INVALID_ORDEROEM_ID, "");
            return false;
        }

        if (TextUtils.isEmpty(order.getMch_id())) {
            payResultCallback.onPayError(ErrorCode.INVALID_ORDERMCH_ID, "");
            return false;
        }

        if (TextUtils.isEmpty(order.getThrid_sign())) {
            payResultCallback.onPayError(ErrorCode.INVALID_ORDERTHRID_SIGN, "");
            return false;
        }

        return true;
    }


}
