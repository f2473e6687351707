/*
 * Drives the payment screen through Rx relays: setPayOrderInfo parses the order JSON into a
 * SeguePayment and decides whether pay tools show, fetchOrderInfo asks PayService for a pay order,
 * and pay turns the response into an Order and hands it to PayService.pay. Outcomes from
 * PayCallback and from updatePayStatus are pushed as PaymentStatus values. Callbacks, a FAILURE
 * status and the unavailable paths push LOADING_COMPLETED to close the loading dialog. The stored
 * SeguePayment and the selected PayTool are shared state read by fetchOrderInfo and pay, so
 * setPayOrderInfo must run first. Otherwise isPaymentAvailable fails, fetchOrderInfo emits null
 * and pay only closes the dialog.
 */
package de.torvatec.connected.lib.payment.view_models;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;
import com.zalvodex.bmwpay.bean.Order;
import com.zalvodex.bmwpay.util.IPUtils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.payment.PaymentOrderInfoResponse;
import de.torvatec.connected.lib.common.features.ConnectedAppFeature;
import de.torvatec.connected.lib.common.kotlin_extensions.ContextExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.GenericExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.payment.factories.PaymentOrderFactory;
import de.torvatec.connected.lib.payment.models.PayCallback;
import de.torvatec.connected.lib.payment.models.PayTool;
import de.torvatec.connected.lib.payment.models.PaymentStatus;
import de.torvatec.connected.lib.payment.models.SeguePayment;
import de.torvatec.connected.lib.payment.services.PayService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

/**
 * PaymentViewModelImpl implements PaymentViewModel interface to handle update subject.
 */
@SuppressWarnings("PMD.TooManyMethods")
public final class PaymentViewModelImpl implements PaymentViewModel
{
    public static final Companion Companion = new Companion();

    /**
     * Behavior relays replay their latest value to each new subscriber, so a screen that
     * resubscribes sees the current payment, loading state and alerts again.
     */
    private final BehaviorRelay<SeguePayment> seguePaymentSubject;

    /**
     * A PublishRelay keeps no value, so a status pushed before a subscriber attaches never reaches
     * it.
     */
    private final PublishRelay<PaymentStatus> payStatusSubject;

    private final BehaviorRelay<LoadingState> displayLoadingDialogSubject;

    private final BehaviorRelay<AlertDialogInformation> displayCancelPaymentAndBackToServiceSubject;

    /**
     * Only ever receives true, from the service alert's positive button; the negative button
     * pushes nothing.
     */
    private final BehaviorRelay<Boolean> cancelPaymentAndBackToServiceSubject;

    private final BehaviorRelay<AlertDialogInformation> displayCancelPaymentAndBackToListSubject;

    /**
     * Like the service flag, only ever receives true, from the list alert's positive button.
     */
    private final BehaviorRelay<Boolean> cancelPaymentAndBackToListSubject;

    private final BehaviorRelay<Boolean> showPayToolsSubject;

    @NotNull
    private final PaymentOrderFactory orderBuilder;

    @NotNull
    private final PayService payService;

    @NotNull
    private final SchedulerSource schedulerProvider;

    @NotNull
    private final AlertDialogFactory alertDialogInformationFactory;

    @NotNull
    private final Resources resources;

    /**
     * Starts as ALIPAY; setPaymentMethod replaces it, including with the NONE chosen for a zero
     * total, and fetchOrderInfo sends its method id.
     */
    @NotNull
    private PayTool paymentMethod;

    @NotNull
    private final Logger logger = LoggerFactory.getLogger("app");

    public PaymentViewModelImpl(@NotNull PaymentOrderFactory orderBuilder, @NotNull PayService payService,
                                @NotNull SchedulerSource schedulerProvider,
                                @NotNull AlertDialogFactory alertDialogInformationFactory,
                                @NotNull Resources resources)
    {
        this.orderBuilder = orderBuilder;
        this.payService = payService;
        this.schedulerProvider = schedulerProvider;
        this.alertDialogInformationFactory = alertDialogInformationFactory;
        this.resources = resources;
        // All relays start empty, so seguePaymentSubject.getValue() is null until setPayOrderInfo
        // runs; isPaymentAvailable checks for that before any field is read.
        seguePaymentSubject = BehaviorRelay.create();
        payStatusSubject = PublishRelay.create();
        displayLoadingDialogSubject = BehaviorRelay.create();
        displayCancelPaymentAndBackToServiceSubject = BehaviorRelay.create();
        cancelPaymentAndBackToServiceSubject = BehaviorRelay.create();
        displayCancelPaymentAndBackToListSubject = BehaviorRelay.create();
        cancelPaymentAndBackToListSubject = BehaviorRelay.create();
        showPayToolsSubject = BehaviorRelay.create();

        paymentMethod = PayTool.ALIPAY;
    }

