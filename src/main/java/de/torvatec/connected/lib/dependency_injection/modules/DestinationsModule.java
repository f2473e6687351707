/*
 * Builds two destination services from plain inputs. One is a DestinationFactory wired with date,
 * address and time formatting helpers plus Android resources. The other is a QuickSearchService
 * whose search kinds are switched on or off by resource flags and by the car cloud connection.
 * Both methods are static, so the generated factories call them without a module instance.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.destinations.search.QuickSearchService;
import de.torvatec.connected.lib.destinations.search.QuickSearch;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Provides the destination factory and the quick search service.
 */
public class DestinationsModule {

    /**
     * JaCoCo coverage flags for this class, with four slots, filled lazily by $jacocoInit.
     */
    private static transient boolean[] coverageFlags;

    /**
     * Despite its name, this returns a new DestinationFactory, typed as DestinationFactory2, on
     * each call.
     */
    public static DestinationFactory2 provideJourneyRepository(DateProvider dateProvider,
            AddressFormatting addressFormatter, IDateFormatter dateFormatter, Resources resources) {
        boolean[] probes = DestinationsModule.$jacocoInit();
        DestinationFactory destinationFactory = new DestinationFactory(dateProvider, addressFormatter,
                dateFormatter, resources);
        probes[1] = true;
        return destinationFactory;
    }

    public static QuickSearch provideQuickSearchService(Resources pResources,
            CarCloudHelper pCarCloudController, VehicleRepository pVehicleRepository) {
        boolean[] probes = DestinationsModule.$jacocoInit();
        // Each flag is read from resources at call time; a missing boolean resource makes
        // getBoolean throw Resources.NotFoundException.
        boolean isChargingStationSearchAvailable = pResources
                .getBoolean(R.bool.CHARGING_STATION_SEARCH_AVAILABLE);
        boolean isDealerSearchAvailable = pResources
                .getBoolean(R.bool.DEALER_SEARCH_AVAILABLE);
        int nearbySearchFlagId = R.bool.NEARBY_SEARCH_AVAILABLE;
        probes[2] = true;
        // The nearby-search resource flag is the value that enables POI search in the service.
        boolean isPoiSearchAvailable = pResources.getBoolean(nearbySearchFlagId);
        // Contact search depends on the car cloud connection rather than on a resource. The
        // boolean passed on is a snapshot of isConnected() taken at this moment.
        boolean isContactSearchAvailable = pCarCloudController.isConnected();
        QuickSearchService quickSearchService = new QuickSearchService(
                isChargingStationSearchAvailable, isDealerSearchAvailable, isPoiSearchAvailable,
                isContactSearchAvailable, pVehicleRepository);
        probes[3] = true;
        return quickSearchService;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] current = probes = DestinationsModule.coverageFlags;
        if (probes == null) {
            DestinationsModule.coverageFlags = current = Offline.getProbes(8360870172917442958L, "de/torvatec/connected/lib/dependency_injection/modules/DestinationsModule", 4);
        }
        return current;
    }
}
