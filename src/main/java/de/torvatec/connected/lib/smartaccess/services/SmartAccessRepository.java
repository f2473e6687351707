/*
 * Declares the data operations behind smart access packages. Reads arrive as RxJava Singles of
 * user slots, vehicles, package options or eligibility results. Updates and deletions return
 * Completables that signal only success or failure.
 */
package de.torvatec.connected.lib.smartaccess.services;

import de.torvatec.connected.lib.apis.gateway.smart_access.network.EligibilityCheckNetworkResponse;
import de.torvatec.connected.lib.apis.gateway.smart_access.network.UserSlotNetworkRequest;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.models.VehicleDataPackage;

import io.reactivex.Single;

import io.reactivex.Completable;

import java.util.List;

public interface SmartAccessRepository {
    /**
     * The slot id picks the target here, whereas updatePackage takes the request alone.
     */
    Completable updatePackageFor(String userSlotId, UserSlotNetworkRequest request);

    Completable deletePackage(String id);

    Single<UserSlot> getActivePackage(String id);

    Single<List<SmartAccessVehicle>> getAvailablePackages();

    Single<UserSlot> getPackage(String id);

    Single<SmartAccessVehicle> getPackageDetails(String id);

    Single<EligibilityCheckNetworkResponse> getPackageStatus(String id);

    Single<List<UserSlot>> getPackages();

    Single<List<VehicleDataPackage>> getPackageOptions(String seId);

    /**
     * Unlike deletePackage, this also takes a VIN alongside the package id.
     */
    Completable removePackage(String vin, String id);

    Completable updatePackage(UserSlotNetworkRequest request);
}
