/*
 * Picks the first VehicleDataPackage of a list with Kotlin's first(), which throws
 * NoSuchElementException on an empty list and so fails the surrounding Rx chain.
 */
package de.torvatec.connected.lib.smartaccess.services;

import de.torvatec.connected.lib.smartaccess.models.VehicleDataPackage;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.List;

enum FirstDataPackageSelector implements Function<List<VehicleDataPackage>, VehicleDataPackage> {

    INSTANCE;

    @Override
    public VehicleDataPackage apply(final List<VehicleDataPackage> vehicleDataPackages) throws Exception {
        return CollectionsKt.first(vehicleDataPackages);
    }
}
