/*
 * Fills the injectable members of a ServicePackageExpiredActivity from nine providers handed to
 * the constructor or to create. The constructor only stores the providers, and checks each for
 * null only when assertions are enabled for this class. Nothing is fetched until injectMembers or
 * injectActivity runs. Injection first passes providers to the shared BaseActivityMembersInjector
 * and LoggedInActivityMembersInjector helpers. It then calls get() on two providers to set the
 * activity's viewModel and disposables fields directly. Every method also marks JaCoCo coverage
 * probes in an array that is fetched on first use.
 */
package de.torvatec.connected.lib.smartaccess.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.smartaccess.viewmodels.ServicePackageExpiration;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;
import rx.Observable;

// Injects the dependencies of ServicePackageExpiredActivity.
public final class ServicePackageExpiredActivityMembersInjector implements MembersInjector<ServicePackageExpiredActivity> {
    /**
     * Each provider field is written once in the constructor and read only by injectActivity. The
     * constructor's parameter order differs from the order of declarations here, so pair
     * parameters and fields by the assignments, not by position in this list.
     */
    private final Provider<BaseActivityState> appSettings;

    /**
     * Cache for the JaCoCo probe array; it stays null until the first $jacocoInit call fills it.
     */
    private static transient boolean[] $jacocoData = null;
    /**
     * Set once in the static initializer from desiredAssertionStatus. When it is false, the
     * constructor stores null providers without complaint.
     */
    private static final boolean assertionsEnabled;
    private final Provider<ActivityRouter> pushService;

    /**
     * This provider is passed to both the BaseActivity and the LoggedInActivity subscriptions
     * injection, so both members draw from the same source.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> scheduler;

    private final Provider<AlertDialogFactory> vehicleRepository;

    private final Provider<PinManager> pinManager;

    private final Provider<ServicePackageExpiration> smartAccessManager;

    private final Provider<BaseActivityActions> analytics;

    private final Provider<io.reactivex.disposables.CompositeDisposable> tracker;

    private final Provider<Observable<Boolean>> connectivity;

    static {
        // Reads the class's assertion status once, at class initialization. Because the result
        // lands in a final field, changing assertion settings afterwards has no effect on this
        // injector.
        boolean[] $jacocoInit = $jacocoInit();
        boolean enabled;
        if (!ServicePackageExpiredActivityMembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[51] = true;
            enabled = false;
        } else {
            enabled = true;
            $jacocoInit[52] = true;
        }
        assertionsEnabled = enabled;
        $jacocoInit[53] = true;
    }

    /**
     * MembersInjector entry point. It adds nothing beyond a probe mark, so calling injectMembers
     * and calling injectActivity have the same effect.
     */
    @Override
    public void injectMembers(ServicePackageExpiredActivity servicePackageExpiredActivity) {
        boolean[] zArr = $jacocoInit();
        injectActivity(servicePackageExpiredActivity);
        zArr[50] = true;
    }

