/*
 * Adapts the static RemoteViewModule.provideRemoteFragmentViewModel method to Dagger's Factory
 * interface for RemoteServiceStatus. The constructor, or create, stores sixteen javax.inject
 * providers in fields. Each provider is checked for null only when assertions are enabled for this
 * class. On every get call, provideViewModel asks each provider for its current value in a fixed
 * order, passes all sixteen values by position to the module method and rejects a null result.
 * Every method also sets JaCoCo offline coverage probes in one static array, which getProbes
 * fetches once and then caches.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

/**
 * Dagger factory that builds the remote services view model through {@link RemoteViewModule}.
 */

public final class RemoteViewModelProvider implements dagger.internal.Factory<de.torvatec.connected.lib.remote_services.view_models.RemoteServiceStatus> {
    /**
     * Probe array shared by every instance; it stays null until getProbes first runs. Its null
     * initializer comes before the static block below in textual order, so the array that block
     * fetches is not reset afterwards.
     */
    private static transient boolean[] coverageProbes = null;

    /**
     * True when desiredAssertionStatus reports assertions off for this class. In that case the
     * constructor skips every null check, so a null provider is stored silently and only fails
     * with a NullPointerException when provideViewModel calls get on it.
     */
    private static final boolean assertionsDisabled;

    /**
     * Each provider field is read only in provideViewModel, once per call. The field order matches
     * the argument order of the module method.
     */
    private final javax.inject.Provider<de.torvatec.connected.lib.remote_services.services.RemoteCommandService> remoteServices;

    private final javax.inject.Provider<de.torvatec.connected.lib.vehicle.list.VehicleRepository> vehicle;

    private final javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> common;

    private final javax.inject.Provider<de.torvatec.connected.lib.cararea.helper.RemoteActivator> carArea;

    private final javax.inject.Provider<com.torvatec.remote.remoteCommunication.model.factory.TimeOfDayFactory> remoteCommunication;

    private final javax.inject.Provider<de.torvatec.connected.lib.networkavailability.AvailabilityProvider> availability;

    private final javax.inject.Provider<de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider> vehicleInfo;

    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBus;

    private final javax.inject.Provider<de.torvatec.connected.lib.analytics.EventSender> eventSender;

    /**
     * Boxed provider: provideViewModel unboxes its value into a primitive long, so a provider
     * yielding null throws NullPointerException there rather than inside the module method.
     */
    private final javax.inject.Provider<Long> delayMillis;

    private final javax.inject.Provider<de.torvatec.connected.lib.remote360.logic.GlCompatibilityCheck> remote360Logic;

    private final javax.inject.Provider<de.torvatec.connected.lib.remote.utils.RemoteServiceDisplay> remoteServiceDisplay;

    private final javax.inject.Provider<de.torvatec.connected.lib.common.address_formatter.AddressFormatting> addressFormatting;

    private final javax.inject.Provider<de.torvatec.connected.lib.common.addressfinder.GeoCoder2> geoCoder;

    private final javax.inject.Provider<de.torvatec.connected.lib.timeformat.IDateFormatter> dateFormatter;

    private final javax.inject.Provider<Resources> resources;

    static {
        // Fetching the probes here fills the static cache before any constructor or factory method
        // runs.
        boolean[] probes = getProbes();
        boolean disabled;
        // desiredAssertionStatus is false unless assertions were enabled for this class or its
        // package, for example with -ea. The assertion-off case sets probe 86, the other case sets
        // 87, and probe 88 marks the end of the block.
        if (!RemoteViewModelProvider.class.desiredAssertionStatus()) {
            probes[86] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[87] = true;
        }
        assertionsDisabled = disabled;
        probes[88] = true;
    }

