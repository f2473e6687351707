/*
 * Fills the eventFactory and eventWriter fields of a TelemetryIntentService from two Providers
 * given to the constructor. The constructor checks both providers for null only while assertions
 * are enabled for this class. injectMembers casts its argument and passes it to injectService,
 * which calls get() on each provider at every injection.
 */
package de.torvatec.connected.lib.telemetry.services;

import dagger.MembersInjector;

import de.torvatec.connected.lib.telemetry.models.factory.EventFactory;
import de.torvatec.connected.lib.telemetry.services.queue.TelemetryEventWriter;

import javax.inject.Provider;

public final class TelemetryIntentServiceMembersInjector implements MembersInjector {
    /**
     * This is true when assertions are disabled for this class, and then the constructor skips its
     * null checks.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<TelemetryEventWriter> queueProvider;
    private final Provider<EventFactory> storeProvider;

    @Override
    public void injectMembers(Object obj) {
        // An argument that is not a TelemetryIntentService throws ClassCastException here.
        injectService((TelemetryIntentService) obj);
    }

    static {
        boolean z;
        if (!TelemetryIntentServiceMembersInjector.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        $assertionsDisabled = z;
    }

    public TelemetryIntentServiceMembersInjector(Provider<EventFactory> storeProvider, Provider<TelemetryEventWriter> queueProvider) {
        // With assertions off, a null provider is stored as it is and only fails later, with a
        // NullPointerException, when injectService calls get() on it.
        if (!$assertionsDisabled && storeProvider == null) {
            AssertionError assertionError = new AssertionError();
            throw assertionError;
        }
        this.storeProvider = storeProvider;
        if (!$assertionsDisabled && queueProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            throw assertionError2;
        }
        this.queueProvider = queueProvider;
    }

    public static MembersInjector<TelemetryIntentService> create(Provider<EventFactory> storeProvider, Provider<TelemetryEventWriter> queueProvider) {
        TelemetryIntentServiceMembersInjector telemetryIntentServiceMembersInjector = new TelemetryIntentServiceMembersInjector(storeProvider, queueProvider);
        return telemetryIntentServiceMembersInjector;
    }

    public void injectService(TelemetryIntentService instance) {
        if (instance == null) {
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            throw nullPointerException;
        }
        // A fresh get() runs on each injection, so whether two services share one factory or
        // writer depends on the provider.
        instance.eventFactory = this.storeProvider.get();
        instance.eventWriter = this.queueProvider.get();
    }
}
