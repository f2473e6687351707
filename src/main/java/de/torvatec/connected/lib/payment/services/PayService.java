/*
 * Payment service contract: init takes a Context, createPayOrder asks over Rx for a pay order
 * given a parent order number, a method id and an IP address, and pay runs an order of any type
 * and reports through PayCallback. PaymentViewModelImpl calls createPayOrder first and then feeds
 * the order built from its response to pay.
 */
package de.torvatec.connected.lib.payment.services;

import android.app.Activity;
import android.content.Context;

import de.torvatec.connected.lib.apis.gateway.models.payment.PaymentOrderInfoResponse;
import de.torvatec.connected.lib.payment.models.PayCallback;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

public interface PayService
{
    void init(@NotNull Context context);

    Observable<PaymentOrderInfoResponse> createPayOrder(@NotNull String parentOrderNo, int payMethod, @NotNull String ipAddress);

    <T> void pay(@NotNull Activity activity, T order, @NotNull PayCallback callback);
}
