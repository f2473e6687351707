package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusProvider;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusSource;
import de.torvatec.connected.lib.car_cloud.logic.CarConnectivityHelper;
import de.torvatec.connected.lib.car_cloud.logic.FirstMileHelper;
import de.torvatec.connected.lib.car_cloud.logic.LastMileHelper;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import com.jakewharton.rxrelay2.Relay;

/**
 * Module providing the CarCloud components.
 */
public final class CarCloudModule  {

    /**
     * Creates the {@link CarCloudHelper}.
     *
     * @param vehicleListService the service to access the current vehicle.
     * @param benderStorage the storage of the bender flags.
     * @return the helper for the CarCloud information.
     */
    public CarCloudHelper createCarCloudHelper(VehicleRepository vehicleListService,
            BenderFlags benderStorage) {
        // The declared return type is the CarCloudHelper interface, so this line alone decides
        // which implementation every consumer of CarCloudHelper receives. Changing the class here
        // changes them all at once.
        return new CarConnectivityHelper(vehicleListService, benderStorage);
    }

    /**
     * Provides the {@link CarCloudStatusProvider} which is responsible for the last mile.
     *
     * @param carCloudHelper the CarCloud helper.
     * @param journeyRepository the {@link JourneyRepositoryContract} which is used to store journeys.
     * @param userLocationProvider the {@link LocationProvider} of the user's location.
     * @param navigationHelper the {@link INavigationHelper}.
     * @return a provider for the last mile status.
     */
    public CarCloudStatusProvider createLastMileHelper(CarCloudHelper carCloudHelper,
            JourneyRepositoryContract journeyRepository,
            CommuteRepository commuteDataService,
            LocationProvider userLocationProvider,
            BenderFlags benderStorage,
            INavigationHelper navigationHelper,
            DistanceConverter distanceConverter) {
        // The order of these arguments must match the LastMileHelper constructor.
        // LastMileHelperFactory calls this method with its providers in this parameter order, so a
        // new dependency has to be added in all three places.
        return new LastMileHelper(
                carCloudHelper,
                journeyRepository,
                commuteDataService,
                userLocationProvider,
                benderStorage,
                navigationHelper,
                distanceConverter);
    }

    /**
     * Provides the {@link CarCloudStatusSource} which is responsible for the first mile.
     *
     * @param carCloudHelper the CarCloud helper.
     * @param benderStorage the storage of the bender flags.
     * @param vehicleListService the service to access the current vehicle.
     * @param vehicleStatusService the service from which we get data about the connected vehicle.
     * @param commuteDataService the service responsible for storing commute data.
     * @param rxEventBus the RxEventBus.
     * @param userLocationProvider the {@link LocationProvider} of the user's location.
     * @return a provider for the first mile status.
     */
    public CarCloudStatusSource createFirstMileHelper(CarCloudHelper carCloudHelper,
            BenderFlags benderStorage,
            VehicleRepository vehicleListService,
            VehicleStatusProvider vehicleStatusService,
            CommuteRepository commuteDataService,
            EventBus<Object> rxEventBus,
            LocationProvider userLocationProvider,
            Relay<Boolean> a4aConnection,
            INavigationHelper navigationHelper,
            DistanceConverter distanceConverter) {
         // The current vehicle is read once, at the moment this helper is built. FirstMileHelper
         // is given that vehicle, not the repository. A vehicle selected later does not reach an
         // existing helper through this argument; only a newly created helper would see it.
         return new FirstMileHelper(
                carCloudHelper,
                benderStorage,
                vehicleListService.getActiveVehicle(),
                vehicleStatusService,
                commuteDataService,
                rxEventBus,
                userLocationProvider,
                a4aConnection,
                navigationHelper,
                distanceConverter);
    }
}
