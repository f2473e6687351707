package de.torvatec.connected.lib.smartaccess.services;

import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;

import f.a.w;

import io.reactivex.Completable;

import java.util.List;

public interface SmartAccessService {
    Completable addPackage(String vin, String id, String title);

    /**
     * VehicleDataPackageJobService runs this on every scheduled job.
     */
    Completable clearAll();

    Completable deletePackage(String id);

    w<List<UserSlot>> getAllPackages();

    w<SmartAccessVehicle> getPackageDetails(String id, boolean refresh);

    w<List<SmartAccessVehicle>> getPackageGroups();

    w<String> getPackageTitle(String id);

    w<UserSlot> getPackage(String id, boolean refresh);

    w<UserSlot> getPackage(String id);

    w<Boolean> isAutoUpdate();

    /**
     * Lifecycle teardown; the only method here that returns nothing reactive.
     */
    void release();

    Completable removePackage(String id);

    /**
     * Emits a Boolean result instead of just completing.
     */
    w<Boolean> setAutoUpdate(boolean enabled);

    Completable syncVehicleData();

    Completable savePackage(UserSlot userSlot);
}