    /**
     * Stores the providers without calling any of them, so building the factory does not create
     * any dependency. With assertions on, the checks run in parameter order, and the first null
     * provider throws a bare AssertionError, so no factory is returned. For example, a null
     * vehicle is reported only after remoteServices has passed.
     */
    public RemoteViewModelProvider(javax.inject.Provider<de.torvatec.connected.lib.remote_services.services.RemoteCommandService> remoteServices, javax.inject.Provider<de.torvatec.connected.lib.vehicle.list.VehicleRepository> vehicle, javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> common, javax.inject.Provider<de.torvatec.connected.lib.cararea.helper.RemoteActivator> carArea, javax.inject.Provider<com.torvatec.remote.remoteCommunication.model.factory.TimeOfDayFactory> remoteCommunication, javax.inject.Provider<de.torvatec.connected.lib.networkavailability.AvailabilityProvider> availability, javax.inject.Provider<de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider> vehicleInfo, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBus, javax.inject.Provider<de.torvatec.connected.lib.analytics.EventSender> eventSender, javax.inject.Provider<Long> delayMillis, javax.inject.Provider<de.torvatec.connected.lib.remote360.logic.GlCompatibilityCheck> remote360Logic, javax.inject.Provider<de.torvatec.connected.lib.remote.utils.RemoteServiceDisplay> remoteServiceDisplay, javax.inject.Provider<de.torvatec.connected.lib.common.address_formatter.AddressFormatting> addressFormatting, javax.inject.Provider<de.torvatec.connected.lib.common.addressfinder.GeoCoder2> geoCoder, javax.inject.Provider<de.torvatec.connected.lib.timeformat.IDateFormatter> dateFormatter, javax.inject.Provider<Resources> resources) {
        boolean[] probes = getProbes();
        // Probe 0 marks entry. For the k-th parameter (counting from 0), probe 4k+1 means
        // assertions are off, 4k+2 the check passed, 4k+3 the check failed and 4k+4 the field was
        // stored. So resources (k = 15) uses probes 61 to 64.
        probes[0] = true;
        if (assertionsDisabled) {
            probes[1] = true;
        } else {
            // The error is thrown before this field is assigned, and nothing after it in the
            // constructor runs.
            if (remoteServices == null) {
                AssertionError error = new AssertionError();
                probes[3] = true;
                throw error;
            }
            probes[2] = true;
        }
        this.remoteServices = remoteServices;
        probes[4] = true;
        if (assertionsDisabled) {
            probes[5] = true;
        } else {
            if (vehicle == null) {
                AssertionError error = new AssertionError();
                probes[7] = true;
                throw error;
            }
            probes[6] = true;
        }
        this.vehicle = vehicle;
        probes[8] = true;
        if (assertionsDisabled) {
            probes[9] = true;
        } else {
            if (common == null) {
                AssertionError error = new AssertionError();
                probes[11] = true;
                throw error;
            }
            probes[10] = true;
        }
        this.common = common;
        probes[12] = true;
        if (assertionsDisabled) {
            probes[13] = true;
        } else {
            if (carArea == null) {
                AssertionError error = new AssertionError();
                probes[15] = true;
                throw error;
            }
            probes[14] = true;
        }
        this.carArea = carArea;
        probes[16] = true;
        if (assertionsDisabled) {
            probes[17] = true;
        } else {
            if (remoteCommunication == null) {
                AssertionError error = new AssertionError();
                probes[19] = true;
                throw error;
            }
            probes[18] = true;
        }
        this.remoteCommunication = remoteCommunication;
        probes[20] = true;
        if (assertionsDisabled) {
            probes[21] = true;
        } else {
            if (availability == null) {
                AssertionError error = new AssertionError();
                probes[23] = true;
                throw error;
            }
            probes[22] = true;
        }
        this.availability = availability;
        probes[24] = true;
        if (assertionsDisabled) {
            probes[25] = true;
        } else {
            if (vehicleInfo == null) {
                AssertionError error = new AssertionError();
                probes[27] = true;
                throw error;
            }
            probes[26] = true;
        }
        this.vehicleInfo = vehicleInfo;
        probes[28] = true;
        if (assertionsDisabled) {
            probes[29] = true;
        } else {
            if (eventBus == null) {
                AssertionError error = new AssertionError();
                probes[31] = true;
                throw error;
            }
            probes[30] = true;
        }
        this.eventBus = eventBus;
        probes[32] = true;
        if (assertionsDisabled) {
            probes[33] = true;
        } else {
            if (eventSender == null) {
                AssertionError error = new AssertionError();
                probes[35] = true;
                throw error;
            }
            probes[34] = true;
        }
        this.eventSender = eventSender;
        probes[36] = true;
        if (assertionsDisabled) {
            probes[37] = true;
        } else {
            if (delayMillis == null) {
                AssertionError error = new AssertionError();
                probes[39] = true;
                throw error;
            }
            probes[38] = true;
        }
        this.delayMillis = delayMillis;
        probes[40] = true;
        if (assertionsDisabled) {
            probes[41] = true;
        } else {
            if (remote360Logic == null) {
                AssertionError error = new AssertionError();
                probes[43] = true;
                throw error;
            }
            probes[42] = true;
        }
        this.remote360Logic = remote360Logic;
        probes[44] = true;
        if (assertionsDisabled) {
            probes[45] = true;
        } else {
            if (remoteServiceDisplay == null) {
                AssertionError error = new AssertionError();
                probes[47] = true;
                throw error;
            }
            probes[46] = true;
        }
        this.remoteServiceDisplay = remoteServiceDisplay;
        probes[48] = true;
        if (assertionsDisabled) {
            probes[49] = true;
        } else {
            if (addressFormatting == null) {
                AssertionError error = new AssertionError();
                probes[51] = true;
                throw error;
            }
            probes[50] = true;
        }
        this.addressFormatting = addressFormatting;
        probes[52] = true;
        if (assertionsDisabled) {
            probes[53] = true;
        } else {
            if (geoCoder == null) {
                AssertionError error = new AssertionError();
                probes[55] = true;
                throw error;
            }
            probes[54] = true;
        }
        this.geoCoder = geoCoder;
        probes[56] = true;
        if (assertionsDisabled) {
            probes[57] = true;
        } else {
            if (dateFormatter == null) {
                AssertionError error = new AssertionError();
                probes[59] = true;
                throw error;
            }
            probes[58] = true;
        }
        this.dateFormatter = dateFormatter;
        probes[60] = true;
        if (assertionsDisabled) {
            probes[61] = true;
        } else {
            if (resources == null) {
                AssertionError error = new AssertionError();
                probes[63] = true;
                throw error;
            }
            probes[62] = true;
        }
        // Last assignment; probe 64 is the final constructor probe, and provideViewModel continues
        // the numbering at 65.
        this.resources = resources;
        probes[64] = true;
    }

