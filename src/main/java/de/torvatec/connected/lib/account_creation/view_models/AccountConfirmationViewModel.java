/*
 * Backs the confirmation screen by turning clicks into relay emissions: navigation clicks push a
 * route, and resend clicks push an email that the service call turns into a stream of loading
 * states. Both output streams go through the main-thread helper. Because publish relays keep no
 * value, a click reaches only subscribers already listening at that moment.
 */
package de.torvatec.connected.lib.account_creation.view_models;

import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.routes.Route;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class AccountConfirmationViewModel implements AccountConfirmationActions {

    private final AccountCreationApi accountService;

    /**
     * Relays never terminate, so this source stays open for the screen's lifetime, and each
     * subscriber of observeResendEmailStatus sees only emails accepted after it subscribed.
     */
    private final PublishRelay<String> emailRelay;

    private final PublishRelay<Route> stateRelay;

    public AccountConfirmationViewModel(AccountCreationApi accountCreationService) {
        this.accountService = accountCreationService;
        emailRelay = PublishRelay.create();
        stateRelay = PublishRelay.create();
    }

    @Override
    public void onLoginButtonClicked() {
        // Back, cancel and help below emit this same LOGIN route, so all four actions lead to the
        // login screen.
        stateRelay.accept(Route.LOGIN);
    }

    @Override
    public void onBackClicked() {
        stateRelay.accept(Route.LOGIN);
    }

    @Override
    public void onCancelClicked() {
        stateRelay.accept(Route.LOGIN);
    }

    @Override
    public void onResendEmailClicked(String email) {
        emailRelay.accept(email);
    }

    @Override
    public void onHelpClicked() {
        stateRelay.accept(Route.LOGIN);
    }

    @Override
    public Observable<Route> observeState() {
        return RxJavaExtensionsKt.observeObservableOnMainThread(stateRelay);
    }

    @Override
    public Observable<LoadingState> observeResendEmailStatus() {
        Observable<LoadingState> resendStatus = emailRelay
                .flatMap(new Function<String, ObservableSource<LoadingState>>() {
                    @Override
                    public Observable<LoadingState> apply(String email) {
                        // For one click the subscriber sees INIT_LOADING, then
                        // LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE on success or
                        // LOADING_COMPLETED_WITH_ERROR on failure. onErrorReturnItem sits inside
                        // the flatMap, so a failed resend ends only this inner stream instead of
                        // terminating the outer one and with it all later resends.
                        return accountService.resendConfirmationEmail(email)
                                .toSingleDefault(LoadingState.LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE)
                                .toObservable()
                                .startWith(LoadingState.INIT_LOADING)
                                .onErrorReturnItem(LoadingState.LOADING_COMPLETED_WITH_ERROR);
                    }
                });
        // Each subscription builds its own chain, so two subscribers cause two service calls per
        // click.
        return RxJavaExtensionsKt.observeObservableOnMainThread(resendStatus);
    }
}
