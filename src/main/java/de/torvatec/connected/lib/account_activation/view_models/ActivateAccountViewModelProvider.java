/*
 * Creates an activate-account view model from a phone number that must not be null.
 */
package de.torvatec.connected.lib.account_activation.view_models;

import android.support.annotation.NonNull;

public interface ActivateAccountViewModelProvider {
    ActivateAccountViewModel2 createViewModel(@NonNull String preFilledPhoneNumber);
}
