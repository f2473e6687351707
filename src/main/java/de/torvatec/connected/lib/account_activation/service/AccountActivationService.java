package de.torvatec.connected.lib.account_activation.service;

import io.reactivex.Completable;

/**
 * Interface describing a service to handle account activation requests.
 */

public interface AccountActivationService {
    /**
     * Activation needs the phone number and the SMS token received for it.
     */
    Completable activateAccount(String phoneNumber, String smsToken);

    Completable resendSms(String phoneNumber);
}
