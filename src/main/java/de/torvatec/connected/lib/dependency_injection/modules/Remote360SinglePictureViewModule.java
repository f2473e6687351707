/*
 * Dagger module whose only method builds a Remote360SinglePictureViewModel from a SchedulerSource
 * and returns it as Remote360VinContract. The matching factory in this package calls it once per
 * get().
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360SinglePictureViewModel;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360VinContract;

public class Remote360SinglePictureViewModule {
    private static transient boolean[] $jacocoData = null;

    public Remote360SinglePictureViewModule() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Builds a new view model on each call. The SchedulerSource passed in is its only dependency,
     * and nothing is cached or null-checked here.
     */
    public Remote360VinContract createSinglePictureViewModel(SchedulerSource schedulerProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        Remote360SinglePictureViewModel remote360SinglePictureViewModel = new Remote360SinglePictureViewModel(schedulerProvider);
        $jacocoInit[1] = true;
        return remote360SinglePictureViewModel;
    }

    // Fetches this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        boolean[] $jacocoData = Remote360SinglePictureViewModule.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Two probes: index 0 marks the constructor and index 1 marks each build.
        zArr = org.jacoco.agent.rt.internal.Offline.getProbes(-5127701368684098335L, "de/torvatec/connected/lib/dependency_injection/modules/Remote360SinglePictureViewModule", 2);
        Remote360SinglePictureViewModule.$jacocoData = zArr;
        return zArr;
    }
}
