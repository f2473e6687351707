/*
 * Serves as the Dagger members injector for VehicleTabWidget. It keeps three providers and, on
 * each injectMembers call, writes one value from each into the widget's viewModel,
 * compositeDisposable and schedulerProvider fields, in that order. Instances come from create or
 * the constructor, which reject null providers only when assertions are enabled. Every method
 * marks slots in one shared coverage probe array obtained through $jacocoInit, and the static
 * initializer fixes $assertionsDisabled once at class load.
 */
package de.torvatec.connected.lib.vehicle_tab.custom_views.view;

import de.torvatec.connected.lib.cararea.custom_views.view_models.VehicleStatusProvider;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;

import io.reactivex.disposables.CompositeDisposable;

import org.jacoco.agent.rt.internal.Offline;

public final class VehicleTabWidgetMembersInjector implements dagger.MembersInjector {

    /**
     * Coverage probe array with 23 slots, shared by all methods; null until the first $jacocoInit
     * call fills it.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Set once in the static initializer and read by the constructor to decide whether its null
     * checks run.
     */
    private static final boolean $assertionsDisabled;

    /**
     * Supplies the widget's viewModel field.
     */
    private final javax.inject.Provider<VehicleStatusProvider> carAreaProvider;

    private final javax.inject.Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * Supplies the widget's schedulerProvider field.
     */
    private final javax.inject.Provider<SchedulerSource> commonProvider;

    static {
        boolean[] probes = VehicleTabWidgetMembersInjector.$jacocoInit();
        boolean disabled;
        // desiredAssertionStatus is false unless assertions were enabled for this class, so
        // disabled is normally true and the null checks are skipped.
        if (!VehicleTabWidgetMembersInjector.class.desiredAssertionStatus()) {
            probes[20] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[21] = true;
        }
        $assertionsDisabled = disabled;
        probes[22] = true;
    }

    public VehicleTabWidgetMembersInjector(javax.inject.Provider<VehicleStatusProvider> carAreaProvider, javax.inject.Provider<CompositeDisposable> compositeDisposableProvider,
            javax.inject.Provider<SchedulerSource> commonProvider) {
        boolean[] probes = VehicleTabWidgetMembersInjector.$jacocoInit();
        probes[0] = true;
        // With assertions disabled, a null provider is stored without complaint and fails later,
        // when injectMembers calls get() on it.
        if (VehicleTabWidgetMembersInjector.$assertionsDisabled) {
            probes[1] = true;
        } else if (carAreaProvider == null) {
            probes[3] = true;
            throw new AssertionError();
        } else {
            probes[2] = true;
        }
        this.carAreaProvider = carAreaProvider;
        probes[4] = true;
        if (VehicleTabWidgetMembersInjector.$assertionsDisabled) {
            probes[5] = true;
        } else if (compositeDisposableProvider == null) {
            probes[7] = true;
            throw new AssertionError();
        } else {
            probes[6] = true;
        }
        this.compositeDisposableProvider = compositeDisposableProvider;
        probes[8] = true;
        if (VehicleTabWidgetMembersInjector.$assertionsDisabled) {
            probes[9] = true;
        } else if (commonProvider == null) {
            probes[11] = true;
            throw new AssertionError();
        } else {
            probes[10] = true;
        }
        this.commonProvider = commonProvider;
        probes[12] = true;
    }

    /**
     * Typed factory that simply calls the constructor, so the same assertion-dependent null checks
     * apply.
     */
    public static dagger.MembersInjector<VehicleTabWidget> create(javax.inject.Provider<VehicleStatusProvider> carAreaProvider, javax.inject.Provider<CompositeDisposable> compositeDisposableProvider,
            javax.inject.Provider<SchedulerSource> commonProvider) {
        boolean[] probes = VehicleTabWidgetMembersInjector.$jacocoInit();
        VehicleTabWidgetMembersInjector vehicleTabWidgetMembersInjector = new VehicleTabWidgetMembersInjector(carAreaProvider, compositeDisposableProvider, commonProvider);
        probes[13] = true;
        return vehicleTabWidgetMembersInjector;
    }

    @Override
    public void injectMembers(Object vehicleTabWidget) {
        boolean[] probes = VehicleTabWidgetMembersInjector.$jacocoInit();
        this.injectMembers(((VehicleTabWidget)vehicleTabWidget));
        probes[19] = true;
    }

    public void injectMembers(VehicleTabWidget vehicleTabWidget) {
        boolean[] probes = VehicleTabWidgetMembersInjector.$jacocoInit();
        // Rejects null up front with a descriptive message instead of failing on the first field
        // write.
        if (vehicleTabWidget == null) {
            probes[14] = true;
            NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
            probes[15] = true;
            throw exception;
        }
        // get() is called on every injection, not cached here. If a later get() throws, fields
        // assigned earlier in this method stay set.
        vehicleTabWidget.viewModel = this.carAreaProvider.get();
        probes[16] = true;
        vehicleTabWidget.compositeDisposable = this.compositeDisposableProvider.get();
        probes[17] = true;
        vehicleTabWidget.schedulerProvider = this.commonProvider.get();
        probes[18] = true;
    }

    /**
     * Returns the cached array when present; otherwise it fetches a 23-slot array from
     * Offline.getProbes using the class id and name, then stores it for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = VehicleTabWidgetMembersInjector.$jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(-5479520579128271826L, "de/torvatec/connected/lib/vehicle_tab/custom_views/view/VehicleTabWidget_MembersInjector", 23);
        VehicleTabWidgetMembersInjector.$jacocoData = newProbes;
        return newProbes;
    }
}
