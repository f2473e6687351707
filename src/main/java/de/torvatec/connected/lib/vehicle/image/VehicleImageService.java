/*
 * Provides vehicle images as files, serving a cached file when one exists and otherwise
 * downloading, cropping and caching the image. Requests are keyed by VehicleImageMetadata built
 * from the VIN. An in-flight download is kept through TrackableService's storeValue, getDefault
 * and removeDefault, so concurrent callers share it. Both the cache path and the download path
 * post a VehicleImageWrapper on the event bus before emitting the file.
 */
package de.torvatec.connected.lib.vehicle.image;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.ImageUtils;
import de.torvatec.connected.lib.exceptions.remote.VehicleImageException;
import de.torvatec.connected.lib.remote_services.base.TrackableService;
import de.torvatec.connected.lib.service.model.VehicleImageMetadata;
import de.torvatec.connected.lib.service.model.VehicleImageWrapper;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;

import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VehicleImageService extends TrackableService implements VehicleImageLoader {

    private static Logger logger = LoggerFactory.getLogger("app");

    private RemoteService imageDownloader;
    private EventBus<Object> eventBus;
    private VehicleStorage vehicleCache;
    private SchedulerSource schedulers;

    /**
     * @param vehicleCache    to handle local storage and caching of vehicle image
     * @param imageDownloader to handle communication with remote services around user vehicles
     * @param schedulers      to schedule requests on android main and background threads.
     */

    public VehicleImageService(VehicleStorage vehicleCache,
                               RemoteService imageDownloader, SchedulerSource schedulers,
                               EventBus<Object> eventBus) {
        this.vehicleCache = vehicleCache;
        this.imageDownloader = imageDownloader;
        this.schedulers = schedulers;
        this.eventBus = eventBus;
    }

    @Override
    @NonNull
    public Single<File> getVehicleImage(@NonNull String vin) {
        // Same as getVehicleImage(vin, false): an existing cached file is used.
        return getVehicleImage(new VehicleImageMetadata(vin), false);
    }

    @Override
    @NonNull
    public Single<File> getVehicleImage(@NonNull String vin, boolean reload) {
        return getVehicleImage(new VehicleImageMetadata(vin), reload);
    }

    /**
     * An in-flight download is checked first, so forceReload does not start a second download
     * while one is running; only then is the file cache consulted.
     */
    @NonNull
    private Single<File> getVehicleImage(@NonNull final VehicleImageMetadata metadata,
                                         boolean forceReload) {
        // The cast holds because requestImage is what stores values here, and it stores a
        // Single<File>.
        Single<File> defaultValue = (Single<File>) getDefault(metadata);
        if (defaultValue != null) {
            logger.trace("Returning ongoing download request for that image");
            return defaultValue;
        }

        File cachedFile = vehicleCache.getVehicleFile(metadata);
        // A missing cache entry or forceReload both trigger a download; for example, reload true
        // with a cached file still downloads again.
        if (cachedFile == null || forceReload) {
            logger.trace("Reload parameter was set to true, or vehicle image is not in cache. " +
                                 "Start loading vehicle image...");
            return requestImage(metadata);
        } else {
            logger.trace("Returning cached vehicle image.");
            // Listeners are notified on the cache path too, so they get the image whether or not
            // it was downloaded.
            eventBus.post(new VehicleImageWrapper(metadata, cachedFile));
            return Single.just(cachedFile);
        }
    }

    @NonNull
    private Single<File> requestImage(@NonNull final VehicleImageMetadata metadata) {
        // Cold until subscribed; the download runs on schedulers.io2() with the width, height and
        // view taken from the metadata.
        Single<File> imageRequest =
                imageDownloader.downloadImage(metadata
                                                      .getImageName(),
                                              metadata
                                                      .getWidth(),
                                              metadata
                                                      .getHeight(),
                                              metadata
                                                      .getView())
                        .subscribeOn(schedulers.io2())
                        .flatMap(new Function<byte[], SingleSource<File>>() {
                            @Override
                            public SingleSource<File> apply(final byte[] bytes) throws Exception {
                                return cacheDownloadedImage(bytes);
                            }

                            // Turns the downloaded bytes into a cached file or a
                            // VehicleImageException; a file is emitted only after it has been
                            // saved.
                            private SingleSource<File> cacheDownloadedImage(byte[] data) throws Exception {
                                data = ImageUtils.cropTransparentBorder(data);
                                // cropTransparentBorder may return null or an empty array, and
                                // either is rejected before anything is written to storage.
                                if (data == null || data.length <= 0) {
                                    return Single.error(new VehicleImageException(
                                            "The downloaded vehicle image is empty"));
                                }
                                final File cachedFile =
                                        vehicleCache.saveVehicleFile(metadata, data);
                                // A null result from saveVehicleFile is treated as a storage
                                // failure.
                                if (cachedFile != null) {
                                    logger.debug(
                                            "Cached image of vehicle #" + metadata.getImageName() + " (" + metadata
                                                    .getWidth() + "/" + metadata.getHeight() +
                                                    ") for viewpoint " + metadata.getView());
                                    eventBus.post(new VehicleImageWrapper(metadata, cachedFile));
                                    return Single.just(cachedFile);
                                } else {
                                    logger.warn(
                                            "Unable to cache image of vehicle #" + metadata.getImageName() + " (" + metadata
                                                    .getWidth() + "/" + metadata.getHeight() +
                                                    ") for viewpoint " + metadata.getView());
                                    return Single.error(new VehicleImageException(
                                            "The downloaded vehicle image could not be stored."));
                                }
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                // Runs when the download succeeds or fails and removes the
                                // in-flight entry. After that, the next call uses the file cache
                                // or starts a new download.
                                removeDefault(metadata);
                            }
                        })
                        .cache();
        // cache() replays the one result to every subscriber, so callers that get this Single from
        // getDefault share a single download. It is stored before any subscription, and its entry
        // is removed only after a subscriber has run the download to its end.
        storeValue(metadata, imageRequest);

        return imageRequest;
    }

}
