/*
 * Static construction methods that ActivityModelWrapperFactoryFactory, ActivityItemsServiceFactory
 * and ActivityScreenItemViewModelFactoryFactory call to build the parts of the activity screen.
 * Each method constructs a new object from its arguments and passes them on unchecked, so repeated
 * calls never share an instance and any reuse is up to the caller. Their types chain together. The
 * wrapper factory from provideActivityScreenListState is an input of provideActivityItemsService.
 * Its result, together with the item factory from provideActivityScreenListViewModel, is the input
 * of provideActivityScreenPresenter.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.activity_screen.services.ActivityItemModelWrapper;
import de.torvatec.connected.lib.activity_screen.services.ActivityItemsProvider;
import de.torvatec.connected.lib.activity_screen.services.ActivityItemsService;
import de.torvatec.connected.lib.activity_screen.view_models.ActivityItemsSource;
import de.torvatec.connected.lib.activity_screen.view_models.ActivityScreenItemViewModel;
import de.torvatec.connected.lib.activity_screen.view_models.ActivityScreenListViewModel;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusSource;
import de.torvatec.connected.lib.card_templates.CardTemplateSource;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Every member shown is static, so callers use the class without an instance.
 */
public class ActivityScreenListModule {
    private static transient boolean[] $jacocoData;

    /**
     * Loads a probe array with 5 slots through Offline.getProbes on first use, and returns the
     * stored array after that.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-7335059199064170365L, "de/torvatec/connected/lib/dependency_injection/modules/ActivityScreenListModule", 5);
        $jacocoData = probes;
        return probes;
    }

    public static ActivityItemModelWrapper.Factory provideActivityScreenListState() {
        boolean[] $jacocoData = $jacocoInit();
        // Builds a fresh instance on each call, even though
        // ActivityModelWrapperFactoryFactory.create hands out one shared factory.
        ActivityItemModelWrapper.Factory factory = new ActivityItemModelWrapper.Factory();
        $jacocoData[1] = true;
        return factory;
    }

    public static ActivityItemsProvider provideActivityItemsService(JourneyRepositoryContract journeyRepository, CardTemplateSource cardTemplateSource, ActivityItemModelWrapper.Factory itemModelFactory) {
        boolean[] $jacocoData = $jacocoInit();
        // The ActivityItemsService is returned under its ActivityItemsProvider type, so callers
        // see only that type.
        ActivityItemsProvider activityItemsService = new ActivityItemsService(journeyRepository, cardTemplateSource, itemModelFactory);
        $jacocoData[2] = true;
        return activityItemsService;
    }

    public static ActivityScreenItemViewModel.Factory provideActivityScreenListViewModel(JourneyCoordinator journey, CardTemplateSource cardTemplateSource, CommuteRepository commuteRepository, ICommuteDataPresentationHelper commuteDataHelper, IDateFormatter dateFormatter, CarCloudStatusSource carCloud, VehicleRepository vehicleRepository, VehicleStatusProvider vehicleStatusProvider, EventSender eventSender, FollowMeService2 followMeService) {
        boolean[] $jacocoData = $jacocoInit();
        // Arguments reach the constructor in the order received. That is the same order in which
        // ActivityScreenItemViewModelFactoryFactory reads its ten providers.
        ActivityScreenItemViewModel.Factory factory = new ActivityScreenItemViewModel.Factory(journey, cardTemplateSource, commuteRepository, commuteDataHelper, dateFormatter, carCloud, vehicleRepository, vehicleStatusProvider, eventSender, followMeService);
        $jacocoData[3] = true;
        return factory;
    }

    public static ActivityItemsSource provideActivityScreenPresenter(ActivityItemsProvider service, ActivityScreenItemViewModel.Factory itemViewModelFactory) {
        boolean[] $jacocoData = $jacocoInit();
        // Returns the ActivityScreenListViewModel as an ActivityItemsSource. The service and the
        // item factory go to its constructor as given.
        ActivityScreenListViewModel activityScreenListViewModel = new ActivityScreenListViewModel(service, itemViewModelFactory);
        $jacocoData[4] = true;
        return activityScreenListViewModel;
    }
}
