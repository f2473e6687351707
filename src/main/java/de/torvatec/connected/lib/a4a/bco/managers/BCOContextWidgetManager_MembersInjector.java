/*
 * Dagger members injector that fills eleven dependency fields of a BCOContextWidgetManager from
 * javax.inject providers. create or the constructor stores the providers, checking each for null
 * only while assertions are on. injectMembers later calls get() on each and writes the result
 * straight into the manager's fields, and the static inject methods do the same for one field at a
 * time. Providers are held for the injector's lifetime and resolved anew on every injection, so
 * nothing is cached between calls. JaCoCo probe flags in one shared static array mark which
 * branches ran.
 */
package de.torvatec.connected.lib.a4a.bco.managers;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IBCOBitmapHelper;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IWidgetManagerCollection;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_fuel_warning.IBCOInsufficientFuelWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_participants.IBCOParticipantsWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_traffic.IBCOTrafficWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_trip_statistics.IBCOTripStatisticsWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_walking_hint.IBCOWalkingHintWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_weather.IBCOWeatherWidgetCoordinator;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.common.location.IVehicleUserLocationProvider;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;

import org.jacoco.agent.rt.internal.Offline;

public final class BCOContextWidgetManager_MembersInjector implements MembersInjector {
    /**
     * Shared by all instances and filled lazily by $jacocoInit; each method writes its own fixed
     * indices, for example 45 for create and 46 to 58 for the typed injectMembers.
     */
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are disabled for this class, in which case the constructor skips all
     * eleven null checks; it is fixed once in the static initializer and does not follow later
     * changes to the assertion status.
     */
    private static final boolean assertionsOff;
    /**
     * Providers are kept unresolved; get() runs only inside the inject methods, so whatever
     * scoping a provider applies decides whether the manager receives a shared or a fresh object.
     */
    private final javax.inject.Provider<IBCOBitmapHelper> bitmapHelperProvider;
    private final javax.inject.Provider<CarCloudHelper> carCloudHelperProvider;
    private final javax.inject.Provider<ICdsMetaService> cdsMetaServiceProvider;
    private final javax.inject.Provider<IWidgetManagerCollection> managerCollectionProvider;
    private final javax.inject.Provider<IBCOInsufficientFuelWidgetCoordinator> insufficientFuelWidgetCoordinatorProvider;
    private final javax.inject.Provider<IBCOParticipantsWidgetCoordinator> participantsWidgetCoordinatorProvider;
    private final javax.inject.Provider<IBCOTrafficWidgetCoordinator> trafficWidgetCoordinatorProvider;
    private final javax.inject.Provider<IBCOTripStatisticsWidgetCoordinator> tripStatisticsWidgetCoordinatorProvider;
    private final javax.inject.Provider<IVehicleUserLocationProvider> vehicleUserLocationProvider;
    private final javax.inject.Provider<IBCOWalkingHintWidgetCoordinator> walkingHintWidgetCoordinatorProvider;
    private final javax.inject.Provider<IBCOWeatherWidgetCoordinator> weatherWidgetCoordinatorProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        // desiredAssertionStatus reports whether assertions would be enabled for this class;
        // launched with -ea it returns true, so assertionsOff becomes false and a null provider
        // fails fast. Probes 71 to 73 record which branch ran.
        if (!BCOContextWidgetManager_MembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[71] = true;
            z = true;
        } else {
            z = false;
            $jacocoInit[72] = true;
        }
        assertionsOff = z;
        $jacocoInit[73] = true;
    }

    @Override
    public void injectMembers(Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        // Raw-typed MembersInjector entry point: the cast throws ClassCastException for any other
        // type, while a null argument passes the cast and reaches the typed overload's
        // NullPointerException.
        injectMembers((BCOContextWidgetManager) obj);
        $jacocoInit[70] = true;
    }

    /**
     * Only forwards to the constructor, so its parameter order must match the constructor's
     * exactly; that order differs from the field declaration order above, which matters when
     * adding a dependency.
     */
    public static MembersInjector<BCOContextWidgetManager> create(javax.inject.Provider<IVehicleUserLocationProvider> vehicleUserLocationProvider, javax.inject.Provider<IBCOBitmapHelper> bitmapHelperProvider, javax.inject.Provider<ICdsMetaService> cdsMetaServiceProvider, javax.inject.Provider<IBCOTrafficWidgetCoordinator> trafficWidgetCoordinatorProvider, javax.inject.Provider<IBCOWeatherWidgetCoordinator> weatherWidgetCoordinatorProvider, javax.inject.Provider<IBCOParticipantsWidgetCoordinator> participantsWidgetCoordinatorProvider, javax.inject.Provider<IBCOInsufficientFuelWidgetCoordinator> insufficientFuelWidgetCoordinatorProvider, javax.inject.Provider<IBCOWalkingHintWidgetCoordinator> walkingHintWidgetCoordinatorProvider, javax.inject.Provider<CarCloudHelper> carCloudHelperProvider, javax.inject.Provider<IBCOTripStatisticsWidgetCoordinator> tripStatisticsWidgetCoordinatorProvider, javax.inject.Provider<IWidgetManagerCollection> managerCollectionProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        BCOContextWidgetManager_MembersInjector injector = new BCOContextWidgetManager_MembersInjector(vehicleUserLocationProvider, bitmapHelperProvider, cdsMetaServiceProvider, trafficWidgetCoordinatorProvider, weatherWidgetCoordinatorProvider, participantsWidgetCoordinatorProvider, insufficientFuelWidgetCoordinatorProvider, walkingHintWidgetCoordinatorProvider, carCloudHelperProvider, tripStatisticsWidgetCoordinatorProvider, managerCollectionProvider);
        $jacocoInit[45] = true;
        return injector;
    }

    /**
     * Each provider is null-checked only while assertions are enabled. With them off, a null
     * provider is stored and the failure appears later, when injectMembers calls get() on it.
     */
    public BCOContextWidgetManager_MembersInjector(javax.inject.Provider<IVehicleUserLocationProvider> vehicleUserLocationProvider, javax.inject.Provider<IBCOBitmapHelper> bitmapHelperProvider, javax.inject.Provider<ICdsMetaService> cdsMetaServiceProvider, javax.inject.Provider<IBCOTrafficWidgetCoordinator> trafficWidgetCoordinatorProvider, javax.inject.Provider<IBCOWeatherWidgetCoordinator> weatherWidgetCoordinatorProvider, javax.inject.Provider<IBCOParticipantsWidgetCoordinator> participantsWidgetCoordinatorProvider, javax.inject.Provider<IBCOInsufficientFuelWidgetCoordinator> insufficientFuelWidgetCoordinatorProvider, javax.inject.Provider<IBCOWalkingHintWidgetCoordinator> walkingHintWidgetCoordinatorProvider, javax.inject.Provider<CarCloudHelper> carCloudHelperProvider, javax.inject.Provider<IBCOTripStatisticsWidgetCoordinator> tripStatisticsWidgetCoordinatorProvider, javax.inject.Provider<IWidgetManagerCollection> managerCollectionProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Every check below follows one probe layout: for the k-th provider counting from 0, index
        // 4k+1 marks a skipped check, 4k+2 a passed check, 4k+3 the AssertionError and 4k+4 the
        // stored field; managerCollection, with k = 10, uses 41 to 44.
        if (assertionsOff) {
            $jacocoInit[1] = true;
        } else if (vehicleUserLocationProvider == null) {
            // The AssertionError carries no message, so the failing parameter is known only from
            // where it was thrown; the throw aborts construction, so no injector is ever returned
            // with some providers unchecked.
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        // Stored only after its check, so with assertions on a constructed injector holds no null
        // provider; with them off the assignment happens unconditionally.
        this.vehicleUserLocationProvider = vehicleUserLocationProvider;
        $jacocoInit[4] = true;
        if (assertionsOff) {
            $jacocoInit[5] = true;
        } else if (bitmapHelperProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError;
        } else {
            $jacocoInit[6] = true;
        }
        this.bitmapHelperProvider = bitmapHelperProvider;
        $jacocoInit[8] = true;
        if (assertionsOff) {
            $jacocoInit[9] = true;
        } else if (cdsMetaServiceProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError;
        } else {
            $jacocoInit[10] = true;
        }
        this.cdsMetaServiceProvider = cdsMetaServiceProvider;
        $jacocoInit[12] = true;
        if (assertionsOff) {
            $jacocoInit[13] = true;
        } else if (trafficWidgetCoordinatorProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError;
        } else {
            $jacocoInit[14] = true;
        }
        this.trafficWidgetCoordinatorProvider = trafficWidgetCoordinatorProvider;
        $jacocoInit[16] = true;
        if (assertionsOff) {
            $jacocoInit[17] = true;
        } else if (weatherWidgetCoordinatorProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError;
        } else {
            $jacocoInit[18] = true;
        }
        this.weatherWidgetCoordinatorProvider = weatherWidgetCoordinatorProvider;
        $jacocoInit[20] = true;
        if (assertionsOff) {
            $jacocoInit[21] = true;
        } else if (participantsWidgetCoordinatorProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError;
        } else {
            $jacocoInit[22] = true;
        }
        this.participantsWidgetCoordinatorProvider = participantsWidgetCoordinatorProvider;
        $jacocoInit[24] = true;
        if (assertionsOff) {
            $jacocoInit[25] = true;
        } else if (insufficientFuelWidgetCoordinatorProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[27] = true;
            throw assertionError;
        } else {
            $jacocoInit[26] = true;
        }
        this.insufficientFuelWidgetCoordinatorProvider = insufficientFuelWidgetCoordinatorProvider;
        $jacocoInit[28] = true;
        if (assertionsOff) {
            $jacocoInit[29] = true;
        } else if (walkingHintWidgetCoordinatorProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[31] = true;
            throw assertionError;
        } else {
            $jacocoInit[30] = true;
        }
        this.walkingHintWidgetCoordinatorProvider = walkingHintWidgetCoordinatorProvider;
        $jacocoInit[32] = true;
        if (assertionsOff) {
            $jacocoInit[33] = true;
        } else if (carCloudHelperProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[35] = true;
            throw assertionError;
        } else {
            $jacocoInit[34] = true;
        }
        this.carCloudHelperProvider = carCloudHelperProvider;
        $jacocoInit[36] = true;
        if (assertionsOff) {
            $jacocoInit[37] = true;
        } else if (tripStatisticsWidgetCoordinatorProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[39] = true;
            throw assertionError;
        } else {
            $jacocoInit[38] = true;
        }
        this.tripStatisticsWidgetCoordinatorProvider = tripStatisticsWidgetCoordinatorProvider;
        $jacocoInit[40] = true;
        if (assertionsOff) {
            $jacocoInit[41] = true;
        } else if (managerCollectionProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[43] = true;
            throw assertionError;
        } else {
            $jacocoInit[42] = true;
        }
        // Last of the eleven checks; probe 44 is the final constructor index and create continues
        // at 45.
        this.managerCollectionProvider = managerCollectionProvider;
        $jacocoInit[44] = true;
    }

    /**
     * Each call asks every provider again through get(), so injecting twice may assign different
     * objects. A null manager is rejected up front with a descriptive NullPointerException.
     */
    public void injectMembers(BCOContextWidgetManager manager) {
        boolean[] $jacocoInit = $jacocoInit();
        if (manager == null) {
            $jacocoInit[46] = true;
            // Thrown before any provider is queried, so a null target triggers no get() calls and
            // no side effects in the providers.
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[47] = true;
            throw nullPointerException;
        }
        // Fields are assigned in constructor-parameter order. An exception from any get() leaves the
        // earlier fields set and the later ones untouched.
        manager.vehicleUserLocationProvider = this.vehicleUserLocationProvider.get();
        $jacocoInit[48] = true;
        manager.bitmapHelper = this.bitmapHelperProvider.get();
        $jacocoInit[49] = true;
        manager.cdsMetaService = this.cdsMetaServiceProvider.get();
        $jacocoInit[50] = true;
        manager.trafficWidgetCoordinator = this.trafficWidgetCoordinatorProvider.get();
        $jacocoInit[51] = true;
        manager.weatherWidgetCoordinator = this.weatherWidgetCoordinatorProvider.get();
        $jacocoInit[52] = true;
        manager.participantsWidgetCoordinator = this.participantsWidgetCoordinatorProvider.get();
        $jacocoInit[53] = true;
        manager.insufficientFuelWidgetCoordinator = this.insufficientFuelWidgetCoordinatorProvider.get();
        $jacocoInit[54] = true;
        manager.walkingHintWidgetCoordinator = this.walkingHintWidgetCoordinatorProvider.get();
        $jacocoInit[55] = true;
        manager.carCloudHelper = this.carCloudHelperProvider.get();
        $jacocoInit[56] = true;
        manager.tripStatisticsWidgetCoordinator = this.tripStatisticsWidgetCoordinatorProvider.get();
        $jacocoInit[57] = true;
        // After this last assignment all eleven fields are set; a provider whose get() returns
        // null is not rejected and simply leaves that field null.
        manager.managerCollection = this.managerCollectionProvider.get();
        $jacocoInit[58] = true;
    }

    /**
     * Sets one field without needing an injector instance; neither manager nor provider is
     * null-checked, so either being null ends in a plain NullPointerException. The target field is
     * written directly, so it must stay accessible from this package.
     */
    public static void injectVehicleUserLocationProvider(BCOContextWidgetManager manager, javax.inject.Provider<IVehicleUserLocationProvider> provider) {
        boolean[] $jacocoInit = $jacocoInit();
        manager.vehicleUserLocationProvider = provider.get();
        $jacocoInit[59] = true;
    }

    /**
     * Same one-field pattern as above, recorded as probe 60; it resolves its provider once per
     * call and leaves the other ten fields untouched.
     */
    public static void injectBitmapHelper(BCOContextWidgetManager manager, javax.inject.Provider<IBCOBitmapHelper> provider) {
        boolean[] $jacocoInit = $jacocoInit();
        manager.bitmapHelper = provider.get();
        $jacocoInit[60] = true;
    }

    /**
     * Calling this after injectMembers replaces the cdsMetaService that the full injection set,
     * because the field is simply reassigned.
     */
    public static void injectCdsMetaService(BCOContextWidgetManager manager, javax.inject.Provider<ICdsMetaService> provider) {
        boolean[] $jacocoInit = $jacocoInit();
        manager.cdsMetaService = provider.get();
        $jacocoInit[61] = true;
    }

    public static void injectTrafficWidgetCoordinator(BCOContextWidgetManager manager, javax.inject.Provider<IBCOTrafficWidgetCoordinator> provider) {
        boolean[] $jacocoInit = $jacocoInit();
        manager.trafficWidgetCoordinator = provider.get();
        $jacocoInit[62] = true;
    }

    public static void injectWeatherWidgetCoordinator(BCOContextWidgetManager manager, javax.inject.Provider<IBCOWeatherWidgetCoordinator> provider) {
        boolean[] $jacocoInit = $jacocoInit();
        manager.weatherWidgetCoordinator = provider.get();
        $jacocoInit[63] = true;
    }

    public static void injectParticipantsWidgetCoordinator(BCOContextWidgetManager manager, javax.inject.Provider<IBCOParticipantsWidgetCoordinator> provider) {
        boolean[] $jacocoInit = $jacocoInit();
        manager.participantsWidgetCoordinator = provider.get();
        $jacocoInit[64] = true;
    }

    /**
     * The one-field methods use probe indices 59 to 69 in declaration order, one each; a new
     * method needs its own index, which shifts the bridge and static-initializer indices and the
     * probe count.
     */
    public static void injectInsufficientFuelWidgetCoordinator(BCOContextWidgetManager manager, javax.inject.Provider<IBCOInsufficientFuelWidgetCoordinator> provider) {
        boolean[] $jacocoInit = $jacocoInit();
        manager.insufficientFuelWidgetCoordinator = provider.get();
        $jacocoInit[65] = true;
    }

    public static void injectWalkingHintWidgetCoordinator(BCOContextWidgetManager manager, javax.inject.Provider<IBCOWalkingHintWidgetCoordinator> provider) {
        boolean[] $jacocoInit = $jacocoInit();
        manager.walkingHintWidgetCoordinator = provider.get();
        $jacocoInit[66] = true;
    }

    public static void injectCarCloudHelper(BCOContextWidgetManager manager, javax.inject.Provider<CarCloudHelper> provider) {
        boolean[] $jacocoInit = $jacocoInit();
        manager.carCloudHelper = provider.get();
        $jacocoInit[67] = true;
    }

    public static void injectTripStatisticsWidgetCoordinator(BCOContextWidgetManager manager, javax.inject.Provider<IBCOTripStatisticsWidgetCoordinator> provider) {
        boolean[] $jacocoInit = $jacocoInit();
        manager.tripStatisticsWidgetCoordinator = provider.get();
        $jacocoInit[68] = true;
    }

    /**
     * Last single-field setter; as with the others, whether it runs before or after injectMembers
     * decides which value the field ends up holding.
     */
    public static void injectManagerCollection(BCOContextWidgetManager manager, javax.inject.Provider<IWidgetManagerCollection> provider) {
        boolean[] $jacocoInit = $jacocoInit();
        manager.managerCollection = provider.get();
        $jacocoInit[69] = true;
    }

    /**
     * Returns the cached probe array, or on the first call obtains it from the JaCoCo runtime
     * under this class's identifier and stores it in $jacocoData for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // The size 74 must exceed the highest index used, 73 in the static initializer; indices 0
        // to 73 are all claimed by the methods above.
        boolean[] newProbes = Offline.getProbes(-3947965153073601334L, "de/torvatec/connected/lib/a4a/bco/managers/BCOContextWidgetManager_MembersInjector", 74);
        $jacocoData = newProbes;
        return newProbes;
    }
}
