/*
 * Creates a RemoteHistoryViewModelContract for Dagger from five injected providers: a remote
 * history repository, the vehicle repository, a RemoteServiceDisplay, a date formatter and Android
 * Resources. The constructor, or the static create method that wraps it, stores the providers.
 * provide then reads each one in declaration order and passes the results by position to
 * RemoteViewModule.provideRemoteHistoryViewModel. Null providers are rejected only when assertions
 * are on, and a null view model becomes a NullPointerException. Coverage probes in a shared,
 * lazily fetched array are set along the way.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.remote.utils.RemoteServiceDisplay;
import de.torvatec.connected.lib.remote_history.repository.RemoteHistoryRepositoryApi;
import de.torvatec.connected.lib.remote_history.switchmap.RemoteHistoryViewModelContract;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import javax.inject.Provider;

public final class RemoteHistoryViewModelFactory implements Factory {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;
    /**
     * The field names do not match what they carry: settingsProvider yields the
     * RemoteServiceDisplay and preferenceProvider yields the IDateFormatter. Each field's position
     * is the argument slot it fills.
     */
    private final Provider<RemoteHistoryRepositoryApi> remoteHistoryProvider;
    private final Provider<VehicleRepository> vehicleInfoProvider;
    private final Provider<RemoteServiceDisplay> settingsProvider;
    private final Provider<IDateFormatter> preferenceProvider;
    private final Provider<Resources> resourcesProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        // Probes 31 and 32 record the branch taken, and probe 33 records the end of static setup;
        // the flag stays fixed for the life of the class.
        if (!RemoteHistoryViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[31] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[32] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[33] = true;
    }

    /**
     * Stores the five providers in order, each guarded by an assertion-only null check. With
     * assertions off, a null provider is kept and surfaces as a NullPointerException on the first
     * provide call.
     */
    public RemoteHistoryViewModelFactory(Provider<RemoteHistoryRepositoryApi> remoteHistoryProvider1, Provider<VehicleRepository> vehicleInfoProvider1, Provider<RemoteServiceDisplay> settingsProvider1, Provider<IDateFormatter> preferenceProvider1, Provider<Resources> resourcesProvider1) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (remoteHistoryProvider1 == null) {
            $jacocoInit[3] = true;
            // No message is attached, so only the throwing position shows which provider is
            // missing.
            throw new AssertionError();
        } else {
            $jacocoInit[2] = true;
        }
        this.remoteHistoryProvider = remoteHistoryProvider1;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (vehicleInfoProvider1 == null) {
            $jacocoInit[7] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[6] = true;
        }
        this.vehicleInfoProvider = vehicleInfoProvider1;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (settingsProvider1 == null) {
            $jacocoInit[11] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[10] = true;
        }
        this.settingsProvider = settingsProvider1;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (preferenceProvider1 == null) {
            $jacocoInit[15] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[14] = true;
        }
        this.preferenceProvider = preferenceProvider1;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (resourcesProvider1 == null) {
            $jacocoInit[19] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[18] = true;
        }
        this.resourcesProvider = resourcesProvider1;
        $jacocoInit[20] = true;
    }

    /**
     * Performs five provider lookups and one module call per invocation and keeps no reference to
     * the result, so this factory does no caching itself.
     */
    public RemoteHistoryViewModelContract provide() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[21] = true;
        RemoteHistoryRepositoryApi remoteHistoryRepository = this.remoteHistoryProvider.get();
        $jacocoInit[22] = true;
        VehicleRepository vehicleRepository = this.vehicleInfoProvider.get();
        $jacocoInit[23] = true;
        RemoteServiceDisplay remoteServiceDisplay = this.settingsProvider.get();
        $jacocoInit[24] = true;
        IDateFormatter dateFormatter = this.preferenceProvider.get();
        $jacocoInit[25] = true;
        Resources resources = this.resourcesProvider.get();
        $jacocoInit[26] = true;
        // Arguments are passed by position, in the same order as the fields are declared.
        RemoteHistoryViewModelContract remoteHistoryViewModel = RemoteViewModule.provideRemoteHistoryViewModel(remoteHistoryRepository, vehicleRepository, remoteServiceDisplay, dateFormatter, resources);
        $jacocoInit[27] = true;
        // Returns the same reference when it is non-null; a null view model from the module method
        // raises a NullPointerException with this message.
        RemoteHistoryViewModelContract checkedViewModel = Preconditions.checkNotNull(remoteHistoryViewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[28] = true;
        return checkedViewModel;
    }

    /**
     * Thin static wrapper over the constructor that exposes the factory as
     * Factory<RemoteHistoryViewModelContract>.
     */
    public static Factory<RemoteHistoryViewModelContract> create(Provider<RemoteHistoryRepositoryApi> remoteHistoryProvider1, Provider<VehicleRepository> vehicleInfoProvider1, Provider<RemoteServiceDisplay> settingsProvider1, Provider<IDateFormatter> preferenceProvider1, Provider<Resources> resourcesProvider1) {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteHistoryViewModelFactory remoteHistoryViewModelFactory = new RemoteHistoryViewModelFactory(remoteHistoryProvider1, vehicleInfoProvider1, settingsProvider1, preferenceProvider1, resourcesProvider1);
        $jacocoInit[29] = true;
        return remoteHistoryViewModelFactory;
    }

    /**
     * Delegates to provide, so each get rebuilds the view model through all five providers.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteHistoryViewModelContract viewModel = provide();
        $jacocoInit[30] = true;
        return viewModel;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        // Returns the cached array once it is set, skipping the agent call.
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Asks the JaCoCo offline runtime for 34 flags, covering the indices 0 through 33 used
        // above, and caches the array for every later call.
        boolean[] createdProbes = org.jacoco.agent.rt.internal.Offline.getProbes(7427717496560095995L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteViewModule_ProvidesRemoteHistoryViewModelFactory", 34);
        $jacocoData = createdProbes;
        return createdProbes;
    }
}
