/*
 * Holds static factory methods that wire the journey management types together; each builds one
 * concrete class and returns it under its interface type. provideJourneyStorage gives the
 * JourneyDatabaseModelMapper used by provideJourneyCache and provideJourneyRepository.
 * provideJourneyCache gives the JourneyManagementQuery fed to provideJourneyRepository and
 * provideCalendarJourneySync. The JourneyPersistence from provideJourneyRepository feeds
 * provideJourneyRepositoryContract and provideJourneyService, and provideBackgroundScheduler is
 * called by BackgroundJourneyCalendarSyncSchedulerFactory. No method caches its result, so each
 * call yields a new object.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import com.jakewharton.rxrelay2.Relay;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.calendar.persistence.CalendarStorageApi;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.calendar.CalendarFactory;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.journey_management.background.BackgroundJourneyCalendarSyncAlarmKt;
import de.torvatec.connected.lib.journey_management.background.BackgroundJourneyCalendarSyncController;
import de.torvatec.connected.lib.journey_management.background.BackgroundJourneyCalendarSyncScheduler;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyUpdateCoordinator;
import de.torvatec.connected.lib.journey_management.coordinator.calendar.CalendarJourneyCoordinator;
import de.torvatec.connected.lib.journey_management.coordinator.calendar.CalendarJourneyHelper;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;
import de.torvatec.connected.lib.journey_management.factories.TripFactory;
import de.torvatec.connected.lib.journey_management.factories.TripFactoryImpl;
import de.torvatec.connected.lib.journey_management.persistence.JourneyPersistence;
import de.torvatec.connected.lib.journey_management.persistence.JourneyPersistence2;
import de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery;
import de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery2;
import de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelFactory;
import de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepository;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.journey_management.services.JourneyApi;
import de.torvatec.connected.lib.journey_management.services.JourneyService;
import kotlin.Unit;

public class JourneyManagementModule {
    private static transient boolean[] $jacocoData;

    /**
     * Builds the PendingIntent for the sync alarm from the context first, then hands it to a new
     * BackgroundJourneyCalendarSyncScheduler together with the AlarmManager, CalendarFactory and
     * EventsSource. The context itself is not passed on.
     */
    public static BackgroundJourneyCalendarSyncController provideBackgroundScheduler(Context context, AlarmManager alarmManager, CalendarFactory calendarFactory, EventsSource events) {
        boolean[] $jacocoInit = $jacocoInit();
        PendingIntent pendingIntent = BackgroundJourneyCalendarSyncAlarmKt.createAlarmPendingIntent(context);
        $jacocoInit[1] = true;
        BackgroundJourneyCalendarSyncScheduler backgroundJourneyCalendarSyncScheduler = new BackgroundJourneyCalendarSyncScheduler(pendingIntent, alarmManager, calendarFactory, events);
        $jacocoInit[2] = true;
        return backgroundJourneyCalendarSyncScheduler;
    }

    /**
     * Creates a new JourneyDatabaseModelFactory on each call, so callers that want one shared
     * mapper must reuse the returned object.
     */
    public static JourneyDatabaseModelMapper provideJourneyStorage() {
        boolean[] $jacocoInit = $jacocoInit();
        JourneyDatabaseModelFactory journeyDatabaseModelFactory = new JourneyDatabaseModelFactory();
        $jacocoInit[3] = true;
        return journeyDatabaseModelFactory;
    }

    /**
     * Wraps the given mapper in a JourneyManagementQuery2; the same mapper type is also passed to
     * provideJourneyRepository and provideCalendarJourneySync.
     */
    public static JourneyManagementQuery provideJourneyCache(JourneyDatabaseModelMapper storageModelMapper) {
        boolean[] $jacocoInit = $jacocoInit();
        JourneyManagementQuery2 journeyManagementQuery = new JourneyManagementQuery2(storageModelMapper);
        $jacocoInit[4] = true;
        return journeyManagementQuery;
    }

    /**
     * Returns a JourneyPersistence2 that combines the query and the mapper; this is the value that
     * provideJourneyRepositoryContract wraps and provideJourneyService receives.
     */
    public static JourneyPersistence provideJourneyRepository(JourneyManagementQuery incomingJourneysQuery, JourneyDatabaseModelMapper journeyDatabaseModelMapper) {
        boolean[] $jacocoInit = $jacocoInit();
        JourneyPersistence2 journeyPersistence = new JourneyPersistence2(incomingJourneysQuery, journeyDatabaseModelMapper);
        $jacocoInit[5] = true;
        return journeyPersistence;
    }

    /**
     * Pairs the IMotoristApi client with the UserProfile in a JourneyService, which
     * provideJourneyService then takes as its JourneyApi.
     */
    public static JourneyApi provideJourneyApi(IMotoristApi journeyManagementDspApiClient, UserProfile userProfile) {
        boolean[] $jacocoInit = $jacocoInit();
        JourneyService journeyService = new JourneyService(journeyManagementDspApiClient, userProfile);
        $jacocoInit[6] = true;
        return journeyService;
    }

    /**
     * Wraps a JourneyPersistence in a JourneyRepository without adding any other dependency.
     */
    public static JourneyRepositoryContract provideJourneyRepositoryContract(JourneyPersistence journeyPersistence) {
        boolean[] $jacocoInit = $jacocoInit();
        JourneyRepository journeyRepository = new JourneyRepository(journeyPersistence);
        $jacocoInit[7] = true;
        return journeyRepository;
    }

    /**
     * Passes all six collaborators, in the same order, straight to CalendarJourneyHelper. Its
     * result is the calendarService argument that provideJourneyService expects.
     */
    public static CalendarJourneyCoordinator provideCalendarJourneySync(CalendarQueryService calendarQueryService, CalendarStorageApi calendarStorageApi, DestinationFactory2 destinationFactory, JourneyManagementQuery journeyCacheGateway, JourneyDatabaseModelMapper journeyStorage, EventSender eventSender) {
        boolean[] $jacocoInit = $jacocoInit();
        CalendarJourneyHelper calendarJourneyHelper = new CalendarJourneyHelper(calendarQueryService, calendarStorageApi, destinationFactory, journeyCacheGateway, journeyStorage, eventSender);
        $jacocoInit[8] = true;
        return calendarJourneyHelper;
    }

    /**
     * Assembles the JourneyUpdateCoordinator from the API, persistence and calendar coordinator
     * built above, plus an EventsSource, a DateProvider and the calendarChangeNotifier relay of
     * Unit. All six are passed in their parameter order.
     */
    public static JourneyCoordinator provideJourneyService(JourneyApi journeyApi, JourneyPersistence journeyPersistence, CalendarJourneyCoordinator calendarService, EventsSource eventSource, DateProvider dateProvider, Relay<Unit> calendarChangeNotifier) {
        boolean[] $jacocoInit = $jacocoInit();
        JourneyUpdateCoordinator journeyUpdateCoordinator = new JourneyUpdateCoordinator(journeyApi, journeyPersistence, calendarService, eventSource, dateProvider, calendarChangeNotifier);
        $jacocoInit[9] = true;
        return journeyUpdateCoordinator;
    }

    /**
     * Takes no inputs and returns a new TripFactoryImpl on each call.
     */
    public static TripFactory provideJourneyFilterSource() {
        boolean[] $jacocoInit = $jacocoInit();
        TripFactoryImpl tripFactoryImpl = new TripFactoryImpl();
        $jacocoInit[10] = true;
        return tripFactoryImpl;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-5700160172092046958L,
                    "de/torvatec/connected/lib/dependency_injection/modules/JourneyManagementModule", 11);
            $jacocoData = probes;
        }
        return probes;
    }
}
