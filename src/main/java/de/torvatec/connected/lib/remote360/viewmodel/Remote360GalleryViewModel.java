/*
 * Backs the Remote 360 gallery for the vehicle that is active at init. It reads the stored
 * executions for that vehicle's license plate from the file cache. Entries whose timestamp matches
 * the last update saved in the remote service client go to the active list, and all others go to
 * the inactive list. Both lists are published through relays. For each entry it also requests an
 * address asynchronously and sets it on the entry. init must come before the other calls, since
 * activeVehicle is null until then, and deinit cancels pending address requests.
 */
package de.torvatec.connected.lib.remote360.viewmodel;

import android.support.annotation.Nullable;

import de.torvatec.connected.lib.exceptions3.Remote360FileException;
import de.torvatec.connected.lib.exceptions3.Remote360GalleryViewModelException;
import de.torvatec.connected.lib.exceptions3.Remote360NoLastExecutionFoundException;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.remote360.cache.FileCache;
import de.torvatec.connected.lib.remote360.egomodel.AddressSource;
import de.torvatec.connected.lib.remote360.models.Remote360Address;
import de.torvatec.connected.lib.remote360.models.Remote360ExecutionInformation;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceClient;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;

/**
 * View model which acts on the Remote 360 Gallery, the list of all the stored {@link
 * Remote360ExecutionInformation}
 */
public class Remote360GalleryViewModel implements Remote360CameraViewModel {
    private ConnectedVehicle2 activeVehicle;
    private ArrayList<Remote360ExecutionInformation> activeExecutions = new ArrayList<>();
    /**
     * Holds all non-matching entries, sorted by their natural order once loading succeeds.
     * removePicture takes items out of this list.
     */
    private ArrayList<Remote360ExecutionInformation> inactiveExecutions = new ArrayList<>();
    /**
     * Never emits items. It only completes after a successful load, and getCompositeDisposable
     * exposes it as a Completable.
     */
    private io.reactivex.subjects.BehaviorSubject<Boolean> loadSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Emits true when listing entries or reading the last update fails. Nothing is emitted on
     * success.
     */
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> loadErrorRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
    private com.jakewharton.rxrelay2.BehaviorRelay<List<Remote360ExecutionInformation>> activeExecutionsRelay =
            com.jakewharton.rxrelay2.BehaviorRelay.create();
    private com.jakewharton.rxrelay2.BehaviorRelay<List<Remote360ExecutionInformation>> inactiveExecutionsRelay =
            com.jakewharton.rxrelay2.BehaviorRelay.create();
    /**
     * Emits true each time addPicture stores a new last update. isLoading exposes it.
     */
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> selectRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
    /**
     * Emits true each time an address request resolves and is set on its entry. isReady exposes
     * it.
     */
    private com.jakewharton.rxrelay2.BehaviorRelay<Boolean> uploadRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
    /**
     * Owns the address request subscriptions. Once deinit disposes it, any subscription added
     * later is disposed immediately.
     */
    private io.reactivex.disposables.CompositeDisposable disposable;
    private RemoteServiceClient selectedExecutionStore;
    private FileCache remote360Service;
    private VehicleRepository activeVehicleProvider;
    private LocaleProvider settings;
    private final Logger logger;
    private final AddressSource pictureUploader;

    public Remote360GalleryViewModel(io.reactivex.disposables.CompositeDisposable compositeDisposable,
            VehicleRepository activeVehicleProvider,
            FileCache remote360Service,
            RemoteServiceClient selectedExecutionStore,
            LocaleProvider settings,
            AddressSource pictureUploder,
            Logger logger) {

        this.disposable = compositeDisposable;
        this.activeVehicleProvider = activeVehicleProvider;
        this.remote360Service = remote360Service;
        this.selectedExecutionStore = selectedExecutionStore;
        this.settings = settings;
        this.activeVehicleProvider = activeVehicleProvider;
        this.remote360Service = remote360Service;
        this.pictureUploader = pictureUploder;
        this.logger = logger;
    }

    @Override
    public void init() {
        // Captured once, so every later call uses this plate even if the repository's active
        // vehicle changes.
        activeVehicle = activeVehicleProvider.getActiveVehicle();
        if (activeVehicle == null) {
            throw new Remote360GalleryViewModelException(
                    "This view model should NEVER be created without a valid active vehicle.");
        }

        loadExecutions();
    }

    @Override
    public void deinit() {
        disposable.dispose();
    }

    @Override
    public Observable<List<Remote360ExecutionInformation>> getPictures() {
        return activeExecutionsRelay;
    }

    @Override
    public Observable<List<Remote360ExecutionInformation>> getPictureList() {
        return inactiveExecutionsRelay;
    }

