/*
 * Holds the factory method that turns five collaborators into a clipboard listener.
 * createClipboardListener constructs a ClipboardListener and returns it typed as a
 * ClipboardEventListener. ClipboardListenerProvider calls it on each request, so every call
 * produces a separate listener instance. The class keeps no state besides the coverage probe
 * array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.ClipboardManager;
import de.torvatec.connected.lib.clipboard.ClipboardEventListener;
import de.torvatec.connected.lib.clipboard.ClipboardListener;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Dagger module that provide the {@link ClipboardListener } and implementations.
 */
public class ClipboardModule {

    /**
     * Two probes are used: index 0 for the constructor and index 1 for createClipboardListener.
     */
    private static transient boolean[] coverage = null;

    /**
     * The public no-argument constructor lets the module be created and handed to
     * ClipboardListenerProvider. It only marks its probe.
     */
    public ClipboardModule() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Will create all necessary implementations for ClipboardListener
     *
     * @param journeyCoordinator The journey coordinator
     * @param geoCoder           The GeoCoder2
     * @param addressFormatting  The AddressFormatting
     * @param clipboardManager   The ClipboardManager
     * @param schedulerSource    The SchedulerSource
     * @return ClipboardEventListener
     */
    public ClipboardEventListener createClipboardListener(JourneyCoordinator journeyCoordinator,
                                                          GeoCoder2 geoCoder,
                                                          AddressFormatting addressFormatting,
                                                          ClipboardManager clipboardManager,
                                                          SchedulerSource schedulerSource) {
        // No null checks happen here, so null arguments reach ClipboardListener's constructor as
        // passed.
        boolean[] probes = $jacocoInit();
        ClipboardListener clipboardListener = new ClipboardListener(journeyCoordinator, geoCoder, addressFormatting, clipboardManager, schedulerSource);
        probes[1] = true;
        return clipboardListener;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = ClipboardModule.coverage;
        if (probes == null) {
            // The probe count of 2 matches the two indices used.
            probes = Offline.getProbes(8740255411186569129L,
                    "de/torvatec/connected/lib/dependency_injection/modules/ClipboardModule", 2);
            ClipboardModule.coverage = probes;
        }
        return probes;
    }
}
