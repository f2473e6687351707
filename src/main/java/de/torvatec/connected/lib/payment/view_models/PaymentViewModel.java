package de.torvatec.connected.lib.payment.view_models;

import android.app.Activity;
import android.content.Context;

import de.torvatec.connected.lib.apis.gateway.models.payment.PaymentOrderInfoResponse;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.payment.models.PayTool;
import de.torvatec.connected.lib.payment.models.PaymentStatus;
import de.torvatec.connected.lib.payment.models.SeguePayment;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

/**
 * PaymentViewModel defines method and observable for payment.
 */

public interface PaymentViewModel
{
    /**
     * Set the payment order info json string from segue.
     *
     * @param payOrderInfoJsonString payOrderInfoJsonString
     */
    void setPayOrderInfo(@NotNull String payOrderInfoJsonString);

    /**
     * Observable receive {@link SeguePayment} parsed from segue.
     *
     * @return Observable of {@link SeguePayment}
     */
    @NotNull
    Observable<SeguePayment> observeSeguePayment();

    /**
     * Observable receive {@link PaymentStatus}.
     *
     * @return Observable of {@link PaymentStatus}
     */
    @NotNull
    Observable<PaymentStatus> observePayStatus();

    /**
     * Update the payment status.
     *
     * @param status status
     */
    void updatePayStatus(@NotNull PaymentStatus status);

    /**
     * Observable observe {@link LoadingState} state.
     *
     * @return Observable of {@link LoadingState}
     */
    @NotNull
    Observable<LoadingState> observeDisplayLoadingDialog();

    /**
     * Set payment method after user selected.
     *
     * @param method method
     */
    void setPaymentMethod(@NotNull PayTool method);

    /**
     * Create the pay order for the segue payment and the selected payment method.
     *
     * @param context context
     * @return Observable of PaymentOrderInfoResponse
     */
    @NotNull
    Observable<PaymentOrderInfoResponse> fetchOrderInfo(@NotNull Context context);

    /**
     * Start payment progress after user clicked pay button.
     *
     * @param activity  activity
     * @param orderInfo orderInfo
     */
    void pay(@NotNull Activity activity, @NotNull PaymentOrderInfoResponse orderInfo);

    /**
     * Emit the alert asking whether to cancel the payment and go back to the service.
     */
    void showCancelAndBackToServiceAlert();

    /**
     * Information to display cancel payment and back to pervious dialog.
     *
     * @return Observable of AlertDialogInformation
     */
    @NotNull
    Observable<AlertDialogInformation> observeDisplayCancelPaymentAndBackToService();

    /**
     * Cancel payment and back to pervious if positive clicked.
     *
     * @return Observable of Boolean
     */
    @NotNull
    Observable<Boolean> observeCancelPaymentAndBackToService();

    /**
     * Emit the alert asking whether to cancel the payment and go back to the list.
     */
    void showCancelAndBackToListAlert();

    /**
     * Information to display cancel payment and back to list dialog.
     *
     * @return Observable of AlertDialogInformation
     */
    @NotNull
    Observable<AlertDialogInformation> observeDisplayCancelPaymentAndBackToList();

    /**
     * Cancel payment and back to list if positive clicked.
     *
     * @return Observable of Boolean
     */
    @NotNull
    Observable<Boolean> observeCancelPaymentAndBackToList();

    /**
     * Should show payTools information.
     *
     * @return Observable of Boolean
     */
    @NotNull
    Observable<Boolean> observeShowPayTools();
}
