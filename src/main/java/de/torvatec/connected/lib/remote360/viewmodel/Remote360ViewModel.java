/*
 * Drives a 360-degree remote camera view for the active vehicle. It copies default assets, watches
 * network availability and vehicle status to decide whether a new remote execution may start, runs
 * or re-attaches to that execution, and builds renderer configurations from the stored execution
 * files. Results reach the view only through relays: routes on viewStateRelay, the bowl setup on
 * rendererConfigRelay, the time and address text on viewCache, the chosen execution on
 * selectedExecutionRelay, and saved screenshots on screenshotSubject. init must run before
 * anything else because every other path reads activeVehicle, and deinit disposes the shared
 * CompositeDisposable that holds the long-lived subscriptions.
 */
package de.torvatec.connected.lib.remote360.viewmodel;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.FileUtils;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.exceptions3.Remote360CryptoExecutionError;
import de.torvatec.connected.lib.exceptions3.Remote360FileException;
import de.torvatec.connected.lib.exceptions3.Remote360NoLastExecutionFoundException;
import de.torvatec.connected.lib.exceptions3.Remote360ViewModelException;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.networkavailability.AvailabilityProvider;
import de.torvatec.connected.lib.remote360.cache.FileCache;
import de.torvatec.connected.lib.remote360.cache.Remote360Direction;
import de.torvatec.connected.lib.remote360.egomodel.AddressSource;
import de.torvatec.connected.lib.remote360.egomodel.VehicleAddressFormatter;
import de.torvatec.connected.lib.remote360.models.Remote360Address;
import de.torvatec.connected.lib.remote360.models.Remote360ExecutionInformation;
import de.torvatec.connected.lib.remote360.models.RendererConfig;
import de.torvatec.connected.lib.remote360.routes.CopyingDefaultAssetsErrorRoute;
import de.torvatec.connected.lib.remote360.routes.DisplayCryptoErrorRoute;
import de.torvatec.connected.lib.remote360.routes.DisplayNoNetworkConnectivityRoute;
import de.torvatec.connected.lib.remote360.routes.DisplayOtherRemoteServiceAlreadyRunningRoute;
import de.torvatec.connected.lib.remote360.routes.DisplayRemote360CallInProgressRoute;
import de.torvatec.connected.lib.remote360.routes.DisplayRemote360CallNotInProgressRoute;
import de.torvatec.connected.lib.remote360.routes.DisplayRemote360ErrorOccurredRoute;
import de.torvatec.connected.lib.remote360.routes.Remote360Route;
import de.torvatec.connected.lib.remote360.routes.RemoteView3dGalleryRoute;
import de.torvatec.connected.lib.remote360.routes.RemoteView3dTransmissionScreenRoute;
import de.torvatec.connected.lib.remote360.routes.ResetRemote360CameraRoute;
import de.torvatec.connected.lib.remote360.routes.TimeStampAndGeolocationRoute;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceClient;
import de.torvatec.connected.lib.remote_services.services.RemoteServiceApi;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceExecutionError;
import de.torvatec.connected.lib.remote_services.models.RemoteServicePollingCanceledError;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceRunningError;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceStatus;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.ReplayRelay;
import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;

/**
 * View model behind Remote360ImageView. The view drives it through the lifecycle and button
 * methods and reads all of its output from the Observable getters.
 */
public class Remote360ViewModel implements Remote360ImageView
{

    /**
     * Static, yet assigned in the constructor, so all instances share the logger of whichever
     * instance was constructed last.
     */
    private static Logger log;

    private VehicleRepository vehicleProvider;

    /**
     * Set only in init; every method that reads the license plate depends on it being non-null.
     */
    private ConnectedVehicle2 activeVehicle;

    private AvailabilityProvider dataProvider;

    /**
     * Shared container for the long-lived subscriptions. Once deinit has disposed it, any later
     * add disposes the new subscription at once, so a disposed view model cannot be restarted.
     */
    private CompositeDisposable disposables;

    /**
     * Holds the current execution stream. Setting a new disposable on a SerialDisposable disposes
     * the one it held, so only one execution subscription stays live at a time.
     */
    private SerialDisposable processSubscription = new SerialDisposable();

    private SchedulerSource schedulers;

    /**
     * Latest time-and-address text for the details panel; a BehaviorRelay hands the newest value
     * to each new subscriber.
     */
    private BehaviorRelay<TimeStampAndGeolocationRoute> viewCache = BehaviorRelay.create();

    /**
     * Execution currently shown to the user, fed by showExecutionAddress and by the service's
     * Remote360 state stream.
     */
    private BehaviorRelay<Remote360ExecutionInformation> selectedExecutionRelay = BehaviorRelay.create();

    /**
     * Carries the active vehicle's isRemote360DriverDisabled flag, set once in init and exposed
     * through isLoading.
     */
    private BehaviorRelay<Boolean> infoAvailableRelay = BehaviorRelay.create();

