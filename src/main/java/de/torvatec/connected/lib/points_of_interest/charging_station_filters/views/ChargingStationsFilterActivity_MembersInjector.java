/*
 * Fills the dependency fields of a ChargingStationsFilterActivity from eight javax.inject
 * Providers that the injector holds. The constructor, or the static create factory, stores the
 * providers and checks each one for null only when assertions are enabled for this class.
 * injectMembers forwards to injectActivity. That method first passes providers to the static
 * helpers of BaseActivityMembersInjector and LoggedInActivityMembersInjector, then assigns the
 * activity's own presenter and subscriptions fields. Values are drawn through get() at injection
 * time, not at construction, so one injector can serve many activity instances. Every step also
 * marks a JaCoCo coverage probe in a shared static boolean array.
 */
package de.torvatec.connected.lib.points_of_interest.charging_station_filters.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.viewmodels.ChargingStationFiltersViewModel;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class ChargingStationsFilterActivity_MembersInjector implements MembersInjector<ChargingStationsFilterActivity> {
    private static transient boolean[] coverageProbes = null;
    /**
     * Computed once in the static initializer and true when assertions are disabled for this
     * class. While it is true, the constructor accepts null providers and raises no error.
     */
    private static final boolean $assertionsOff;
    /**
     * Supplies the BaseActivityState that is handed to
     * BaseActivityMembersInjector.injectViewModel. The Observable<Boolean> provider below goes to
     * injectSafetyState.
     */
    private final Provider<BaseActivityState> dataProvider;
    private final Provider<Observable<Boolean>> statusProvider;
    private final Provider<CompositeSubscription> schedulerProvider;
    private final Provider<BaseActivityActions> preferenceProvider;
    private final Provider<ActivityRouter> pushProvider;
    private final Provider<AlertDialogFactory> trackingProvider;
    private final Provider<PinManager> pinManagerProvider;
    private final Provider<ChargingStationFiltersViewModel> filterStoreProvider;

    static {
        boolean[] probes = getProbes();
        boolean assertionsOff;
        // desiredAssertionStatus reports the -ea setting that applies to this class when it loads.
        // The result is inverted so the constructor can skip every null check with one test.
        if (!ChargingStationsFilterActivity_MembersInjector.class.desiredAssertionStatus()) {
            probes[49] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            probes[50] = true;
        }
        $assertionsOff = assertionsOff;
        probes[51] = true;
    }

    /**
     * Plain pass-through: all of the work and the null check on the activity are in
     * injectActivity.
     */
    @Override
    public void injectMembers(ChargingStationsFilterActivity instance) {
        boolean[] probes = getProbes();
        injectActivity(instance);
        probes[48] = true;
    }

    /**
     * Stores the eight providers in parameter order. With assertions on, the first null argument
     * throws a bare AssertionError and construction stops. With assertions off, the null is stored
     * and no error appears until injection uses that provider.
     */
    public ChargingStationsFilterActivity_MembersInjector(Provider<BaseActivityState> dataProvider, Provider<Observable<Boolean>> statusProvider, Provider<CompositeSubscription> schedulerProvider, Provider<BaseActivityActions> preferenceProvider, Provider<ActivityRouter> pushProvider, Provider<AlertDialogFactory> trackingProvider, Provider<PinManager> pinManagerProvider, Provider<ChargingStationFiltersViewModel> filterStoreProvider) {
        boolean[] probes = getProbes();
        probes[0] = true;
        if ($assertionsOff) {
            probes[1] = true;
        } else if (dataProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.dataProvider = dataProvider;
        probes[4] = true;
        if ($assertionsOff) {
            probes[5] = true;
        } else if (statusProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            probes[7] = true;
            throw assertionError2;
        } else {
            probes[6] = true;
        }
        this.statusProvider = statusProvider;
        probes[8] = true;
        if ($assertionsOff) {
            probes[9] = true;
        } else if (schedulerProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            probes[11] = true;
            throw assertionError3;
        } else {
            probes[10] = true;
        }
        this.schedulerProvider = schedulerProvider;
        probes[12] = true;
        if ($assertionsOff) {
            probes[13] = true;
        } else if (preferenceProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            probes[15] = true;
            throw assertionError4;
        } else {
            probes[14] = true;
        }
        this.preferenceProvider = preferenceProvider;
        probes[16] = true;
        if ($assertionsOff) {
            probes[17] = true;
        } else if (pushProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            probes[19] = true;
            throw assertionError5;
        } else {
            probes[18] = true;
        }
        this.pushProvider = pushProvider;
        probes[20] = true;
        if ($assertionsOff) {
            probes[21] = true;
        } else if (trackingProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            probes[23] = true;
            throw assertionError6;
        } else {
            probes[22] = true;
        }
        this.trackingProvider = trackingProvider;
        probes[24] = true;
        if ($assertionsOff) {
            probes[25] = true;
        } else if (pinManagerProvider == null) {
            AssertionError assertionError7 = new AssertionError();
            probes[27] = true;
            throw assertionError7;
        } else {
            probes[26] = true;
        }
        this.pinManagerProvider = pinManagerProvider;
        probes[28] = true;
        if ($assertionsOff) {
            probes[29] = true;
        } else if (filterStoreProvider == null) {
            AssertionError assertionError8 = new AssertionError();
            probes[31] = true;
            throw assertionError8;
        } else {
            probes[30] = true;
        }
        this.filterStoreProvider = filterStoreProvider;
        probes[32] = true;
    }

    /**
     * Only forwards to the constructor, so the same null rules apply. The result is typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<ChargingStationsFilterActivity> create(Provider<BaseActivityState> dataProvider, Provider<Observable<Boolean>> statusProvider, Provider<CompositeSubscription> schedulerProvider, Provider<BaseActivityActions> preferenceProvider, Provider<ActivityRouter> pushProvider, Provider<AlertDialogFactory> trackingProvider, Provider<PinManager> pinManagerProvider, Provider<ChargingStationFiltersViewModel> filterStoreProvider) {
        boolean[] probes = getProbes();
        ChargingStationsFilterActivity_MembersInjector membersInjector = new ChargingStationsFilterActivity_MembersInjector(dataProvider, statusProvider, schedulerProvider, preferenceProvider, pushProvider, trackingProvider, pinManagerProvider, filterStoreProvider);
        probes[33] = true;
        return membersInjector;
    }

    /**
     * Public, so callers can inject without going through the interface. It behaves the same as
     * injectMembers.
     */
    public void injectActivity(ChargingStationsFilterActivity instance) {
        boolean[] probes = getProbes();
        // A null activity is rejected at once with a NullPointerException that carries a message,
        // before any provider's get() runs.
        if (instance == null) {
            probes[34] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            probes[35] = true;
            throw nullPointerException;
        }
        // Fields from the base class are filled first, then those from the logged-in class, and
        // the activity's own fields last. These helpers receive the Provider objects themselves
        // rather than resolved values.
        BaseActivityMembersInjector.injectViewModel(instance, this.dataProvider);
        probes[36] = true;
        BaseActivityMembersInjector.injectSafetyState(instance, this.statusProvider);
        probes[37] = true;
        // schedulerProvider feeds three fields here and below. get() is called separately for each,
        // so whether they share one object depends on the provider.
        BaseActivityMembersInjector.injectSubscriptions(instance, this.schedulerProvider);
        probes[38] = true;
        // BaseActivityActions comes from preferenceProvider and goes to
        // LoggedInActivityMembersInjector.injectViewModel. That is a different helper from the
        // BaseActivityState injection above, even though the method name is the same.
        LoggedInActivityMembersInjector.injectViewModel(instance, this.preferenceProvider);
        probes[39] = true;
        LoggedInActivityMembersInjector.injectSubscriptions(instance, this.schedulerProvider);
        probes[40] = true;
        // ActivityRouter, AlertDialogFactory and PinManager go to the logged-in helper's
        // notification-intent, dialog and account-manager injectors, in that order.
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.pushProvider);
        probes[41] = true;
        LoggedInActivityMembersInjector.injectDialogFactory(instance, this.trackingProvider);
        probes[42] = true;
        LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManagerProvider);
        probes[43] = true;
        // The ChargingStationFiltersViewModel is resolved here and stored in the activity's
        // presenter field.
        instance.presenter = this.filterStoreProvider.get();
        probes[44] = true;
        instance.subscriptions = this.schedulerProvider.get();
        probes[45] = true;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] getProbes() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            probes = Offline.getProbes(5654489272125090122L, "de/torvatec/connected/lib/points_of_interest/charging_station_filters/views/ChargingStationsFilterActivity_MembersInjector", 52);
            coverageProbes = probes;
        }
        return probes;
    }
}
