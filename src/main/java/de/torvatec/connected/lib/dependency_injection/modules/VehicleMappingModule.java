/*
 * Holds static builder methods that each construct one concrete vehicle-mapping object from their
 * arguments and return it under an interface or base type. Each call makes a new object, and the
 * class keeps no state beyond its JaCoCo probe array, so any reuse has to come from the caller;
 * CompleteProfileViewModelFactory, for example, calls provideVehicleMappingViewModel on every get.
 * Arguments are handed to each constructor in the order received.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenProvider;
import de.torvatec.connected.lib.apis.gateway.models.vehicle_mapping.factories.VehicleMappingRequestFactory;
import de.torvatec.connected.lib.apis.gateway.models.vehicle_mapping.factories.VehicleMappingRequestFactoryCreator;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.brand.AppBrand;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.remote360.egomodel.VehicleAddressFormatter;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import de.torvatec.connected.lib.vehicle_mapping.api.VehicleMappingApi;
import de.torvatec.connected.lib.vehicle_mapping.api.VehicleMappingService;
import de.torvatec.connected.lib.vehicle_mapping.models.ErrorMapper;
import de.torvatec.connected.lib.vehicle_mapping.models.VehicleMappingErrorMessageFactory;
import de.torvatec.connected.lib.vehicle_mapping.persistance.VehicleMappingStore;
import de.torvatec.connected.lib.vehicle_mapping.view_models.CompleteProfileViewModel;
import de.torvatec.connected.lib.vehicle_mapping.view_models.ConfirmCodeViewModel;
import de.torvatec.connected.lib.vehicle_mapping.view_models.EnterVinContract;
import de.torvatec.connected.lib.vehicle_mapping.view_models.EnterVinViewModel;
import de.torvatec.connected.lib.vehicle_mapping.view_models.VehicleMappingScreenModel;
import de.torvatec.connected.lib.vehicle_mapping.view_models.VehicleMappingViewModel;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Every method is static, and instances carry no state.
 */
public class VehicleMappingModule {
    /**
     * Probe flags for JaCoCo, loaded lazily by $jacocoInit; each method sets one slot after it
     * builds its object.
     */
    private static transient boolean[] $jacocoData = null;

    public static VehicleMappingRequestFactoryCreator provideGatewayModel() {
        final boolean[] $jacocoInit = $jacocoInit();
        // Takes no inputs, so each call returns an independent VehicleMappingRequestFactory typed
        // as VehicleMappingRequestFactoryCreator.
        final VehicleMappingRequestFactory vehicleMappingRequestFactory = new VehicleMappingRequestFactory();
        $jacocoInit[1] = true;
        return vehicleMappingRequestFactory;
    }
    
    public static VehicleMappingApi provideVehicleMappingService(final IGatewayApi gatewayApi, final VehicleMappingRequestFactoryCreator vehicleMappingRequestFactoryCreator, final UserProfile userProfile, final SchedulerSource schedulerSource, final AppBrand appBrand) {
        final boolean[] $jacocoInit = $jacocoInit();
        // Builds the VehicleMappingService behind the VehicleMappingApi type from the gateway API,
        // request factory creator, user profile, scheduler source and brand, in that order.
        final VehicleMappingService vehicleMappingService = new VehicleMappingService(gatewayApi, vehicleMappingRequestFactoryCreator, userProfile, schedulerSource, appBrand);
        $jacocoInit[2] = true;
        return vehicleMappingService;
    }
    
    public static EnterVinContract provideVehicleMappingUseCase(final VehicleMappingApi vehicleMappingApi, final VehicleMappingStore vehicleMappingStore, final ErrorMapper errorMapper, final EventSender eventSender, final rx.subscriptions.CompositeSubscription subscriptions) {
        final boolean[] $jacocoInit = $jacocoInit();
        // Builds an EnterVinViewModel and returns it as EnterVinContract, passing on the RxJava 1
        // CompositeSubscription it was given.
        final EnterVinViewModel enterVinViewModel = new EnterVinViewModel(vehicleMappingApi, vehicleMappingStore, errorMapper, eventSender, subscriptions);
        $jacocoInit[3] = true;
        return enterVinViewModel;
    }
    
    public static VehicleMappingViewModel provideVehicleMappingViewModel(final VehicleMappingApi vehicleMappingApi, final VehicleMappingStore vehicleMappingStore, final String s, final String s2, final TokenProvider tokenProvider, final ErrorMapper errorMapper, final EventSender eventSender, final SchedulerSource schedulerSource, final Resources resources, final rx.subscriptions.CompositeSubscription subscriptions) {
        final boolean[] $jacocoInit = $jacocoInit();
        // The two String arguments s and s2 share a type, so only their position tells them apart;
        // they are passed to the CompleteProfileViewModel constructor in the same order.
        final CompleteProfileViewModel completeProfileViewModel = new CompleteProfileViewModel(vehicleMappingApi, vehicleMappingStore, s, s2, tokenProvider, errorMapper, eventSender, schedulerSource, resources, subscriptions);
        $jacocoInit[4] = true;
        return completeProfileViewModel;
    }
    
    /**
     * The RxJava 1 CompositeSubscription and the RxJava 2 CompositeDisposable are both written with
     * their packages.
     */
    public static VehicleMappingScreenModel provideVehicleMappingInteractor(final VehicleRepository vehicleRepository, final VehicleMappingApi vehicleMappingApi, final VehicleStorage vehicleStorage, final VehicleMappingStore vehicleMappingStore, final VehicleImageLoader vehicleImageLoader, final SchedulerSource schedulerSource, final ErrorMapper errorMapper, final EventSender eventSender, final VehicleAddressFormatter vehicleAddressFormatter, final rx.subscriptions.CompositeSubscription subscriptions, final io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        final boolean[] $jacocoInit = $jacocoInit();
        // Builds a ConfirmCodeViewModel returned as VehicleMappingScreenModel; this is the only
        // builder here that takes both the RxJava 1 and the RxJava 2 container.
        final ConfirmCodeViewModel confirmCodeViewModel = new ConfirmCodeViewModel(vehicleRepository, vehicleMappingApi, vehicleStorage, vehicleMappingStore, vehicleImageLoader, schedulerSource, errorMapper, eventSender, vehicleAddressFormatter, subscriptions, compositeDisposable);
        $jacocoInit[5] = true;
        return confirmCodeViewModel;
    }
    
    public static ErrorMapper provideVehicleMappingStrings(final Resources resources) {
        final boolean[] $jacocoInit = $jacocoInit();
        // Wraps the Resources in a VehicleMappingErrorMessageFactory typed as ErrorMapper, the
        // type taken as input by the EnterVin, CompleteProfile and ConfirmCode builders above.
        final VehicleMappingErrorMessageFactory vehicleMappingErrorMessageFactory = new VehicleMappingErrorMessageFactory(resources);
        $jacocoInit[6] = true;
        return vehicleMappingErrorMessageFactory;
    }

    // Returns this class's coverage probe array, loading it on first use.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        if ((($jacocoData = VehicleMappingModule.$jacocoData) == null)) {
            // The probe count of 7 sizes the array for slots up to 6, the highest slot any method
            // here sets.
            $jacocoData = (VehicleMappingModule.$jacocoData = Offline.getProbes(-2211278548311032273L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleMappingModule", 7));
        }
        return $jacocoData;
    }
}
