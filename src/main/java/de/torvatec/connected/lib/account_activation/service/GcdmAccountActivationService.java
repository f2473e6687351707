/*
 * Passes account activation and SMS resend requests on to the GCDM API, adding the brand and
 * locale fixed at construction, and moves each call's subscription onto the io2 scheduler.
 */
package de.torvatec.connected.lib.account_activation.service;

import de.torvatec.connected.lib.apis.gcdm.IGcdmApi;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;

import io.reactivex.Completable;

public final class GcdmAccountActivationService implements AccountActivationService {

    private final IGcdmApi gcdmApi;

    private final SchedulerSource schedulerProvider;

    private final String gcdmBrand;

    private final String locale;


    public GcdmAccountActivationService(IGcdmApi gcdmApi, SchedulerSource schedulerProvider,
            String gcdmBrand, String locale) {
        this.gcdmApi = gcdmApi;
        this.schedulerProvider = schedulerProvider;
        this.gcdmBrand = gcdmBrand;
        this.locale = locale;
    }

    @Override
    public Completable activateAccount(String phoneNumber, String smsToken) {
        // The API takes the token first and the phone number last, unlike the interface method;
        // because of subscribeOn, the request starts on io2 only when the returned Completable is
        // subscribed.
        return gcdmApi.activateAccount(smsToken, gcdmBrand, locale, phoneNumber)
                .subscribeOn(schedulerProvider.io2());
    }

    @Override
    public Completable resendSms(String phoneNumber) {
        return gcdmApi.resendSMS(gcdmBrand, locale, phoneNumber).subscribeOn(schedulerProvider.io2());
    }
}
