/*
 * Checks which body types among the Remote360-capable vehicles need a new ego model and downloads
 * those models into the file cache. hasAddresses builds one Rx pipeline that fetches the version
 * control file and compares it with the stored copy through needsUpdate. It then downloads each
 * outdated model zip in turn and saves the new version file only when every download was written.
 * The running pipeline is tracked under a key, so calls made while it is active get the same
 * shared observable; the entry is removed once the pipeline terminates. getBodyType derives the
 * body type from the model code, and parseAddress reads stored text back from the cache.
 */
package de.torvatec.connected.lib.remote360.egomodel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.exceptions3.Remote360FileException;
import de.torvatec.connected.lib.remote360.cache.FileCache;
import de.torvatec.connected.lib.remote_services.base.TrackableService;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import com.torvatec.remote.remoteCommunication.errors.remote360.EgoModelPackageError;
import com.torvatec.remote.remoteCommunication.remote360.EgoModelVersionControl;

import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;

public class EgoModelDownloader extends TrackableService implements VehicleAddressFormatter {
    private final Logger logger;
    private final FileCache egoModelStore;
    /**
     * Used together with "ego_model" as the composite key for get, put and remove on the tracked
     * pipeline.
     */
    private final String trackingKey = "egoModelTrackingKey";
    private RemoteService egoModelApi;

    public EgoModelDownloader(RemoteService egoModelApi, FileCache egoModelStore, Logger logger) {
        super();
        this.logger = logger;
        this.egoModelApi = egoModelApi;
        this.egoModelStore = egoModelStore;
    }