    /**
     * Route the view should show next. Because it is a BehaviorRelay, a view that resubscribes
     * after a pause still gets the last route.
     */
    private BehaviorRelay<Remote360Route> viewStateRelay = BehaviorRelay.create();

    /**
     * ReplayRelay keeps every value it has accepted and replays them all to each new subscriber.
     */
    private ReplayRelay<Boolean> executionPossibleRelay = ReplayRelay.create();

    /**
     * PublishRelay does not replay, so only subscribers present when saveImage succeeds receive
     * the file.
     */
    private PublishRelay<File> screenshotSubject = PublishRelay.create();

    /**
     * Renderer setup for the 3D bowl; a new value is pushed each time reinitializeBowl runs.
     */
    private BehaviorRelay<RendererConfig> rendererConfigRelay = BehaviorRelay.create();

    private RemoteServiceApi assetDownloader;

    private RemoteServiceClient remoteExecutionService;

    /**
     * Update timestamp that the current bowl was built from. It stays null until a lookup
     * succeeds, and rebuildBowlIfNeeded compares it with the service's current value.
     */
    private Long lastExecutionTimestamp;

    /**
     * Updated by the network availability stream; showProgress refuses to start while it is false.
     */
    private boolean networkAvailable = false;

    /**
     * True only after a vehicle status with a non-empty public key arrives. It is reset to false
     * when a new status or a status error comes in.
     */
    private boolean executionAllowed = false;

    /**
     * True while a vehicle status request is outstanding. checkCurrentState uses it so a pending
     * load is not reported as an error.
     */
    private boolean vehicleStatusLoading = false;

    /**
     * Root folder for the downloaded default assets and settings, derived in the constructor.
     */
    private String assetsDirectory;

    private VehicleStatusProvider vehicleStatusService;

    /**
     * Last status that had a public key. subscribeToExecution reads its key and position when it
     * requests a new execution.
     */
    private RemoteResponse vehicleStatus;

    /**
     * Date formatter used by publishExecutionInfo to turn an execution timestamp into relative
     * time text.
     */
    private IDateFormatter addressRepository;

    /**
     * Resolves the vehicle's body type and the model folder for that body type in
     * configureVehicleModel.
     */
    private VehicleAddressFormatter pathResolver;

    /**
     * File cache that maps a license plate and an execution timestamp to stored folders, image
     * keys and the calibration key.
     */
    private FileCache executionStorage;

    /**
     * Resolves a Remote360Address for an execution folder in showExecutionAddress.
     */
    private AddressSource addressLoader;

    private LocaleProvider localeProvider;

    /** Analytics Service **/
    private final EventSender analytics;

    /**
     * Only stores dependencies and derives paths; no subscription starts until init.
     */
    public Remote360ViewModel(VehicleRepository vehicleProvider, VehicleStatusProvider vehicleStatusService,
            AvailabilityProvider dataProvider, CompositeDisposable disposables, SchedulerSource schedulers,
            RemoteServiceApi assetDownloader,
            RemoteServiceClient remoteProvider, Logger logger, File baseDirectory,
            IDateFormatter addressRepository, VehicleAddressFormatter pathResolver, FileCache executionStorage,
            AddressSource addressLoader, LocaleProvider localeProvider,
            EventSender analytics)
    {
        super();
        this.vehicleProvider = vehicleProvider;
        this.dataProvider = dataProvider;
        this.disposables = disposables;
        this.schedulers = schedulers;
        this.assetDownloader = assetDownloader;
        this.remoteExecutionService = remoteProvider;
        log = logger;
        // Example: a base directory of /data/files gives /data/files/view3d, and every default
        // asset path below is built on this root.
        this.assetsDirectory = baseDirectory.getAbsolutePath() + "/view3d";
        this.vehicleStatusService = vehicleStatusService;
        this.addressRepository = addressRepository;
        this.pathResolver = pathResolver;
        this.executionStorage = executionStorage;
        this.addressLoader = addressLoader;
        this.localeProvider = localeProvider;
        this.analytics = analytics;
    }

    /**
     * Order matters here: the vehicle is checked first, then the stored timestamp is read, and
     * only then do the three observers start, because each of them reads activeVehicle.
     */
    @Override
    public void init()
    {
        /* Should never happen, so we can throw an exception */
        activeVehicle = vehicleProvider.getActiveVehicle();
        if(activeVehicle == null)
        {
            throw new Remote360ViewModelException(
                    "This view model should NEVER be created without a valid active vehicle.");
        }

        // A missing or unreadable last execution is not fatal; lastExecutionTimestamp then stays
        // null, so rebuildBowlIfNeeded skips its comparison until a later lookup sets it.
        try
        {
            this.lastExecutionTimestamp =
                    remoteExecutionService.getLastUpdate(activeVehicle.getLicensePlate());
        }
        catch (Remote360NoLastExecutionFoundException | Remote360FileException e)
        {
            log.warn("Was not able to determine last chosen execution timestamp", e);
        }

        infoAvailableRelay.accept(activeVehicle.isRemote360DriverDisabled());

        // The asset copy finishes asynchronously and calls reinitializeBowl. Until then no
        // renderer config has been emitted.
        loadDefaultAssets();
        observeNetworkAvailability();
        observeExecutionAddress();
    }

