/*
 * Holds plain static factory methods for the calendar layer. One builds a CalendarQueryServiceImpl
 * from an application context, a permissions API, a geocoder and calendar storage. The other
 * builds a CalendarSyncServiceScheduler from a permissions API and a Relay<Unit> queue. Each call
 * creates a new object and returns it behind its interface, and neither method checks its
 * arguments.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import de.torvatec.connected.lib.calendar.persistence.CalendarStorageApi;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import de.torvatec.connected.lib.calendar.query.CalendarQueryServiceImpl;
import de.torvatec.connected.lib.calendar.sync.CalendarSyncService;
import de.torvatec.connected.lib.calendar.sync.CalendarSyncServiceScheduler;
import com.velmeto.api.services.GeoCoder;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import com.jakewharton.rxrelay2.Relay;
import kotlin.Unit;

public class CalendarModule {
    /**
     * Coverage flags shared by both static methods, loaded lazily by $jacocoInit().
     */
    private static transient boolean[] $jacocoData;

    /**
     * The arguments reach the CalendarQueryServiceImpl constructor in the order they arrive, and a
     * fresh instance is built on every call.
     */
    public static CalendarQueryService createCalendarService(Context applicationContext, PermissionsApi permissionsApi, GeoCoder geoCoder, CalendarStorageApi calendarStorageApi) {
        boolean[] $jacocoInit = $jacocoInit();
        CalendarQueryServiceImpl calendarQueryServiceImpl = new CalendarQueryServiceImpl(applicationContext, permissionsApi, geoCoder, calendarStorageApi);
        $jacocoInit[2] = true;
        return calendarQueryServiceImpl;
    }

    /**
     * The permissions API and the Relay<Unit> queue are handed to CalendarSyncServiceScheduler
     * unchanged and without null checks.
     */
    public static CalendarSyncService createCalendarSyncService(PermissionsApi permissionsApi, Relay<Unit> calendarSyncRequestBehaviorJobQueue) {
        boolean[] $jacocoInit = $jacocoInit();
        CalendarSyncServiceScheduler calendarSyncServiceScheduler = new CalendarSyncServiceScheduler(permissionsApi, calendarSyncRequestBehaviorJobQueue);
        $jacocoInit[3] = true;
        return calendarSyncServiceScheduler;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = CalendarModule.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 4 is the probe count handed to JaCoCo. The two factory methods set indices 2 and 3.
        boolean[] $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(3883576120065546578L, "de/torvatec/connected/lib/dependency_injection/modules/CalendarModule", 4);
        CalendarModule.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
