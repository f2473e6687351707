/*
 * Lists the user actions of the account-confirmation screen and the two streams it reads back: the
 * route to navigate to and the progress of resending the confirmation email.
 */
package de.torvatec.connected.lib.account_creation.view_models;

import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.Route;

import io.reactivex.Observable;

public interface AccountConfirmationActions {
    void onLoginButtonClicked();
    void onBackClicked();
    void onCancelClicked();
    void onResendEmailClicked(String email);
    void onHelpClicked();

    Observable<Route> observeState();
    Observable<LoadingState> observeResendEmailStatus();

}
