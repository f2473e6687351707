/*
 * Builds a VehicleMappingViewModel on demand through the Dagger Factory interface. The
 * constructor, or the static create wrapper around it, stores ten javax.inject providers and
 * resolves none of them. Each get call goes to providesCompleteProfileViewModel, which pulls one
 * value from every provider in parameter order, passes them to
 * VehicleMappingModule.provideVehicleMappingViewModel and rejects a null result. No built instance
 * is kept, so every get repeats the whole lookup. Each step also sets a JaCoCo probe slot in a
 * static boolean array shared by all instances.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenProvider;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.vehicle_mapping.api.VehicleMappingApi;
import de.torvatec.connected.lib.vehicle_mapping.models.ErrorMapper;
import de.torvatec.connected.lib.vehicle_mapping.persistance.VehicleMappingStore;
import de.torvatec.connected.lib.vehicle_mapping.view_models.VehicleMappingViewModel;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements the raw Factory type, so get is typed Object; code that needs the view model type can
 * use create, typed Factory<VehicleMappingViewModel>, or call providesCompleteProfileViewModel
 * directly.
 */
public final class CompleteProfileViewModelFactory implements Factory {
    /**
     * Holds the JaCoCo probe flags; it stays null until $jacocoInit first runs, and each method
     * below then sets its own slots to true as it runs.
     */
    private static transient boolean[] $jacocoData = null;
    // True when assertions are disabled for this class; the provider null checks are then skipped.
    private static final boolean assertionsOff;
    /**
     * There is one provider per argument of the module method, and the fields are read only in
     * providesCompleteProfileViewModel, in declaration order.
     */
    private final Provider<VehicleMappingApi> vehicleMappingApiProvider;
    private final Provider<VehicleMappingStore> vehicleMappingStoreProvider;
    /**
     * Both string providers have the same type, so the compiler cannot catch them being swapped;
     * stringProvider feeds the module method's third argument and secondStringProvider its fourth.
     */
    private final Provider<String> stringProvider;
    private final Provider<String> secondStringProvider;
    private final Provider<TokenProvider> tokenProviderProvider;
    private final Provider<ErrorMapper> errorMapperProvider;
    private final Provider<EventSender> eventSenderProvider;
    private final Provider<SchedulerSource> schedulerSourceProvider;
    private final Provider<Resources> resourcesProvider;
    /**
     * Supplies the RxJava 1 CompositeSubscription that is passed as the module method's last
     * argument.
     */
    private final Provider<CompositeSubscription> rxSchedulersProvider;
    
    static {
        final boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        // desiredAssertionStatus reports whether assertions would be enabled for this class, for
        // example under the -ea flag; when they would not be, assertionsOff becomes true.
        if (!CompleteProfileViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[56] = true;
            disabled = true;
        }
        else {
            disabled = false;
            $jacocoInit[57] = true;
        }
        // This is computed once, when the class loads, and every constructor call reads it before
        // each provider check.
        assertionsOff = disabled;
        $jacocoInit[58] = true;
    }
    