    @Override
    public void deinit()
    {
        disposables.dispose();
    }

    @Override
    public void onPause()
    {

    }

    /**
     * Re-syncs the view after it returns: first the route for the current service state, then the
     * bowl if the execution changed meanwhile, then the address text.
     */
    @Override
    public void onResume()
    {
        log.debug("onResume Triggered in the R360VM");
        checkCurrentState();
        rebuildBowlIfNeeded();
        showExecutionAddress();
    }

    /**
     * Handler for the Remote360 button. With no network it only shows the no-connectivity route.
     * It starts an execution only when the service is idle and a valid public key was received;
     * otherwise it shows the transmission screen.
     */
    @Override
    public void showProgress()
    {
        if(!networkAvailable)
        {
            analytics.sendEvent(AnalyticsEvent.REMOTE360_NOT_STARTED_NO_CONNECTION);
            viewStateRelay.accept(DisplayNoNetworkConnectivityRoute.INSTANCE);
            return;
        }
        // Both conditions are needed: canStartExecution checks the service is neither connected
        // nor running, and executionAllowed guarantees vehicleStatus holds a public key for
        // requestService.
        if(canStartExecution() && executionAllowed)
        {
            startExecution();
        }
        else
        {
            log.debug(
                    "Pressed the Remote360 Button, but no new Remote360 Process will be started. Is Remote360 currently feasible?:"
                            + executionAllowed);
            analytics.sendEvent(AnalyticsEvent.REMOTE360_SHOW_STATUS);
            // The failure event is tagged NoPublicKey because executionAllowed is false whenever
            // the last status lacked a key or failed to load.
            if(!executionAllowed)
            {
                analytics.sendEvent(AnalyticsEvent.REMOTE360_EXECUTION_FAILED,
                        new Pair<AnalyticsKey2, String>(AnalyticsKey2.REMOTE360_ERROR_TYPE, "NoPublicKey"));
            }
            viewStateRelay.accept(RemoteView3dTransmissionScreenRoute.INSTANCE);
        }
    }

    /**
     * Writes the bitmap as a JPEG into the given gallery folder and publishes the written file. On
     * an IOException nothing is published and only a log entry remains.
     */
    @Override
    public void saveImage(@NonNull File galleryPath, @NonNull Bitmap image)
    {
        try
        {
            File file =
                    FileUtils.saveBitmap(galleryPath, "remote3DViewScreenshot.jpg", image, Bitmap.CompressFormat.JPEG,
                            true);

            analytics.sendEvent(AnalyticsEvent.REMOTE360_SNAPSHOT_VIEW);

            screenshotSubject.accept(file);
        }
        catch (IOException e)
        {
            log.error("The Remote360 screen capture could not be stored.", e);
        }
    }

    /**
     * Emits the camera reset route and sends the matching analytics event.
     */
    @Override
    public void hideProgress()
    {
        analytics.sendEvent(AnalyticsEvent.REMOTE360_RESET_VIEW);
        viewStateRelay.accept(ResetRemote360CameraRoute.INSTANCE);
    }

    @Override
    public Observable<Remote360ExecutionInformation> getPicture()
    {
        return selectedExecutionRelay;
    }

    @Override
    public Observable<TimeStampAndGeolocationRoute> getDetails()
    {
        // Repeats that are equal to the previous value are dropped, so re-publishing the same time
        // and address does not update the view again.
        return viewCache.distinctUntilChanged();
    }

    @Override
    public Observable<Boolean> isLoading()
    {
        return infoAvailableRelay;
    }

    @Override
    public Observable<Remote360Route> getState()
    {
        // Relay values are accepted on several threads (subscribe callbacks, service streams), so
        // delivery is moved to the main thread here.
        return viewStateRelay.observeOn(schedulers.mainThread2());
    }

    @Override
    public Observable<File> getImageFile()
    {
        return screenshotSubject;
    }

    @Override
    public Observable<RendererConfig> getPictureType()
    {
        // A config equal to the previous one is suppressed, so whether the bowl is rebuilt depends
        // on RendererConfig equality.
        return rendererConfigRelay.distinctUntilChanged();
    }

