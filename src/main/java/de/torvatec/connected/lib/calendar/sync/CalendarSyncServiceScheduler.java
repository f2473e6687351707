/*
 * Subscribes to the calendar permission stream and pushes a Unit onto the change relay each time
 * permission becomes granted, so a sync runs once access is available. Errors are only logged.
 */
package de.torvatec.connected.lib.calendar.sync;

import com.jakewharton.rxrelay2.Relay;

import de.torvatec.connected.lib.permissions.PermissionsApi;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CalendarSyncServiceScheduler implements CalendarSyncService {

    private final Logger log = LoggerFactory.getLogger("app");

    private final PermissionsApi permissionsService;
    private final Relay<Unit> calendarChangeNotifier;

    public CalendarSyncServiceScheduler(PermissionsApi permissionsService, Relay<Unit> calendarChangeNotifier) {
        this.permissionsService = permissionsService;
        this.calendarChangeNotifier = calendarChangeNotifier;
    }


    @Override
    public void start() {
        // distinctUntilChanged runs before the filter, so repeated grants notify once: the
        // sequence false, true, true, false, true yields two notifications.
        permissionsService.calendarPermission()
            .distinctUntilChanged()
            .filter(PermissionGrantedPredicate.INSTANCE)
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean permissionGranted) {
                    calendarChangeNotifier.accept(Unit.INSTANCE);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) {
                    // In RxJava an error ends the stream, so after this no later permission change
                    // is seen.
                    log.warn("Failed to notify calendar changes: " + error);
                }
            });

    }

}
