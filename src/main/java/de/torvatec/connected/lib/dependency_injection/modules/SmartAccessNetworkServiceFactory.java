/*
 * Creates the SmartAccessRepository for Dagger from four inputs: the smart-access gateway API, the
 * SmartAccessVehicle and UserSlot factories, and a Gson instance. All four are handed to
 * SmartAccessModule.provideSmartAccessNetworkService. The constructor and create only validate and
 * store the module and providers. Each get() resolves all four providers in turn, calls the
 * module, and rejects a null result, keeping no repository between calls. A static JaCoCo probe
 * array from getProbes is marked at every step for coverage and plays no part in the result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.gateway.smart_access.ISmartAccessGatewayApi;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessRepository;

/**
 * @see SmartAccessModule
 */
public final class SmartAccessNetworkServiceFactory
        implements dagger.internal.Factory {

    /**
     * Lazily created on the first getProbes call from the static block; every instance writes into
     * the same array.
     */
    private static transient boolean[] probes = null;
    private static final boolean $assertionsDisabled;

    static {
        boolean[] hits = getProbes();
        boolean disabled;
        // Slot 30 records assertions off, which sets the flag to true; slot 31 records them on.
        if (!SmartAccessNetworkServiceFactory.class.desiredAssertionStatus()) {
            hits[30] = true;
            disabled = true;
        } else {
            disabled = false;
            hits[31] = true;
        }
        $assertionsDisabled = disabled;
        hits[32] = true;
    }

    private final SmartAccessModule module;
    private final javax.inject.Provider<ISmartAccessGatewayApi> gatewayApiProvider;
    /**
     * Named requestProvider but supplies the SmartAccessVehicle factory, which goes in as the
     * module's second argument.
     */
    private final javax.inject.Provider<SmartAccessVehicle.SmartAccessVehicleFactory> requestProvider;
    /**
     * Named responseProvider but supplies the UserSlot factory, which goes in as the module's
     * third argument.
     */
    private final javax.inject.Provider<UserSlot.UserSlotFactory> responseProvider;
    /**
     * Supplies the Gson instance handed to the module as its last argument.
     */
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    @Override
    public Object get() {
        // Exposes provideSmartAccessNetworkService through the raw Factory interface; callers
        // receive the repository as Object.
        boolean[] hits = getProbes();
        SmartAccessRepository ismartaccessnetworkservice = provideSmartAccessNetworkService();
        hits[29] = true;
        return ismartaccessnetworkservice;
    }

    /**
     * With assertions enabled, each null argument throws an AssertionError in parameter order, so
     * the first null argument is the one reported. With them disabled, nulls are stored and fail
     * later with a NullPointerException inside provideSmartAccessNetworkService.
     */
    public SmartAccessNetworkServiceFactory(
            SmartAccessModule smartaccessmodule,
            javax.inject.Provider<ISmartAccessGatewayApi> gatewayApiProvider,
            javax.inject.Provider<SmartAccessVehicle.SmartAccessVehicleFactory> requestProvider,
            javax.inject.Provider<UserSlot.UserSlotFactory> responseProvider,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        boolean[] hits = getProbes();
        hits[0] = true;
        if ($assertionsDisabled) {
            hits[1] = true;
        } else {
            // The module check runs before any field is set, so a failure here leaves every
            // provider field unassigned.
            if (smartaccessmodule == null) {
                AssertionError assertionError = new AssertionError();
                hits[3] = true;
                throw assertionError;
            }
            hits[2] = true;
        }
        module = smartaccessmodule;
        hits[4] = true;
        if ($assertionsDisabled) {
            hits[5] = true;
        } else {
            if (gatewayApiProvider == null) {
                AssertionError assertionError = new AssertionError();
                hits[7] = true;
                throw assertionError;
            }
            hits[6] = true;
        }
        this.gatewayApiProvider = gatewayApiProvider;
        hits[8] = true;
        if ($assertionsDisabled) {
            hits[9] = true;
        } else {
            if (requestProvider == null) {
                AssertionError assertionError = new AssertionError();
                hits[11] = true;
                throw assertionError;
            }
            hits[10] = true;
        }
        this.requestProvider = requestProvider;
        hits[12] = true;
        if ($assertionsDisabled) {
            hits[13] = true;
        } else {
            if (responseProvider == null) {
                AssertionError assertionError = new AssertionError();
                hits[15] = true;
                throw assertionError;
            }
            hits[14] = true;
        }
        this.responseProvider = responseProvider;
        hits[16] = true;
        if ($assertionsDisabled) {
            hits[17] = true;
        } else {
            if (gsonProvider == null) {
                AssertionError assertionError = new AssertionError();
                hits[19] = true;
                throw assertionError;
            }
            hits[18] = true;
        }
        this.gsonProvider = gsonProvider;
        hits[20] = true;
    }

    /**
     * Each provider is read exactly once per call, in declaration order; if one throws, the
     * providers after it are not read and the module is not called.
     */
    public SmartAccessRepository provideSmartAccessNetworkService() {
        boolean[] hits = getProbes();
        SmartAccessModule modulebridge = module;
        javax.inject.Provider<ISmartAccessGatewayApi> gatewayApiSource = gatewayApiProvider;
        hits[21] = true;
        ISmartAccessGatewayApi ismartaccessgatewayapi = gatewayApiSource.get();
        javax.inject.Provider<SmartAccessVehicle.SmartAccessVehicleFactory> requestSource = requestProvider;
        hits[22] = true;
        SmartAccessVehicle.SmartAccessVehicleFactory request = requestSource.get();
        javax.inject.Provider<UserSlot.UserSlotFactory> responseSource = responseProvider;
        hits[23] = true;
        UserSlot.UserSlotFactory response = responseSource.get();
        javax.inject.Provider<com.google.gson.Gson> gsonSource = gsonProvider;
        hits[24] = true;
        // At this point all four inputs are in hand; slot 25 marks that the module call is about
        // to happen.
        com.google.gson.Gson gson = gsonSource.get();
        hits[25] = true;
        // Arguments follow the module method's order: gateway API, vehicle factory, user slot
        // factory, then the com.google.gson.Gson value.
        SmartAccessRepository ismartaccessnetworkservice = modulebridge.provideSmartAccessNetworkService(ismartaccessgatewayapi, request, response, gson);
        hits[26] = true;
        // The result goes through Preconditions.checkNotNull with the non-null message before it is returned.
        ismartaccessnetworkservice = dagger.internal.Preconditions.checkNotNull(ismartaccessnetworkservice, "Cannot return null from a non-@Nullable @Provides method");
        // Reached only with a non-null repository, since a null from the module makes checkNotNull
        // throw a NullPointerException.
        hits[27] = true;
        return ismartaccessnetworkservice;
    }

    /**
     * @see SmartAccessModule
     */
    public static dagger.internal.Factory<SmartAccessRepository> create(SmartAccessModule smartaccessmodule, javax.inject.Provider<ISmartAccessGatewayApi> gatewayApiProvider, javax.inject.Provider<SmartAccessVehicle.SmartAccessVehicleFactory> requestProvider, javax.inject.Provider<UserSlot.UserSlotFactory> responseProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        // Each call returns a new factory around the given module and providers, typed as
        // Factory<SmartAccessRepository>.
        boolean[] hits = getProbes();
        SmartAccessNetworkServiceFactory smartaccessnetworkservicefactory = new SmartAccessNetworkServiceFactory(smartaccessmodule, gatewayApiProvider, requestProvider, responseProvider, gsonProvider);
        hits[28] = true;
        return smartaccessnetworkservicefactory;
    }

    // Fetches the probe array once and caches it.
    private static boolean[] getProbes() {
        boolean[] result;
        boolean[] cached = probes;
        // The 33-slot array, indices 0 to 32, is obtained from the JaCoCo agent on the first call
        // and reused by every later call.
        if (cached == null) {
            result = org.jacoco.agent.rt.internal.Offline.getProbes(-4648989029929258875L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessModule_ProvidesSmartAccessNetworkServiceFactory", 33);
            probes = result;
        } else {
            result = cached;
        }
        return result;
    }
}
