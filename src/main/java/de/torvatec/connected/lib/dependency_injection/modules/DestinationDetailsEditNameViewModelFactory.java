/*
 * Supplies EditDestinationNameViewModel2 objects to Dagger. Each one is built by a fixed
 * DestinationDetailsModule from a JourneyCoordinator and an EventSender that are read from
 * providers on every request. create builds the factory, and get() forwards to
 * provideEditNameViewModel. That method fetches both dependencies, calls the module's
 * createEditNameViewModel, and rejects a null result. The module keeps one Destination, so every
 * view model made here edits that same destination.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.destinations.viewmodels.edit.EditDestinationNameViewModel2;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import javax.inject.Provider;

public final class DestinationDetailsEditNameViewModelFactory implements Factory {
    private static transient boolean[] $jacocoData = null;
    private static final boolean $assertionsDisabled;
    /**
     * Supplies the JourneyCoordinator passed first to createEditNameViewModel.
     */
    private final Provider<JourneyCoordinator> journeyManagerProvider;
    /**
     * Fixed for the factory's lifetime; it carries the Destination the view model edits.
     */
    private final DestinationDetailsModule module;
    /**
     * Supplies the EventSender passed second to createEditNameViewModel.
     */
    private final Provider<EventSender> settingsProvider;

    @Override // javax.inject.Provider
    public Object get() {
        boolean[] zArr = $jacocoInit();
        EditDestinationNameViewModel2 provideEditNameViewModel = provideEditNameViewModel();
        zArr[18] = true;
        return provideEditNameViewModel;
    }

    static {
        boolean z;
        boolean[] zArr = $jacocoInit();
        if (!DestinationDetailsEditNameViewModelFactory.class.desiredAssertionStatus()) {
            z = true;
            zArr[19] = true;
        } else {
            z = false;
            zArr[20] = true;
        }
        $assertionsDisabled = z;
        zArr[21] = true;
    }

    /**
     * Arguments are checked in parameter order: module, coordinator provider, event sender
     * provider. With assertions enabled, the first null throws AssertionError and the fields after
     * it stay unset. With assertions disabled, nulls are stored and only fail in
     * provideEditNameViewModel.
     */
    public DestinationDetailsEditNameViewModelFactory(DestinationDetailsModule destinationDetailsModule, Provider<JourneyCoordinator> journeyManagerProvider, Provider<EventSender> settingsProvider) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        if ($assertionsDisabled) {
            zArr[1] = true;
        } else if (destinationDetailsModule == null) {
            AssertionError assertionError = new AssertionError();
            zArr[3] = true;
            throw assertionError;
        } else {
            zArr[2] = true;
        }
        this.module = destinationDetailsModule;
        zArr[4] = true;
        if ($assertionsDisabled) {
            zArr[5] = true;
        } else if (journeyManagerProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            zArr[7] = true;
            throw assertionError2;
        } else {
            zArr[6] = true;
        }
        this.journeyManagerProvider = journeyManagerProvider;
        zArr[8] = true;
        if ($assertionsDisabled) {
            zArr[9] = true;
        } else if (settingsProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            zArr[11] = true;
            throw assertionError3;
        } else {
            zArr[10] = true;
        }
        this.settingsProvider = settingsProvider;
        zArr[12] = true;
    }

    public EditDestinationNameViewModel2 provideEditNameViewModel() {
        boolean[] zArr = $jacocoInit();
        DestinationDetailsModule destinationDetailsModule = this.module;
        zArr[13] = true;
        // Both providers are queried on every call, the coordinator first. An exception from
        // either stops the build before the module is asked.
        JourneyCoordinator journeyCoordinator = this.journeyManagerProvider.get();
        EventSender eventSender = this.settingsProvider.get();
        zArr[14] = true;
        // Arguments are positional: coordinator, then event sender. The module adds its own
        // Destination in front.
        EditDestinationNameViewModel2 createEditNameViewModel = destinationDetailsModule.createEditNameViewModel(journeyCoordinator, eventSender);
        zArr[15] = true;
        // A null from the module becomes a NullPointerException with this message.
        EditDestinationNameViewModel2 editDestinationNameViewModel = Preconditions.checkNotNull(createEditNameViewModel, "Cannot return null from a non-@Nullable @Provides method");
        zArr[16] = true;
        return editDestinationNameViewModel;
    }

    /**
     * Returns a new factory on each call. It only stores the arguments.
     */
    public static Factory<EditDestinationNameViewModel2> create(DestinationDetailsModule destinationDetailsModule, Provider<JourneyCoordinator> journeyManagerProvider, Provider<EventSender> settingsProvider) {
        boolean[] zArr = $jacocoInit();
        DestinationDetailsEditNameViewModelFactory destinationDetailsEditNameViewModelFactory = new DestinationDetailsEditNameViewModelFactory(destinationDetailsModule, journeyManagerProvider, settingsProvider);
        zArr[17] = true;
        return destinationDetailsEditNameViewModelFactory;
    }

    // Loads the coverage probe array of this class once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = DestinationDetailsEditNameViewModelFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 22 probes cover indices 0 through 21: constructor 0–12, provide method 13–16, create 17,
        // get 18 and static block 19–21.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-6390729086639097710L, "de/torvatec/connected/lib/dependency_injection/modules/DestinationDetailsViewModule_ProvidesEditDestinationNameViewModelFactory", 22);
        DestinationDetailsEditNameViewModelFactory.$jacocoData = probes;
        return probes;
    }
}
