/*
 * Builds the preferred-dealer objects. createDealerAddressBuilder returns a new
 * DealerAddressBuilder typed as a DealerAddressMapper, and providePreferredDealerInteractor checks
 * six collaborators for null and wraps them in a new CnDealersWithPreferredViewModel exposed as a
 * DealerRepository. The class keeps no state besides its static JaCoCo probe array, so each call
 * yields a new object and the methods may be called in any order.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.cn_poi_search.models.DealerAddressBuilder;
import de.torvatec.connected.lib.cn_poi_search.models.DealerAddressMapper;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordStorageProvider;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.points_of_interest.models.factories.PointOfInterestFactory;
import de.torvatec.connected.lib.preferred_dealer.repository.CnDealersWithPreferredViewModel;
import de.torvatec.connected.lib.preferred_dealer.repository.DealerRepository;
import de.torvatec.connected.lib.preferred_dealer.services.PreferredDealerServiceApi;
import kotlin.jvm.internal.Intrinsics;

public final class PreferredDealerModule
{
    private static transient /* synthetic */ boolean[] $jacocoData;

    /**
     * Stateless; construction only records probe 3.
     */
    public PreferredDealerModule()
    {
        $jacocoInit()[3] = true;

    }

    /**
     * Creates a new builder on every call with nothing cached, so two callers never share an
     * instance.
     */
    public final DealerAddressMapper createDealerAddressBuilder()
    {
        boolean[] $jacocoInit = $jacocoInit();
        DealerAddressBuilder dealerAddressBuilder = new DealerAddressBuilder();
        $jacocoInit[0] = true;
        return dealerAddressBuilder;
    }

    public final DealerRepository providePreferredDealerInteractor(PreferredDealerServiceApi preferredDealerService,
                                                                   JourneyCoordinator journeyUpdateCoordinator,
                                                                   DealerAddressMapper dealerAddressBuilder,
                                                                   LocationProvider userLocationProvider,
                                                                   PointOfInterestFactory pointOfInterestModelFactory,
                                                                   KeywordStorageProvider keywordStorageFactory)
    {
        boolean[] $jacocoInit = $jacocoInit();
        // Kotlin's null checks run before anything is built, each failing with the parameter's
        // name, so one null argument stops the call with no object created; probe 1 is set only
        // after all six checks pass.
        Intrinsics.checkParameterIsNotNull(preferredDealerService, "preferredDealerService");
        Intrinsics.checkParameterIsNotNull(journeyUpdateCoordinator, "journeyUpdateCoordinator");
        Intrinsics.checkParameterIsNotNull(dealerAddressBuilder, "dealerAddressBuilder");
        Intrinsics.checkParameterIsNotNull(userLocationProvider, "userLocationProvider");
        Intrinsics.checkParameterIsNotNull(pointOfInterestModelFactory, "pointOfInterestModelFactory");
        Intrinsics.checkParameterIsNotNull(keywordStorageFactory, "keywordStorageFactory");
        $jacocoInit[1] = true;
        // Arguments are forwarded in the order received, and the return type narrows the result to
        // DealerRepository for callers.
        CnDealersWithPreferredViewModel cnDealersWithPreferredViewModel =
                new CnDealersWithPreferredViewModel(
                        preferredDealerService,
                        journeyUpdateCoordinator,
                        dealerAddressBuilder,
                        userLocationProvider,
                        pointOfInterestModelFactory,
                        keywordStorageFactory);
        $jacocoInit[2] = true;
        return cnDealersWithPreferredViewModel;
    }

    // Lazily fetches the coverage probe array for this class
    private static /* synthetic */ boolean[] $jacocoInit() {
        // Same lazy probe cache as the other classes; the count 4 covers indices 0 to 3.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] a = org.jacoco.agent.rt.internal.Offline.getProbes(-9205006148625320561L,
                "de/torvatec/connected/lib/dependency_injection/modules/PreferredDealerModule", 4);
        $jacocoData = a;
        return a;
    }
}
