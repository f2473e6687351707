/*
 * Supplies an IA4AVehicleListenerService to a Dagger graph. Four providers are stored when the
 * factory is built, and each get() pulls one value from each and passes them to
 * A4AModule.createVehicleListenerService. A null result is rejected. The static create method
 * builds the factory, and get() forwards to provideListenerService, which does the work. The
 * boolean array from $jacocoInit is shared by the whole class and only records which branches ran;
 * it never affects the returned object.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.common.vehicle.IA4AVehicleListenerService;
import de.torvatec.connected.lib.a4a.common.vehicle.IConnectedVehicleService;
import de.torvatec.connected.lib.a4a.common.vehicle.IConnectedVehicleStatusService;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import javax.inject.Provider;

public final class A4AModuleListenerServiceFactory implements Factory {
    /**
     * Cached probe array. Its null initializer comes before the static block, and class
     * initialization runs in textual order, so the array that the block loads through $jacocoInit
     * is not overwritten afterwards.
     */
    private static transient boolean[] $jacocoData = null;
    /**
     * True when the JVM runs this class without assertions. In that case the constructor's null
     * checks are skipped. It is set once, in the static block.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<VehicleRepository> vehicleInfoProvider;
    private final Provider<IConnectedVehicleService> vehicleServiceProvider;
    private final Provider<IConnectedVehicleStatusService> vehicleStatusServiceProvider;
    /**
     * Supplies the EventSender that becomes the fourth argument to the listener-service builder.
     */
    private final Provider<EventSender> settingsProvider;

    @Override // javax.inject.Provider
    public Object get() {
        boolean[] zArr = $jacocoInit();
        IA4AVehicleListenerService provideListenerService = provideListenerService();
        zArr[25] = true;
        return provideListenerService;
    }

    static {
        boolean z;
        boolean[] zArr = $jacocoInit();
        // desiredAssertionStatus is false unless assertions are enabled for this class (for
        // example with -ea), so $assertionsDisabled is normally true.
        if (!A4AModuleListenerServiceFactory.class.desiredAssertionStatus()) {
            z = true;
            zArr[26] = true;
        } else {
            z = false;
            zArr[27] = true;
        }
        $assertionsDisabled = z;
        zArr[28] = true;
    }

    /**
     * The parameter order is vehicle service, status service, repository, event sender. With
     * assertions enabled, the first null argument throws AssertionError before its field is set.
     * With assertions disabled, nulls are stored as given and only fail with NullPointerException
     * on the first get().
     */
    public A4AModuleListenerServiceFactory(Provider<IConnectedVehicleService> vehicleServiceProvider, Provider<IConnectedVehicleStatusService> vehicleStatusServiceProvider, Provider<VehicleRepository> vehicleInfoProvider, Provider<EventSender> settingsProvider) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        if ($assertionsDisabled) {
            zArr[1] = true;
        } else if (vehicleServiceProvider == null) {
            AssertionError assertionError = new AssertionError();
            zArr[3] = true;
            throw assertionError;
        } else {
            zArr[2] = true;
        }
        this.vehicleServiceProvider = vehicleServiceProvider;
        zArr[4] = true;
        if ($assertionsDisabled) {
            zArr[5] = true;
        } else if (vehicleStatusServiceProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            zArr[7] = true;
            throw assertionError2;
        } else {
            zArr[6] = true;
        }
        this.vehicleStatusServiceProvider = vehicleStatusServiceProvider;
        zArr[8] = true;
        if ($assertionsDisabled) {
            zArr[9] = true;
        } else if (vehicleInfoProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            zArr[11] = true;
            throw assertionError3;
        } else {
            zArr[10] = true;
        }
        this.vehicleInfoProvider = vehicleInfoProvider;
        zArr[12] = true;
        if ($assertionsDisabled) {
            zArr[13] = true;
        } else if (settingsProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            zArr[15] = true;
            throw assertionError4;
        } else {
            zArr[14] = true;
        }
        this.settingsProvider = settingsProvider;
        zArr[16] = true;
    }

    public IA4AVehicleListenerService provideListenerService() {
        boolean[] zArr = $jacocoInit();
        zArr[17] = true;
        IConnectedVehicleService vehicleService = this.vehicleServiceProvider.get();
        zArr[18] = true;
        IConnectedVehicleStatusService vehicleStatusService = this.vehicleStatusServiceProvider.get();
        zArr[19] = true;
        VehicleRepository vehicleRepository = this.vehicleInfoProvider.get();
        zArr[20] = true;
        EventSender eventSender = this.settingsProvider.get();
        zArr[21] = true;
        // Arguments go to the builder in its parameter order: service, status service, repository,
        // event sender.
        IA4AVehicleListenerService createVehicleListenerService = A4AModule.createVehicleListenerService(vehicleService, vehicleStatusService, vehicleRepository, eventSender);
        zArr[22] = true;
        // Dagger's checkNotNull throws NullPointerException with this message if the builder
        // returns null, so callers of get() never receive null.
        IA4AVehicleListenerService iA4AVehicleListenerService = Preconditions.checkNotNull(createVehicleListenerService, "Cannot return null from a non-@Nullable @Provides method");
        zArr[23] = true;
        return iA4AVehicleListenerService;
    }

    /**
     * Returns a new factory on every call. No provider is queried here; lookups only happen when
     * get() runs.
     */
    public static Factory<IA4AVehicleListenerService> create(Provider<IConnectedVehicleService> vehicleServiceProvider, Provider<IConnectedVehicleStatusService> vehicleStatusServiceProvider, Provider<VehicleRepository> vehicleInfoProvider, Provider<EventSender> settingsProvider) {
        boolean[] zArr = $jacocoInit();
        A4AModuleListenerServiceFactory a4AModuleListenerServiceFactory = new A4AModuleListenerServiceFactory(vehicleServiceProvider, vehicleStatusServiceProvider, vehicleInfoProvider, settingsProvider);
        zArr[24] = true;
        return a4AModuleListenerServiceFactory;
    }

    // Loads the coverage probe array of this class once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = A4AModuleListenerServiceFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Asks for 29 probes because the class uses indices 0 through 28: 0–16 in the constructor,
        // 17–23 in provideListenerService, 24 in create, 25 in get and 26–28 in the static block.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(3309231897276202268L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesA4AListenerServiceFactory", 29);
        A4AModuleListenerServiceFactory.$jacocoData = probes;
        return probes;
    }
}