    @Nullable
    @Override
    public Remote360ExecutionInformation findPicture(int index, boolean isActive) {
        Remote360ExecutionInformation value;

        // ArrayList.get throws for both negative and too-large indexes, and both cases are logged
        // and turned into null. For example, with two active entries, findPicture(2, true) returns
        // null.
        try {
            if (isActive) {
                value = activeExecutions.get(index);
            } else {
                value = inactiveExecutions.get(index);
            }
        } catch (IndexOutOfBoundsException e) {
            logger.warn(
                    "Attempted to get a Remote 360 Execution Information with an invalid index: " +
                            index, e);
            value = null;
        }

        return value;
    }

    @Override
    public int countPictures(boolean isActive) {
        int size;
        if (isActive) {
            size = activeExecutions.size();
        } else {
            size = inactiveExecutions.size();
        }
        return size;
    }

    @Override
    public Completable getCompositeDisposable() {
        // Completes when loadExecutions has published both lists. It never completes if loading
        // failed.
        return loadSubject.ignoreElements();
    }

    @Override
    public Observable<Boolean> isAvailable() {
        // Emits true only on a load failure, so a true value means the gallery could not be read.
        return loadErrorRelay;
    }

    @Override
    public void removePicture(Remote360ExecutionInformation remote360ExecutionInformation) {
        // If touch throws, the entry stays in the list and the error is only logged. The list
        // object is the one the relay emitted, so holders of it see the removal without a new
        // emission.
        try {
            remote360Service.touch(activeVehicle.getLicensePlate(),
                    remote360ExecutionInformation.getTimestamp());
            inactiveExecutions.remove(remote360ExecutionInformation);
        } catch (Remote360FileException exception) {
            logger.error(exception.getMessage());
        }
    }

    @Override
    public void addPicture(Remote360ExecutionInformation execution) {
        // Stores the chosen entry's timestamp as the plate's last update, which makes it the
        // active entry on the next load. The current lists are not rearranged.
        selectedExecutionStore.setLastUpdate(activeVehicle.getLicensePlate(),
                execution.getTimestamp());
        selectRelay.accept(true);
    }

    @Override
    public Observable<Boolean> isLoading() {
        return selectRelay;
    }

    @Override
    public Observable<Boolean> isReady() {
        return uploadRelay;
    }

    private void loadExecutions() {
        try {
            List<Remote360ExecutionInformation> infos =
                    remote360Service.listEntries(activeVehicle.getLicensePlate());

            // This is null when nothing is stored for the plate, and then every entry goes to the
            // inactive list. For example, a stored value of 1000 with entries stamped 1000 and 900
            // puts the first in the active list and the second in the inactive list.
            Long lastFetched = selectedExecutionStore.getLastUpdate(activeVehicle.getLicensePlate());

            for (Remote360ExecutionInformation info : infos) {
                if (lastFetched == null) {
                    inactiveExecutions.add(info);
                } else if (lastFetched == info.getTimestamp()) {
                    activeExecutions.add(info);
                } else {
                    inactiveExecutions.add(info);
                }
                // The address request for each entry starts while the loop is still running,
                // before the lists are sorted or published.
                uploadPictures(info);
            }

        } catch (Remote360NoLastExecutionFoundException | Remote360FileException exception) {
            // Returns before publishing, so the list relays receive nothing and loadSubject never
            // completes.
            loadErrorRelay.accept(true);
            return;
        }

        // Requires Remote360ExecutionInformation to be Comparable. The active list keeps the
        // cache's order.
        Collections.sort(inactiveExecutions);

        activeExecutionsRelay.accept(activeExecutions);
        inactiveExecutionsRelay.accept(inactiveExecutions);
        loadSubject.onComplete();
    }

    private void uploadPictures(Remote360ExecutionInformation info) {
        try {
            // Locates the stored execution by plate and timestamp. It and the plate's file list go
            // to the address lookup together with the current locale.
            File execution = remote360Service.getFileAt(activeVehicle.getLicensePlate(),
                    info.getTimestamp());

            List<File> files =
                    remote360Service.listFiles2(activeVehicle.getLicensePlate());

            Single<Remote360Address> addressSingle =
                    pictureUploader.requestAddressInFolder(
                            settings.getLocale(),
                            execution,
                            activeVehicle.getLicensePlate(),
                            files);

            addressSingle.subscribe(new SingleObserver<Remote360Address>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Adding the subscription to the composite lets deinit cancel requests that
                    // are still in flight.
                    disposable.add(d);

                }

                @Override
                public void onSuccess(Remote360Address o) {
                    saveAddress(o);
                }

                @Override
                public void onError(Throwable e) {

                }

                public void saveAddress(Remote360Address o) {
                    // This changes an entry already inside a published list, so observers learn of
                    // it only through uploadRelay.
                    info.setAddress(o);
                    uploadRelay.accept(true);
                }
            });
        } catch (Remote360FileException | Remote360NoLastExecutionFoundException e) {
            // A cache failure for one entry is logged and skips only that entry's address, and the
            // loop in loadExecutions continues.
            logger.error(
                    "Could not get folder of Remote360Execution.  Timestamp: " +
                            info.getTimestamp() + ", VIN: " + info.getLabel(), e);
        }
    }
}
