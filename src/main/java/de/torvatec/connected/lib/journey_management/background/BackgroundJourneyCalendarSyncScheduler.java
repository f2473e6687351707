/*
 * Schedules a repeating 48-hour calendar sync alarm through AlarmManager and cancels it on logout,
 * driven by two event streams from EventsSource. start() subscribes to app events first, and each
 * one (re)registers the alarm. It then subscribes to logged-out events, and each one cancels it.
 * Both handlers use the same PendingIntent, so a logout removes exactly the alarm the app events
 * set. The first trigger time is fixed when the object is built, so every registration keeps the
 * same phase whenever the app event arrives. Errors on either stream are only logged.
 */
package de.torvatec.connected.lib.journey_management.background;

import android.app.AlarmManager;
import android.app.PendingIntent;

import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.calendar.CalendarFactory;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Takes care of scheduling alarms for background synchronization.
 */
public final class BackgroundJourneyCalendarSyncScheduler implements BackgroundJourneyCalendarSyncController {
    private static transient boolean[] $jacocoData;

    /**
     * Identifies the alarm. AlarmManager matches alarms by PendingIntent, so setting it again
     * replaces the earlier registration and cancel removes it.
     */
    private final PendingIntent alarmIntent;

    private final AlarmManager alarmManager;

    private final EventsSource eventsProvider;

    /**
     * Each call adds another subscription to both streams, so repeated calls stack duplicate
     * handlers.
     */
    @Override
    public void start() {
        boolean[] $jacocoInit = $jacocoInit();
        scheduleAlarm();
        $jacocoInit[0] = true;
        cancelAlarmOnLogout();
        $jacocoInit[1] = true;
    }

