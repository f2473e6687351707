/*
 * Builds a BaseActivityState by gathering nine dependencies from injected Providers and passing
 * them to AppModule.provideBaseActivityState. The providers arrive through the constructor or
 * through create(), which simply forwards them. When assertions are enabled, the constructor
 * rejects any null provider with an AssertionError; otherwise it stores them unchecked. Each get()
 * runs proxy() anew, which calls every provider's get() once in a fixed order, invokes AppModule
 * and rejects a null result. Probes 0 to 53 in the coverage array from $jacocoInit() record the
 * branches taken.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.models.forcedupgrade.ForcedUpgradeResponse;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.auth.service.AuthService;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import javax.inject.Provider;

public final class BaseActivityViewModelFactory implements Factory {
    private static transient boolean[] $jacocoData;
    // True when assertions are disabled for this class; the constructor then skips its null checks.
    private static final boolean $assertionsDisabled;
    /**
     * Each provider is final and assigned once in the constructor, and proxy() calls get() on
     * every one of them each time it runs. The generic type, not the name, shows what a field
     * supplies: mvuLoginManagerProvider yields an EventSender, timberProvider a
     * CompositeDisposable and vehicleStateProvider an AuthService.
     */
    private final Provider<com.jakewharton.rxrelay.Relay<Boolean, Boolean>> booleanRelayProvider;
    private final Provider<rx.subjects.Subject<ForcedUpgradeResponse, ForcedUpgradeResponse>> modelSubjectProvider;
    private final Provider<EventSender> mvuLoginManagerProvider;
    private final Provider<rx.subscriptions.CompositeSubscription> rxSchedulersProvider;
    private final Provider<SchedulerSource> schedulerSourceProvider;
    private final Provider<io.reactivex.disposables.CompositeDisposable> timberProvider;
    private final Provider<com.jakewharton.rxrelay2.Relay<kotlin.Unit>> unitRelayProvider;
    private final Provider<io.reactivex.Observable<LoginRequest>> vehicleStateObservableProvider;
    private final Provider<AuthService> vehicleStateProvider;

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        BaseActivityState proxy = proxy();
        $jacocoInit[50] = true;
        return proxy;
    }

    static {
        // desiredAssertionStatus() is read once when the class loads. disabled starts true and is
        // cleared only when assertions are requested for this class, so with assertions off, as by
        // default, none of the constructor checks run.
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled = true;
        if (BaseActivityViewModelFactory.class.desiredAssertionStatus()) {
            disabled = false;
            $jacocoInit[52] = true;
        } else {
            $jacocoInit[51] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[53] = true;
    }

    /**
     * Parameter order matches both create() and the argument order of provideBaseActivityState,
     * but not the order in which the fields are declared; keep them aligned when adding a
     * dependency.
     */
    public BaseActivityViewModelFactory(Provider<com.jakewharton.rxrelay.Relay<Boolean, Boolean>> booleanRelayProvider, Provider<rx.subjects.Subject<ForcedUpgradeResponse, ForcedUpgradeResponse>> modelSubjectProvider, Provider<com.jakewharton.rxrelay2.Relay<kotlin.Unit>> unitRelayProvider, Provider<io.reactivex.Observable<LoginRequest>> vehicleStateObservableProvider, Provider<AuthService> vehicleStateProvider, Provider<EventSender> mvuLoginManagerProvider, Provider<rx.subscriptions.CompositeSubscription> rxSchedulersProvider, Provider<io.reactivex.disposables.CompositeDisposable> timberProvider, Provider<SchedulerSource> schedulerSourceProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // The nine checks share one shape: skip when assertions are off, throw AssertionError on
        // null, otherwise pass, then store. Probes come in groups of four, so check k uses 4k-3
        // for skip, 4k-2 for pass, 4k-1 for failure and 4k to mark the store. For the ninth check
        // that gives 33, 34, 35 and 36.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (booleanRelayProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        // Assigned only after its check passes or is skipped. The field keeps the provider itself,
        // not a value from it, so nothing is fetched until proxy() runs.
        this.booleanRelayProvider = booleanRelayProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (modelSubjectProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.modelSubjectProvider = modelSubjectProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (unitRelayProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.unitRelayProvider = unitRelayProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (vehicleStateObservableProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.vehicleStateObservableProvider = vehicleStateObservableProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (vehicleStateProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit[18] = true;
        }
        this.vehicleStateProvider = vehicleStateProvider;
        $jacocoInit[20] = true;
        if ($assertionsDisabled) {
            $jacocoInit[21] = true;
        } else if (mvuLoginManagerProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError6;
        } else {
            $jacocoInit[22] = true;
        }
        this.mvuLoginManagerProvider = mvuLoginManagerProvider;
        $jacocoInit[24] = true;
        if ($assertionsDisabled) {
            $jacocoInit[25] = true;
        } else if (rxSchedulersProvider == null) {
            AssertionError assertionError7 = new AssertionError();
            $jacocoInit[27] = true;
            throw assertionError7;
        } else {
            $jacocoInit[26] = true;
        }
        this.rxSchedulersProvider = rxSchedulersProvider;
        $jacocoInit[28] = true;
        if ($assertionsDisabled) {
            $jacocoInit[29] = true;
        } else if (timberProvider == null) {
            AssertionError assertionError8 = new AssertionError();
            $jacocoInit[31] = true;
            throw assertionError8;
        } else {
            $jacocoInit[30] = true;
        }
        this.timberProvider = timberProvider;
        $jacocoInit[32] = true;
        if ($assertionsDisabled) {
            $jacocoInit[33] = true;
        } else if (schedulerSourceProvider == null) {
            AssertionError assertionError9 = new AssertionError();
            $jacocoInit[35] = true;
            throw assertionError9;
        } else {
            $jacocoInit[34] = true;
        }
        this.schedulerSourceProvider = schedulerSourceProvider;
        $jacocoInit[36] = true;
    }

    public BaseActivityState proxy() {
        boolean[] $jacocoInit = $jacocoInit();
        // The get() calls run in the argument order of provideBaseActivityState. Any side
        // effects of a provider therefore happen in that order.
        $jacocoInit[37] = true;
        // If any provider throws, proxy() stops here; the later providers are not asked and
        // AppModule is not called.
        com.jakewharton.rxrelay.Relay<Boolean, Boolean> booleanRelay = this.booleanRelayProvider.get();
        $jacocoInit[38] = true;
        rx.subjects.Subject<ForcedUpgradeResponse, ForcedUpgradeResponse> appStateSubject = this.modelSubjectProvider.get();
        $jacocoInit[39] = true;
        com.jakewharton.rxrelay2.Relay<kotlin.Unit> unitRelay = this.unitRelayProvider.get();
        $jacocoInit[40] = true;
        io.reactivex.Observable<LoginRequest> appStateObservable = this.vehicleStateObservableProvider.get();
        $jacocoInit[41] = true;
        AuthService vehicleStateProvider = this.vehicleStateProvider.get();
        $jacocoInit[42] = true;
        EventSender depresoLoginManager = this.mvuLoginManagerProvider.get();
        $jacocoInit[43] = true;
        rx.subscriptions.CompositeSubscription rxSchedulers = this.rxSchedulersProvider.get();
        $jacocoInit[44] = true;
        io.reactivex.disposables.CompositeDisposable abstractLogger = this.timberProvider.get();
        $jacocoInit[45] = true;
        SchedulerSource schedulerSource = this.schedulerSourceProvider.get();
        $jacocoInit[46] = true;
        // Takes the nine values by position, so the order of the locals above must match that
        // method's parameter order.
        BaseActivityState state = AppModule.provideBaseActivityState(booleanRelay, appStateSubject, unitRelay, appStateObservable, vehicleStateProvider, depresoLoginManager, rxSchedulers, abstractLogger, schedulerSource);
        $jacocoInit[47] = true;
        // A null from AppModule becomes a NullPointerException carrying this message, so get()
        // never returns null.
        BaseActivityState result = Preconditions.checkNotNull(state, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[48] = true;
        return result;
    }

    /**
     * Unlike the no-argument factories, this builds a new factory on every call, and the
     * constructor's assertion checks run for each one.
     */
    public static Factory<BaseActivityState> create(Provider<com.jakewharton.rxrelay.Relay<Boolean, Boolean>> booleanRelayProvider, Provider<rx.subjects.Subject<ForcedUpgradeResponse, ForcedUpgradeResponse>> modelSubjectProvider, Provider<com.jakewharton.rxrelay2.Relay<kotlin.Unit>> unitRelayProvider, Provider<io.reactivex.Observable<LoginRequest>> vehicleStateObservableProvider, Provider<AuthService> vehicleStateProvider, Provider<EventSender> mvuLoginManagerProvider, Provider<rx.subscriptions.CompositeSubscription> rxSchedulersProvider, Provider<io.reactivex.disposables.CompositeDisposable> timberProvider, Provider<SchedulerSource> schedulerSourceProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        BaseActivityViewModelFactory baseActivityViewModelFactory = new BaseActivityViewModelFactory(booleanRelayProvider, modelSubjectProvider, unitRelayProvider, vehicleStateObservableProvider, vehicleStateProvider, mvuLoginManagerProvider, rxSchedulersProvider, timberProvider, schedulerSourceProvider);
        $jacocoInit[49] = true;
        return baseActivityViewModelFactory;
    }

    private static boolean[] $jacocoInit() {
        // The array has 54 entries because the highest probe index set in this class is 53. It is
        // requested only while $jacocoData is null.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2626860397848082425L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesBaseActivityViewModelFactory", 54);
            $jacocoData = probes;
        }
        return probes;
    }
}
