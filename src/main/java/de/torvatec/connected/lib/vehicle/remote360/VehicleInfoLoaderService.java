/*
 * Runs one sync pass for signed-in vehicles and reports its outcome as a Completable. The
 * repository's vehicle lists flow through an error filter, and each non-empty list starts three
 * jobs. One is a detached call to the address formatter. The other two are an image load and a
 * status load for the first vehicle, zipped together, while the other vehicles' images load
 * afterwards in the background. Image and status failures are only logged, so mainly repository
 * errors reach the final error handler, and both outcomes send an analytics event.
 */
package de.torvatec.connected.lib.vehicle.remote360;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.exceptions.utils.VehicleListErrorUtils;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.remote360.egomodel.VehicleAddressFormatter;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VehicleInfoLoaderService implements ActiveVehicleSync {

    // -------------------------------------------------------------->
    // Members
    // -------------------------------------------------------------->

    private static Logger logger = LoggerFactory.getLogger("app");

    /**
     * Collaborators are set once in the constructor; only the scheduler source is declared final,
     * though none of them is reassigned in this class.
     */
    private VehicleRepository vehicleRepository;
    private VehicleImageLoader imageLoader;
    private VehicleStatusProvider statusLoader;
    private EventSender eventPublisher;
    private final SchedulerSource schedulerProvider;
    private VehicleAddressFormatter modelDownloader;

    // -------------------------------------------------------------->
    // ctor
    // -------------------------------------------------------------->

    public VehicleInfoLoaderService(VehicleRepository vehicleRepository,
                                    VehicleImageLoader imageLoader,
                                    VehicleStatusProvider statusLoader,
                                    EventSender eventPublisher,
                                    VehicleAddressFormatter modelDownloader,
                                    SchedulerSource schedulerProvider
    ) {
        this.vehicleRepository = vehicleRepository;
        this.imageLoader = imageLoader;
        this.statusLoader = statusLoader;
        this.eventPublisher = eventPublisher;
        this.modelDownloader = modelDownloader;
        this.schedulerProvider = schedulerProvider;
    }

    // -------------------------------------------------------------->
    // ActiveVehicleSync
    // -------------------------------------------------------------->

    /*
     * Loads the vehicle list, triggers the model download and syncs image and
     * status of the first vehicle. Recoverable list errors yield an empty list.
     */
    @Override
    @NonNull
    public Completable execute() {
        // flatMapCompletable starts one sync for every list the repository emits, so the returned
        // Completable completes only after the repository stream completes and every inner sync
        // has finished.
        return vehicleRepository.observeVehicles(true).onErrorResumeNext(new Function<Throwable, Observable<? extends List<ConnectedVehicle2>>>() {
            @Override
            public Observable<? extends List<ConnectedVehicle2>> apply(Throwable throwable) throws Exception {
                // Errors that are not recoverable are passed on unchanged, so they end the chain
                // and reach doOnError below.
                if (VehicleListErrorUtils.isRecoverableVehicleListError(throwable)) {
                    return Observable.just(Collections.<ConnectedVehicle2>emptyList());
                } else {
                    return Observable.error(throwable);
                }
            }
        }).flatMapCompletable(new Function<List<ConnectedVehicle2>, Completable>() {
            @SuppressLint("RxLeakedSubscription")
            @Override
            public Completable apply(final List<ConnectedVehicle2> vehicles) throws Exception {
                // A null or empty list skips every load and completes at once, which still fires
                // the completed event further down.
                if (vehicles != null && vehicles.size() > 0) {
                    // This subscription is detached: its result is not part of the returned
                    // Completable, disposing the sync does not stop it, and its failure is only
                    // logged.
                    modelDownloader.hasAddresses(vehicles).subscribeOn(schedulerProvider.io2())
                            .subscribe(
                                    new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            logger.debug("Download of Remote360 models successful.");
                                        }
                                    },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            logger.error("Error while loading latest Egomodels for " +
                                                            vehicles.size() +
                                                            " vehicles in the" +
                                                            getClass().getSimpleName()
                                            );
                                        }
                                    }
                            );
                    // Zip pairs one image with one status, and the combiner drops both values
                    // because only completion matters. If the image load failed and became empty,
                    // zip completes without emitting, so the log below is skipped and the pending
                    // status load may be disposed.
                    return loadImage(vehicles).zipWith(loadStatus(vehicles), new BiFunction<File, RemoteResponse, Unit>() {
                        @Override
                        public Unit apply(File file, RemoteResponse remoteResponse) throws Exception {
                            return Unit.INSTANCE;
                        }
                    }).doOnNext(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            logger.debug("Sync vehicle image / status retrieval for vin: "
                                    + vehicles.get(0).getLicensePlate() + " complete."
                            );
                        }
                    }).ignoreElements();
                }
                // Reached only for null or empty lists, since the non-empty branch returns
                // earlier.
                return Completable.complete();
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                // Runs only after the whole chain completes, including runs that loaded nothing
                // because the list was empty.
                eventPublisher.sendEvent(AnalyticsEvent.LOAD_VEHICLE_INFO_COMPLETED);
                logger.debug("Vehicle info loading completed");
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // doOnError only observes the error, so it still reaches whoever subscribed to
                // execute().
                eventPublisher.sendEvent(AnalyticsEvent.LOAD_VEHICLE_INFO_ERROR);
                logger.warn("An error occurred while loading vehicle info", throwable);
            }
        });
    }

    // -------------------------------------------------------------->
    // Helper
    // -------------------------------------------------------------->

    private Observable<File> loadImage(final List<ConnectedVehicle2> vehicles) {
        // Only the first vehicle uses the two-argument call with true; the remaining vehicles go
        // through the one-argument call below.
        final Single<File> image = imageLoader.getVehicleImage(vehicles.get(0).getLicensePlate(), true);
        // The error becomes an empty stream, so a missing image never fails the sync but gives the
        // zip in execute() no value.
        final Observable<File> observable = image.toObservable().onErrorResumeNext(new Function<Throwable, ObservableSource<? extends File>>() {
            @Override
            public ObservableSource<? extends File> apply(Throwable throwable) throws Exception {
                logger.warn("Vehicle image could not be retrieved.", throwable);
                return Observable.empty();
            }
        });
        // On completion or dispose, the images of the remaining vehicles are loaded asynchronously
        return observable.doFinally(new Action() {
            @SuppressLint("RxLeakedSubscription")
            @Override
            public void run() throws Exception {
                // Example: with three vehicles the loop requests images for indexes 1 and 2; with
                // one vehicle nothing more is loaded.
                if (vehicles.size() > 1) {
                    for (int i = 1; i < vehicles.size(); i++) {
                        // These subscriptions are not returned, so nothing waits for them,
                        // disposing execute() does not cancel them, and their errors are only
                        // logged.
                        imageLoader.getVehicleImage(vehicles.get(i).getLicensePlate()).subscribe(new Consumer<File>() {
                            @Override
                            public void accept(File o) throws Exception {
                                logger.debug("Async retrieved vehicle at login.");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                logger.warn("Vehicle image async could not be retrieved.", throwable);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Only the first vehicle's status is loaded; the rest of the list is never used here.
     */
    private Observable<RemoteResponse> loadStatus(List<ConnectedVehicle2> vehicles) {
        // The first vehicle's VIN. It is used both for the load and for the fallback response.
        final String vin = vehicles.get(0).getLicensePlate();
        // The status is requested with false, unlike the image load, which passes true.
        final Single<RemoteResponse> observable = statusLoader.loadStatus(vin, false);
        return observable.onErrorResumeNext(new Function<Throwable, SingleSource<RemoteResponse>>() {
            @Override
            public SingleSource<RemoteResponse> apply(Throwable throwable) throws Exception {
                logger.warn("Vehicle status could not be retrieved.", throwable);
                // The fallback turns a failed load into one response built only from the VIN, so
                // this stream always emits exactly one value and never errors.
                return Single.just(new RemoteResponse(vin));
            }
        }).toObservable();
    }

}