    /**
     * Stores the bowl thumbnail in the folder of the last updated execution and then opens the
     * gallery. The finally block navigates to the gallery even when saving failed or no execution
     * exists.
     */
    @Override
    public void showImage(@NonNull Bitmap thumbnailScreenshot)
    {
        try
        {
            long timestamp =
                    remoteExecutionService.getLastUpdate(activeVehicle.getLicensePlate());

            File file = executionStorage.getFileAt(activeVehicle.getLicensePlate(), timestamp);

            FileUtils.saveBitmap(file, "remote3DViewScreenshot.jpg", thumbnailScreenshot,
                    Bitmap.CompressFormat.JPEG, true);
        }
        catch (IOException e)
        {
            log.error("Could not save thumbnail of the current selected execution.", e);
        }
        catch (Remote360NoLastExecutionFoundException | Remote360FileException e)
        {
            log.warn(
                    "No last chosen or even last execution was found. A thumbnail of the bowl will not be created.",
                    e);
        }
        finally
        {
            analytics.sendEvent(AnalyticsEvent.REMOTE360_GALLERY);
            viewStateRelay.accept(RemoteView3dGalleryRoute.INSTANCE);
        }
    }

    /**
     * isEnabled reports an execution already active for this license plate. In that case the view
     * is told to show the running-service route instead of starting another one.
     */
    private void startExecution()
    {
        if(remoteExecutionService.isEnabled(activeVehicle.getLicensePlate()))
        {
            log.debug("Current state says another Remote360 execution is already running");
            viewStateRelay.accept(DisplayOtherRemoteServiceAlreadyRunningRoute.INSTANCE);
        }
        else
        {
            log.debug("Current state says that we start an r360 execution / resubscribe to it");
            analytics.sendEvent(AnalyticsEvent.REMOTE360_STARTED_SUCCESSFULLY_LAUNCHED);
            subscribeToExecution();
        }
    }

    /**
     * Re-attaches to the service's running stream when it is already connected; otherwise it
     * requests a new execution with the stored public key and position. The observer puts the new
     * disposable into processSubscription, which is then registered with the composite again.
     */
    private void subscribeToExecution()
    {
        // Drop the previous process subscription before subscribing again
        if(null != processSubscription)
        {
            // CompositeDisposable.delete removes without disposing. The old stream is disposed
            // when the new observer's onSubscribe sets processSubscription.
            disposables.delete(processSubscription);
        }
        Observable<RemoteServiceStatus> flow;

        if(remoteExecutionService.isConnected())
        {
            // The connected branch needs no vehicleStatus, which is why checkCurrentState can call
            // startExecution on resume before any status has loaded.
            flow = remoteExecutionService.getRemoteServices();
        }
        else
        {
            flow =
                    remoteExecutionService.requestService(activeVehicle.getLicensePlate(), vehicleStatus.getPublicKey(),
                            vehicleStatus.getPosition());
        }

        // The transformer emits the in-progress route at subscription time, before the first
        // status arrives.
        flow = flow.compose(createStartTransformer());

        // Subscribing runs doOnSubscribe first and then the observer's onSubscribe, which stores
        // the disposable.
        flow.subscribe(createProcessObserver(processSubscription));

        disposables.add(processSubscription);
    }

