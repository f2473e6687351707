/*
 * Builds a DebugScreenView by calling BenderViewModule.createOnboardViewModel with six inputs
 * drawn from providers. Construction stores the module and the providers after null checks that
 * apply only with assertions enabled. get() pulls the providers one at a time: Context, text
 * support, scheduler source, relay, disposable, then flags. It marks a probe after each lookup,
 * passes the results by position to the module and rejects a null result. A lazily fetched static
 * probe array is shared by the constructor, get(), create() and the static initializer.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IOnboardTextSupport;
import com.jakewharton.rxrelay.BehaviorRelay;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.bender.viewmodels.DebugScreenView;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Dagger factory for DebugScreenView. It needs a Context, text support, a scheduler source, a
 * Boolean relay, a CompositeDisposable and flags. It keeps no instance, so every get() calls the module again.
 */
public final class DebugOnboardRenderViewModelFactory implements Factory<DebugScreenView> {
    private final BenderViewModule module;
    private final Provider<Context> contextProvider;
    private final Provider<IOnboardTextSupport> supportProvider;
    /**
     * Supplies the third argument of createOnboardViewModel, after the Context and the text
     * support.
     */
    private final Provider<SchedulerSource> storageProvider;
    private final Provider<BehaviorRelay<Boolean>> featureFlagProvider;
    private final Provider<CompositeDisposable> rendererProvider;
    /**
     * Declared last and resolved last in get(), so a failure in any earlier provider keeps it from
     * being asked at all.
     */
    private final Provider<BenderFlags> benderProvider;

    public DebugOnboardRenderViewModelFactory(
        BenderViewModule module,
        Provider<Context> contextProvider,
        Provider<IOnboardTextSupport> supportProvider,
        Provider<SchedulerSource> storageProvider,
        Provider<BehaviorRelay<Boolean>> featureFlagProvider,
        Provider<CompositeDisposable> rendererProvider,
        Provider<BenderFlags> benderProvider) {

        // Seven null checks follow in parameter order, each active only with assertions enabled.
        // The first null parameter throws AssertionError, and any fields after it are never
        // assigned.
        boolean[] $jacocoData = getProbes();
        $jacocoData[0] = true;
        if ( $assertionsDisabled ) {
            $jacocoData[1] = true;
        } else if (module == null) {
            $jacocoData[3] = true;
            throw new AssertionError();
        } else {
            $jacocoData[2] = true;
        }
        this.module = module;
        $jacocoData[4] = true;
        if ( $assertionsDisabled ) {
            $jacocoData[5] = true;
        } else if (contextProvider == null) {
            $jacocoData[7] = true;
            throw new AssertionError();
        } else {
            $jacocoData[6] = true;
        }
        this.contextProvider = contextProvider;
        $jacocoData[8] = true;
        if ( $assertionsDisabled ) {
            $jacocoData[9] = true;
        } else if (supportProvider == null) {
            $jacocoData[11] = true;
            throw new AssertionError();
        } else {
            $jacocoData[10] = true;
        }
        this.supportProvider = supportProvider;
        $jacocoData[12] = true;
        if ( $assertionsDisabled ) {
            $jacocoData[13] = true;
        } else if (storageProvider == null) {
            $jacocoData[15] = true;
            throw new AssertionError();
        } else {
            $jacocoData[14] = true;
        }
        this.storageProvider = storageProvider;
        $jacocoData[16] = true;
        if ( $assertionsDisabled ) {
            $jacocoData[17] = true;
        } else if (featureFlagProvider == null) {
            $jacocoData[19] = true;
            throw new AssertionError();
        } else {
            $jacocoData[18] = true;
        }
        this.featureFlagProvider = featureFlagProvider;
        $jacocoData[20] = true;
        if ( $assertionsDisabled ) {
            $jacocoData[21] = true;
        } else if (rendererProvider == null) {
            $jacocoData[23] = true;
            throw new AssertionError();
        } else {
            $jacocoData[22] = true;
        }
        this.rendererProvider = rendererProvider;
        $jacocoData[24] = true;
        if ( $assertionsDisabled ) {
            $jacocoData[25] = true;
        } else if (benderProvider == null) {
            $jacocoData[27] = true;
            throw new AssertionError();
        } else {
            $jacocoData[26] = true;
        }
        this.benderProvider = benderProvider;
        $jacocoData[28] = true;
    }

