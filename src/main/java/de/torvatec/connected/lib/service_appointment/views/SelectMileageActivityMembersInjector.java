/*
 * Injects a SelectMileageActivity from eight Dagger providers held in fields. The activity is
 * filled in three stages: the static helpers of BaseActivityMembersInjector run first, then those
 * of LoggedInActivityMembersInjector, and the activity's own subscriptions and viewModel fields
 * are set last. The constructor stores each provider after a null check that runs only when
 * assertions are enabled, and create simply forwards its eight arguments to it. The scheduler
 * provider feeds three separate targets, so a provider that creates new instances would give each
 * target its own CompositeSubscription.
 */
package de.torvatec.connected.lib.service_appointment.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.service_appointment.view_models.TextPropertyHolder;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class SelectMileageActivityMembersInjector
implements MembersInjector {
    private static transient boolean[] $jacocoData = null;
    private final Provider<PinManager> pinManager;
    private final Provider<AlertDialogFactory> userManager;
    /**
     * Supplies the TextPropertyHolder that is assigned to the activity's viewModel field.
     */
    private final Provider<TextPropertyHolder> appointmentRepository;
    private final Provider<BaseActivityState> appConfig;
    /**
     * Passed unchanged to BaseActivityMembersInjector.injectSafetyState.
     */
    private final Provider<Observable<Boolean>> connectivity;
    private final Provider<ActivityRouter> pushService;
    private final Provider<CompositeSubscription> scheduler;
    /**
     * True when the class's desired assertion status is false, which turns off every null check in
     * the constructor.
     */
    private static final boolean assertionsOff;
    private final Provider<BaseActivityActions> tracker;

    static {
        boolean[] probes = SelectMileageActivityMembersInjector.$jacocoInit();
        boolean bl;
        if (!SelectMileageActivityMembersInjector.class.desiredAssertionStatus()) {
            probes[49] = true;
            bl = true;
        } else {
            bl = false;
            probes[50] = true;
        }
        assertionsOff = bl;
        probes[51] = true;
    }

    @Override
    public void injectMembers(Object object) {
        boolean[] probes = SelectMileageActivityMembersInjector.$jacocoInit();
        // A wrong argument type fails here with ClassCastException, before any helper runs.
        this.injectActivity((SelectMileageActivity)object);
        probes[48] = true;
    }

    /**
     * Each provider takes four probe slots (check skipped, passed, failed, stored), so eight
     * providers use indexes 0–32; create passes its arguments in this same order, and swapping two
     * providers of the same type would not be caught.
     */
    public SelectMileageActivityMembersInjector(Provider<BaseActivityState> appConfigProvider, Provider<Observable<Boolean>> connectivityProvider, Provider<CompositeSubscription> schedulerProvider, Provider<BaseActivityActions> trackerProvider, Provider<ActivityRouter> pushServiceProvider, Provider<AlertDialogFactory> userManagerProvider, Provider<PinManager> pinManagerProvider, Provider<TextPropertyHolder> appointmentRepositoryProvider) {
        boolean[] probes = SelectMileageActivityMembersInjector.$jacocoInit();
        probes[0] = true;
        // When assertions are off a null provider is kept and only fails when a helper or get()
        // uses it during injection.
        if (assertionsOff) {
            probes[1] = true;
        } else if (appConfigProvider == null) {
            probes[3] = true;
            throw new AssertionError();
        } else {
            probes[2] = true;
        }
        this.appConfig = appConfigProvider;
        probes[4] = true;
        if (assertionsOff) {
            probes[5] = true;
        } else if (connectivityProvider == null) {
            probes[7] = true;
            throw new AssertionError();
        } else {
            probes[6] = true;
        }
        this.connectivity = connectivityProvider;
        probes[8] = true;
        if (assertionsOff) {
            probes[9] = true;
        } else if (schedulerProvider == null) {
            probes[11] = true;
            throw new AssertionError();
        } else {
            probes[10] = true;
        }
        this.scheduler = schedulerProvider;
        probes[12] = true;
        if (assertionsOff) {
            probes[13] = true;
        } else if (trackerProvider == null) {
            probes[15] = true;
            throw new AssertionError();
        } else {
            probes[14] = true;
        }
        this.tracker = trackerProvider;
        probes[16] = true;
        if (assertionsOff) {
            probes[17] = true;
        } else if (pushServiceProvider == null) {
            probes[19] = true;
            throw new AssertionError();
        } else {
            probes[18] = true;
        }
        this.pushService = pushServiceProvider;
        probes[20] = true;
        if (assertionsOff) {
            probes[21] = true;
        } else if (userManagerProvider == null) {
            probes[23] = true;
            throw new AssertionError();
        } else {
            probes[22] = true;
        }
        this.userManager = userManagerProvider;
        probes[24] = true;
        if (assertionsOff) {
            probes[25] = true;
        } else if (pinManagerProvider == null) {
            probes[27] = true;
            throw new AssertionError();
        } else {
            probes[26] = true;
        }
        this.pinManager = pinManagerProvider;
        probes[28] = true;
        if (assertionsOff) {
            probes[29] = true;
        } else if (appointmentRepositoryProvider == null) {
            probes[31] = true;
            throw new AssertionError();
        } else {
            probes[30] = true;
        }
        this.appointmentRepository = appointmentRepositoryProvider;
        probes[32] = true;
    }

    public static MembersInjector<SelectMileageActivity> create(Provider<BaseActivityState> appConfigProvider, Provider<Observable<Boolean>> connectivityProvider, Provider<CompositeSubscription> schedulerProvider, Provider<BaseActivityActions> trackerProvider, Provider<ActivityRouter> pushServiceProvider, Provider<AlertDialogFactory> userManagerProvider, Provider<PinManager> pinManagerProvider, Provider<TextPropertyHolder> appointmentRepositoryProvider) {
        boolean[] probes = SelectMileageActivityMembersInjector.$jacocoInit();
        SelectMileageActivityMembersInjector selectMileageActivityMembersInjector = new SelectMileageActivityMembersInjector(appConfigProvider, connectivityProvider, schedulerProvider, trackerProvider, pushServiceProvider, userManagerProvider, pinManagerProvider, appointmentRepositoryProvider);
        probes[33] = true;
        return selectMileageActivityMembersInjector;
    }

    public void injectActivity(SelectMileageActivity object) {
        boolean[] probes = SelectMileageActivityMembersInjector.$jacocoInit();
        // Always enforced, independent of the assertion setting, so a null activity never reaches
        // the helpers.
        if (object == null) {
            probes[34] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            probes[35] = true;
            throw nullPointerException;
        }
        // The BaseActivity helpers get appConfig, connectivity and scheduler before any
        // LoggedInActivity helper runs.
        BaseActivityMembersInjector.injectViewModel(object, this.appConfig);
        probes[36] = true;
        BaseActivityMembersInjector.injectSafetyState(object, this.connectivity);
        probes[37] = true;
        BaseActivityMembersInjector.injectSubscriptions(object, this.scheduler);
        probes[38] = true;
        // The LoggedInActivity injectViewModel gets the tracker provider, while the BaseActivity
        // injectViewModel above gets appConfig.
        LoggedInActivityMembersInjector.injectViewModel(object, this.tracker);
        probes[39] = true;
        // The scheduler provider is handed over a second time here, after the BaseActivity call
        // above.
        LoggedInActivityMembersInjector.injectSubscriptions(object, this.scheduler);
        probes[40] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(object, this.pushService);
        probes[41] = true;
        LoggedInActivityMembersInjector.injectDialogFactory(object, this.userManager);
        probes[42] = true;
        LoggedInActivityMembersInjector.injectAccountManager(object, this.pinManager);
        probes[43] = true;
        // A third get() on the same provider, this time for the activity's own subscriptions
        // field, set after both helper stages.
        object.subscriptions = this.scheduler.get();
        probes[44] = true;
        object.viewModel = this.appointmentRepository.get();
        probes[45] = true;
    }

    // Coverage probe array of this class, created on first use.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            // The 52 flags reach index 51: 0–32 constructor, 33 create, 34–45 injectActivity, 48
            // injectMembers, 49–51 static initializer.
            data = org.jacoco.agent.rt.internal.Offline.getProbes(1524084079756458822L,
                    "de/torvatec/connected/lib/service_appointment/views/SelectMileageActivity_MembersInjector", 52);
            $jacocoData = data;
        }
        return data;
    }
}
