/*
 * Controls three car-cloud debug switches: the overall one, first mile and last mile. Each setter
 * persists its flag in BenderFlags and then pushes the same value into a matching BehaviorRelay,
 * so listeners learn of the change. The getters read back from storage rather than from the
 * relays. triggerWalkingHint is separate from the flags and forwards one debug action to the
 * communicator service.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import com.jakewharton.rxrelay.BehaviorRelay;
import de.torvatec.connected.lib.a4a.carcloud.communication.IJsAppCommunicatorService;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import org.jacoco.agent.rt.internal.Offline;

public final class DebugCarCloudViewModel implements DebugToggleGroup {
    private static transient boolean[] $jacocoData = null;
    private final BenderFlags storage;
    private final IJsAppCommunicatorService communicatorService;
    /**
     * Supplied by the constructor's caller and shared with it. It receives every value passed to
     * setCarCloudEnabled, right after storage is written.
     */
    private final BehaviorRelay<Boolean> debugEnabledRelay;
    private final BehaviorRelay<Boolean> firstMileDebugEnabledRelay;
    private final BehaviorRelay<Boolean> lastMileDebugEnabledRelay;

    @Override
    public void setCarCloudEnabled(boolean enable) {
        boolean[] $jacocoData = $jacocoInit();
        // Persist first, then notify: isCarCloudEnabled reads storage, not the relay, so the
        // storage write is what makes the change last beyond this event.
        this.storage.setCarCloudEnabled(enable);
        $jacocoData[0] = true;
        this.debugEnabledRelay.call(enable);
        $jacocoData[1] = true;
    }

    @Override
    public boolean isCarCloudEnabled() {
        boolean[] $jacocoData = $jacocoInit();
        // Answers from storage, so it reflects the last stored value even if no relay event was
        // seen.
        boolean enabled = this.storage.isCarCloudEnabled();
        $jacocoData[2] = true;
        return enabled;
    }

    @Override
    public void setFirstMileEnabled(boolean enable) {
        boolean[] $jacocoData = $jacocoInit();
        // Same order as the overall switch: the first-mile flag is stored, then published on its
        // own relay.
        this.storage.setCarCloudFirstMileEnabled(enable);
        $jacocoData[3] = true;
        this.firstMileDebugEnabledRelay.call(enable);
        $jacocoData[4] = true;
    }

    @Override
    public boolean isFirstMileEnabled() {
        boolean[] $jacocoData = $jacocoInit();
        boolean enabled = this.storage.isCarCloudFirstMileEnabled();
        $jacocoData[5] = true;
        return enabled;
    }

    @Override
    public void setLastMileEnabled(boolean enable) {
        boolean[] $jacocoData = $jacocoInit();
        // Last-mile flag: stored, then published on the third relay passed to the constructor.
        this.storage.setCarCloudLastMileEnabled(enable);
        $jacocoData[6] = true;
        this.lastMileDebugEnabledRelay.call(enable);
        $jacocoData[7] = true;
    }

    @Override
    public boolean isLastMileEnabled() {
        boolean[] $jacocoData = $jacocoInit();
        boolean enabled = this.storage.isCarCloudLastMileEnabled();
        $jacocoData[8] = true;
        return enabled;
    }

    @Override
    public void triggerWalkingHint() {
        boolean[] $jacocoData = $jacocoInit();
        // Always passes true; no stored flag gates this call.
        this.communicatorService.debugTriggerWalkingHint(true);
        $jacocoData[9] = true;
    }

    /**
     * Each relay is bound to one setter: the first to setCarCloudEnabled, the second to
     * setFirstMileEnabled and the third to setLastMileEnabled. Passing them in another order sends changes to the wrong
     * listeners.
     */
    public DebugCarCloudViewModel(BenderFlags storage, IJsAppCommunicatorService communicatorService, BehaviorRelay<Boolean> carCloudDebugEnabledRelay, BehaviorRelay<Boolean> carCloudFirstMileDebugEnabledRelay, BehaviorRelay<Boolean> carCloudLastMileDebugEnabledRelay) {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[10] = true;
        this.storage = storage;
        this.communicatorService = communicatorService;
        this.debugEnabledRelay = carCloudDebugEnabledRelay;
        this.firstMileDebugEnabledRelay = carCloudFirstMileDebugEnabledRelay;
        this.lastMileDebugEnabledRelay = carCloudLastMileDebugEnabledRelay;
        $jacocoData[11] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(847530123696969306L, "de/torvatec/connected/lib/bender/view_models/DebugCarCloudViewModel",
                    12);
            $jacocoData = probes;
        }
        return probes;
    }
}
