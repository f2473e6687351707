package de.torvatec.connected.lib.a4a.bco.services;

import android.support.annotation.NonNull;

import com.sysalio.connected.CarContext;

import de.torvatec.connected.lib.a4a.cds.ICdsNavigationService;
import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.common.location.IVehicleUserLocationProvider;
import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import de.torvatec.connected.lib.a4a.common.trip.ITripProviderService;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;

import kotlin.Unit;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Defines methods which are necessary to sync between Onboard and Offboard instances of the BCO.
 */
public interface IBCOOnboardOffboardSyncService {

    /**
     * Sets up the sync with the given collaborators.
     *
     * @param pJourneyRepository    The JourneyRepository.
     * @param pJourneyCoordinator   The JourneyCoordinator.
     * @param pRxSchedulers         The Rx helper used for the subscriptions.
     * @param pNavigationService    The Navigation service.
     * @param pTripProviderService  The trip provider service.
     * @param pA4AHelper            The A4A Helper.
     * @param pNavigationHelper     The Navigation Helper.
     * @param pDistanceConverter    The Distance converter.
     * @param pVUPL                 The Vehicle User Location Provider.
     * @param pDestinationFactory   The Destination Factory.
     */
    void create(JourneyRepositoryContract pJourneyRepository,
                JourneyCoordinator pJourneyCoordinator,
                CompositeSubscription pRxSchedulers,
                ICdsNavigationService pNavigationService,
                ITripProviderService pTripProviderService,
                IA4AHelper pA4AHelper,
                INavigationHelper pNavigationHelper,
                DistanceConverter pDistanceConverter,
                IVehicleUserLocationProvider pVUPL,
                DestinationFactory2 pDestinationFactory);

    /**
     * This takes no arguments, so it works only on state kept from create.
     */
    void destroy();

    /**
     * Handles a high five request.
     *
     * @param pTargetCarContext The target car context.
     */
    void highFive(@NonNull CarContext pTargetCarContext);

    /**
     * @return An {@link Observable} which informs about the trip ending.
     */
    @NonNull
    Observable<Unit> tripFinished();

    /**
     * The interface does not say whether mopUp and destroy include each other, so callers have to
     * invoke the one they need.
     */
    void mopUp();
}