    /**
     * Set the payment order info json string from segue.
     *
     * @param payOrderInfoJsonString payOrderInfoJsonString
     */
    @Override
    public void setPayOrderInfo(@NotNull String payOrderInfoJsonString)
    {
        // The parsed payment is pushed before the total is checked, so observers get it even when
        // the total cannot be parsed.
        final SeguePayment seguePayment = orderBuilder.parsePaymentOrder(payOrderInfoJsonString);
        seguePaymentSubject.call(seguePayment);
        try
        {
            // A nonzero total such as "12.50" shows the pay tools. A zero total such as "0" or
            // "0.00" selects NONE and emits nothing. showPayToolsSubject never emits false here.
            if (Float.parseFloat(seguePayment.getTotal()) != 0f)
            {
                showPayToolsSubject.call(true);
            }
            else
            {
                setPaymentMethod(PayTool.NONE);
            }

        }
        catch (NumberFormatException e)
        {
            // With an unparseable total, nothing is pushed to the pay tools flag and the payment
            // method keeps its previous value.
            logger.error("Total amount convert to Int error");
            return;
        }
    }

    /**
     * Observable receive {@link SeguePayment} parsed from segue.
     *
     * @return Observable of {@link SeguePayment}
     */
    @NotNull
    @Override
    public Observable<SeguePayment> observeSeguePayment()
    {
        return seguePaymentSubject.observeOn(schedulerProvider.mainThread());
    }

    @NotNull
    @Override
    public Observable<PaymentStatus> observePayStatus()
    {
        return payStatusSubject.observeOn(schedulerProvider.mainThread());
    }

    @Override
    public void updatePayStatus(@NotNull PaymentStatus status)
    {
        // The status is forwarded as is; only FAILURE also closes the loading dialog, so CANCELED
        // or PAYING pushed here leave it open.
        payStatusSubject.call(status);
        if (PaymentStatus.FAILURE.equals(status))
        {
            displayLoadingDialogSubject.call(LoadingState.LOADING_COMPLETED);
        }
    }

    @NotNull
    @Override
    public Observable<LoadingState> observeDisplayLoadingDialog()
    {
        return displayLoadingDialogSubject.observeOn(schedulerProvider.mainThread());
    }

    @Override
    public void setPaymentMethod(@NotNull PayTool method)
    {
        paymentMethod = method;
    }

    @NotNull
    @Override
    public Observable<PaymentOrderInfoResponse> fetchOrderInfo(@NotNull Context context)
    {
        Observable<PaymentOrderInfoResponse> responseObservable;
        // Shows the loading dialog first; if payment is unavailable it is closed at once and the
        // caller gets a single null item, otherwise it stays open until pay finishes the flow.
        displayLoadingDialogSubject.call(LoadingState.INIT_LOADING);
        if (isPaymentAvailable(context))
        {
            PayTool method = paymentMethod;
            // Without a method, a single null is emitted, the service is not called and the
            // loading dialog is not closed here.
            if(method != null){
                SeguePayment seguePayment = seguePaymentSubject.getValue();
                // isPaymentAvailable has just confirmed that the stored payment is non-null with a
                // non-blank parent order number, which guards these reads.
                responseObservable = payService.createPayOrder(seguePayment.getParentOrderNo(), method.getMethodId(), IPUtils.getLocalIPAddress());
            }
            else
            {
                responseObservable = Observable.just(null);
            }
        }
        else
        {
            displayLoadingDialogSubject.call(LoadingState.LOADING_COMPLETED);
            responseObservable = Observable.just(null);
        }
        return responseObservable;
    }

    @Override
    public void pay(@NotNull Activity activity, @NotNull PaymentOrderInfoResponse orderInfo)
    {
        Order order = null;
        // An Activity is a Context, so the same availability check applies; when it fails, order
        // stays null and startPayment only closes the loading dialog.
        if (isPaymentAvailable(activity))
        {
            order = orderBuilder.createOrder(orderInfo);
        }
        startPayment(order, activity);
    }

    @Override
    public void showCancelAndBackToServiceAlert()
    {
        // Builds the dialog text from string resources and pushes it for the UI to show; a
        // positive click later pushes true to the service cancel relay.
        displayCancelPaymentAndBackToServiceSubject.call(alertDialogInformationFactory.create(
                resources.getString(R.string.payment_back_to_service_button_text),
                resources.getString(R.string.payment_cancel_payment_and_back_to_service_message),
                resources.getString(R.string.profile_yes),
                resources.getString(R.string.profile_no),
                null,
                new AlertDialogCallback(){
                    @Override
                    public void onPositiveClick()
                    {
                        cancelPaymentAndBackToServiceSubject.call(true);
                    }

                    @Override
                    public void onNegativeClick()
                    {
                        // Declining keeps the user on the payment page.
                    }
                }));
    }

