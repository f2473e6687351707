package de.torvatec.connected.lib.vehicle.image;

import android.support.annotation.NonNull;

import io.reactivex.Single;

import java.io.File;

/**
 * Supplies a vehicle's image as a file, keyed by vin. The reload flag lets a caller ask for a
 * fresh load instead of a cached copy.
 */
public interface VehicleImageLoader {

    /**
     * Loads the image of the vehicle from cache, if already loaded.
     * Otherwise loads the image and interacts with cache to get it again by the next time.
     *
     * @param vin of the vehicle to load its image
     * @return a Single emitting the asset file containing the vehicle image from backend.
     */
    @NonNull
    Single<File> getVehicleImage(@NonNull String vin);

    /**
     * Loads the image of the vehicle from cache, if already loaded.
     * Otherwise loads the image and interacts with cache to get it again by the next time.
     *
     * @param vin    of the vehicle to load its image
     * @param reload boolean to decide, if reload is forced, or not.
     * @return a Single emitting the asset file containing the vehicle image from backend.
     */
    @NonNull
    Single<File> getVehicleImage(@NonNull String vin, boolean reload);
}
