/*
 * Builds the BackgroundJourneyCalendarSyncController for dependency injection from four providers
 * held in fields. The constructor checks each provider for null only when Java assertions are
 * enabled, and create simply wraps the constructor. On each get,
 * provideBackgroundJourneyCalendarSyncScheduler pulls a Context, an AlarmManager, a
 * CalendarFactory and an EventsSource from the providers. It passes them in that order to
 * JourneyManagementModule.provideBackgroundScheduler and rejects a null result. Coverage flags are
 * set through $jacocoInit along the way.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.calendar.CalendarFactory;
import de.torvatec.connected.lib.journey_management.background.BackgroundJourneyCalendarSyncController;

public final class BackgroundJourneyCalendarSyncSchedulerFactory implements Factory<BackgroundJourneyCalendarSyncController> {
    private static transient boolean[] $jacocoData;
    /**
     * Set once in the static block to the inverse of desiredAssertionStatus; when it is true, the
     * constructor's null checks are skipped entirely.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<Context> contextProvider;
    private final Provider<AlarmManager> alarmManagerProvider;
    /**
     * Supplies the CalendarFactory passed third to provideBackgroundScheduler.
     */
    private final Provider<CalendarFactory> clockProvider;
    /**
     * Supplies the EventsSource passed last to provideBackgroundScheduler.
     */
    private final Provider<EventsSource> scheduleProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        if (!BackgroundJourneyCalendarSyncSchedulerFactory.class.desiredAssertionStatus()) {
            $jacocoInit[26] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[27] = true;
        }
        $jacocoInit[28] = true;
    }

    /**
     * Each provider is checked just before its field is assigned. With assertions enabled, the
     * first null one stops construction with a bare AssertionError, so later providers are never
     * checked. With assertions disabled, null providers are stored and only fail with a
     * NullPointerException when provideBackgroundJourneyCalendarSyncScheduler calls get on them.
     */
    public BackgroundJourneyCalendarSyncSchedulerFactory(Provider<Context> contextProvider, Provider<AlarmManager> alarmManagerProvider, Provider<CalendarFactory> clockProvider, Provider<EventsSource> scheduleProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (contextProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.contextProvider = contextProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (alarmManagerProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.alarmManagerProvider = alarmManagerProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (clockProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.clockProvider = clockProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (scheduleProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.scheduleProvider = scheduleProvider;
        $jacocoInit[16] = true;
    }

    @Override
    public BackgroundJourneyCalendarSyncController get() {
        boolean[] $jacocoInit = $jacocoInit();
        BackgroundJourneyCalendarSyncController provideBackgroundJourneyCalendarSyncScheduler = provideBackgroundJourneyCalendarSyncScheduler();
        $jacocoInit[25] = true;
        return provideBackgroundJourneyCalendarSyncScheduler;
    }

    /**
     * No controller is cached here: each call fetches all four dependencies again and asks the
     * module for a controller. The module constructs a new BackgroundJourneyCalendarSyncScheduler
     * on every call, so two get calls return two distinct controllers.
     */
    public BackgroundJourneyCalendarSyncController provideBackgroundJourneyCalendarSyncScheduler() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[17] = true;
        Context context = this.contextProvider.get();
        $jacocoInit[18] = true;
        AlarmManager alarmManager = this.alarmManagerProvider.get();
        $jacocoInit[19] = true;
        CalendarFactory clock = this.clockProvider.get();
        $jacocoInit[20] = true;
        EventsSource events = this.scheduleProvider.get();
        $jacocoInit[21] = true;
        BackgroundJourneyCalendarSyncController provideBackgroundScheduler = JourneyManagementModule.provideBackgroundScheduler(context, alarmManager, clock, events);
        $jacocoInit[22] = true;
        // checkNotNull throws a NullPointerException with this message if the module returned
        // null. The module method always returns a newly constructed object, so this check only
        // matters if that method changes.
        BackgroundJourneyCalendarSyncController checkedController = Preconditions.checkNotNull(provideBackgroundScheduler, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[23] = true;
        return checkedController;
    }

    /**
     * Unlike ToggleBodyRequestFactory and A4AShouldShowSafetyScreenFactory, each create call
     * builds a new factory bound to the given providers.
     */
    public static Factory<BackgroundJourneyCalendarSyncController> create(Provider<Context> contextProvider, Provider<AlarmManager> alarmManagerProvider, Provider<CalendarFactory> clockProvider, Provider<EventsSource> scheduleProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        BackgroundJourneyCalendarSyncSchedulerFactory backgroundJourneyCalendarSyncSchedulerFactory = new BackgroundJourneyCalendarSyncSchedulerFactory(contextProvider, alarmManagerProvider, clockProvider, scheduleProvider);
        $jacocoInit[24] = true;
        return backgroundJourneyCalendarSyncSchedulerFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-616724943436165097L,
                    "de/torvatec/connected/lib/dependency_injection/modules/JourneyManagementModule_ProvidesBackgroundJourneyCalendarSyncSchedulerFactory",
                    29);
            $jacocoData = probes;
        }
        return probes;
    }
}
