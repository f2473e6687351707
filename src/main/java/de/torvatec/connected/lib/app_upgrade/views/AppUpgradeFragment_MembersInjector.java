/*
 * Fills the fragment's three public fields from providers for dependency injection. create builds
 * the injector from the view model, disposable and dialog factory providers. injectMembers
 * delegates to injectFields, which assigns one value taken from each provider.
 */
package de.torvatec.connected.lib.app_upgrade.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.app_upgrade.view_models.AppUpgradeViewModel;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AppUpgradeFragment_MembersInjector implements MembersInjector<AppUpgradeFragment> {
    /**
     * True when assertions are disabled for this class, in which case null providers are accepted
     * without any check.
     */
    private static final boolean assertionsOff = (!AppUpgradeFragment_MembersInjector.class.desiredAssertionStatus());
    private final Provider<AlertDialogFactory> alertDialogInformationFactoryProvider;
    private final Provider<CompositeDisposable> disposableProvider;
    private final Provider<AppUpgradeViewModel> viewModelProvider;

    @Override
    public void injectMembers(AppUpgradeFragment member) {
        injectFields(member);
    }

    public AppUpgradeFragment_MembersInjector(Provider<AppUpgradeViewModel> viewModelProvider, Provider<CompositeDisposable> disposableProvider, Provider<AlertDialogFactory> alertDialogInformationFactoryProvider) {
        // With assertions enabled, the providers are checked in the order viewModel, disposable,
        // factory, and the first null one throws AssertionError before any later field is set.
        if (assertionsOff || viewModelProvider != null) {
            this.viewModelProvider = viewModelProvider;
            if (assertionsOff || disposableProvider != null) {
                this.disposableProvider = disposableProvider;
                if (assertionsOff || alertDialogInformationFactoryProvider != null) {
                    this.alertDialogInformationFactoryProvider = alertDialogInformationFactoryProvider;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static MembersInjector<AppUpgradeFragment> create(Provider<AppUpgradeViewModel> viewModelProvider, Provider<CompositeDisposable> disposableProvider, Provider<AlertDialogFactory> alertDialogInformationFactoryProvider) {
        return new AppUpgradeFragment_MembersInjector(viewModelProvider, disposableProvider, alertDialogInformationFactoryProvider);
    }

    public void injectFields(AppUpgradeFragment instance) {
        if (instance != null) {
            // Calls get on each provider at every injection, so whether fragments share instances
            // or get new ones depends on how each provider is bound.
            instance.viewModel = (AppUpgradeViewModel) this.viewModelProvider.get();
            instance.disposable = (CompositeDisposable) this.disposableProvider.get();
            instance.alertDialogInformationFactory = (AlertDialogFactory) this.alertDialogInformationFactoryProvider.get();
            return;
        }
        // A null instance throws NullPointerException instead of being silently skipped.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