    @java.lang.Override()
    public de.torvatec.connected.lib.remote_services.view_models.RemoteServiceStatus get() {
        boolean[] probes = getProbes();
        de.torvatec.connected.lib.remote_services.view_models.RemoteServiceStatus remoteServiceStatus = provideViewModel();
        // Probe 85 is set only after provideViewModel returns, so an exception inside it leaves
        // this probe unset.
        probes[85] = true;
        return remoteServiceStatus;
    }

    /**
     * Public, so callers can build the view model without going through get. Every call queries
     * each provider again, so any sharing of instances across view models comes from how each
     * provider is scoped.
     */
    public de.torvatec.connected.lib.remote_services.view_models.RemoteServiceStatus provideViewModel() {
        boolean[] probes = getProbes();
        probes[65] = true;
        // Providers are queried one at a time in parameter order. If one throws, the later ones
        // are never asked and no view model is built.
        de.torvatec.connected.lib.remote_services.services.RemoteCommandService psRemoteCommandService = remoteServices.get();
        probes[66] = true;
        de.torvatec.connected.lib.vehicle.list.VehicleRepository psVehicleRepository = vehicle.get();
        probes[67] = true;
        de.torvatec.connected.lib.common.schedulers.SchedulerSource psAppSchedulerSource = common.get();
        probes[68] = true;
        de.torvatec.connected.lib.cararea.helper.RemoteActivator psCarAreaController = carArea.get();
        probes[69] = true;
        com.torvatec.remote.remoteCommunication.model.factory.TimeOfDayFactory psRemoteModelTimeFactory = remoteCommunication.get();
        probes[70] = true;
        de.torvatec.connected.lib.networkavailability.AvailabilityProvider psAvailabilityProvider = availability.get();
        probes[71] = true;
        de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider psVehicleStatusProvider = vehicleInfo.get();
        probes[72] = true;
        io.reactivex.disposables.CompositeDisposable psRxEventBus = eventBus.get();
        probes[73] = true;
        de.torvatec.connected.lib.analytics.EventSender psEventSender = eventSender.get();
        probes[74] = true;
        // The local shadows the field, so this. is needed to reach the provider. Unboxing happens
        // here and fails on a null value.
        long delayMillis = this.delayMillis.get();
        probes[75] = true;
        de.torvatec.connected.lib.remote360.logic.GlCompatibilityCheck psGlCompatibilityCheck = remote360Logic.get();
        probes[76] = true;
        de.torvatec.connected.lib.remote.utils.RemoteServiceDisplay psRemoteServiceDisplay = remoteServiceDisplay.get();
        probes[77] = true;
        de.torvatec.connected.lib.common.address_formatter.AddressFormatting psAddressFormatting = addressFormatting.get();
        probes[78] = true;
        de.torvatec.connected.lib.common.addressfinder.GeoCoder2 psGeoCoder = geoCoder.get();
        probes[79] = true;
        de.torvatec.connected.lib.timeformat.IDateFormatter psDateFormatter = dateFormatter.get();
        probes[80] = true;
        Resources psResources = resources.get();
        probes[81] = true;
        // Arguments are positional and must stay in the module method's parameter order. The delay
        // is passed as the primitive long read above.
        de.torvatec.connected.lib.remote_services.view_models.RemoteServiceStatus remoteServiceStatus = RemoteViewModule.provideRemoteFragmentViewModel(psRemoteCommandService, psVehicleRepository, psAppSchedulerSource, psCarAreaController, psRemoteModelTimeFactory, psAvailabilityProvider, psVehicleStatusProvider, psRxEventBus, psEventSender, delayMillis, psGlCompatibilityCheck, psRemoteServiceDisplay, psAddressFormatting, psGeoCoder, psDateFormatter, psResources);
        probes[82] = true;
        // checkNotNull returns the value unchanged when it is non-null and otherwise throws a
        // NullPointerException with this message, so get never hands Dagger a null view model.
        de.torvatec.connected.lib.remote_services.view_models.RemoteServiceStatus psViewModel = dagger.internal.Preconditions.checkNotNull(remoteServiceStatus, "Cannot return null from a non-@Nullable @Provides method");
        probes[83] = true;
        return psViewModel;
    }

