/*
 * Assembles an EventSender for injection from six providers, one per argument of
 * AnalyticsModule.provideAnalyticsSender. The constructor stores each provider after an
 * assertion-only null check. get() then asks every provider for its value and hands the six values
 * to the module, whose result must not be null. The provider types identify the fields:
 * appSettingsProvider holds the UserProfile provider and legalSettingsProvider the
 * AnalyticsTrackingStorage one.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.analytics.DetailsCreator;
import de.torvatec.connected.lib.analytics.EventFactory;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.TrackingIdSink;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.legal.persistence.AnalyticsTrackingStorage;
import com.microsoft.applicationinsights.library.TelemetryClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsSender_Factory
implements Factory<EventSender> {
    private final Provider<TrackingIdSink> analyticsManagerProvider;
    private final Provider<UserProfile> appSettingsProvider;
    private final Provider<EventFactory> eventFactoryProvider;
    private final Provider<DetailsCreator> eventDetailsProvider;
    private final Provider<AnalyticsTrackingStorage> legalSettingsProvider;
    private final Provider<TelemetryClient> telemetryClientProvider;

    /**
     * Arguments arrive in the module method's order: event factory, tracking-id sink, details
     * creator, tracking storage, telemetry client, user profile. The types all differ, so passing
     * them in another order to create would not compile.
     */
    public AnalyticsSender_Factory(Provider<EventFactory> provider, Provider<TrackingIdSink> provider2, Provider<DetailsCreator> provider3, Provider<AnalyticsTrackingStorage> provider4, Provider<TelemetryClient> provider5, Provider<UserProfile> provider6) {
        // These checks run only with assertions enabled. With them off, a null provider is stored
        // and fails with a NullPointerException at the first get().
        assert provider != null;
        this.eventFactoryProvider = provider;
        assert provider2 != null;
        this.analyticsManagerProvider = provider2;
        assert provider3 != null;
        this.eventDetailsProvider = provider3;
        assert provider4 != null;
        this.legalSettingsProvider = provider4;
        assert provider5 != null;
        this.telemetryClientProvider = provider5;
        assert provider6 != null;
        this.appSettingsProvider = provider6;
    }

    public static Factory<EventSender> create(Provider<EventFactory> provider, Provider<TrackingIdSink> provider2, Provider<DetailsCreator> provider3, Provider<AnalyticsTrackingStorage> provider4, Provider<TelemetryClient> provider5, Provider<UserProfile> provider6) {
        return new AnalyticsSender_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public EventSender get() {
        return this.provideAnalyticsSender();
    }

    public EventSender provideAnalyticsSender() {
        // Each call requests all six values again and builds a new AnalyticsSender through the
        // module. Two injections therefore get two senders unless the caller keeps one.
        return Preconditions.checkNotNull(AnalyticsModule.provideAnalyticsSender(this.eventFactoryProvider.get(), this.analyticsManagerProvider.get(), this.eventDetailsProvider.get(), this.legalSettingsProvider.get(), this.telemetryClientProvider.get(), this.appSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
