/*
 * Contract for a source of smart access overview routes: date helpers for expiry and remaining
 * days, listener registration for vehicles and user slots, asynchronous file loading by name, and
 * a stream of records as routes.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessOverviewRoute;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.Date;

public interface SmartAccessDataSource {

    boolean isExpired(Date validUntil);

    long daysUntil(Date validUntil);

    void addListener(SmartAccessVehicle smartAccessVehicle);

    void addStateListener(UserSlot userSlot);

    Single<File> loadFile(String filename);

    Observable<SmartAccessOverviewRoute> getRecords();
}