    /**
     * Static entry point equivalent to the constructor, returned under the Factory interface.
     * Probe 84 is set only once construction, including its assertion checks, has succeeded.
     */
    public static dagger.internal.Factory<de.torvatec.connected.lib.remote_services.view_models.RemoteServiceStatus> create(javax.inject.Provider<de.torvatec.connected.lib.remote_services.services.RemoteCommandService> remoteServices, javax.inject.Provider<de.torvatec.connected.lib.vehicle.list.VehicleRepository> vehicle, javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> common, javax.inject.Provider<de.torvatec.connected.lib.cararea.helper.RemoteActivator> carArea, javax.inject.Provider<com.torvatec.remote.remoteCommunication.model.factory.TimeOfDayFactory> remoteCommunication, javax.inject.Provider<de.torvatec.connected.lib.networkavailability.AvailabilityProvider> availability, javax.inject.Provider<de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider> vehicleInfo, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBus, javax.inject.Provider<de.torvatec.connected.lib.analytics.EventSender> eventSender, javax.inject.Provider<Long> delayMillis, javax.inject.Provider<de.torvatec.connected.lib.remote360.logic.GlCompatibilityCheck> remote360Logic, javax.inject.Provider<de.torvatec.connected.lib.remote.utils.RemoteServiceDisplay> remoteServiceDisplay, javax.inject.Provider<de.torvatec.connected.lib.common.address_formatter.AddressFormatting> addressFormatting, javax.inject.Provider<de.torvatec.connected.lib.common.addressfinder.GeoCoder2> geoCoder, javax.inject.Provider<de.torvatec.connected.lib.timeformat.IDateFormatter> dateFormatter, javax.inject.Provider<Resources> resources) {
        boolean[] probes = getProbes();
        RemoteViewModelProvider remoteViewModelProvider = new RemoteViewModelProvider(remoteServices, vehicle, common, carArea, remoteCommunication, availability, vehicleInfo, eventBus, eventSender, delayMillis, remote360Logic, remoteServiceDisplay, addressFormatting, geoCoder, dateFormatter, resources);
        probes[84] = true;
        return remoteViewModelProvider;
    }

    // Coverage probes of this class, registered once with the coverage runtime.
    private static boolean[] getProbes() {
        // Reads the static cache once into a local, so the null test and the return see the same
        // array.
        boolean[] probes = coverageProbes;
        if (probes == null) {
            // Asks the JaCoCo offline runtime for this class's probe array of 89 entries, which
            // covers probe indices 0 to 88 used above. The runtime identifies the array by the
            // given id and class name.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-6186459204037278304L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteViewModule_ProvidesRemoteViewModelFactory", 89);
            coverageProbes = probes;
        }
        return probes;
    }
}
