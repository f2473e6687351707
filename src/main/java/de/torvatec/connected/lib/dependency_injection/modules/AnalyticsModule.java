/*
 * Static provider methods that assemble the analytics pipeline. The factory classes in this
 * package call them and pass the results on. The sender method sits at the end of that path: it
 * needs the event factory, tracking-id sink, details creator, telemetry client, tracking storage
 * and user profile. So those six values must all be obtained before an AnalyticsSender can be
 * built.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.microsoft.applicationinsights.library.TelemetryClient;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.analytics.AnalyticsEventFactory;
import de.torvatec.connected.lib.analytics.AnalyticsManager;
import de.torvatec.connected.lib.analytics.AnalyticsSender;
import de.torvatec.connected.lib.analytics.DetailsCreator;
import de.torvatec.connected.lib.analytics.EventDetailsFactory;
import de.torvatec.connected.lib.analytics.EventFactory;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.TrackingIdSink;
import de.torvatec.connected.lib.analytics.model.AppIdentifier;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.legal.persistence.AnalyticsTrackingStorage;

public class AnalyticsModule {
    public static TrackingIdSink provideAnalyticsManager() {
        return new AnalyticsManager();
    }
    
    public static EventFactory provideAnalyticsEventFactory(final BaseApplication application) {
        // Maps the application's car brand to an AppIdentifier. Each of the two handled brand
        // constants maps to the AppIdentifier constant of the same name, and getCarBrand() is read
        // again for the exception message.
        AppIdentifier appIdentifier;
        switch (application.getCarBrand()) {
            case BMW:
                appIdentifier = AppIdentifier.BMW;
                break;
            case MINI:
                appIdentifier = AppIdentifier.MINI;
                break;
            default:
                // Any other brand throws. Adding a brand to the enum therefore needs a new case
                // here, or injecting an EventFactory fails at runtime.
                throw new IllegalArgumentException("Car Brand not supported" + application.getCarBrand().getBrand());
        }
        return new AnalyticsEventFactory(appIdentifier);
    }
    
    public static DetailsCreator provideEventDetails() {
        return new EventDetailsFactory();
    }
    
    public static TelemetryClient provideTelemetryClient() {
        // Returns the library's shared instance from getInstance() rather than constructing a
        // client here.
        return TelemetryClient.getInstance();
    }
    
    /**
     * The parameter order here is the order in which AnalyticsSender_Factory passes its provider
     * values. The arguments are forwarded unchanged, in the same order, to the AnalyticsSender
     * constructor.
     */
    public static EventSender provideAnalyticsSender(final EventFactory eventFactory, final TrackingIdSink trackingIdSink, final DetailsCreator detailsCreator, final AnalyticsTrackingStorage trackingStorage, final TelemetryClient telemetryClient, final UserProfile userProfile) {
        return new AnalyticsSender(eventFactory, trackingIdSink, detailsCreator, trackingStorage, telemetryClient, userProfile);
    }
}
