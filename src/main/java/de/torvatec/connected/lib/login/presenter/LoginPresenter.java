/*
 * Declares what a login screen's presenter exposes: RxJava 1 subjects for the input fields, button
 * and loading state, click and key signals, country code and navigation, plus methods for dialog
 * outcomes, scopes and navigation. It extends ComponentLifecycle and adds onResume and onPause.
 */
package de.torvatec.connected.lib.login.presenter;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.login.model.CountryCode;
import de.torvatec.connected.lib.routes.NavigationTarget;

public interface LoginPresenter extends ComponentLifecycle {

    void setCredentials(CountryCode credentials);

    /**
     * BehaviorSubject getters replay their latest value to each new subscriber, so a late
     * subscriber still sees the current value.
     */
    rx.subjects.BehaviorSubject<String> getUsername();

    rx.subjects.BehaviorSubject<String> getPassword();

    rx.subjects.BehaviorSubject<Boolean> getLoginButtonEnabled();

    rx.subjects.BehaviorSubject<LoadingState> getLoadingState();

    /**
     * PublishSubject getters emit only to current subscribers; a signal sent with no subscriber is
     * lost.
     */
    rx.subjects.PublishSubject<Void> getLoginClicks();

    rx.subjects.PublishSubject<Void> getForgotPasswordClicks();

    rx.subjects.PublishSubject<Void> getCreateAccountClicks();

    rx.subjects.PublishSubject<Void> getKeyEvents();

    rx.subjects.BehaviorSubject<NavigationTarget> getNavigationEvents();

    String getErrorMessage();

    void navigateAfterLogin();

    void onCreateAccountDialogAccepted();

    void onCreateAccountDialogDismissed();

    void onMiniMigrationCreateAccountSelected();

    void onMiniMigrationDialogCancelled();

    void navigateToRegistration();

    Boolean isValid();

    rx.subjects.PublishSubject<Integer> getCountryCodeIcon();

    void setScopes(String[] scopes);

    rx.subjects.PublishSubject<CountryCode> getCountryCode();

    void onResume();

    void onPause();

}
