/*
 * Supplies an IBCOTripStatisticsWidgetCoordinator to the dependency graph. The constructor stores
 * five providers behind null checks that run only when assertions are enabled. createCoordinator
 * reads one value from each provider and passes them, in constructor order, to
 * BCOModule.createTripStatisticsWidgetCoordinator. get() and the static create() both lead into
 * that path. Each method except getProbes marks its steps in one static flag array that all
 * instances share.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.rendering.factory.IBCOWidgetRendererFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_trip_statistics.IBCOTripStatisticsWidgetCoordinator;
import de.torvatec.connected.lib.a4a.carcloud.communication.IJsAppCommunicatorService;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.trip_summary.JsTripSummary;
import de.torvatec.connected.lib.timeformat.TimeSplitter;
import com.jakewharton.rxrelay2.PublishRelay;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Builds the trip statistics widget coordinator from five providers. Every get() call runs
 * createCoordinator again, and this class caches nothing between calls.
 */
public final class ProvidesTripStatisticsWidgetCoordinatorFactory implements Factory {
    /**
     * Shared by all instances and null until the first getProbes call. Each index is a flag that
     * is set to true once the matching step has run. 34 entries are requested, so indices 0
     * through 33 are in use.
     */
    private static transient boolean[] probes = null;

    /**
     * Assigned once in the static block and true for a run without -ea. When true, the constructor
     * skips every provider null check.
     */
    private static final boolean assertionsDisabled;

