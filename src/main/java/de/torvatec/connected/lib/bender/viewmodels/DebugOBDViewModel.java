/*
 * Toggles an OBD debug mode. setHighlighted stores the flag in BenderFlags, pushes it to a
 * BehaviorRelay, and then posts a VehicleDataRefreshEvent so vehicle data is reloaded under the
 * new setting. isHighlighted reads the flag back from storage.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import com.jakewharton.rxrelay.BehaviorRelay;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.vehicle.refresh.VehicleDataRefreshEvent;
import org.jacoco.agent.rt.internal.Offline;

public final class DebugOBDViewModel implements FeatureToggle {
    private static transient boolean[] $jacocoData = null;

    private final BenderFlags storage;
    private final EventBus<Object> eventBus;
    private final BehaviorRelay<Boolean> obdDebugEnabledRelay;

    @Override
    public void setHighlighted(boolean enabled) {
        boolean[] $jacocoData = $jacocoInit();
        // Storage and relay are updated before the refresh event is posted, so code reacting to
        // the refresh can already read the new flag from storage.
        storage.setObdEnabled(enabled);
        $jacocoData[0] = true;
        obdDebugEnabledRelay.call(enabled);
        $jacocoData[1] = true;
        // A new event is posted on every call, even when the flag did not change.
        eventBus.post(new VehicleDataRefreshEvent());
        $jacocoData[2] = true;
    }

    @Override
    public boolean isHighlighted() {
        boolean[] $jacocoData = $jacocoInit();
        boolean obdEnabled = storage.isObdEnabled();
        $jacocoData[3] = true;
        return obdEnabled;
    }

    public DebugOBDViewModel(BenderFlags storage, EventBus<Object> eventBus, BehaviorRelay<Boolean> obdDebugEnabledRelay) {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[4] = true;
        this.storage = storage;
        this.eventBus = eventBus;
        this.obdDebugEnabledRelay = obdDebugEnabledRelay;
        $jacocoData[5] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(127911461111549801L, "de/torvatec/connected/lib/bender/view_models/DebugOBDViewModel", 6);
            $jacocoData = probes;
        }
        return probes;
    }
}
