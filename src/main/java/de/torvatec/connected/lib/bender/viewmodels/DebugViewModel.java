/*
 * Implements UserIdProvider by delegating to a UserProfile given at construction; the constructor
 * rejects a null profile.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import de.torvatec.connected.lib.auth.model.UserProfile;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class DebugViewModel implements UserIdProvider {
    private static transient boolean[] $jacocoData;

    private final UserProfile userProfile;

    public DebugViewModel(UserProfile userProfile) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(userProfile, "userProfile");
        $jacocoInit[2] = true;
        this.userProfile = userProfile;
        $jacocoInit[3] = true;
    }

    @Override
    public String getUsid() {
        boolean[] $jacocoInit = $jacocoInit();
        // Nothing is cached here, so each call returns whatever userProfile.getUsid() gives at
        // that moment.
        String usid = this.userProfile.getUsid();
        $jacocoInit[0] = true;
        return usid;
    }

    /**
     * Lazily fetches and caches the JaCoCo probe array; the indices set elsewhere in the class
     * mark points reached.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4122182561715725172L,
                    "de/torvatec/connected/lib/bender/view_models/DebugViewModel", 4);
            $jacocoData = probes;
        }
        return probes;
    }
}
