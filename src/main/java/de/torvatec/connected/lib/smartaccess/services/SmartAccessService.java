package de.torvatec.connected.lib.smartaccess.services;

import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;

import io.reactivex.Single;

import io.reactivex.Completable;

import java.util.List;

public interface SmartAccessService {
    Completable addPackage(String vin, String id, String title);

    /**
     * VehicleDataPackageJobService runs this on every scheduled job.
     */
    Completable clearAll();

    Completable deletePackage(String id);

    Single<List<UserSlot>> getAllPackages();

    Single<SmartAccessVehicle> getPackageDetails(String id, boolean refresh);

    Single<List<SmartAccessVehicle>> getPackageGroups();

    Single<String> getPackageTitle(String id);

    Single<UserSlot> getPackage(String id, boolean refresh);

    Single<UserSlot> getPackage(String id);

    Single<Boolean> isAutoUpdate();

    /**
     * Lifecycle teardown; the only method here that returns nothing reactive.
     */
    void release();

    Completable removePackage(String id);

    /**
     * Emits whether this device can hold a digital key; forceCheck asks the backend again even when
     * the device is stored as compatible.
     */
    Single<Boolean> checkDeviceCompatibility(boolean forceCheck);

    Completable syncVehicleData();

    Completable savePackage(UserSlot userSlot);
}