    /**
     * With assertions enabled, each argument is null-checked in parameter order and the first null
     * throws AssertionError; a null resourcesProvider, for example, throws only after the eight
     * earlier checks pass and sets slot 35. With assertions off, a null is stored as is and
     * surfaces as a NullPointerException once providesCompleteProfileViewModel calls get on it.
     */
    public CompleteProfileViewModelFactory(final Provider<VehicleMappingApi> vehicleMappingApiProvider, final Provider<VehicleMappingStore> vehicleMappingStoreProvider, final Provider<String> stringProvider, final Provider<String> secondStringProvider, final Provider<TokenProvider> tokenProviderProvider, final Provider<ErrorMapper> errorMapperProvider, final Provider<EventSender> eventSenderProvider, final Provider<SchedulerSource> schedulerSourceProvider, final Provider<Resources> resourcesProvider, final Provider<CompositeSubscription> rxSchedulersProvider) {
        final boolean[] $jacocoInit = $jacocoInit();
        // Slot 0 marks entry; each check then uses a pair of slots, and the higher one of each
        // pair is set just before an AssertionError.
        $jacocoInit[0] = true;
        if (CompleteProfileViewModelFactory.assertionsOff) {
            $jacocoInit[1] = true;
        }
        else {
            if (vehicleMappingApiProvider == null) {
                $jacocoInit[3] = true;
                throw new AssertionError();
            }
            $jacocoInit[2] = true;
        }
        this.vehicleMappingApiProvider = vehicleMappingApiProvider;
        $jacocoInit[4] = true;
        if (CompleteProfileViewModelFactory.assertionsOff) {
            $jacocoInit[5] = true;
        }
        else {
            if (vehicleMappingStoreProvider == null) {
                $jacocoInit[7] = true;
                throw new AssertionError();
            }
            $jacocoInit[6] = true;
        }
        this.vehicleMappingStoreProvider = vehicleMappingStoreProvider;
        $jacocoInit[8] = true;
        if (CompleteProfileViewModelFactory.assertionsOff) {
            $jacocoInit[9] = true;
        }
        else {
            if (stringProvider == null) {
                $jacocoInit[11] = true;
                throw new AssertionError();
            }
            $jacocoInit[10] = true;
        }
        this.stringProvider = stringProvider;
        $jacocoInit[12] = true;
        if (CompleteProfileViewModelFactory.assertionsOff) {
            $jacocoInit[13] = true;
        }
        else {
            if (secondStringProvider == null) {
                $jacocoInit[15] = true;
                throw new AssertionError();
            }
            $jacocoInit[14] = true;
        }
        this.secondStringProvider = secondStringProvider;
        $jacocoInit[16] = true;
        if (CompleteProfileViewModelFactory.assertionsOff) {
            $jacocoInit[17] = true;
        }
        else {
            if (tokenProviderProvider == null) {
                $jacocoInit[19] = true;
                throw new AssertionError();
            }
            $jacocoInit[18] = true;
        }
        this.tokenProviderProvider = tokenProviderProvider;
        $jacocoInit[20] = true;
        if (CompleteProfileViewModelFactory.assertionsOff) {
            $jacocoInit[21] = true;
        }
        else {
            if (errorMapperProvider == null) {
                $jacocoInit[23] = true;
                throw new AssertionError();
            }
            $jacocoInit[22] = true;
        }
        this.errorMapperProvider = errorMapperProvider;
        $jacocoInit[24] = true;
        if (CompleteProfileViewModelFactory.assertionsOff) {
            $jacocoInit[25] = true;
        }
        else {
            if (eventSenderProvider == null) {
                $jacocoInit[27] = true;
                throw new AssertionError();
            }
            $jacocoInit[26] = true;
        }
        this.eventSenderProvider = eventSenderProvider;
        $jacocoInit[28] = true;
        if (CompleteProfileViewModelFactory.assertionsOff) {
            $jacocoInit[29] = true;
        }
        else {
            if (schedulerSourceProvider == null) {
                $jacocoInit[31] = true;
                throw new AssertionError();
            }
            $jacocoInit[30] = true;
        }
        this.schedulerSourceProvider = schedulerSourceProvider;
        $jacocoInit[32] = true;
        if (CompleteProfileViewModelFactory.assertionsOff) {
            $jacocoInit[33] = true;
        }
        else {
            if (resourcesProvider == null) {
                $jacocoInit[35] = true;
                throw new AssertionError();
            }
            $jacocoInit[34] = true;
        }
        this.resourcesProvider = resourcesProvider;
        $jacocoInit[36] = true;
        if (CompleteProfileViewModelFactory.assertionsOff) {
            $jacocoInit[37] = true;
        }
        else {
            if (rxSchedulersProvider == null) {
                $jacocoInit[39] = true;
                throw new AssertionError();
            }
            $jacocoInit[38] = true;
        }
        this.rxSchedulersProvider = rxSchedulersProvider;
        $jacocoInit[40] = true;
    }
    
