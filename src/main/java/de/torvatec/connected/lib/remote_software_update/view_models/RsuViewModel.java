/*
 * Builds the Route2 stream for the remote software update screen by merging five sources: routes
 * produced when triggerTransfer fires, a route for each RsuState held in a BehaviorRelay, a
 * formatted file-size text, a fixed title, and update information fetched for the active vehicle.
 * triggerTransfer pushes Unit into a PublishRelay; each push reads the current state once and,
 * when it is PENDING, starts a download through RsuServiceApi. The download chain writes
 * DOWNLOADING, or PENDING after an error, back into the state relay, so the state source re-emits
 * it. The active vehicle is resolved during construction and cached.
 */
package de.torvatec.connected.lib.remote_software_update.view_models;

import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.remote_software_update.models.RsuState;
import de.torvatec.connected.lib.remote_software_update.models.RsuUpdateInformation;
import de.torvatec.connected.lib.remote_software_update.routes.Route2;
import de.torvatec.connected.lib.remote_software_update.routes.UpdateDownloadProgressRoute;
import de.torvatec.connected.lib.remote_software_update.routes.UpdateScreenTitleRoute;
import de.torvatec.connected.lib.remote_software_update.services.RsuServiceApi;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Arrays;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RsuViewModel implements RsuViewModelContract {
    /**
     * JaCoCo coverage probes, fetched once from Offline.getProbes by $jacocoInit and then reused
     * by every method.
     */
    private static transient boolean[] $jacocoData = null;

    /**
     * Reflective descriptor of the lazily resolved vehicle property, built once in the static
     * block.
     */
    static final KProperty[] $$delegatedProperties;

    private final Resources resources;

    private final RsuServiceApi rsuService;

    private final VehicleRepository vehicleListService;

    private final Logger logger;

    /**
     * Kotlin Lazy holding the active vehicle; the first getValue runs ActiveVehicleProvider and
     * later calls return the cached vehicle, so a change of active vehicle in the repository
     * afterwards is not seen here.
     */
    private final Lazy vehicle$delegate;

    /**
     * Current transfer state; starts as PENDING and, being a BehaviorRelay, replays the latest
     * state to each new subscriber and never terminates.
     */
    private final BehaviorRelay<RsuState> transferStateSubject;
    private final Observable<Route2> transferStateStream;
    /**
     * Trigger relay; PublishRelay keeps no value, so a triggerTransfer call made while nothing is
     * subscribed to states is lost.
     */
    private final PublishRelay<Unit> triggerSubject;
    private final Observable<Route2> transferTriggered;
    private final List<Observable<? extends Route2>> sources;
    private final Observable<Route2> states;
    /**
     * Size in MB fed to the file-size text; set to 800 in the constructor.
     */
    private final int mockFileSizeInMb;

    public RsuViewModel(Resources resources, RsuServiceApi rsuService, VehicleRepository vehicleListService) {
        boolean[] $jacocoData = RsuViewModel.$jacocoInit();
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        Intrinsics.checkParameterIsNotNull(rsuService, "rsuService");
        Intrinsics.checkParameterIsNotNull(vehicleListService, "vehicleListService");
        $jacocoData[15] = true;
        this.resources = resources;
        this.rsuService = rsuService;
        this.vehicleListService = vehicleListService;
        $jacocoData[16] = true;
        // Logger named rsu, used only to log failures when starting a download.
        this.logger = LoggerFactory.getLogger("rsu");
        $jacocoData[17] = true;

        // Lazily resolves the active vehicle; fails if none is selected.
        final class ActiveVehicleProvider extends Lambda implements Function0 {
            private static transient boolean[] $jacocoData = null;

            ActiveVehicleProvider() {
                // Arity 0 for the Kotlin Lambda base, matching invoke taking no arguments.
                super(0);
                boolean[] $jacocoData = $jacocoInit();
                $jacocoData[3] = true;
            }

            @Override
            public Object invoke() {
                boolean[] $jacocoData = $jacocoInit();
                ConnectedVehicle2 vehicle = requireActiveVehicle();
                $jacocoData[0] = true;
                return vehicle;
            }

            public final ConnectedVehicle2 requireActiveVehicle() {
                boolean[] $jacocoData = $jacocoInit();
                // Queries the repository on each call; the Lazy wrapper keeps the first successful
                // result.
                ConnectedVehicle2 vehicle = RsuViewModel.access$getVehicleListService$p(RsuViewModel.this).getActiveVehicle();
                // No active vehicle: throws, and because the constructor resolves the vehicle
                // through getRsuInformation, constructing the view model without one fails with
                // this exception.
                if (vehicle == null) {
                    RuntimeException exception = new RuntimeException("Active vehicle needed, but is null.");
                    $jacocoData[1] = true;
                    throw exception;
                }
                $jacocoData[2] = true;
                return vehicle;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                // Probe count 4 covers indices 0 to 3 used in this class.
                probes = Offline.getProbes(6248536328422160824L, "de/torvatec/connected/lib/remote_software_update/view_models/RsuViewModel$vehicle$2", 4);
                $jacocoData = probes;
                return probes;
            }
        }

        ActiveVehicleProvider activeVehicleProvider = new ActiveVehicleProvider();
        // Must be set before getRsuInformation runs below, because that call reads the vehicle.
        this.vehicle$delegate = LazyKt.lazy((Function0) activeVehicleProvider);
        $jacocoData[18] = true;
        this.triggerSubject = PublishRelay.create();
        $jacocoData[19] = true;
        // Seeded with PENDING so the first trigger takes the start-download branch and the first
        // subscriber sees a PENDING route.
        this.transferStateSubject = BehaviorRelay.createDefault(RsuState.PENDING);
        $jacocoData[20] = true;
        BehaviorRelay behaviorRelay = this.transferStateSubject;
        // Each state in the relay becomes an RsuStateRoute, including the states pushed later by
        // startDownload.
        this.transferStateStream = behaviorRelay.map((Function)TransferStateRouteMapper.INSTANCE);
        $jacocoData[21] = true;
        // For every trigger, looks up the current state; flatMap subscribes per trigger, so each
        // trigger is handled even while an earlier one is still running.
        Observable latestStateStream = this.triggerSubject.flatMap(new Function() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoData = $jacocoInit();
                $jacocoData[3] = true;
            }

            @Override
            public Object apply(Object o) {
                boolean[] $jacocoData = $jacocoInit();
                Observable it = latestState((Unit) o);
                $jacocoData[0] = true;
                return it;
            }

            public final Observable latestState(Unit it) {
                boolean[] $jacocoData = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(it, "it");
                $jacocoData[1] = true;
                // take(1) gets the relay's current value and completes at once; without it, every
                // later state change would be fed into transferFor again and could start another
                // transfer.
                Observable latest = RsuViewModel.access$getTransferStateSubject$p(RsuViewModel.this).take(1L);
                $jacocoData[2] = true;
                return latest;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                probes = Offline.getProbes(577772577763007231L, "de/torvatec/connected/lib/remote_software_update/view_models/RsuViewModel$triggerTransfer$1", 4);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoData[22] = true;
        // Turns each looked-up state into the action stream for that state.
        Observable transferTriggeredRelay = latestStateStream.flatMap(new Function() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoData = $jacocoInit();
                $jacocoData[9] = true;
            }

            @Override
            public Object apply(Object o) {
                boolean[] $jacocoData = $jacocoInit();
                Observable it = transferFor((RsuState) o);
                $jacocoData[0] = true;
                return it;
            }

            public final Observable transferFor(RsuState currentState) {
                boolean[] $jacocoData = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(currentState, "currentState");
                $jacocoData[1] = true;
                Observable it;
                // The ordinal indexes StateSwitchMappings, e.g. PENDING yields 1; a state with no
                // entry yields 0 and reaches default.
                switch (StateSwitchMappings.$SwitchMap$de$bmw$connected$lib$remote_software_update$models$RsuState[currentState.ordinal()]) {
                    case 1: {
                        // PENDING starts a download; the relay becomes DOWNLOADING only after the
                        // service call completes, so a second trigger before then also reads
                        // PENDING and builds another download chain.
                        it = RsuViewModel.access$getStartDownloadStream(RsuViewModel.this);
                        $jacocoData[8] = true;
                        return it;
                    }
                    case 2: {
                        NotImplementedError notImplementedError = new NotImplementedError(new StringBuilder()
                                .append("An operation is not implemented: ")
                                .append("Pausing not yet implemented")
                                .toString());
                        $jacocoData[2] = true;
                        throw notImplementedError;
                    }
                    case 3: {
                        NotImplementedError notImplementedError = new NotImplementedError(new StringBuilder()
                                .append("An operation is not implemented: ")
                                .append("Resuming not yet implemented")
                                .toString());
                        $jacocoData[3] = true;
                        throw notImplementedError;
                    }
                    case 4: {
                        NotImplementedError notImplementedError = new NotImplementedError(new StringBuilder()
                                .append("An operation is not implemented: ")
                                .append("Start Upload not yet implemented")
                                .toString());
                        $jacocoData[4] = true;
                        throw notImplementedError;
                    }
                    case 5: {
                        NotImplementedError notImplementedError = new NotImplementedError(new StringBuilder()
                                .append("An operation is not implemented: ")
                                .append("Stopping the upload not yet implemented")
                                .toString());
                        $jacocoData[5] = true;
                        throw notImplementedError;
                    }
                    case 6: {
                        NotImplementedError notImplementedError = new NotImplementedError(new StringBuilder()
                                .append("An operation is not implemented: ")
                                .append("Well, nothing to do here!")
                                .toString());
                        $jacocoData[6] = true;
                        throw notImplementedError;
                    }
                    default: {
                        NoWhenBranchMatchedException noWhenBranchMatchedException;
                        noWhenBranchMatchedException = new NoWhenBranchMatchedException();
                        $jacocoData[7] = true;
                        throw noWhenBranchMatchedException;
                    }
                }
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                // Probe count 10 covers indices 0 to 9 used in this class.
                probes = Offline.getProbes(-8537485870480147341L, "de/torvatec/connected/lib/remote_software_update/view_models/RsuViewModel$triggerTransfer$2", 10);
                $jacocoData = probes;
                return probes;
            }
        });
        // A null flatMap result would throw IllegalStateException here.
        Intrinsics.checkExpressionValueIsNotNull(transferTriggeredRelay, "transferTriggeredRelay\n \u2026          }\n            }");
        this.transferTriggered = transferTriggeredRelay;
        $jacocoData[23] = true;
        // Assigned before getFormattedProgressInfo is called below, which reads the field right
        // away; moved after that call, the text would be built from 0.
        this.mockFileSizeInMb = 800;
        // merge subscribes in array order, so the sources that emit on subscription arrive in
        // order: the PENDING state route, then the file-size text, then the title.
        Observable[] observableArray = new Observable[5];
        observableArray[0] = this.transferTriggered;
        observableArray[1] = this.transferStateStream;
        observableArray[2] = this.getFormattedProgressInfo();
        $jacocoData[24] = true;
        // The title string is read from resources here, once, not per subscriber.
        observableArray[3] = this.getUpdateAvailableTitle();
        // Resolves the active vehicle during construction, so a missing vehicle throws from this
        // constructor.
        observableArray[4] = this.getRsuInformation();
        $jacocoData[25] = true;
        this.sources = kotlin.collections.CollectionsKt.listOf(observableArray);
        $jacocoData[26] = true;
        // The merged stream fails on the first error from any source; the two relay-based sources
        // never complete, so states does not complete either.
        Observable merge = Observable.merge((Iterable)this.sources);
        Intrinsics.checkExpressionValueIsNotNull(merge, "Observable.merge(sources)");
        // The merged stream is passed through RxJavaExtensionsKt.observeObservableOnMainThread and
        // the result is stored for getStates.
        this.states = RxJavaExtensionsKt.observeObservableOnMainThread(merge);
        $jacocoData[27] = true;
    }

    @Override
    public Observable<Route2> getStates() {
        boolean[] $jacocoData = RsuViewModel.$jacocoInit();
        // Same stored Observable on every call; each subscription builds its own chain over all
        // five sources, so with two subscribers a single trigger runs transferFor twice.
        Observable<Route2> observable = this.states;
        $jacocoData[2] = true;
        return observable;
    }

    @Override
    public void triggerTransfer() {
        boolean[] $jacocoData = RsuViewModel.$jacocoInit();
        // Delivered only to chains currently subscribed through getStates; nothing is buffered for
        // later subscribers.
        this.triggerSubject.accept(Unit.INSTANCE);
        $jacocoData[3] = true;
    }

    private final Observable<UpdateScreenTitleRoute> getUpdateAvailableTitle() {
        boolean[] $jacocoData = RsuViewModel.$jacocoInit();
        // Emits one UpdateScreenTitleRoute and completes; the string is resolved when this method
        // runs.
        UpdateScreenTitleRoute updateScreenTitleRoute = new UpdateScreenTitleRoute(this.resources.getString(R.string.rsu_title_update_available));
        Observable<UpdateScreenTitleRoute> observable = Observable.just(updateScreenTitleRoute);
        $jacocoData[4] = true;
        return observable;
    }

    private final Observable<UpdateDownloadProgressRoute> getFormattedProgressInfo() {
        boolean[] $jacocoData = RsuViewModel.$jacocoInit();
        // Observable.just captures the field value now, e.g. 800, so the value is fixed when the
        // stream is built.
        Observable fileSize = Observable.just((Object)Integer.valueOf(this.mockFileSizeInMb));
        $jacocoData[5] = true;
        // Maps the size to one UpdateDownloadProgressRoute carrying the formatted text.
        Observable formatted = fileSize.map(new Function() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoData = $jacocoInit();
                $jacocoData[5] = true;
            }

            @Override
            public Object apply(Object o) {
                boolean[] $jacocoData = $jacocoInit();
                UpdateDownloadProgressRoute route = formatFileSize((Integer) o);
                $jacocoData[0] = true;
                return route;
            }

            public final UpdateDownloadProgressRoute formatFileSize(Integer fileSizeInMb) {
                boolean[] $jacocoData = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(fileSizeInMb, "mockFileSizeInMB");
                $jacocoData[1] = true;
                // The pattern is read from resources on each mapping; a null result throws.
                String format = RsuViewModel.access$getResources$p(RsuViewModel.this).getString(R.string.rsu_update_file_size);
                Intrinsics.checkExpressionValueIsNotNull(format, "resources.getString(R.string.rsu_update_file_size)");
                Object[] args = {fileSizeInMb};
                $jacocoData[2] = true;
                // The single argument fills the pattern, e.g. 800 for its first placeholder; a
                // pattern asking for a second argument would throw MissingFormatArgumentException.
                String text = String.format(format, Arrays.copyOf(args, args.length));
                Intrinsics.checkExpressionValueIsNotNull(text, "java.lang.String.format(format, *args)");
                $jacocoData[3] = true;
                UpdateDownloadProgressRoute route = new UpdateDownloadProgressRoute(text);
                $jacocoData[4] = true;
                return route;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                // Probe count 6 covers indices 0 to 5 used in this class.
                probes = Offline.getProbes(3957303143203876714L, "de/torvatec/connected/lib/remote_software_update/view_models/RsuViewModel$getFormattedProgressInfo$1", 6);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoData[6] = true;
        return formatted;
    }

    private final Observable<Route2> getRsuInformation() {
        boolean[] $jacocoData = RsuViewModel.$jacocoInit();
        RsuServiceApi rsuServiceApi = this.rsuService;
        // During construction this is the first read of the Lazy, so this is where the repository
        // is queried.
        ConnectedVehicle2 connectedVehicle2 = this.getVehicle();
        Intrinsics.checkExpressionValueIsNotNull(connectedVehicle2, "vehicle");
        String string = connectedVehicle2.getIdentifier();
        Intrinsics.checkExpressionValueIsNotNull(string, "vehicle.vin");
        // The vehicle identifier selects which vehicle's update information is requested.
        Observable<RsuUpdateInformation> updateInformation = rsuServiceApi.getCurrentUpdateInformation(string);
        $jacocoData[7] = true;
        // Each fetched RsuUpdateInformation becomes an UpdateInformationRoute; an error from the
        // service ends the merged states stream.
        Observable map = updateInformation.map((Function)UpdateInformationMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(map, "rsuService.getCurrentUpd\u2026oute(updateInformation) }");
        $jacocoData[8] = true;
        return map;
    }

    private final Observable<Route2> startDownload() {
        boolean[] $jacocoData = RsuViewModel.$jacocoInit();
        RsuServiceApi rsuServiceApi = this.rsuService;
        // Reuses the vehicle cached during construction.
        ConnectedVehicle2 connectedVehicle2 = this.getVehicle();
        Intrinsics.checkExpressionValueIsNotNull(connectedVehicle2, "vehicle");
        String string = connectedVehicle2.getIdentifier();
        Intrinsics.checkExpressionValueIsNotNull(string, "vehicle.vin");
        // The service method is called as soon as this chain is built, once per trigger in
        // PENDING.
        Completable completable = rsuServiceApi.startDownload(string);
        $jacocoData[9] = true;
        Observable observable = Observable.just((Object)RsuState.DOWNLOADING);
        // andThen emits DOWNLOADING only after the Completable completes; if it errors,
        // DOWNLOADING is never emitted.
        Observable downloading = completable.andThen((ObservableSource)observable);
        $jacocoData[10] = true;
        // Logs the error before onErrorResumeNext below replaces it; placed after that step, this
        // handler would never see the error.
        Observable started = downloading.doOnError(new Consumer() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoData = $jacocoInit();
                $jacocoData[2] = true;
            }

            @Override
            public void accept(Object o) {
                boolean[] $jacocoData = $jacocoInit();
                logError((Throwable) o);
                $jacocoData[0] = true;
            }

            public final void logError(Throwable it) {
                boolean[] $jacocoData = $jacocoInit();
                // Passes the Throwable so SLF4J logs its stack trace with the message.
                RsuViewModel.access$getLogger$p(RsuViewModel.this).error("Error starting download", it);
                $jacocoData[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                // Probe count 3 covers indices 0 to 2 used in this class.
                probes = Offline.getProbes(-833821600395979884L, "de/torvatec/connected/lib/remote_software_update/view_models/RsuViewModel$startDownload$1", 3);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoData[11] = true;
        // Replaces any error with a single PENDING so a failed start does not end states; worked
        // case: service fails, error logged, PENDING written to the relay, PENDING route emitted.
        Observable pendingStream = started.onErrorResumeNext((Function)PendingOnErrorMapper.INSTANCE);
        $jacocoData[12] = true;
        // Writes each resulting state into transferStateSubject, so transferStateStream emits its
        // route too; with the map below, a successful start yields a DOWNLOADING route twice in
        // states, once from each source.
        Observable observable2 = pendingStream.doOnNext(new Consumer() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoData = $jacocoInit();
                $jacocoData[2] = true;
            }

            @Override
            public void accept(Object o) {
                boolean[] $jacocoData = $jacocoInit();
                emitState((RsuState) o);
                $jacocoData[0] = true;
            }

            public final void emitState(RsuState it) {
                boolean[] $jacocoData = $jacocoInit();
                RsuViewModel.access$getTransferStateSubject$p(RsuViewModel.this).accept(it);
                $jacocoData[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                // Probe count 3 covers indices 0 to 2 used in this class.
                probes = Offline.getProbes(9157931369690899397L, "de/torvatec/connected/lib/remote_software_update/view_models/RsuViewModel$startDownload$3", 3);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoData[13] = true;
        // Wraps each state in an RsuStateRoute for the trigger source.
        Observable map = observable2.map((Function)DownloadRouteMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(map, "rsuService.startDownload\u2026teRoute(it) as RsuRoute }");
        $jacocoData[14] = true;
        return map;
    }

    private final ConnectedVehicle2 getVehicle() {
        boolean[] $jacocoData = RsuViewModel.$jacocoInit();
        // Casts the Lazy value; the first call invokes ActiveVehicleProvider and throws if no
        // vehicle is active.
        ConnectedVehicle2 value = (ConnectedVehicle2) this.vehicle$delegate.getValue();
        $jacocoData[1] = true;
        return value;
    }

    /**
     * Static accessor letting the inner function objects read the private resources field; the
     * accessors below do the same for their fields.
     */
    public static final Resources access$getResources$p(RsuViewModel $this) {
        boolean[] $jacocoData = $jacocoInit();
        Resources resources = $this.resources;
        $jacocoData[28] = true;
        return resources;
    }

    public static final Logger access$getLogger$p(RsuViewModel $this) {
        boolean[] $jacocoData = $jacocoInit();
        Logger logger = $this.logger;
        $jacocoData[29] = true;
        return logger;
    }

    public static final BehaviorRelay access$getTransferStateSubject$p(RsuViewModel $this) {
        boolean[] $jacocoData = $jacocoInit();
        BehaviorRelay transferStateSubject = $this.transferStateSubject;
        $jacocoData[30] = true;
        return transferStateSubject;
    }

    public static final VehicleRepository access$getVehicleListService$p(RsuViewModel $this) {
        boolean[] $jacocoData = $jacocoInit();
        VehicleRepository vehicleRepository = $this.vehicleListService;
        $jacocoData[31] = true;
        return vehicleRepository;
    }

    /**
     * Each call builds a new download chain and so calls rsuService.startDownload again.
     */
    public static final Observable access$getStartDownloadStream(RsuViewModel $this) {
        boolean[] $jacocoData = $jacocoInit();
        Observable<Route2> observable = $this.startDownload();
        $jacocoData[32] = true;
        return observable;
    }

    static {
        boolean[] $jacocoData = $jacocoInit();
        // Built once when the class loads.
        $$delegatedProperties = new KProperty[] {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RsuViewModel.class), "vehicle", "getVehicle()Lde/torvatec/connected/lib/vehicle/internal/models/IConnectedVehicle;"))};
        $jacocoData[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = RsuViewModel.$jacocoData;
        if (probes != null) {
            return probes;
        }
        // Probe count 33 covers indices 0 to 32 set across the constructor and methods.
        probes = Offline.getProbes(-1070738034970630340L, "de/torvatec/connected/lib/remote_software_update/view_models/RsuViewModel", 33);
        RsuViewModel.$jacocoData = probes;
        return probes;
    }
}