    /**
     * Parameters map to fields as follows: provider to appSettings, provider2 to connectivity,
     * provider3 to scheduler, provider4 to analytics, provider5 to pushService, provider6 to
     * vehicleRepository, provider7 to pinManager, provider8 to smartAccessManager, and provider9
     * to tracker. With assertions on, the first null parameter throws an AssertionError. With
     * assertions off, every value is stored unchecked.
     */
    public ServicePackageExpiredActivityMembersInjector(Provider<BaseActivityState> provider, Provider<Observable<Boolean>> provider2, Provider<rx.subscriptions.CompositeSubscription> provider3, Provider<BaseActivityActions> provider4, Provider<ActivityRouter> provider5, Provider<AlertDialogFactory> provider6, Provider<PinManager> provider7, Provider<ServicePackageExpiration> provider8, Provider<io.reactivex.disposables.CompositeDisposable> provider9) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        if (!assertionsEnabled) {
            zArr[1] = true;
        } else if (provider == null) {
            AssertionError assertionError = new AssertionError();
            zArr[3] = true;
            throw assertionError;
        } else {
            zArr[2] = true;
        }
        this.appSettings = provider;
        zArr[4] = true;
        if (!assertionsEnabled) {
            zArr[5] = true;
        } else if (provider2 == null) {
            AssertionError assertionError2 = new AssertionError();
            zArr[7] = true;
            throw assertionError2;
        } else {
            zArr[6] = true;
        }
        this.connectivity = provider2;
        zArr[8] = true;
        if (!assertionsEnabled) {
            zArr[9] = true;
        } else if (provider3 == null) {
            AssertionError assertionError3 = new AssertionError();
            zArr[11] = true;
            throw assertionError3;
        } else {
            zArr[10] = true;
        }
        this.scheduler = provider3;
        zArr[12] = true;
        if (!assertionsEnabled) {
            zArr[13] = true;
        } else if (provider4 == null) {
            AssertionError assertionError4 = new AssertionError();
            zArr[15] = true;
            throw assertionError4;
        } else {
            zArr[14] = true;
        }
        this.analytics = provider4;
        zArr[16] = true;
        if (!assertionsEnabled) {
            zArr[17] = true;
        } else if (provider5 == null) {
            AssertionError assertionError5 = new AssertionError();
            zArr[19] = true;
            throw assertionError5;
        } else {
            zArr[18] = true;
        }
        this.pushService = provider5;
        zArr[20] = true;
        if (!assertionsEnabled) {
            zArr[21] = true;
        } else if (provider6 == null) {
            AssertionError assertionError6 = new AssertionError();
            zArr[23] = true;
            throw assertionError6;
        } else {
            zArr[22] = true;
        }
        this.vehicleRepository = provider6;
        zArr[24] = true;
        if (!assertionsEnabled) {
            zArr[25] = true;
        } else if (provider7 == null) {
            AssertionError assertionError7 = new AssertionError();
            zArr[27] = true;
            throw assertionError7;
        } else {
            zArr[26] = true;
        }
        this.pinManager = provider7;
        zArr[28] = true;
        if (!assertionsEnabled) {
            zArr[29] = true;
        } else if (provider8 == null) {
            AssertionError assertionError8 = new AssertionError();
            zArr[31] = true;
            throw assertionError8;
        } else {
            zArr[30] = true;
        }
        this.smartAccessManager = provider8;
        zArr[32] = true;
        if (!assertionsEnabled) {
            zArr[33] = true;
        } else if (provider9 == null) {
            AssertionError assertionError9 = new AssertionError();
            zArr[35] = true;
            throw assertionError9;
        } else {
            zArr[34] = true;
        }
        this.tracker = provider9;
        zArr[36] = true;
    }

    /**
     * Static factory that does the same as the constructor, with the providers in the same order.
     * It returns the instance typed as the MembersInjector interface.
     */
    public static MembersInjector<ServicePackageExpiredActivity> create(Provider<BaseActivityState> provider, Provider<Observable<Boolean>> provider2, Provider<rx.subscriptions.CompositeSubscription> provider3, Provider<BaseActivityActions> provider4, Provider<ActivityRouter> provider5, Provider<AlertDialogFactory> provider6, Provider<PinManager> provider7, Provider<ServicePackageExpiration> provider8, Provider<io.reactivex.disposables.CompositeDisposable> provider9) {
        boolean[] $jacocoInit = $jacocoInit();
        ServicePackageExpiredActivityMembersInjector servicePackageExpiredActivityMembersInjector = new ServicePackageExpiredActivityMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
        $jacocoInit[37] = true;
        return servicePackageExpiredActivityMembersInjector;
    }

    /**
     * Throws NullPointerException on a null activity before touching any provider. Otherwise it
     * hands providers first to BaseActivityMembersInjector, then to
     * LoggedInActivityMembersInjector, and last sets this activity's own two fields. An exception
     * from any provider stops the sequence: members set before it stay set, and later ones stay
     * untouched.
     */
    public void injectActivity(ServicePackageExpiredActivity servicePackageExpiredActivity) {
        boolean[] $jacocoInit = $jacocoInit();
        if (servicePackageExpiredActivity == null) {
            $jacocoInit[38] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[39] = true;
            throw nullPointerException;
        }
        BaseActivityMembersInjector.injectViewModel(servicePackageExpiredActivity, this.appSettings);
        $jacocoInit[40] = true;
        BaseActivityMembersInjector.injectSafetyState(servicePackageExpiredActivity, this.connectivity);
        $jacocoInit[41] = true;
        BaseActivityMembersInjector.injectSubscriptions(servicePackageExpiredActivity, this.scheduler);
        $jacocoInit[42] = true;
        LoggedInActivityMembersInjector.injectViewModel(servicePackageExpiredActivity, this.analytics);
        $jacocoInit[43] = true;
        // scheduler is passed a second time here, now for the LoggedInActivity subscriptions
        // member. Whether the two members end up sharing one instance depends on how that provider
        // is scoped.
        LoggedInActivityMembersInjector.injectSubscriptions(servicePackageExpiredActivity, this.scheduler);
        $jacocoInit[44] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(servicePackageExpiredActivity, this.pushService);
        $jacocoInit[45] = true;
        LoggedInActivityMembersInjector.injectDialogFactory(servicePackageExpiredActivity, this.vehicleRepository);
        $jacocoInit[46] = true;
        LoggedInActivityMembersInjector.injectAccountManager(servicePackageExpiredActivity, this.pinManager);
        $jacocoInit[47] = true;
        // Unlike the helper calls above, these two fields are filled by calling get() right here,
        // once per injection. Injecting the same activity again therefore replaces both values.
        servicePackageExpiredActivity.viewModel = this.smartAccessManager.get();
        $jacocoInit[48] = true;
        servicePackageExpiredActivity.disposables = this.tracker.get();
        $jacocoInit[49] = true;
    }

    /**
     * Returns the cached probe array, fetching it from the JaCoCo offline runtime on the first
     * call. Every method in this class calls it on entry.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Requests 54 probes; this class marks indices 0 through 53.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(361119475351498661L, "de/torvatec/connected/lib/smartaccess/views/ServicePackageExpiredActivity_MembersInjector", 54);
        $jacocoData = probes;
        return probes;
    }
}
