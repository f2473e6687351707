package de.torvatec.connected.lib.login.presenter;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.login.model.CountryCode;
import de.torvatec.connected.lib.routes.NavigationTarget;

/**
 * Login screen contract. It extends ComponentLifecycle, so every implementation also follows that
 * lifecycle. The Void streams carry clicks, and the other streams carry form and login state.
 */
public interface LoginPresenter extends ComponentLifecycle {

    void setCredentials(CountryCode credentials);

    rx.subjects.BehaviorSubject<String> getUsername();

    rx.subjects.BehaviorSubject<String> getPassword();

    rx.subjects.BehaviorSubject<Boolean> getRememberMe();

    rx.subjects.BehaviorSubject<LoadingState> getCountryOptions();

    rx.subjects.PublishSubject<Void> onLoginClicked();

    rx.subjects.PublishSubject<Void> onForgotPasswordClicked();

    rx.subjects.PublishSubject<Void> onRegisterClicked();

    rx.subjects.PublishSubject<Void> onHelpClicked();

    rx.subjects.BehaviorSubject<NavigationTarget> getLoginState();

    String getSessionToken();

    void showProgress();

    void hideProgress();

    void showError();

    void clearError();

    void navigateToHome();

    void navigateToRegistration();

    Boolean isValid();

    rx.subjects.PublishSubject<Integer> getLoginResult();

    void setScopes(String[] scopes);

    rx.subjects.PublishSubject<CountryCode> getAccountStream();

    void navigateToForgotPassword();

    void navigateToHelp();

}
