/*
 * Builds the ActiveVehicleListener that dependency injection asks for, from four providers:
 * motorist API, user profile, commute repository and last-active-vehicle store. The constructor
 * stores each provider in turn, checking it for null only when assertions are on. get calls
 * provideActiveVehicleHelper, which takes one instance from each provider in field order and
 * passes them to VehicleModule.provideActiveVehicleHelper. That method wraps them in a new
 * ActiveVehicleHelper together with its own ActiveVehicleRequest.Factory. The result is checked
 * for null, so get either returns an object or throws.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.vehicle.list.activevehicle.ActiveVehicleListener;
import de.torvatec.connected.lib.vehicle.list.activevehicle.LastActiveVehicleStore;
import javax.inject.Provider;

public final class ProvidesActiveVehicleHelperFactory implements Factory<ActiveVehicleListener> {
    private static transient boolean[] $jacocoData = null;
    /**
     * The negation of this class's desired assertion status; when true, all four null checks in
     * the constructor are skipped.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<IMotoristApi> motoristApi;
    private final Provider<UserProfile> userProfile;
    private final Provider<CommuteRepository> commuteRepository;
    private final Provider<LastActiveVehicleStore> lastActiveVehicleStore;

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean1 = $jacocoData;
        if (arrayOfBoolean1 == null) {
            arrayOfBoolean1 = org.jacoco.agent.rt.internal.Offline.getProbes(-4045910384757327942L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleModule_ProvidesActiveVehicleHelperFactory", 29);
            $jacocoData = arrayOfBoolean1;
        }
        return arrayOfBoolean1;
    }

    static {
        boolean[] arrayOfBoolean;
        boolean z;
        arrayOfBoolean = $jacocoInit();
        if (!ProvidesActiveVehicleHelperFactory.class.desiredAssertionStatus()) {
            arrayOfBoolean[26] = true;
            z = true;
        } else {
            z = false;
            arrayOfBoolean[27] = true;
        }
        $assertionsDisabled = z;
        arrayOfBoolean[28] = true;
    }

    @Override
    public ActiveVehicleListener get() {
        boolean[] arrayOfBoolean;
        arrayOfBoolean = $jacocoInit();
        ActiveVehicleListener provideActiveVehicleHelper = provideActiveVehicleHelper();
        arrayOfBoolean[25] = true;
        return provideActiveVehicleHelper;
    }

    /**
     * Checks and assignments run in parameter order. With assertions on, the first null provider
     * stops construction. For example, a null userProfile throws after motoristApi is already
     * assigned, and the half-built object is never returned.
     */
    public ProvidesActiveVehicleHelperFactory(Provider<IMotoristApi> motoristApi, Provider<UserProfile> userProfile, Provider<CommuteRepository> commuteRepository, Provider<LastActiveVehicleStore> lastActiveVehicleStore) {
        boolean[] arrayOfBoolean;
        arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[0] = true;
        if ($assertionsDisabled) {
            arrayOfBoolean[1] = true;
        } else if (motoristApi != null) {
            arrayOfBoolean[2] = true;
        } else {
            AssertionError assertionError = new AssertionError();
            arrayOfBoolean[3] = true;
            throw assertionError;
        }
        this.motoristApi = motoristApi;
        arrayOfBoolean[4] = true;
        if ($assertionsDisabled) {
            arrayOfBoolean[5] = true;
        } else if (userProfile != null) {
            arrayOfBoolean[6] = true;
        } else {
            AssertionError assertionError2 = new AssertionError();
            arrayOfBoolean[7] = true;
            throw assertionError2;
        }
        this.userProfile = userProfile;
        arrayOfBoolean[8] = true;
        if ($assertionsDisabled) {
            arrayOfBoolean[9] = true;
        } else if (commuteRepository != null) {
            arrayOfBoolean[10] = true;
        } else {
            AssertionError assertionError3 = new AssertionError();
            arrayOfBoolean[11] = true;
            throw assertionError3;
        }
        this.commuteRepository = commuteRepository;
        arrayOfBoolean[12] = true;
        if ($assertionsDisabled) {
            arrayOfBoolean[13] = true;
        } else if (lastActiveVehicleStore != null) {
            arrayOfBoolean[14] = true;
        } else {
            AssertionError assertionError4 = new AssertionError();
            arrayOfBoolean[15] = true;
            throw assertionError4;
        }
        this.lastActiveVehicleStore = lastActiveVehicleStore;
        arrayOfBoolean[16] = true;
    }

    public ActiveVehicleListener provideActiveVehicleHelper() {
        boolean[] arrayOfBoolean;
        arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[17] = true;
        // All four get calls finish before the module method runs. An exception from any provider
        // therefore stops the call before an ActiveVehicleHelper exists.
        IMotoristApi iMotoristApi = this.motoristApi.get();
        arrayOfBoolean[18] = true;
        UserProfile userProfile = this.userProfile.get();
        arrayOfBoolean[19] = true;
        CommuteRepository commuteRepository = this.commuteRepository.get();
        arrayOfBoolean[20] = true;
        LastActiveVehicleStore lastActiveVehicleStore = this.lastActiveVehicleStore.get();
        arrayOfBoolean[21] = true;
        // The module method also builds the ActiveVehicleRequest.Factory itself, which is why only
        // these four instances are passed.
        ActiveVehicleListener provideActiveVehicleHelper = VehicleModule.provideActiveVehicleHelper(iMotoristApi, userProfile, commuteRepository, lastActiveVehicleStore);
        arrayOfBoolean[22] = true;
        // A null result is turned into an exception with this message, so callers of get never see
        // null.
        ActiveVehicleListener activeVehicleListener = Preconditions.checkNotNull(provideActiveVehicleHelper, "Cannot return null from a non-@Nullable @Provides method");
        arrayOfBoolean[23] = true;
        return activeVehicleListener;
    }

    /**
     * Passes the four providers straight to the constructor, so the same assertion-dependent
     * checks apply.
     */
    public static Factory<ActiveVehicleListener> create(Provider<IMotoristApi> motoristApi, Provider<UserProfile> userProfile, Provider<CommuteRepository> commuteRepository, Provider<LastActiveVehicleStore> lastActiveVehicleStore) {
        boolean[] arrayOfBoolean;
        arrayOfBoolean = $jacocoInit();
        ProvidesActiveVehicleHelperFactory providesActiveVehicleHelperFactory = new ProvidesActiveVehicleHelperFactory(motoristApi, userProfile, commuteRepository, lastActiveVehicleStore);
        arrayOfBoolean[24] = true;
        return providesActiveVehicleHelperFactory;
    }
}
