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

    rx.h.a_2<String> getUsername();

    rx.h.a_2<String> getPassword();

    rx.h.a_2<Boolean> getRememberMe();

    rx.h.a_2<LoadingState> getCountryOptions();

    rx.h.b_2<Void> onLoginClicked();

    rx.h.b_2<Void> onForgotPasswordClicked();

    rx.h.b_2<Void> onRegisterClicked();

    rx.h.b_2<Void> onHelpClicked();

    rx.h.a_2<NavigationTarget> getLoginState();

    String getSessionToken();

    void showProgress();

    void hideProgress();

    void showError();

    void clearError();

    void navigateToHome();

    void navigateToRegistration();

    Boolean isValid();

    rx.h.b_2<Integer> getLoginResult();

    void setScopes(String[] scopes);

    rx.h.b_2<CountryCode> getAccountStream();

    void navigateToForgotPassword();

    void navigateToHelp();

}
