/*
 * Payment outcome callback covering success, failure with an error code and message, or paying.
 */
package de.torvatec.connected.lib.payment.models;

import org.jetbrains.annotations.NotNull;

public interface PayCallback
{
    void onSuccess();

    void onFailure(int errCode, @NotNull String errMsg);

    void onPaying();
}
