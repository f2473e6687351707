/*
 * Fetches the vehicle image file for a user slot by passing the slot's VIN to
 * VehicleImageLoader.getVehicleImage, then exposes the Single result as an Observable. The view
 * model gives a new instance to flatMap on its shared slot stream. Each slot emitted therefore
 * starts one fetch, and the file stream that results feeds VehicleImageMapper.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

final class VehicleImageFetcher<T, R> implements Function {
    private static transient boolean[] $jacocoData = null;
    /**
     * Loader supplied by the view model constructor; final, so it is set once.
     */
    final VehicleImageLoader vehicleImageService;

    @Override
    public Object apply(Object o) {
        boolean[] probes = $jacocoInit();
        // The cast assumes the upstream is the UserSlot stream; any other type throws
        // ClassCastException.
        Observable<File> observable = fetch((UserSlot) o);
        probes[0] = true;
        return observable;
    }

    public final Observable<File> fetch(UserSlot userSlot) {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(userSlot, "userSlot");
        probes[1] = true;
        // Only the VIN is read from the slot and handed to the loader as is.
        Single<File> vehicleImage = this.vehicleImageService.getVehicleImage(userSlot.getVin());
        probes[2] = true;
        // toObservable lets flatMap merge the single file into the outer stream; a load failure
        // surfaces there as an error.
        Observable<File> imageStream = vehicleImage.toObservable();
        probes[3] = true;
        return imageStream;
    }

    VehicleImageFetcher(VehicleImageLoader vehicleImageService) {
        boolean[] probes = $jacocoInit();
        this.vehicleImageService = vehicleImageService;
        probes[4] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-5654514444638277775L,
                    "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessSlaveDetailsViewModel$vehicleImageStream$1",
                    5);
            $jacocoData = probes;
        }
        return probes;
    }
}
