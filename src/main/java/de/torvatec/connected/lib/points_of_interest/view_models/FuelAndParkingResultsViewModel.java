/*
 * Loads nearby fuel or parking points of interest around the user's last known location and
 * supplies the matching loading text. loadPointsOfInterest reads the location provider, picks the
 * search engine call through the FuelAndParkingResultsWhenMappings tables, and returns an error
 * Single when there is no location, an unsupported type or a null search result. The type given at
 * construction fixes both the search and the loading message, and getCategory reports it back. The
 * remaining dependencies pass straight to the PointsOfInterestViewModel2 parent.
 */
package de.torvatec.connected.lib.points_of_interest.view_models;

import android.content.res.Resources;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType;
import de.torvatec.connected.lib.points_of_interest.services.PointOfInterestSearchEngine;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.trips.services.DestinationService;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

/**
 * ViewModel holding the logic for loading Parking and Fueling POIs.
 */

public final class FuelAndParkingResultsViewModel extends PointsOfInterestViewModel2 implements TitledViewModel {

    // Coverage probes, created on first use.
    private static transient boolean[] $jacocoData = null;

    /**
     * Fixed at construction; decides both which search runs and which loading message shows. Types
     * other than FUEL and PARKING are accepted here but lead to an error Single and an empty
     * message.
     */
    private final PointOfInterestType pointOfInterestType;

    private final PointOfInterestSearchEngine searchService;

    private final LocationProvider userLocationProvider;

    private final Resources resources;

    /**
     * Every argument is checked against null, but only four are kept here; the other six go to the
     * parent constructor.
     */
    public FuelAndParkingResultsViewModel(JourneyCoordinator journeyUpdateCoordinator,
                                          PointOfInterestType pointOfInterestType,
                                          PointOfInterestSearchEngine searchService,
                                          LocationProvider userLocationProvider,
                                          CommuteRepository commuteDataService,
                                          ICommuteDataPresentationHelper commuteDataPresenter,
                                          DestinationService vehicleDestinationService,
                                          Resources resources,
                                          EventSender analyticsSender, FollowMeService2 followMeService) {
        // Java requires the parent call first, so the parent receives these arguments before the
        // null checks below run.
        super(journeyUpdateCoordinator, commuteDataService, commuteDataPresenter, vehicleDestinationService, analyticsSender, followMeService);
        boolean[] $jacocoData = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(journeyUpdateCoordinator, "journeyUpdateCoordinator");
        Intrinsics.checkParameterIsNotNull(pointOfInterestType, "pointOfInterestType");
        Intrinsics.checkParameterIsNotNull(searchService, "searchService");
        Intrinsics.checkParameterIsNotNull(userLocationProvider, "userLocationProvider");
        Intrinsics.checkParameterIsNotNull(commuteDataService, "commuteDataService");
        Intrinsics.checkParameterIsNotNull(commuteDataPresenter, "commuteDataPresenter");
        Intrinsics.checkParameterIsNotNull(vehicleDestinationService, "vehicleDestinationService");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        Intrinsics.checkParameterIsNotNull(analyticsSender, "analyticsSender");
        Intrinsics.checkParameterIsNotNull(followMeService, "followMeService");
        $jacocoData[15] = true;
        this.pointOfInterestType = pointOfInterestType;
        this.searchService = searchService;
        this.userLocationProvider = userLocationProvider;
        this.resources = resources;
        $jacocoData[16] = true;
    }

    /**
     * Returns a Single that fails rather than throwing, so every failure reaches subscribers as an
     * error with the same message "Could not complete operation", and they cannot tell the causes
     * apart by message.
     */
    @Override
    public Single<List<PointOfInterest>> loadPointsOfInterest() {
        boolean[] $jacocoData = $jacocoInit();
        // Reads the last location once per call; the search is bound to this value and does not
        // follow later moves.
        LatLng lastKnownLocation = this.userLocationProvider.getLastLatLng();
        Single<List<PointOfInterest>> result;
        // With no known location there is nothing to search around, so control falls through to
        // the error below.
        if (lastKnownLocation == null) {
            $jacocoData[4] = true;
        } else {
            $jacocoData[5] = true;
            PointOfInterestType pointOfInterestType = this.pointOfInterestType;
            // The second table gives FUEL case 1 and PARKING case 2; any other type reads 0 and
            // lands in default.
            switch (FuelAndParkingResultsWhenMappings.$EnumSwitchMapping$1[pointOfInterestType.ordinal()]) {
                case 1: {
                    PointOfInterestSearchEngine pointOfInterestSearchEngine = this.searchService;
                    Intrinsics.checkExpressionValueIsNotNull(lastKnownLocation, "userLocation");
                    result = pointOfInterestSearchEngine.searchGasStationsAt(lastKnownLocation);
                    $jacocoData[6] = true;
                    break;
                }
                case 2: {
                    PointOfInterestSearchEngine pointOfInterestSearchEngine2 = this.searchService;
                    Intrinsics.checkExpressionValueIsNotNull(lastKnownLocation, "userLocation");
                    result = pointOfInterestSearchEngine2.searchParkingAt(lastKnownLocation);
                    $jacocoData[7] = true;
                    break;
                }
                default:
                    // This error Single is non-null, so it is returned by the check below, never
                    // by the final fallback.
                    result = Single.error(new Throwable("Could not complete operation"));
                    $jacocoData[8] = true;
                    break;
            }
            // result is null only when the search engine returns null, which then falls through to
            // the shared error.
            if (result != null) {
                $jacocoData[10] = true;
                $jacocoData[13] = true;
                return result;
            }
            $jacocoData[9] = true;
        }
        // No location or no search result: report an error
        $jacocoData[11] = true;
        result = Single.error(new Throwable("Could not complete operation"));
        Intrinsics.checkExpressionValueIsNotNull(result, "Single.error<List<PointO\u2026not complete operation\"))");
        $jacocoData[12] = true;
        $jacocoData[13] = true;
        return result;
    }


    /**
     * Hands back the type given at construction, unchanged.
     */
    @Override
    public PointOfInterestType getCategory() {
        boolean[] $jacocoData = $jacocoInit();
        PointOfInterestType pointOfInterestType = this.pointOfInterestType;
        $jacocoData[14] = true;
        return pointOfInterestType;
    }

    /**
     * Picks the message through the first mapping table: FUEL and PARKING map to their string
     * resources, and anything else gives an empty string rather than null.
     */
    @Override
    public String getLoadingMessage() {
        boolean[] $jacocoData = $jacocoInit();
        String string;
        PointOfInterestType pointOfInterestType = this.pointOfInterestType;
        switch (FuelAndParkingResultsWhenMappings.$EnumSwitchMapping$0[pointOfInterestType.ordinal()]) {
            case 1:
                string = this.resources.getString(R.string.nearby_destinations_fuel);
                Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.st\u2026nearby_destinations_fuel)");
                $jacocoData[0] = true;
                break;
            case 2:
                string = this.resources.getString(R.string.nearby_destinations_parking);
                Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.st\u2026rby_destinations_parking)");
                $jacocoData[1] = true;
                break;
            default:
                string = "";
                $jacocoData[2] = true;
                break;
        }
        $jacocoData[3] = true;
        return string;
    }

    /**
     * Fetches and caches the 17-slot probe array on first use; slot numbers used in this class
     * must stay below 17.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = FuelAndParkingResultsViewModel.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-1738646835495400676L, "de/torvatec/connected/lib/points_of_interest/view_models/FuelAndParkingResultsViewModel", 17);
            FuelAndParkingResultsViewModel.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