    @Override
    @NonNull
    public Observable<Boolean> hasAddresses(@Nullable List<ConnectedVehicle2> vehicleList) {

        logger.info("Starting the process for checking and downloading Remote360 EgoModels");

        // An entry exists only while an earlier pipeline has not yet terminated, so returning it
        // joins that download instead of starting a second one.
        Observable<Boolean> fetchEgoModel = (Observable<Boolean>) get(trackingKey, "ego_model");
        if (fetchEgoModel != null) {
            return fetchEgoModel;
        }

        if (vehicleList == null) {
            logger.info(
                    "Wanted to download EgoModels but the given list of vehicles was null");
            return Observable.just(false);
        }

        // A set removes duplicates, so two vehicles with model codes "X5 xDrive" and "X5 M50" both
        // map to "X5" and cause a single download.
        final Set<String> bodyTypes = new HashSet<String>();
        for (ConnectedVehicle2 vehicle : vehicleList) {
            if (!vehicle.isRemote360Supported()) {
                continue;
            }
            bodyTypes.add(getBodyType(vehicle));
        }
        if (bodyTypes.isEmpty()) {
            logger.info(
                    "Wanted to download EgoModels but there are no vehicles with Remote360 support.");
            return Observable.just(false);
        }

        logger.info(
                "The following bodyTypes are found in the vehicleList:" + bodyTypes + ". Now "
                        + "downloading the EgoModelVersionControl File");

        Single<EgoModelVersionControl> versionsSingle = egoModelApi.fetchAccountInfo();

        // doOnError only logs, and the error still propagates, so subscribers receive the error
        // rather than false.
        versionsSingle = versionsSingle.doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Could not download EgoModelVersionControl File for " + bodyTypes.size() + " requested Models.", throwable);
            }
        });

        Single<List<Pair<String, Boolean>>> updateList = versionsSingle.flatMap(new Function<EgoModelVersionControl, SingleSource<List<Pair<String, Boolean>>>>() {
            @Override
            public SingleSource<List<Pair<String, Boolean>>> apply(EgoModelVersionControl egoModelVersionControl) {
                logger.info("Received an EgoModelVersionControl File. Containing:" + egoModelVersionControl.getVersions());

                List<Single<Pair<String, Boolean>>> toBeUpdated = new ArrayList<Single<Pair<String, Boolean>>>();
                // A missing or empty versions map aborts here; the version file is then not
                // saved and nothing is downloaded.
                if (egoModelVersionControl.getVersions() == null || egoModelVersionControl.getVersions().size() == 0) {

                    logger.debug(
                            "The downloaded EgoModelVersionControl File contains no versions. " +
                                    "Aborting Download of EgoModels");
                    // Concatenating an empty list yields an empty result list, which hasUpdates
                    // maps to false.
                    return Single.concat(toBeUpdated).toList();
                }
                // This is compared against the downloaded file for every body type; null means no
                // file was saved before, and every body type is then treated as outdated.
                EgoModelVersionControl stored = egoModelStore.getListener();
                for (String bodyType : bodyTypes) {
                    if (needsUpdate(bodyType, egoModelVersionControl, stored)) {
                        logger.info("The following bodyType needs an update:" + bodyType);
                        // Single.concat subscribes to these downloads one after another in list
                        // order, not in parallel.
                        toBeUpdated.add(downloadEgoModel(bodyType));
                    }
                }
                return Single.concat(toBeUpdated).toList().doOnSuccess(new Consumer<List<Pair<String, Boolean>>>() {
                    @Override
                    public void accept(List<Pair<String, Boolean>> pairs) {
                        // Saved only once every queued model was downloaded and written, so a
                        // failed one is downloaded again at the next check.
                        for (Pair<String, Boolean> pair : pairs) {
                            // A single false pair skips the save, so the old stored versions stay
                            // in place and the model is queued again on the next run.
                            if (!pair.getRight()) {
                                return;
                            }
                        }
                        egoModelStore.setListener(egoModelVersionControl);
                        logger.info("EgoModelVersionControl File successfully saved.");
                    }
                });
            }
        });

        Single<Boolean> hasUpdates = updateList.map(new Function<List<Pair<String, Boolean>>, Boolean>() {
            @Override
            public Boolean apply(List<Pair<String, Boolean>> pairs) throws Exception {
                // This is true whenever at least one model was queued, even if its download
                // failed, because failures still appear as false pairs; for example, [("X5",
                // false)] yields true.
                return !pairs.isEmpty();
            }
        });

        // The removal runs after both success and error, so the next call builds a fresh pipeline
        // instead of replaying a finished one.
        Single<Boolean> fetchEgoModelVersions = hasUpdates.doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                remove(trackingKey, "ego_model");
            }
        });

        // Shared and tracked so that further callers reuse the running download
        fetchEgoModel = fetchEgoModelVersions.toObservable().publish().refCount();
        // Registered before any subscriber arrives, so a call made right after this one finds the
        // entry at the get above.
        put(trackingKey, fetchEgoModel, "ego_model");
        return fetchEgoModel;
    }

    private Single<Pair<String, Boolean>> downloadEgoModel(final String bodyType) {
        // The package is requested by body type plus ".zip", so "X5" fetches "X5.zip".
        Single<byte[]> getEgoModelPackage = egoModelApi.fetchPreview(bodyType + ".zip");

        return getEgoModelPackage.map(new Function<byte[], Pair<String, Boolean>>() {
            @Override
            public Pair<String, Boolean> apply(byte[] data) {
                try {
                    logger.info("Now saving EgoModel for bodyType: " + bodyType);
                    // A failed write is turned into a false pair instead of an error, so the
                    // remaining queued downloads still run.
                    egoModelStore.writeBytes(data);
                } catch (Remote360FileException e) {
                    logger.error("Could not save EgoModel for body type: " + bodyType, e);
                    return new Pair<String, Boolean>(bodyType, false);
                }
                return new Pair<String, Boolean>(bodyType, true);
            }
        }).onErrorResumeNext(new Function<Throwable, SingleSource<? extends Pair<String, Boolean>>>() {
            @Override
            public SingleSource<? extends Pair<String, Boolean>> apply(Throwable throwable) throws Exception {
                // A missing package is logged without a stack trace, while other errors keep the
                // throwable in the log.
                if (throwable instanceof EgoModelPackageError) {
                    logger.error("There is no EgoModel available for body type: " + bodyType);
                } else {
                    logger.error("Error while downloading EgoModel for: " + bodyType, throwable);
                }
                return Single.just(new Pair<String, Boolean>(bodyType, false));
            }
        });
    }

    // Without a stored version for the body type in both files, an update is assumed
    private boolean needsUpdate(@NonNull String bodyType, @NonNull EgoModelVersionControl
            downloadedControl, @Nullable EgoModelVersionControl storedControl) {

        if (storedControl == null) {
            return true;
        } else {
            // The key match ignores case, but the lookup in the downloaded map uses the stored key
            // exactly; with "x5" stored and "X5" downloaded, containsKey fails and the method
            // falls through to true.
            for (Map.Entry<String, Integer> storedEntry : storedControl.getVersions().entrySet()) {
                if (storedEntry.getKey().equalsIgnoreCase(bodyType)) {
                    if (downloadedControl.getVersions().containsKey(storedEntry.getKey())) {

                        Integer versionDiff = downloadedControl.getVersions().get(storedEntry
                                .getKey());
                        // Stored 3 and downloaded 4 gives true; equal versions give false and skip
                        // the download.
                        return storedEntry.getValue() < versionDiff;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public String getBodyType(@NonNull ConnectedVehicle2 vehicle) {
        String modelCode = vehicle.getModelCode();
        // The body type is the text before the first space, so "X5 xDrive" becomes "X5", and a
        // code with no space is used whole.
        int end = modelCode.indexOf(" ");
        if (end == -1) {
            end = modelCode.length();
        }
        String carConstructName = modelCode.substring(0, end);
        return carConstructName;
    }

    @Override
    public String parseAddress(String bodyType) throws Remote360FileException {
        // The body type is passed unchanged as the key for the cache read, and a read failure
        // reaches the caller as a Remote360FileException.
        return egoModelStore.readText(bodyType);
    }
}