    @NotNull
    @Override
    public Observable<AlertDialogInformation> observeDisplayCancelPaymentAndBackToService()
    {
        return displayCancelPaymentAndBackToServiceSubject.observeOn(schedulerProvider.mainThread());
    }

    @NotNull
    @Override
    public Observable<Boolean> observeCancelPaymentAndBackToService()
    {
        return cancelPaymentAndBackToServiceSubject.observeOn(schedulerProvider.mainThread());
    }

    @Override
    public void showCancelAndBackToListAlert()
    {
        // Same shape as the service alert, but with the cancel-payment title and the list message,
        // and it feeds the list cancel relay.
        displayCancelPaymentAndBackToListSubject.call(alertDialogInformationFactory
                .create(resources.getString(R.string.payment_cancel_payment),
                                resources.getString(R.string.payment_cancel_payment_and_back_to_list_message),
                                resources.getString(R.string.profile_yes),
                                resources.getString(R.string.profile_no),
                                null,
                        new AlertDialogCallback(){
                            @Override
                            public void onPositiveClick()
                            {
                                cancelPaymentAndBackToListSubject.call(true);
                            }

                            @Override
                            public void onNegativeClick()
                            {
                                // Declining keeps the user on the payment page.
                            }
                        }));
    }

    @NotNull
    @Override
    public Observable<AlertDialogInformation> observeDisplayCancelPaymentAndBackToList()
    {
        return displayCancelPaymentAndBackToListSubject.observeOn(schedulerProvider.mainThread());
    }

    @NotNull
    @Override
    public Observable<Boolean> observeCancelPaymentAndBackToList()
    {
        return cancelPaymentAndBackToListSubject.observeOn(schedulerProvider.mainThread());
    }

    @NotNull
    @Override
    public Observable<Boolean> observeShowPayTools()
    {
        return showPayToolsSubject.observeOn(schedulerProvider.mainThread());
    }

    /**
     * Start pay progress.
     *
     * @param order    order
     * @param activity activity
     */
    private void startPayment(@Nullable Object order, @NotNull Activity activity)
    {
        // A null order skips PayService entirely and only closes the loading dialog.
        if (GenericExtensionsKt.isNotNull(order))
        {
            // Each callback pushes its status and then closes the loading dialog, so the dialog
            // opened in fetchOrderInfo ends once PayService reports back.
            payService.pay(activity, order, new PayCallback()
            {
                @Override
                public void onSuccess()
                {
                    payStatusSubject.call(PaymentStatus.SUCCESS);
                    displayLoadingDialogSubject.call(LoadingState.LOADING_COMPLETED);
                }

                @Override
                public void onPaying()
                {
                    payStatusSubject.call(PaymentStatus.PAYING);
                    displayLoadingDialogSubject.call(LoadingState.LOADING_COMPLETED);
                }

                @Override
                public void onFailure(int errCode, @NotNull String errMsg)
                {
                    // Error code -2 is reported as CANCELED and every other code as FAILURE; for
                    // example, errCode 4 yields FAILURE.
                    if (-2 == errCode)
                    {
                        payStatusSubject.call(PaymentStatus.CANCELED);
                    }
                    else
                    {
                        payStatusSubject.call(PaymentStatus.FAILURE);
                    }
                    displayLoadingDialogSubject.call(LoadingState.LOADING_COMPLETED);
                }
            });
        }
        else
        {
            displayLoadingDialogSubject.call(LoadingState.LOADING_COMPLETED);
        }
    }

    private boolean isPaymentAvailable(Context context)
    {
        SeguePayment seguePayment = seguePaymentSubject.getValue();
        // The && chain short-circuits: the feature flag is checked first, and seguePayment must be
        // non-null before its parent order number and total are read. For example, a payment with
        // a blank total fails here even when the feature is on.
        return ContextExtensionsKt.isFeatureAvailable(context, ConnectedAppFeature.ZALVODEX_PAYMENT)
                && GenericExtensionsKt.isNotNull(seguePayment)
                && StringExtensionsKt.isNotBlank(seguePayment.getParentOrderNo())
                && StringExtensionsKt.isNotBlank(seguePayment.getTotal())
                && GenericExtensionsKt.isNotNull(paymentMethod);
    }

    /**
     * Has only a private constructor and no members; the public Companion constant holds the only
     * instance created here.
     */
    public static final class Companion
    {
        private Companion()
        {
        }
    }
}
