/*
 * Supplies the find-mate screens' view models: each provide method takes its dependencies as
 * parameters, constructs one concrete view model with them, and returns it through a more general
 * type. The methods share no state beyond the coverage probe array, so they can be called in any
 * order and each call yields a new object. Some methods pass their arguments to the constructor in
 * a different order than they receive them. FindMateReconnectViewModelFactory calls
 * provideFindMateSearchModel from here.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.bluetooth.BluetoothStatusProvider;
import de.torvatec.connected.lib.common.location.services.LocationProvider;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.find_mate.api.TagRepository;
import de.torvatec.connected.lib.find_mate.logic.FindMateService;
import de.torvatec.connected.lib.find_mate.logic.TagCollection;
import de.torvatec.connected.lib.find_mate.logic.TagImageHelper;
import de.torvatec.connected.lib.find_mate.view_models.FindMateListViewModel;
import de.torvatec.connected.lib.find_mate.view_models.FindMateMapViewModel;
import de.torvatec.connected.lib.find_mate.view_models.FindMateReconnectViewModel;
import de.torvatec.connected.lib.find_mate.view_models.FindMateScreen;
import de.torvatec.connected.lib.find_mate.view_models.FindMateStateFactory;
import de.torvatec.connected.lib.find_mate.view_models.FindMateTagListViewModel;
import de.torvatec.connected.lib.find_mate.view_models.FindMateTagRegisterViewModel;
import de.torvatec.connected.lib.find_mate.view_models.FindMateTagSettingsViewModel;
import de.torvatec.connected.lib.find_mate.view_models.FindMateViewModel;
import de.torvatec.connected.lib.find_mate.view_models.TagRegisterCallbacks;
import de.torvatec.connected.lib.find_mate.view_models.TagRegisterDataSource;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import io.reactivex.disposables.CompositeDisposable;
import org.jacoco.agent.rt.internal.Offline;

public class FindMateViewModule {
    private static /* synthetic */ transient boolean[] $jacocoData;

    /**
     * The constructor does nothing beyond recording one coverage probe, so an instance carries no
     * configuration.
     */
    public FindMateViewModule() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Builds a FindMateTagListViewModel and returns it as a FindMateListViewModel. All eleven
     * arguments, including the int i, reach the constructor in the order they arrive here.
     */
    public FindMateListViewModel provideFindMateOverviewModel(CompositeDisposable compositeDisposable, SchedulerSource schedulerSource, FindMateService findMateService, FindMateStateFactory findMateStateFactory, TagRepository tagRepository, BluetoothStatusProvider bluetoothStatusProvider, int i, LocationProvider locationProvider, PermissionsApi permissionsApi, ApiLevel apiLevel, EventSender eventSender) {
        boolean[] $jacocoInit = $jacocoInit();
        FindMateTagListViewModel findMateTagListViewModel = new FindMateTagListViewModel(compositeDisposable, schedulerSource, findMateService, findMateStateFactory, tagRepository, bluetoothStatusProvider, i, locationProvider, permissionsApi, apiLevel, eventSender);
        $jacocoInit[1] = true;
        return findMateTagListViewModel;
    }

    /**
     * Builds a FindMateTagRegisterViewModel and exposes it only through the TagRegisterDataSource
     * type. The five arguments are passed on unchanged and in order.
     */
    public TagRegisterDataSource provideFindMateDetailModel(CompositeDisposable compositeDisposable, SchedulerSource schedulerSource, FindMateService findMateService, BluetoothStatusProvider bluetoothStatusProvider, int i) {
        boolean[] $jacocoInit = $jacocoInit();
        FindMateTagRegisterViewModel findMateTagRegisterViewModel = new FindMateTagRegisterViewModel(compositeDisposable, schedulerSource, findMateService, bluetoothStatusProvider, i);
        $jacocoInit[2] = true;
        return findMateTagRegisterViewModel;
    }

    /**
     * Two different LocationProvider types arrive here: the fully qualified geolocation one and
     * the imported one. The result is a FindMateMapViewModel typed as FindMateViewModel.
     * findMateService is passed before tagRepository, the reverse of the parameter order here.
     */
    public FindMateViewModel provideFindMateListModel(CompositeDisposable compositeDisposable, SchedulerSource schedulerSource, TagRepository tagRepository, FindMateService findMateService, FindMateStateFactory findMateStateFactory, de.torvatec.connected.lib.geolocation.provider.LocationProvider userLocationProvider, LocationProvider locationProvider, EventSender eventSender) {
        boolean[] $jacocoInit = $jacocoInit();
        FindMateMapViewModel findMateMapViewModel = new FindMateMapViewModel(compositeDisposable, schedulerSource, findMateService, tagRepository, findMateStateFactory, userLocationProvider, locationProvider, eventSender);
        $jacocoInit[3] = true;
        return findMateMapViewModel;
    }

    /**
     * Builds a FindMateTagSettingsViewModel and returns it as a FindMateScreen. The eight
     * arguments keep their order.
     */
    public FindMateScreen provideFindMateMapModel(CompositeDisposable compositeDisposable, SchedulerSource schedulerSource, FindMateService findMateService, TagRepository tagRepository, FindMateStateFactory findMateStateFactory, TagImageHelper tagImageHelper, EventSender eventSender, PermissionsApi permissionsApi) {
        boolean[] $jacocoInit = $jacocoInit();
        FindMateTagSettingsViewModel findMateTagSettingsViewModel = new FindMateTagSettingsViewModel(compositeDisposable, schedulerSource, findMateService, tagRepository, findMateStateFactory, tagImageHelper, eventSender, permissionsApi);
        $jacocoInit[4] = true;
        return findMateTagSettingsViewModel;
    }

    /**
     * Used by FindMateReconnectViewModelFactory. The constructor expects the scheduler source and
     * service ahead of the CompositeDisposable, so the disposables move from first to third
     * position.
     */
    public TagRegisterCallbacks provideFindMateSearchModel(CompositeDisposable compositeDisposable, SchedulerSource schedulerSource, FindMateService findMateService, TagCollection tagCollection, BluetoothStatusProvider bluetoothStatusProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        FindMateReconnectViewModel findMateReconnectViewModel = new FindMateReconnectViewModel(schedulerSource, findMateService, compositeDisposable, tagCollection, bluetoothStatusProvider);
        $jacocoInit[5] = true;
        return findMateReconnectViewModel;
    }

    // Loads the coverage probe array for this class once and caches it.
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Six probe slots cover index 0 from the constructor and 1 through 5 from the five provide
        // methods. Adding a method means the probe count and indexes would no longer line up.
        boolean[] newProbes = Offline.getProbes(-5941087994154301788L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateViewModule", 6);
        $jacocoData = newProbes;
        return newProbes;
    }
}