    /**
     * Providers are matched to BCOModule arguments by position in createCoordinator. This one
     * supplies the CompositeDisposable that goes first, and vehicleData supplies the TimeSplitter
     * that goes fourth.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> bcoConfig;

    private final Provider<IBCOWidgetRendererFactory> rendererFactory;

    private final Provider<IJsAppCommunicatorService> communicatorService;

    private final Provider<TimeSplitter> vehicleData;

    private final Provider<PublishRelay<JsTripSummary>> tripSummaries;

    @Override
    public Object get() {
        boolean[] localInstance = getProbes();
        IBCOTripStatisticsWidgetCoordinator obj = createCoordinator();
        // Flag 30 is set only after createCoordinator returns, so an exception thrown while
        // building leaves it unset.
        localInstance[30] = true;
        return obj;
    }

    public ProvidesTripStatisticsWidgetCoordinatorFactory(Provider<io.reactivex.disposables.CompositeDisposable> provider, Provider<IBCOWidgetRendererFactory> provider2, Provider<IJsAppCommunicatorService> provider3, Provider<TimeSplitter> provider4, Provider<PublishRelay<JsTripSummary>> provider5) {
        boolean[] zArr = getProbes();
        zArr[0] = true;
        // With assertions disabled, a null provider is stored as is. It fails later, as a
        // NullPointerException when createCoordinator calls get() on it. With assertions enabled,
        // it fails here with an AssertionError that has no message.
        if (assertionsDisabled) {
            zArr[1] = true;
        } else if (provider == null) {
            AssertionError assertionError = new AssertionError();
            zArr[3] = true;
            throw assertionError;
        } else {
            zArr[2] = true;
        }
        this.bcoConfig = provider;
        zArr[4] = true;
        // This is the same guard for the second provider, and flags 5 to 7 mirror flags 1 to 3
        // above.
        if (assertionsDisabled) {
            zArr[5] = true;
        } else if (provider2 == null) {
            AssertionError assertionError2 = new AssertionError();
            zArr[7] = true;
            throw assertionError2;
        } else {
            zArr[6] = true;
        }
        this.rendererFactory = provider2;
        zArr[8] = true;
        if (assertionsDisabled) {
            zArr[9] = true;
        } else if (provider3 == null) {
            AssertionError assertionError3 = new AssertionError();
            zArr[11] = true;
            throw assertionError3;
        } else {
            zArr[10] = true;
        }
        this.communicatorService = provider3;
        zArr[12] = true;
        if (assertionsDisabled) {
            zArr[13] = true;
        } else if (provider4 == null) {
            AssertionError assertionError4 = new AssertionError();
            zArr[15] = true;
            throw assertionError4;
        } else {
            zArr[14] = true;
        }
        this.vehicleData = provider4;
        zArr[16] = true;
        if (assertionsDisabled) {
            zArr[17] = true;
        } else if (provider5 == null) {
            AssertionError assertionError5 = new AssertionError();
            zArr[19] = true;
            throw assertionError5;
        } else {
            zArr[18] = true;
        }
        this.tripSummaries = provider5;
        zArr[20] = true;
    }

    public IBCOTripStatisticsWidgetCoordinator createCoordinator() {
        boolean[] zArr = getProbes();
        zArr[21] = true;
        // All five providers are read again on every call. Whether two coordinators share the
        // disposable or the relay depends on the providers passed in, not on this class.
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.bcoConfig.get();
        zArr[22] = true;
        IBCOWidgetRendererFactory iBCOWidgetRendererFactory = this.rendererFactory.get();
        zArr[23] = true;
        IJsAppCommunicatorService iJsAppCommunicatorService = this.communicatorService.get();
        zArr[24] = true;
        TimeSplitter timeSplitter = this.vehicleData.get();
        zArr[25] = true;
        PublishRelay<JsTripSummary> summaries = this.tripSummaries.get();
        zArr[26] = true;
        // No two of the five argument types are the same, so any reordering of these arguments
        // fails to compile instead of mixing up values.
        IBCOTripStatisticsWidgetCoordinator createTripStatisticsWidgetCoordinator = BCOModule.createTripStatisticsWidgetCoordinator(compositeDisposable, iBCOWidgetRendererFactory, iJsAppCommunicatorService, timeSplitter, summaries);
        zArr[27] = true;
        // The module's result is passed through Preconditions.checkNotNull together with a message stating that this
        // method must not return null.
        IBCOTripStatisticsWidgetCoordinator iBCOTripStatisticsWidgetCoordinator = Preconditions.checkNotNull(createTripStatisticsWidgetCoordinator, "Cannot return null from a non-@Nullable @Provides method");
        zArr[28] = true;
        return iBCOTripStatisticsWidgetCoordinator;
    }

    /**
     * This builds a new factory on each call, with the same assertion-guarded null checks as the
     * constructor.
     */
    public static Factory<IBCOTripStatisticsWidgetCoordinator> create(Provider<io.reactivex.disposables.CompositeDisposable> provider, Provider<IBCOWidgetRendererFactory> provider2, Provider<IJsAppCommunicatorService> provider3, Provider<TimeSplitter> provider4, Provider<PublishRelay<JsTripSummary>> provider5) {
        boolean[] zArr = getProbes();
        ProvidesTripStatisticsWidgetCoordinatorFactory providesTripStatisticsWidgetCoordinatorFactory = new ProvidesTripStatisticsWidgetCoordinatorFactory(provider, provider2, provider3, provider4, provider5);
        zArr[29] = true;
        return providesTripStatisticsWidgetCoordinatorFactory;
    }

    // Lazily obtains this class's coverage probe array.
    private static boolean[] getProbes() {
        boolean[] $jacocoInit = probes;
        if ($jacocoInit == null) {
            // The array is fetched only while probes is still null. Later calls return the cached
            // array.
            $jacocoInit = Offline.getProbes(1210239982801639196L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesTripStatisticsWidgetCoordinatorFactory", 34);
            probes = $jacocoInit;
        }
        return $jacocoInit;
    }

    static {
        boolean[] $jacocoInit = getProbes();
        // desiredAssertionStatus is false in a normal run without -ea, which yields
        // assertionsDisabled = true and sets flag 31.
        if (!ProvidesTripStatisticsWidgetCoordinatorFactory.class.desiredAssertionStatus()) {
            $jacocoInit[31] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[32] = true;
        }
        $jacocoInit[33] = true;
    }
}