    /**
     * Does nothing beyond calling the constructor, so the same null checks apply; the new instance
     * is returned under the typed Factory<VehicleMappingViewModel> interface.
     */
    public static Factory<VehicleMappingViewModel> create(final Provider<VehicleMappingApi> vehicleMappingApiProvider, final Provider<VehicleMappingStore> vehicleMappingStoreProvider, final Provider<String> stringProvider, final Provider<String> secondStringProvider, final Provider<TokenProvider> tokenProviderProvider, final Provider<ErrorMapper> errorMapperProvider, final Provider<EventSender> eventSenderProvider, final Provider<SchedulerSource> schedulerSourceProvider, final Provider<Resources> resourcesProvider, final Provider<CompositeSubscription> rxSchedulersProvider) {
        final boolean[] $jacocoInit = $jacocoInit();
        final CompleteProfileViewModelFactory completeProfileViewModelFactory = new CompleteProfileViewModelFactory(vehicleMappingApiProvider, vehicleMappingStoreProvider, stringProvider, secondStringProvider, tokenProviderProvider, errorMapperProvider, eventSenderProvider, schedulerSourceProvider, resourcesProvider, rxSchedulersProvider);
        $jacocoInit[54] = true;
        return completeProfileViewModelFactory;
    }
    
    // Returns this class's coverage probe array, loading it on first use.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        if ((($jacocoData = CompleteProfileViewModelFactory.$jacocoData) == null)) {
            // Offline.getProbes takes the array from the JaCoCo runtime for the given class id,
            // name and probe count; the count of 59 covers slots 0 to 58, and 58 is the highest
            // slot, set in the static initializer.
            $jacocoData = (CompleteProfileViewModelFactory.$jacocoData = Offline.getProbes(2407884322103042288L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleMappingModule_ProvidesCompleteProfileViewModelFactory", 59));
        }
        return $jacocoData;
    }
    
    @Override
    public Object get() {
        // Delegates to providesCompleteProfileViewModel, so each call builds a new view model from
        // new provider values.
        final boolean[] $jacocoInit = $jacocoInit();
        final VehicleMappingViewModel providesCompleteProfileViewModel = this.providesCompleteProfileViewModel();
        $jacocoInit[55] = true;
        return providesCompleteProfileViewModel;
    }
    
    public VehicleMappingViewModel providesCompleteProfileViewModel() {
        // The provider values are fetched in the same order as the module method's parameters and
        // then passed positionally. A provider that throws stops the build before any later
        // provider is asked.
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[41] = true;
        final VehicleMappingApi vehicleMappingApi = this.vehicleMappingApiProvider.get();
        $jacocoInit[42] = true;
        final VehicleMappingStore vehicleMappingStore = this.vehicleMappingStoreProvider.get();
        $jacocoInit[43] = true;
        final String s = this.stringProvider.get();
        $jacocoInit[44] = true;
        final String s2 = this.secondStringProvider.get();
        $jacocoInit[45] = true;
        final TokenProvider tokenProvider = this.tokenProviderProvider.get();
        $jacocoInit[46] = true;
        final ErrorMapper errorMapper = this.errorMapperProvider.get();
        $jacocoInit[47] = true;
        final EventSender eventSender = this.eventSenderProvider.get();
        $jacocoInit[48] = true;
        final SchedulerSource schedulerSource = this.schedulerSourceProvider.get();
        $jacocoInit[49] = true;
        final Resources resources = this.resourcesProvider.get();
        $jacocoInit[50] = true;
        final CompositeSubscription rxSchedulers = this.rxSchedulersProvider.get();
        $jacocoInit[51] = true;
        // The module method constructs a CompleteProfileViewModel and returns it as a
        // VehicleMappingViewModel.
        final VehicleMappingViewModel provideVehicleMappingViewModel = VehicleMappingModule.provideVehicleMappingViewModel(vehicleMappingApi, vehicleMappingStore, s, s2, tokenProvider, errorMapper, eventSender, schedulerSource, resources, rxSchedulers);
        $jacocoInit[52] = true;
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module method returns null, so get never hands out null.
        final VehicleMappingViewModel checkNotNull = Preconditions.checkNotNull(provideVehicleMappingViewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[53] = true;
        return checkNotNull;
    }
}
