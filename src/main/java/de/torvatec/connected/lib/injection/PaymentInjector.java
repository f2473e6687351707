/*
 * Declares one injection entry point for the payment fragment.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.payment.views.PaymentFragment;

public interface PaymentInjector {

    void inject(PaymentFragment paymentFragment);
}
