/*
 * Adapts OBDModule.provideOBDVehicleInfoViewModel to Dagger's Factory interface and yields the
 * vehicle-info view model as an ObdView. The constructor takes the module plus six providers and
 * stores each after an assertion-guarded null check. get() resolves all six providers in the
 * module method's parameter order, passes them to the module and rejects a null result. Nothing is
 * stored between calls, so each get() returns a new view model, though the providers may hand back
 * shared collaborators. The ObdService provider can be any Provider of that type, including a
 * factory from OBDServiceFactory.create.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.obd.service.ObdService;
import de.torvatec.connected.lib.obd.view.ObdView;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class OBDVehicleInfoViewModelFactory implements Factory<ObdView> {
    private static transient boolean[] \u0024jacocoData;
    /**
     * Computed once from desiredAssertionStatus in the static initializer. When true, none of the
     * seven constructor checks runs.
     */
    private static final boolean assertionsDisabled;
    /**
     * Each provider is kept rather than its value, so the object it yields is chosen anew on every
     * get(). For example, a provider that creates a new CompositeDisposable gives every view model
     * its own one.
     */
    private final Provider<VehicleStatusProvider> vehicleStatusServiceProvider;
    private final Provider<CompositeDisposable> disposablesProvider;
    private final Provider<GeoCoder2> addressFinderProvider;
    private final Provider<ObdService> obdServiceProvider;
    private final Provider<VehicleRepository> vehicleListServiceProvider;
    private final Provider<AddressFormatting> addressFormatterProvider;
    /**
     * Module whose provideOBDVehicleInfoViewModel method builds the result. It checks each
     * collaborator for null again, with the Kotlin intrinsics.
     */
    private final OBDModule module;

    /**
     * Returns a new view model on every call, because the module constructs
     * OBDVehicleInfoViewModel with new each time.
     */
    @Override
    public ObdView get() {
        boolean[] $jacocoInit = \u0024jacocoInit();
        ObdView provideOBDVehicleInfoViewModel = provideOBDVehicleInfoViewModel();
        $jacocoInit[39] = true;
        return provideOBDVehicleInfoViewModel;
    }

    /**
     * Constructor parameter order differs from field declaration order. Callers must match this
     * signature, which is also the order create() uses.
     */
    public OBDVehicleInfoViewModelFactory(OBDModule module, Provider<VehicleRepository> vehicleListServiceProvider, Provider<VehicleStatusProvider> vehicleStatusServiceProvider, Provider<ObdService> obdServiceProvider, Provider<AddressFormatting> addressFormatterProvider, Provider<GeoCoder2> addressFinderProvider, Provider<CompositeDisposable> disposablesProvider) {
        boolean[] $jacocoInit = \u0024jacocoInit();
        $jacocoInit[0] = true;
        // Each of the seven blocks has the same pattern. With assertions off it only records a
        // probe. With assertions on, a null argument throws AssertionError before the field is
        // assigned, so earlier fields are set and later ones are not.
        if (assertionsDisabled) {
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
        if (assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (vehicleListServiceProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.vehicleListServiceProvider = vehicleListServiceProvider;
        $jacocoInit[8] = true;
        if (assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (vehicleStatusServiceProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.vehicleStatusServiceProvider = vehicleStatusServiceProvider;
        $jacocoInit[12] = true;
        if (assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (obdServiceProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.obdServiceProvider = obdServiceProvider;
        $jacocoInit[16] = true;
        if (assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (addressFormatterProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit[18] = true;
        }
        this.addressFormatterProvider = addressFormatterProvider;
        $jacocoInit[20] = true;
        if (assertionsDisabled) {
            $jacocoInit[21] = true;
        } else if (addressFinderProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError6;
        } else {
            $jacocoInit[22] = true;
        }
        this.addressFinderProvider = addressFinderProvider;
        $jacocoInit[24] = true;
        if (assertionsDisabled) {
            $jacocoInit[25] = true;
        } else if (disposablesProvider == null) {
            AssertionError assertionError7 = new AssertionError();
            $jacocoInit[27] = true;
            throw assertionError7;
        } else {
            $jacocoInit[26] = true;
        }
        this.disposablesProvider = disposablesProvider;
        $jacocoInit[28] = true;
    }

    /**
     * Calls the six providers strictly in the module method's parameter order: repository, status,
     * service, formatter, finder, disposables. Should any provider throw, the later ones are never
     * asked.
     */
    public ObdView provideOBDVehicleInfoViewModel() {
        boolean[] $jacocoInit = \u0024jacocoInit();
        OBDModule obdModule = this.module;
        Provider<VehicleRepository> provider = this.vehicleListServiceProvider;
        $jacocoInit[29] = true;
        // A null from a provider is not caught here. It reaches the module, whose Kotlin check
        // rejects it with an exception naming that parameter.
        VehicleRepository vehicleRepository = provider.get();
        $jacocoInit[30] = true;
        VehicleStatusProvider vehicleStatusProvider = this.vehicleStatusServiceProvider.get();
        $jacocoInit[31] = true;
        ObdService obdService = this.obdServiceProvider.get();
        $jacocoInit[32] = true;
        AddressFormatting addressFormatting = this.addressFormatterProvider.get();
        $jacocoInit[33] = true;
        GeoCoder2 geoCoder2 = this.addressFinderProvider.get();
        $jacocoInit[34] = true;
        CompositeDisposable compositeDisposable = this.disposablesProvider.get();
        $jacocoInit[35] = true;
        ObdView provideOBDVehicleInfoViewModel = obdModule.provideOBDVehicleInfoViewModel(vehicleRepository, vehicleStatusProvider, obdService, addressFormatting, geoCoder2, compositeDisposable);
        $jacocoInit[36] = true;
        // Throws NullPointerException with this message if the module returned null. That cannot
        // happen with the module shown, which always constructs a new object.
        ObdView checkNotNull = Preconditions.checkNotNull(provideOBDVehicleInfoViewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[37] = true;
        return checkNotNull;
    }

    /**
     * Static shortcut for the constructor, with the same argument order, returning the instance
     * typed as Factory<ObdView>.
     */
    public static Factory<ObdView> create(OBDModule module, Provider<VehicleRepository> vehicleListServiceProvider, Provider<VehicleStatusProvider> vehicleStatusServiceProvider, Provider<ObdService> obdServiceProvider, Provider<AddressFormatting> addressFormatterProvider, Provider<GeoCoder2> addressFinderProvider, Provider<CompositeDisposable> disposablesProvider) {
        boolean[] $jacocoInit = \u0024jacocoInit();
        Factory<ObdView> obdVehicleInfoViewModelFactory = new OBDVehicleInfoViewModelFactory(module, vehicleListServiceProvider, vehicleStatusServiceProvider, obdServiceProvider, addressFormatterProvider, addressFinderProvider, disposablesProvider);
        $jacocoInit[38] = true;
        return obdVehicleInfoViewModelFactory;
    }

    /**
     * On first use, asks the agent for a 43-slot probe array keyed by the id and string given and
     * caches it. Later calls return the cached array.
     */
    private static boolean[] \u0024jacocoInit() {
        boolean[] zArr = \u0024jacocoData;
        if (zArr == null) {
            boolean[] $jacocoInit = Offline.getProbes(58698527348832323L, "de/torvatec/connected/lib/dependency_injection/modules/OBDModule_ProvidesOBDVehicleInfoViewModelFactory", 43);
            \u0024jacocoData = $jacocoInit;
            return $jacocoInit;
        }
        return zArr;
    }

    static {
        // Runs once at class load, before any constructor, so every instance shares the same
        // assertion setting.
        boolean[] $jacocoInit = \u0024jacocoInit();
        boolean disabled;
        if (!OBDVehicleInfoViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[40] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[41] = true;
        }
        assertionsDisabled = disabled;
        $jacocoInit[42] = true;
    }
}
