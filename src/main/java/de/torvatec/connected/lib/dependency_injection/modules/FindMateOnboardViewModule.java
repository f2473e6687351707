/*
 * Builds the view model for the tag list screen. createViewModel passes its seven arguments
 * unchanged and in the same order to a new FMTagListActivityViewModel, and returns it as the
 * IFMTagListActivityViewModel interface. The class keeps no state of its own except a static array
 * of coverage flags shared by all instances. Any instance can be used, and its calls need no set
 * order.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.common.trip.ITripCreationService;
import de.torvatec.connected.lib.a4a.findmate.view_models.FMTagListActivityViewModel;
import de.torvatec.connected.lib.a4a.findmate.view_models.IFMTagListActivityViewModel;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.find_mate.logic.FindMateService;
import de.torvatec.connected.lib.find_mate.api.TagRepository;

public class FindMateOnboardViewModule {
    /**
     * Stays null until the first $jacocoInit call. From then on it holds the class-wide two-slot
     * flag array: index 0 marks construction and index 1 marks createViewModel.
     */
    private static transient boolean[] $jacocoData = null;

    /**
     * Returns a new FMTagListActivityViewModel per call. The two io.reactivex.disposables.CompositeDisposable arguments share a type,
     * so only their position tells them apart, and swapping them at a call site still compiles.
     */
    public IFMTagListActivityViewModel createViewModel(final TagRepository tagRepository, final FindMateService findMateService, final io.reactivex.disposables.CompositeDisposable compositeDisposable, final io.reactivex.disposables.CompositeDisposable compositeDisposable2, final SchedulerSource schedulerSource, final ITripCreationService tripCreationService, final ICdsMetaService cdsMetaService) {
        final boolean[] $jacocoInit = $jacocoInit();
        // No argument is checked here, so any null reaches the FMTagListActivityViewModel
        // constructor as it is.
        final FMTagListActivityViewModel fmTagListActivityViewModel = new FMTagListActivityViewModel(tagRepository, findMateService, compositeDisposable, compositeDisposable2, schedulerSource, tripCreationService, cdsMetaService);
        $jacocoInit[1] = true;
        return fmTagListActivityViewModel;
    }
    
    public FindMateOnboardViewModule() {
        $jacocoInit()[0] = true;
    }
    
    // Coverage probes of the offline JaCoCo instrumentation.
    private static boolean[] $jacocoInit() {
        // The static field is read once into a local. The array is fetched only while that field
        // is still null, and it is stored back so later calls reuse it.
        boolean[] $jacocoData = FindMateOnboardViewModule.$jacocoData;
        if ($jacocoData == null) {
            // The requested size of 2 covers exactly indices 0 and 1, the only flags this class
            // sets.
            $jacocoData = (FindMateOnboardViewModule.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-1942050977633628191L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateOnboardViewModule", 2));
        }
        return $jacocoData;
    }
}
