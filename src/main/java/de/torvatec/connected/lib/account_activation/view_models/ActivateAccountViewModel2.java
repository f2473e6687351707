package de.torvatec.connected.lib.account_activation.view_models;

import com.b.c.b_2;
import com.b.c.c_2;

import de.torvatec.connected.lib.account_activation.model.ActivationState;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;

import f.a.n;

/**
 * ViewModel interface for the activate account screen.
 */
public interface ActivateAccountViewModel2 extends ComponentLifecycle {
    n<ActivationState> navigation();

    n<LoadingState> dialog();

    /**
     * Unlike the other members, smsToken and activateAccountEnabled use the b_2 and c_2 types, not
     * n.
     */
    b_2<String> smsToken();

    n<Boolean> isLoading();

    c_2<Boolean> activateAccountEnabled();

    n<Boolean> isResendSmsEnabled();

    n<AlertDialogInformation> errorMessage();

    void resendSms();

    void activateAccount();
}
