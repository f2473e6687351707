/*
 * Builds activate-account view models, prefixing the supplied phone number with the user profile's
 * country code, or with a string resource when that code is empty. Each new view model gets all of
 * the factory's stored collaborators, so every view model from one factory shares the same
 * CompositeDisposable, scheduler source and other dependencies.
 */
package de.torvatec.connected.lib.account_activation.view_models;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_activation.service.AccountActivationService;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;

import io.reactivex.disposables.CompositeDisposable;

public class ActivateAccountViewModelFactory implements ActivateAccountViewModelProvider {

    private SchedulerSource schedulerProvider;

    private AccountActivationService accountService;

    private EventSender tracker;

    private CompositeDisposable observableSource;

    private AlertDialogFactory messageProvider;

    private Resources resources;

    private UserProfile countryProvider;

    public ActivateAccountViewModelFactory(SchedulerSource schedulerProvider,
            AccountActivationService accountService, EventSender tracker,
            CompositeDisposable observableSource, AlertDialogFactory messageProvider,
            Resources resources, UserProfile countryProvider) {

        this.schedulerProvider = schedulerProvider;
        this.accountService = accountService;
        this.tracker = tracker;
        this.observableSource = observableSource;
        this.messageProvider = messageProvider;
        this.resources = resources;
        this.countryProvider = countryProvider;
    }

    @Override
    public ActivateAccountViewModel2 createViewModel(@NonNull String preFilledPhoneNumber) {

        String countryCode = countryProvider.getCountryCode();

        // TextUtils.isEmpty is true for both null and "", so either case falls back to the
        // MAINLAND_CHINA_PHONE_NUMBER_COUNTRY_CODE resource.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = resources.getString(
                    R.string.MAINLAND_CHINA_PHONE_NUMBER_COUNTRY_CODE);
        }
        // This is plain concatenation with no separator: a code of "+49" and a number of
        // "1701234567" give "+491701234567".
        countryCode += preFilledPhoneNumber;

        // The view model receives the joined prefix and number as its final argument, with no
        // separate country code.
        return new ActivateAccountViewModel(schedulerProvider, accountService, tracker,
                observableSource, messageProvider, resources, countryCode);
    }
}
