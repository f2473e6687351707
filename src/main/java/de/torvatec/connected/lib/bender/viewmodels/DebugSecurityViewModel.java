/*
 * Backs SecurityToggle with a persisted flag and a live stream. setEnabled writes the value to
 * BenderFlags and then emits it on the given BehaviorRelay, so subscribers see each change and
 * late subscribers get the latest value. isEnabled reads BenderFlags, not the relay.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import com.jakewharton.rxrelay.BehaviorRelay;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class DebugSecurityViewModel implements SecurityToggle {
    private static transient boolean[] $jacocoData;

    private final BenderFlags storage;
    private final BehaviorRelay<Boolean> secureFlagEnabled;

    /**
     * Both arguments must be non-null or the checks throw. The relay reference is kept as given,
     * so emissions here reach every holder of that relay.
     */
    public DebugSecurityViewModel(BenderFlags storage,
            BehaviorRelay<Boolean> secureFlagEnabledRelay) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(storage, "storage");
        Intrinsics.checkParameterIsNotNull(secureFlagEnabledRelay, "secureFlagEnabledRelay");
        $jacocoInit[5] = true;
        this.storage = storage;
        this.secureFlagEnabled = secureFlagEnabledRelay;
        $jacocoInit[6] = true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        boolean[] $jacocoInit = $jacocoInit();
        // Storage is written before the relay emits, so a subscriber that calls isEnabled from its
        // callback already reads the new value.
        this.storage.setSecureEnabled(enabled);
        $jacocoInit[0] = true;
        this.secureFlagEnabled.call(Boolean.valueOf(enabled));
        $jacocoInit[1] = true;
    }

    @Override
    public boolean isEnabled() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean secureEnabled = this.storage.isSecureEnabled();
        $jacocoInit[2] = true;
        return secureEnabled;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(2253382470362934430L,
                "de/torvatec/connected/lib/bender/view_models/DebugSecurityViewModel", 7);
        $jacocoData = probes;
        return probes;
    }
}
