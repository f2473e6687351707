/*
 * Dagger factory that produces a DebugActionHandler by calling createWalkingDirectionsViewModel on
 * a stored BenderViewModule instance. It feeds that method three PublishRelays (walking
 * directions, a Boolean flag and trip summaries) plus an IJsWalkingDirectionsFactory. The
 * constructor and create() only keep the module and the four providers. get() delegates to
 * provideDebugOnboardTriggerViewModel, which reads every provider anew, calls the module and turns
 * a null result into a NullPointerException. No handler is kept between calls, so each get() goes
 * through the module again.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.trip_summary.JsTripSummary;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.JsWalkingDirections;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.factory.IJsWalkingDirectionsFactory;
import de.torvatec.connected.lib.bender.viewmodels.DebugActionHandler;
import com.jakewharton.rxrelay2.PublishRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DebugOnboardTriggerViewModelFactory implements Factory<DebugActionHandler> {
    private static transient boolean[] $jacocoData;
    /**
     * Set once in the static block. When true, the constructor stores its five arguments without
     * the null assertions.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<IJsWalkingDirectionsFactory> walkingDirectionsFactoryProvider;
    /**
     * Boolean relay passed as the second argument of createWalkingDirectionsViewModel.
     */
    private final Provider<PublishRelay<Boolean>> debugFlagProvider;
    /**
     * The module is held directly rather than through a Provider, so every handler built by this
     * factory comes from the same BenderViewModule object.
     */
    private final BenderViewModule module;
    private final Provider<PublishRelay<JsTripSummary>> tripSummaryProvider;
    private final Provider<PublishRelay<JsWalkingDirections>> walkingDirectionsProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        // Assertions enabled for this class makes desiredAssertionStatus() true, which leaves
        // $assertionsDisabled false and activates the constructor checks.
        if (DebugOnboardTriggerViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[31] = true;
            z = false;
        } else {
            $jacocoInit[30] = true;
            z = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[32] = true;
    }

    @Override
    public DebugActionHandler get() {
        boolean[] $jacocoInit = $jacocoInit();
        DebugActionHandler debugOnboardTriggerViewModel = provideDebugOnboardTriggerViewModel();
        $jacocoInit[29] = true;
        return debugOnboardTriggerViewModel;
    }

    /**
     * Each of the five checks follows the same pattern: skip when assertions are off, throw
     * AssertionError on null when they are on, otherwise store. Checks run in parameter order, so
     * the first null argument stops construction. The error has no message, so only its stack
     * position shows which argument failed.
     */
    public DebugOnboardTriggerViewModelFactory(BenderViewModule module, Provider<PublishRelay<JsWalkingDirections>> walkingDirectionsProvider, Provider<PublishRelay<Boolean>> debugFlagProvider, Provider<PublishRelay<JsTripSummary>> tripSummaryProvider, Provider<IJsWalkingDirectionsFactory> walkingDirectionsFactoryProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.module = module;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (walkingDirectionsProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.walkingDirectionsProvider = walkingDirectionsProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (debugFlagProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.debugFlagProvider = debugFlagProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (tripSummaryProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.tripSummaryProvider = tripSummaryProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (walkingDirectionsFactoryProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit[18] = true;
        }
        this.walkingDirectionsFactoryProvider = walkingDirectionsFactoryProvider;
        $jacocoInit[20] = true;
    }

    public DebugActionHandler provideDebugOnboardTriggerViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        BenderViewModule benderViewModule = this.module;
        $jacocoInit[21] = true;
        // Values are pulled fresh from all four providers on each call. Whether the relays are
        // shared instances depends on the provider bindings, not on this class.
        PublishRelay<JsWalkingDirections> walkingDirections = this.walkingDirectionsProvider.get();
        $jacocoInit[22] = true;
        PublishRelay<Boolean> debugFlag = this.debugFlagProvider.get();
        $jacocoInit[23] = true;
        PublishRelay<JsTripSummary> tripSummary = this.tripSummaryProvider.get();
        $jacocoInit[24] = true;
        IJsWalkingDirectionsFactory walkingDirectionsFactory = this.walkingDirectionsFactoryProvider.get();
        $jacocoInit[25] = true;
        // Argument order is the walking-directions relay, the Boolean relay, the trip-summary
        // relay, then the directions factory. The three relays differ in their type parameter, so
        // the compiler rejects a swap among them.
        DebugActionHandler viewModel = benderViewModule.createWalkingDirectionsViewModel(walkingDirections, debugFlag, tripSummary, walkingDirectionsFactory);
        $jacocoInit[26] = true;
        // Dagger's checkNotNull throws a NullPointerException with this message when the module
        // returns null.
        DebugActionHandler debugActionHandler = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[27] = true;
        return debugActionHandler;
    }

    /**
     * Mirrors the constructor's five parameters in the same order and returns the new factory as a
     * plain Factory.
     */
    public static Factory<DebugActionHandler> create(BenderViewModule module, Provider<PublishRelay<JsWalkingDirections>> walkingDirectionsProvider, Provider<PublishRelay<Boolean>> debugFlagProvider, Provider<PublishRelay<JsTripSummary>> tripSummaryProvider, Provider<IJsWalkingDirectionsFactory> walkingDirectionsFactoryProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        DebugOnboardTriggerViewModelFactory debugOnboardTriggerViewModelFactory = new DebugOnboardTriggerViewModelFactory(module, walkingDirectionsProvider, debugFlagProvider, tripSummaryProvider, walkingDirectionsFactoryProvider);
        $jacocoInit[28] = true;
        return debugOnboardTriggerViewModelFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = DebugOnboardTriggerViewModelFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 33 probe slots, covering indices 0 to 32 used in this class. The array is kept after the
        // first call.
        boolean[] $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(6730177960172437719L, "de/torvatec/connected/lib/dependency_injection/modules/BenderViewModule_ProvidesDebugOnboardTriggerViewModelFactory", 33);
        DebugOnboardTriggerViewModelFactory.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
