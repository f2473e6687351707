package de.torvatec.connected.lib.account_activation.service;

import f.a.b_2;

/**
 * Interface describing a service to handle account activation requests.
 */

public interface AccountActivationService {
    /**
     * Activation needs the phone number and the SMS token received for it.
     */
    b_2 activateAccount(String phoneNumber, String smsToken);

    b_2 resendSms(String phoneNumber);
}
