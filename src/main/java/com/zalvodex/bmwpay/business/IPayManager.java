package com.zalvodex.bmwpay.business;

import android.app.Activity;

import com.zalvodex.bmwpay.bean.Order;

/**
 * Results are delivered only through PayResultCallback, never as return values.
 */
public interface IPayManager {
    /**
     * 统一下单，启动支付
     *
     * @param context
     * @param order
     * @param payResultCallback
     */
    void pay(Activity context, Order order, PayResultCallback payResultCallback);

    /**
     * 统一下单，启动支付
     *
     * @param context
     * @param order
     * @param payResultCallback
     * @param showLoadingDialog 显示加载对话框
     */
    void pay(Activity context, Order order, PayResultCallback payResultCallback, boolean showLoadingDialog);

    /**
     * 订单查询
     *  @param context
     * @param oem_id
     * @param mch_id
     * @param out_trade_no
     * @param pay_tool_type
     * @param payResultCallback
     */
    void queryOrder(Activity context, String oem_id, String mch_id, String out_trade_no, int pay_tool_type, PayResultCallback payResultCallback);


}