    /**
     * Generic wrapper that only adds a side effect on subscribe; items, errors and completion pass
     * through unchanged.
     */
    private <T> ObservableTransformer<T, T> createStartTransformer()
    {
        return new ObservableTransformer<T, T>()
        {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream)
            {
                return upstream.doOnSubscribe(new Consumer<Disposable>()
                {
                    @Override
                    public void accept(Disposable disposable) throws Exception
                    {
                        viewStateRelay.accept(DisplayRemote360CallInProgressRoute.INSTANCE);
                    }
                });
            }
        };
    }

    /**
     * Maps the execution stream onto routes. A status only matters once it is FINISHED, an error
     * picks a route by type, and completion re-enables the button.
     */
    private Observer<RemoteServiceStatus> createProcessObserver(
            final SerialDisposable subscription)
    {
        return new Observer<RemoteServiceStatus>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
                // SerialDisposable.set disposes whatever it held before, so a resubscription ends
                // the previous execution stream.
                subscription.set(d);
            }

            @Override
            public void onNext(RemoteServiceStatus status)
            {
                handleStatus(status);
            }

            // The checks run in order and the first match wins. The message test comes before the
            // UnknownHostException and crypto checks, so any remaining error whose localized
            // message contains "timeout" gets the no-connectivity route.
            @Override
            public void onError(Throwable e)
            {
                log.debug(
                        "Remote360 Process has thrown an Error. Enabling Remote360 Button. Type of Error: "
                                + e.getClass());
                if(e instanceof RemoteServiceRunningError)
                {
                    viewStateRelay.accept(DisplayOtherRemoteServiceAlreadyRunningRoute.INSTANCE);
                }
                else if(e instanceof RemoteServicePollingCanceledError)
                {
                    viewStateRelay.accept(DisplayRemote360ErrorOccurredRoute.INSTANCE);
                }
                else if(e instanceof RemoteServiceExecutionError)
                {
                    viewStateRelay.accept(DisplayRemote360ErrorOccurredRoute.INSTANCE);
                }
                else if(null != e.getLocalizedMessage() && e.getLocalizedMessage().contains("timeout"))
                {
                    viewStateRelay.accept(DisplayNoNetworkConnectivityRoute.INSTANCE);
                }
                else if(e instanceof UnknownHostException)
                {
                    viewStateRelay.accept(DisplayNoNetworkConnectivityRoute.INSTANCE);
                }
                else if(e instanceof Remote360CryptoExecutionError){
                    viewStateRelay.accept(DisplayCryptoErrorRoute.INSTANCE);
                }
                else
                {
                    viewStateRelay.accept(DisplayRemote360ErrorOccurredRoute.INSTANCE);
                }
            }

            @Override
            public void onComplete()
            {
                log.debug("Remote360 Process completed. Enabling Remote360 Button");
                viewStateRelay.accept(DisplayRemote360CallNotInProgressRoute.INSTANCE);
            }

            // On FINISHED it records a timestamp from executionStorage.getSize and rebuilds the
            // bowl. createRendererConfig then overwrites lastExecutionTimestamp with
            // getLastUpdate, so the getSize value survives only if that lookup throws.
            public void handleStatus(RemoteServiceStatus status)
            {
                log.debug("Received new process status in view model: " + status.name());
                if(status == RemoteServiceStatus.FINISHED)
                {
                    try
                    {
                        lastExecutionTimestamp =
                                executionStorage.getSize(activeVehicle.getLicensePlate());
                    }
                    catch (Remote360NoLastExecutionFoundException | Remote360FileException e)
                    {
                        log.error("", e);
                    }

                    log.debug("R360 is finished. Creating renderer now...");

                    reinitializeBowl();
                }
            }
        };
    }

    /**
     * Chooses the route after a resume. Example: with the service not running, executionAllowed
     * false and vehicleStatusLoading false (both start false, before any status load), the error
     * route is shown. When the service is connected, the view re-attaches through startExecution.
     */
    private void checkCurrentState()
    {
        log.debug("Checking current Remote360 State...");
        if(remoteExecutionService.isRunning() || (!executionAllowed && !vehicleStatusLoading))
        {
            log.debug(
                    "Current state says that an Error occurred. Is Remote360 currently feasible?:"
                            + executionAllowed);
            viewStateRelay.accept(DisplayRemote360ErrorOccurredRoute.INSTANCE);
        }
        else if(remoteExecutionService.isConnected())
        {
            startExecution();
        }
        else
        {
            log.debug("Current state says we display 'not in progress'");
            viewStateRelay.accept(DisplayRemote360CallNotInProgressRoute.INSTANCE);
        }
    }

    /**
     * True only when the service is neither connected nor running. Example: connected but not
     * running gives false.
     */
    private boolean canStartExecution()
    {
        return !( remoteExecutionService.isConnected() || remoteExecutionService.isRunning());
    }

    /**
     * Loads the address for the last updated execution and publishes it with its time. Every
     * lookup failure returns quietly and leaves the previous text and selection in place.
     */
    private void showExecutionAddress()
    {
        Long timestamp;
        try
        {
            timestamp =
                    remoteExecutionService.getLastUpdate(activeVehicle.getLicensePlate());
        }
        catch (Remote360NoLastExecutionFoundException | Remote360FileException e)
        {
            log.debug("Wanted to show the ExecutionInformation for vin"
                    + activeVehicle.getLicensePlate()
                    + " but no timestamp was found.");
            return;
        }

        // getLastUpdate can return null without throwing; there is then nothing to show.
        if(null == timestamp)
        {
            return;
        }

        //After the Result we use the timestamp in a nested function --> create value without nullability and we can resue this val
        final Long nonNullableTS = timestamp;

        log.debug("Trying to show the Address of the currently displayed execution. Vin: "
                + activeVehicle.getLicensePlate() + ", timestamp: " + timestamp + ", locale: "
                + localeProvider.getLocale());

        File folder;
        List<File> executions;
        try
        {
            folder = executionStorage.getFileAt(activeVehicle.getLicensePlate(), timestamp);
            // The full execution list goes to the address loader together with the selected
            // folder.
            executions = executionStorage.listFiles2(activeVehicle.getLicensePlate());
        }
        catch (Remote360FileException | Remote360NoLastExecutionFoundException e)
        {
            log.error("Could not get folder of Remote360Execution", e);
            return;
        }

        Single<Remote360Address> addressSource =
                addressLoader.requestAddressInFolder(localeProvider.getLocale(), folder,
                        activeVehicle.getLicensePlate(), executions);

        SingleObserver<Remote360Address> observer = new SingleObserver<Remote360Address>()
        {

            @Override
            public void onSubscribe(Disposable d)
            {

            }

            @Override
            public void onSuccess(Remote360Address address)
            {
                handleAddress(address);
            }

            // Without an address, the time is still shown with an empty address line and the
            // execution is selected by license plate and timestamp only.
            @Override
            public void onError(Throwable e)
            {
                log.debug("No Remote360Address found. Will only show the time");
                publishExecutionInfo(nonNullableTS, "");
                selectedExecutionRelay
                        .accept(new Remote360ExecutionInformation(activeVehicle.getLicensePlate(),
                                nonNullableTS));
            }

            public void handleAddress(Remote360Address address)
            {
                log.debug("Remote360Address for Remote360 execution found.");
                publishExecutionInfo(nonNullableTS, address.getName());
                selectedExecutionRelay.accept(new Remote360ExecutionInformation(
                        activeVehicle.getLicensePlate(), address,
                        nonNullableTS));
            }
        };

        addressSource.subscribe(observer);
    }

    /**
     * Builds the two-line detail text. Example: a timestamp formatted as "5 minutes ago" with
     * address "Main St" gives "5 minutes ago\nMain St"; a null timestamp gives "\nMain St". The
     * true flag marks the details as available.
     */
    private void publishExecutionInfo(Long timestamp, String address)
    {
        String time = "";
        if(timestamp != null)
        {
            time = addressRepository.formatRelative(new Date(timestamp));
        }
        address = time + "\n" + address;
        viewCache.accept(new TimeStampAndGeolocationRoute(true, address));
    }

    /**
     * Rebuilds only when both timestamps are known and differ. Example: stored 1000 and current
     * 2000 leads to a rebuild; a stored null, as after a failed lookup in init, skips it.
     */
    private void rebuildBowlIfNeeded()
    {
        log.debug("Checking if 3D Bowl needs to be re-initialized ...");
        try
        {
            Long current = remoteExecutionService
                    .getLastUpdate(activeVehicle.getLicensePlate());
            if(lastExecutionTimestamp != null && current != null
                    && !lastExecutionTimestamp.equals(current))
            {
                log.debug("Re-initializing bowl.");
                reinitializeBowl();
            }
        }
        catch (Remote360NoLastExecutionFoundException | Remote360FileException e)
        {
            log.debug("Will not re-initiate Bowl. Reason: ", e);
        }
    }

    /**
     * Follows the service's selected execution. Each emission updates the detail text and the
     * selection on the main thread. An error only gets logged, and the stream then stops
     * delivering.
     */
    private void observeExecutionAddress()
    {
        disposables.add(
                remoteExecutionService.getRemote360State().subscribeOn(schedulers.io2())
                        .observeOn(schedulers.mainThread2()).subscribe(
                        new Consumer<Remote360ExecutionInformation>()
                        {
                            @Override
                            public void accept(Remote360ExecutionInformation address)
                                    throws Exception
                            {
                                onExecutionSelected(address);
                            }

                            private void onExecutionSelected(
                                    Remote360ExecutionInformation address)
                            {
                                publishExecutionInfo(address.getTimestamp(),
                                        address.getAddressName());
                                selectedExecutionRelay.accept(address);
                            }
                        }, new Consumer<Throwable>()
                        {
                            @Override
                            public void accept(Throwable throwable) throws Exception
                            {
                                onAddressError(throwable);
                            }

                            private void onAddressError(Throwable throwable)
                            {
                                log.error("Unable to get matched address", throwable);
                            }
                        }));
    }

    /**
     * Copies the default view3d assets for this license plate into assetsDirectory off the main
     * thread. Success triggers the first bowl build; failure shows the asset copy error route.
     */
    private void loadDefaultAssets()
    {
        disposables.add(assetDownloader
                .createRemoteRequest(activeVehicle.getLicensePlate(), "view3d", assetsDirectory)
                .subscribeOn(schedulers.io2()).observeOn(schedulers.mainThread2()).subscribe(
                new Action()
                {
                    @Override
                    public void run()
                    {
                        onCopyingCompleted();
                    }

                    private void onCopyingCompleted()
                    {
                        log.debug("Copying default assets done.");
                        reinitializeBowl();
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        onCopyError(throwable);
                    }

                    private void onCopyError(Throwable throwable)
                    {
                        viewStateRelay.accept(CopyingDefaultAssetsErrorRoute.INSTANCE);
                    }
                }));
    }

    /**
     * Pushes a freshly built config; subscribers of getPictureType see it only if it differs from
     * the previous one.
     */
    private void reinitializeBowl()
    {
        log.debug(
                "Re-initiating Bowl -> Creating custom renderer config and notifying view ...");
        rendererConfigRelay.accept(createRendererConfig());
    }

    /**
     * The vehicle model is set up first, then the execution images. If the timestamp lookup or the
     * calibration key fails, all five media paths fall back to the default execution assets and
     * the details panel is hidden.
     */
    private RendererConfig createRendererConfig()
    {
        log.debug("Creating custom renderer config now");
        final String vin = activeVehicle.getLicensePlate();
        RendererConfig rendererConfig = new RendererConfig();

        configureVehicleModel(rendererConfig);

        try
        {
            this.lastExecutionTimestamp =
                    remoteExecutionService.getLastUpdate(vin);

            loadSideImages(rendererConfig, vin, lastExecutionTimestamp);
        }

        //if there is no execution update timestamp, we use the default assets for the assemly and load no customized Images
        catch (Remote360NoLastExecutionFoundException | Remote360FileException | IllegalArgumentException e)
        {
            log.error("Could not provide custom pictures for renderer config for vin: " + vin
                    + ". Will use the default pictures", e);
            // The false flag with empty text hides the time and address, because the default
            // images belong to no real execution.
            viewCache.accept(new TimeStampAndGeolocationRoute(false, ""));
            // These defaults replace any side image paths that loadSideImages had already set
            // before the calibration key failed.
            rendererConfig.setPathToFrontImageFile(assetsDirectory + "/defaultExecution/fr.mp4");
            rendererConfig.setPathToRightImageFile(assetsDirectory + "/defaultExecution/ri.mp4");
            rendererConfig.setPathToLeftImageFile(assetsDirectory + "/defaultExecution/le.mp4");
            rendererConfig.setPathToBackImageFile(assetsDirectory + "/defaultExecution/re.mp4");
            rendererConfig.setPathToCalibrationFile(assetsDirectory + "/defaultExecution/Mei-Calibration.xml");
        }

        return rendererConfig;
    }

    /**
     * Each direction is resolved on its own: a missing image keeps that direction unset and the
     * others continue. Only a failing calibration key propagates, which makes createRendererConfig
     * use the full default set.
     */
    private void loadSideImages(RendererConfig rendererConfig, String vin, Long timestamp) throws Remote360FileException
    {
        // Unboxes the timestamp once so every key below uses the same primitive value.
        long ts = timestamp;
        try
        {
            String key = executionStorage.makeKeyFor(vin, ts, Remote360Direction.FRONT);
            rendererConfig.setPathToFrontImageFile(key);
        }
        catch (Remote360FileException e)
        {
            log.warn("No FRONT image was found while creating the renderer config.");
        }

        try
        {
            String key = executionStorage.makeKeyFor(vin, ts, Remote360Direction.RIGHT);
            rendererConfig.setPathToRightImageFile(key);
        }
        catch (Remote360FileException e)
        {
            log.warn("No RIGHT image was found while creating the renderer config.");
        }

        try
        {
            String key = executionStorage.makeKeyFor(vin, ts, Remote360Direction.LEFT);
            rendererConfig.setPathToLeftImageFile(key);
        }
        catch (Remote360FileException e)
        {
            log.warn("No LEFT image was found while creating the renderer config.");
        }

        try
        {
            String key = executionStorage.makeKeyFor(vin, ts, Remote360Direction.REAR);
            rendererConfig.setPathToBackImageFile(key);
        }
        catch (Remote360FileException e)
        {
            log.warn("No REAR image was found while creating the renderer config.");
        }

        // The calibration key is requested last and is not caught here.
        String key = executionStorage.makeKey(vin, ts);

        rendererConfig.setPathToCalibrationFile(key);
    }

    /**
     * Derives the model and calibration mask paths from the vehicle's body type. Example: a body
     * type path of /m/G30 gives /m/G30/carModel and /m/G30/calibrationMasks/le for a left-handed
     * result.
     */
    private void configureVehicleModel(RendererConfig rendererConfig)
    {
        String bodyType = null;
        try
        {
            bodyType = pathResolver.getBodyType(activeVehicle);
            String bodyTypePath = pathResolver.parseAddress(bodyType);

            rendererConfig.setBodyType(bodyType);
            // getPowertrain is compared against a steering side value. Only LEFT_HANDED selects
            // the le masks; any other value, null included, selects ri.
            if(VehicleData.SteeringSide.LEFT_HANDED.equals(activeVehicle.getPowertrain()))
            {
                rendererConfig.setPathToCalibration(
                        bodyTypePath + "/calibrationMasks/le");
            }
            else
            {
                rendererConfig.setPathToCalibration(
                        bodyTypePath + "/calibrationMasks/ri");
            }
            rendererConfig.setPathToEgoModel(bodyTypePath + "/carModel");
            rendererConfig.setPathToModel(bodyTypePath);
        }
        catch (Remote360FileException e)
        {
            log.warn("Was not able to load egoModel for body type " + bodyType, e);
            log.info("Using default EgoModel.");
            rendererConfig.setBodyType("G30");
            rendererConfig.setPathToCalibration(assetsDirectory
                    + "/defaultCalibrationMasks/G30/le");
            rendererConfig.setPathToEgoModel(assetsDirectory
                    + "/defaultEgoModel/G30");
            rendererConfig.setPathToModel(assetsDirectory
                    + "/defaultEgoModel/G30");

        }
        finally
        {
            rendererConfig.setPathToExecutionSettings(
                    assetsDirectory + "/settings");
        }
    }

    /**
     * Each call starts a new status load and adds another subscription to the composite. After the
     * status is handled it sets the button route from the service state: idle, connected, or
     * running.
     */
    private void observeVehicleStatus()
    {
        // Set before subscribing so that a resume during the load does not show the error route in
        // checkCurrentState.
        vehicleStatusLoading = true;

        // The true argument is passed through to loadStatus unchanged. Results are handled on the
        // main thread, where the flags are also read.
        disposables.add(vehicleStatusService.loadStatus(activeVehicle.getLicensePlate(), true)
                .observeOn(schedulers.mainThread2()).subscribe(new Consumer<RemoteResponse>()
                {
                    @Override
                    public void accept(RemoteResponse vehicleStatus) throws Exception
                    {
                        onVehicleStatus(vehicleStatus);
                    }

                    private void onVehicleStatus(RemoteResponse remote)
                    {
                        vehicleStatusLoading = false;
                        handleVehicleStatus(remote);
                        log.debug(
                                "Want to enable Remote360 Execution Button. Do we have an Error?:"
                                        + remoteExecutionService.isRunning());
                        if(canStartExecution())
                        {
                            log.debug("Enabling Remote360 Button");
                            viewStateRelay
                                    .accept(DisplayRemote360CallNotInProgressRoute.INSTANCE);
                        }
                        else if(remoteExecutionService.isConnected())
                        {
                            viewStateRelay
                                    .accept(DisplayRemote360CallInProgressRoute.INSTANCE);
                        }
                        else if(remoteExecutionService.isRunning())
                        {
                            viewStateRelay.accept(DisplayRemote360ErrorOccurredRoute.INSTANCE);
                        }
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        onVehicleStatusError(throwable);
                    }

                    // A failed load blocks execution until a later status succeeds. The error
                    // route is shown only while the service is idle, so a running or connected
                    // execution keeps its own route.
                    private void onVehicleStatusError(Throwable throwable)
                    {
                        vehicleStatusLoading = false;
                        executionAllowed = false;
                        log.error("Unable to load VehicleStatus in Remote360 for vin:"
                                + activeVehicle.getLicensePlate(), throwable);
                        if(canStartExecution())
                        {
                            viewStateRelay
                                    .accept(DisplayRemote360ErrorOccurredRoute.INSTANCE);
                            executionPossibleRelay.accept(true);
                        }
                    }
                }));
    }

    /**
     * Starts from executionAllowed = false so that an earlier good status cannot carry over. A
     * null or empty public key keeps execution blocked; otherwise the status is stored for
     * requestService and execution is allowed.
     */
    private void handleVehicleStatus(@NonNull RemoteResponse remote)
    {
        executionAllowed = false;
        log.debug("Received VehicleStatus in Remote360");
        if(null == remote.getPublicKey() || remote.getPublicKey().length() == 0)
        {
            log.debug("Wanted to execute Remote360 but Vehicle had no PublicKey for vin:"
                    + activeVehicle.getLicensePlate());
            // The error route is shown only when no execution is active, so it does not replace an
            // in-progress display.
            if(canStartExecution())
            {
                viewStateRelay.accept(DisplayRemote360ErrorOccurredRoute.INSTANCE);
            }
            executionPossibleRelay.accept(true);
        }
        else
        {
            log.debug(
                    "Received VehicleStatus in Remote360 is good! Will allow Remote360 Execution.");
            this.vehicleStatus = remote;
            executionAllowed = true;
            executionPossibleRelay.accept(true);
        }
    }

    /**
     * Records each availability value. Only a true value triggers a vehicle status load, so every
     * reconnect refreshes the status and the executionAllowed gate.
     */
    private void observeNetworkAvailability()
    {
        disposables.add(
                dataProvider.observeAvailability().subscribe(new Consumer<Boolean>()
                        {
                            @Override
                            public void accept(Boolean isConnected) throws Exception
                            {
                                onNetworkAvailabilityChanged(isConnected);
                            }

                            private void onNetworkAvailabilityChanged(Boolean connected)
                            {
                                networkAvailable = connected;
                                if(!networkAvailable)
                                {
                                    return;
                                }

                                observeVehicleStatus();
                            }
                        },
                        new Consumer<Throwable>()
                        {
                            @Override
                            public void accept(Throwable throwable) throws Exception
                            {
                                onNetworkError(throwable);
                            }

                            private void onNetworkError(Throwable error)
                            {
                                log.error("Unable to get network availability update", error);
                            }
                        }));
    }

}
