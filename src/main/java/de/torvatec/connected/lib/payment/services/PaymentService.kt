/*
 * Configures and drives the payment SDK. init points the SDK's static endpoints at this app's
 * resources. When the payment feature is available, init also sets debug mode, the app id and file
 * logging. createPayOrder fetches order payment info from the gateway for the current user. pay
 * hands an SDK Order to the SDK's pay manager and translates its result callbacks into the app's
 * PayCallback.
 */
package de.torvatec.connected.lib.payment.services

import android.app.Activity
import android.content.Context
import com.zalvodex.bmwpay.PayConfig
import com.zalvodex.bmwpay.bean.Order
import com.zalvodex.bmwpay.business.PayManager
import com.zalvodex.bmwpay.business.PayResultCallback
import com.zalvodex.bmwpay.http.Apis
import com.zalvodex.bmwpay.log.YLog
import com.zalvodex.bmwpay.log.YLogConfig
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.apis.gateway.IGatewayApi
import de.torvatec.connected.lib.apis.gateway.models.payment.PaymentOrderInfoResponse
import de.torvatec.connected.lib.auth.model.UserProfile
import de.torvatec.connected.lib.common.features.ConnectedAppFeature
import de.torvatec.connected.lib.common.kotlin_extensions.ContextExtensionsKt
import de.torvatec.connected.lib.common.schedulers.SchedulerSource
import de.torvatec.connected.lib.payment.models.PayCallback
import rx.Observable

class PaymentService(private val gatewayApi: IGatewayApi,
                     private val gatewayApiKey: String,
                     private val userProfile: UserProfile,
                     private val schedulerProvider: SchedulerSource) : PayService {

    override fun init(context: Context) {
        // The pay SDK's gateway and log server are settings, like the app's other addresses.
        val payGatewayUrl = context.getString(R.string.PAY_GATEWAY_BASE_URL)
        // Both endpoints share the gateway base URL, and each appends its own path. These
        // assignments run even when the feature check below fails.
        Apis.API_PAY_UNIFIEDORDER = payGatewayUrl + "/pay/unifiedorder"
        Apis.API_PAY_ORDERQUERY = payGatewayUrl + "/pay/orderquery"
        Apis.UPLOADFILE = context.getString(R.string.PAY_LOG_UPLOAD_URL)

        // Setup runs only when the ZALVODEX_PAYMENT package check passes. Otherwise init leaves the
        // SDK unconfigured.
        if (ContextExtensionsKt.isFeatureAvailable(context, ConnectedAppFeature.ZALVODEX_PAYMENT)) {
            if (context.resources.getBoolean(R.bool.ZALVODEX_PAYMENT_DEBUG_MODE)) {
                // This code only switches debug mode on; it never switches it off.
                PayConfig.setDebugMode(true)
            }

            PayConfig.setWxAppid(context.getString(R.string.PAYMENT_WECHAT_APP_ID))

            // Logs go to the app's private files directory, using the given file prefix.
            val yLogConfig = YLogConfig.Builder()
                    .setLogPath(context.filesDir.absolutePath) //设置Log输出路径
                    .setLogPrefix("pay-sdk-") //设置前缀
                    .build()
            YLog.init(yLogConfig)
        }
    }

    override fun createPayOrder(orderNo: String, orderId: Int, createIp: String): Observable<PaymentOrderInfoResponse> {
        // The order id is sent as a string. The request runs on the io scheduler, and results
        // arrive on the main thread.
        return gatewayApi
                .getPaymentOrderInfo(gatewayApiKey, userProfile.usid, orderNo, orderId.toString(), createIp)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
    }

    override fun <T> pay(activity: Activity, o: T, callback: PayCallback) {
        // Any other type is ignored, so the callback never fires.
        if (o is Order) {
            PayManager.getInstance().pay(activity, o, PayResultAdapter(callback))
        }
    }

    /**
     * Maps each SDK result onto PayCallback one-to-one and passes the error code and message
     * unchanged.
     */
    private class PayResultAdapter(private val callback: PayCallback) : PayResultCallback {

        override fun onPaySuccess() {
            callback.onSuccess()
        }

        override fun onPaying() {
            callback.onPaying()
        }

        override fun onPayError(errorCode: Int, errMsg: String) {
            callback.onFailure(errorCode, errMsg)
        }
    }
}