    private final void scheduleAlarm() {
        boolean[] $jacocoInit = $jacocoInit();
        Observable<Unit> appEvents = this.eventsProvider.appEvents();
        $jacocoInit[2] = true;
        // Runs on every app event. The Unit payload carries no data and is ignored.
        Consumer<Unit> onAppEvent = new Consumer<Unit>() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] zArr = $jacocoInit();
                zArr[2] = true;
            }

            @Override
            public void accept(Unit unit) {
                boolean[] zArr = $jacocoInit();
                scheduleRepeating(unit);
                zArr[0] = true;
            }

            public final void scheduleRepeating(Unit $noName_0) {
                boolean[] zArr = $jacocoInit();
                long triggerAtMillis = BackgroundJourneyCalendarSyncScheduler.this.firstAlarmTimeMillis;
                long nowMillis = System.currentTimeMillis();
                // Rolls the fixed first trigger forward by whole intervals to the first slot
                // strictly after now. Example with a 48h interval: first = T and now = T+50h gives
                // (50h/48h)+1 = 2 intervals, so the trigger is T+96h. If now is exactly T, the <=
                // test gives 0+1 intervals and a trigger of T+48h.
                if (triggerAtMillis <= nowMillis) {
                    long interval = BackgroundJourneyCalendarSyncScheduler.this.intervalMillis;
                    triggerAtMillis += ((nowMillis - triggerAtMillis) / interval + 1) * interval;
                }
                // Type 1 is AlarmManager.RTC: wall-clock time that does not wake a sleeping
                // device, so a due broadcast waits until the device is awake. Inexact repeating
                // lets the system shift each 48-hour firing to batch it with other alarms.
                BackgroundJourneyCalendarSyncScheduler.this.alarmManager.setInexactRepeating(1,
                        triggerAtMillis,
                        BackgroundJourneyCalendarSyncScheduler.this.intervalMillis,
                        BackgroundJourneyCalendarSyncScheduler.this.alarmIntent);
                zArr[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(1818947741026603272L,
                            "de/torvatec/connected/lib/journey_management/background/BackgroundJourneyCalendarSyncScheduler$scheduleAlarm$1",
                            3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoInit[3] = true;
        // Logs failures of the app-event stream. Under the RxJava contract an error ends this
        // subscription, and after that no app event reschedules the alarm.
        Consumer<Throwable> onScheduleError = new Consumer<Throwable>() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] zArr = $jacocoInit();
                zArr[2] = true;
            }

            @Override
            public void accept(Throwable th) {
                boolean[] zArr = $jacocoInit();
                logScheduleError(th);
                zArr[0] = true;
            }

            public final void logScheduleError(Throwable it) {
                boolean[] zArr = $jacocoInit();
                Logger logger = BackgroundJourneyCalendarSyncScheduler.this.logger;
                logger.warn("Could not schedule calendar alarm: " + it);
                zArr[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-7736446421604883096L,
                            "de/torvatec/connected/lib/journey_management/background/BackgroundJourneyCalendarSyncScheduler$scheduleAlarm$2",
                            3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoInit[4] = true;
        // The returned Disposable is not kept, so this subscription lasts until the stream
        // completes or errors.
        appEvents.subscribe(onAppEvent, onScheduleError);
        $jacocoInit[5] = true;
    }

    private final void cancelAlarmOnLogout() {
        boolean[] $jacocoInit = $jacocoInit();
        Observable<Unit> loggedOutEvents = this.eventsProvider.loggedOutEvents();
        $jacocoInit[6] = true;
        // Cancels the alarm on each logout. A later app event schedules it again, because the
        // app-event subscription stays active.
        Consumer<Unit> onLoggedOut = new Consumer<Unit>() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] zArr = $jacocoInit();
                zArr[2] = true;
            }

            @Override
            public void accept(Unit unit) {
                boolean[] zArr = $jacocoInit();
                cancelAlarm(unit);
                zArr[0] = true;
            }

            public final void cancelAlarm(Unit $noName_0) {
                boolean[] zArr = $jacocoInit();
                BackgroundJourneyCalendarSyncScheduler.this.alarmManager.cancel(BackgroundJourneyCalendarSyncScheduler.this.alarmIntent);
                zArr[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(1022262701044391790L,
                            "de/torvatec/connected/lib/journey_management/background/BackgroundJourneyCalendarSyncScheduler$cancelAlarmOnLogout$1",
                            3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoInit[7] = true;
        // Only logs. As with the scheduling stream, an error ends the logout subscription, and
        // later logouts no longer cancel the alarm.
        Consumer<Throwable> onCancelError = new Consumer<Throwable>() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] zArr = $jacocoInit();
                zArr[2] = true;
            }

            @Override
            public void accept(Throwable th) {
                boolean[] zArr = $jacocoInit();
                logCancelError(th);
                zArr[0] = true;
            }

            public final void logCancelError(Throwable it) {
                boolean[] zArr = $jacocoInit();
                Logger logger = BackgroundJourneyCalendarSyncScheduler.this.logger;
                logger.warn("Could not cancel calendar alarm: " + it);
                zArr[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-6789932463248613374L,
                            "de/torvatec/connected/lib/journey_management/background/BackgroundJourneyCalendarSyncScheduler$cancelAlarmOnLogout$2",
                            3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoInit[8] = true;
        loggedOutEvents.subscribe(onLoggedOut, onCancelError);
        $jacocoInit[9] = true;
    }

    private final Logger logger;

    /**
     * Serves as both the repeat period and the step used to roll the first trigger forward. It
     * must stay positive, because scheduleRepeating divides by it.
     */
    private final long intervalMillis;

    /**
     * Fixed at construction as now plus one interval. The first alarm therefore comes no sooner
     * than 48 hours after the scheduler is built, and later registrations stay on the same grid.
     */
    private final long firstAlarmTimeMillis;

    /**
     * All four arguments must be non-null, or Intrinsics.checkParameterIsNotNull throws.
     * calendarFactory is read once here for the current time and is not kept.
     */
    public BackgroundJourneyCalendarSyncScheduler(PendingIntent pendingIntent, AlarmManager alarmManager, CalendarFactory calendarFactory, EventsSource eventsProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(pendingIntent, "pendingIntent");
        Intrinsics.checkParameterIsNotNull(alarmManager, "alarmManager");
        Intrinsics.checkParameterIsNotNull(calendarFactory, "calendarFactory");
        Intrinsics.checkParameterIsNotNull(eventsProvider, "eventsProvider");
        $jacocoInit[10] = true;
        this.alarmIntent = pendingIntent;
        this.alarmManager = alarmManager;
        this.eventsProvider = eventsProvider;
        $jacocoInit[11] = true;
        this.logger = LoggerFactory.getLogger("app");
        // 48 hours
        this.intervalMillis = 172800000L;
        $jacocoInit[12] = true;
        Calendar now = calendarFactory.now();
        Intrinsics.checkExpressionValueIsNotNull(now, "calendarFactory.createCalendar()");
        // The grid's starting point comes from calendarFactory, whereas scheduleRepeating reads
        // System.currentTimeMillis directly.
        this.firstAlarmTimeMillis = now.getTimeInMillis() + this.intervalMillis;
        $jacocoInit[13] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(8740456115904393940L,
                    "de/torvatec/connected/lib/journey_management/background/BackgroundJourneyCalendarSyncScheduler", 19);
            $jacocoData = probes;
        }
        return probes;
    }
}
