package de.torvatec.connected.lib.account_activation.view_models;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.account_activation.model.ActivationState;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

import io.reactivex.Observable;

/**
 * ViewModel interface for the activate account screen.
 */
public interface ActivateAccountViewModel2 extends ComponentLifecycle {
    Observable<ActivationState> navigation();

    Observable<LoadingState> dialog();

    /**
     * Unlike the other members, smsToken and smsTokenFocusChanges use the BehaviorRelay and PublishRelay types, not
     * Observable.
     */
    BehaviorRelay<String> smsToken();

    Observable<Boolean> clearSmsTokenRequests();

    PublishRelay<Boolean> smsTokenFocusChanges();

    Observable<Boolean> isActivateAccountEnabled();

    Observable<AlertDialogInformation> errorMessage();

    void resendSms();

    void activateAccount();
}
