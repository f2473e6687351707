/*
 * Assigns the three injectable fields of SharingActiveDialogViewHandler from Dagger providers.
 * create builds an injector that holds one provider per field; injectMembers and injectFields then
 * call get() on each provider and write the results into the handler's public fields, a step the
 * handler's constructor triggers through the app component. Null provider arguments are rejected
 * only when Java assertions are enabled, whereas a null handler always raises a
 * NullPointerException.
 */
package de.torvatec.connected.lib.car_cloud.logic;

import de.torvatec.connected.lib.active_trip.services.ActiveTripRouter;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharingActiveDialogViewHandler_MembersInjector implements MembersInjector<SharingActiveDialogViewHandler> {

    /**
     * Each provider is queried on every injection, so whether a handler gets a shared or a new
     * instance depends on how the provider is bound.
     */
    private final Provider<AlertDialogFactory> alertDialogInformationFactoryProvider;

    private final Provider<ActiveTripRouter> activeTripScreenRouterProvider;

    private final Provider<ExternalRouterApi> externalRouterProvider;

    /**
     * Computed once at class load; when assertions are disabled, the JVM default, the
     * constructor's null checks are skipped.
     */
    private static final boolean assertionsOff = (!SharingActiveDialogViewHandler_MembersInjector.class.desiredAssertionStatus());

    @Override
    public void injectMembers(SharingActiveDialogViewHandler instance) {
        // Single entry point from the MembersInjector interface; delegates to injectFields.
        injectFields(instance);
    }

    public SharingActiveDialogViewHandler_MembersInjector(Provider<AlertDialogFactory> alertDialogInformationFactoryProvider,
            Provider<ActiveTripRouter> activeTripScreenRouterProvider, Provider<ExternalRouterApi> externalRouterProvider) {
        if (!assertionsOff && alertDialogInformationFactoryProvider == null) {
            throw new AssertionError();
        }
        this.alertDialogInformationFactoryProvider = alertDialogInformationFactoryProvider;
        if (!assertionsOff && activeTripScreenRouterProvider == null) {
            throw new AssertionError();
        }
        this.activeTripScreenRouterProvider = activeTripScreenRouterProvider;
        if (!assertionsOff && externalRouterProvider == null) {
            throw new AssertionError();
        }
        this.externalRouterProvider = externalRouterProvider;
    }

    public static MembersInjector<SharingActiveDialogViewHandler> create(Provider<AlertDialogFactory> alertDialogInformationFactoryProvider,
            Provider<ActiveTripRouter> activeTripScreenRouterProvider, Provider<ExternalRouterApi> externalRouterProvider) {
        // Adds nothing beyond the constructor, so the same assertion-only null checks apply.
        SharingActiveDialogViewHandler_MembersInjector sharingActiveDialogViewHandler_MembersInjector = new SharingActiveDialogViewHandler_MembersInjector(alertDialogInformationFactoryProvider, activeTripScreenRouterProvider, externalRouterProvider);
        return sharingActiveDialogViewHandler_MembersInjector;
    }

    public void injectFields(SharingActiveDialogViewHandler sharingActiveDialogViewHandler) {
        String str = "Cannot inject members into a null reference";
        // Fields are assigned in declaration order; if a provider's get throws, earlier fields
        // stay set and later ones stay null.
        if (sharingActiveDialogViewHandler != null) {
            sharingActiveDialogViewHandler.alertDialogInformationFactory = this.alertDialogInformationFactoryProvider.get();
            sharingActiveDialogViewHandler.activeTripScreenRouter = this.activeTripScreenRouterProvider.get();
            sharingActiveDialogViewHandler.externalRouter = this.externalRouterProvider.get();
            return;
        }
        // A null handler fails here with a descriptive message rather than on the first field
        // write.
        throw new NullPointerException(str);
    }
}
