package com.zalvodex.bmwpay.business;

/**
 * onPaying can come before onPaySuccess for the same order, so do not treat it as a final result.
 */
public interface PayResultCallback {
    /**
     * 支付成功
     */
    void onPaySuccess();

    /**
     * 支付中（处理中、未知状态）
     */
    void onPaying();


    /**
     * 支付失败
     *
     * @param errorCode 错误代码
     * @param extraMsg  额外信息 ，用于不同类型的错误信息，如服务端错误信息
     */
    void onPayError(int errorCode, String extraMsg);


}