    @Override
    public DebugScreenView get() {
    	boolean[] $jacocoData = getProbes();
        $jacocoData[29] = true;
        // Context is requested first. If its provider throws, none of the other providers is asked
        // and the module is never called.
        Context context = contextProvider.get();
        $jacocoData[30] = true;
        IOnboardTextSupport onboardTextSupport = supportProvider.get();
        $jacocoData[31] = true;
        SchedulerSource schedulerStorage = storageProvider.get();
        $jacocoData[32] = true;
        // The probes set between lookups show how far a single get() got. For example, probe 33
        // set but 34 unset means the relay was obtained and the CompositeDisposable lookup failed.
        BehaviorRelay<Boolean> featureFlag = featureFlagProvider.get();
        $jacocoData[33] = true;
        // rendererProvider yields a CompositeDisposable and is passed through unchanged.
        CompositeDisposable renderer = rendererProvider.get();
        $jacocoData[34] = true;
        BenderFlags benderFlags = benderProvider.get();
        $jacocoData[35] = true;
        // Each value goes to the module exactly as the provider returned it. This factory neither
        // disposes the CompositeDisposable nor holds on to the Context afterwards.
        DebugScreenView debugOnboardRenderViewModel =
            module.createOnboardViewModel(
                context,
                onboardTextSupport,
                schedulerStorage,
                featureFlag,
                renderer,
                benderFlags);
        $jacocoData[36] = true;

        // A null from createOnboardViewModel is turned into a NullPointerException with this
        // message instead of reaching the caller.
        DebugScreenView preconditions =
            Preconditions.checkNotNull(
                debugOnboardRenderViewModel,
                "Cannot return null from a non-@Nullable @Provides method");
        $jacocoData[37] = true;
        return preconditions;
    }

    public static Factory<DebugScreenView> create(
        BenderViewModule module,
        Provider<Context> contextProvider,
        Provider<IOnboardTextSupport> supportProvider,
        Provider<SchedulerSource> storageProvider,
        Provider<BehaviorRelay<Boolean>> featureFlagProvider,
        Provider<CompositeDisposable> rendererProvider,
        Provider<BenderFlags> benderProvider) {

    	boolean[] $jacocoData = getProbes();
        // Goes through the constructor, so the same assertion-dependent null checks apply to
        // factories made here.
        DebugOnboardRenderViewModelFactory debugOnboardRenderViewModelFactory = new DebugOnboardRenderViewModelFactory(module, contextProvider, supportProvider, storageProvider, featureFlagProvider, rendererProvider, benderProvider);
        $jacocoData[38] = true;
        return debugOnboardRenderViewModelFactory;
    }

    private static transient boolean[] $jacocoData;
    /**
     * Decided once from desiredAssertionStatus() in the static block; true disables all seven
     * constructor checks.
     */
    private static final boolean $assertionsDisabled;

    static {
    	// The probe field is still null at this point, so this call performs the one fetch that
    	// later methods reuse.
    	boolean[] $jacocoData = getProbes();
        if (!DebugOnboardRenderViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoData[40] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoData[41] = true;
        }
        $jacocoData[42] = true;
    }

    // Coverage probe array, fetched from the coverage runtime on first use.
    private static boolean[] getProbes() {
        boolean[] $jacocoInit = $jacocoData;
        if ( $jacocoInit == null) {
            // 43 probes, covering indices 0 through 42 marked in this class.
            $jacocoInit = $jacocoData = Offline.getProbes(
                -2247593581664575825L,
                "de/torvatec/connected/lib/dependency_injection/modules/BenderViewModule_ProvidesDebugOnboardRenderViewModelFactory",
                43);
        }
        return $jacocoInit;
    }
}
