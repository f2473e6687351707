/*
 * Fills the injectable fields of a RemoteSoftwareUpdateSettingsActivity from eight javax.inject
 * providers. The static create method constructs it. The constructor saves each provider after a
 * null check that only runs when assertions are enabled. injectMembers passes straight through to
 * injectRemoteSoftwareUpdateSettingsActivity, which gives seven providers to the
 * BaseActivityMembersInjector and LoggedInActivityMembersInjector helpers and resolves one,
 * updateSettingsViewModelProvider, into viewModel. All methods record JaCoCo coverage probes in
 * one class-wide boolean array.
 */
package de.torvatec.connected.lib.settings.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.settings.view_models.remote_software_update.RemoteSoftwareUpdateSettingsContract;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import javax.inject.Provider;

public final class RemoteSoftwareUpdateSettingsActivityMembersInjector implements MembersInjector<RemoteSoftwareUpdateSettingsActivity> {
    /**
     * Class-wide coverage probe array filled on first use by $jacocoInit().
     */
    private static transient boolean[] $jacocoData;
    private final Provider<BaseActivityState> commonProvider;
    private final Provider<rx.Observable<Boolean>> loginStatusProvider;
    /**
     * Given to two helpers in one injection, the base one and the LoggedInActivity one.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider;

    /**
     * BaseActivityActions provider consumed by LoggedInActivityMembersInjector.injectViewModel.
     */
    private final Provider<BaseActivityActions> settingsProvider;

    /**
     * ActivityRouter provider consumed by injectNotificationIntentFactory.
     */
    private final Provider<ActivityRouter> xingeProvider;
    /**
     * AlertDialogFactory provider consumed by injectDialogFactory.
     */
    private final Provider<AlertDialogFactory> eventBusProvider;

    /**
     * PinManager provider consumed by injectAccountManager.
     */
    private final Provider<PinManager> pinManagerProvider;
    /**
     * The one provider this class resolves itself, into the activity's viewModel field.
     */
    private final Provider<RemoteSoftwareUpdateSettingsContract> updateSettingsViewModelProvider;
    /**
     * Decided in the static block; while true, the constructor performs no null checks and stores
     * whatever it receives.
     */
    private static final boolean assertionsDisabled;

    /**
     * Copies eight providers into final fields. When assertions are enabled, each null argument
     * throws an AssertionError without a message, so a null updateSettingsViewModelProvider,
     * checked last, fails only after seven assignments.
     */
    public RemoteSoftwareUpdateSettingsActivityMembersInjector(Provider<BaseActivityState> commonProvider, Provider<rx.Observable<Boolean>> loginStatusProvider, Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider, Provider<BaseActivityActions> settingsProvider, Provider<ActivityRouter> xingeProvider, Provider<AlertDialogFactory> eventBusProvider, Provider<PinManager> pinManagerProvider, Provider<RemoteSoftwareUpdateSettingsContract> updateSettingsViewModelProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Pattern used for all eight arguments: when assertions are disabled, record a probe and
        // move on; when enabled, throw on null, otherwise record a probe.
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (commonProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.commonProvider = commonProvider;
        $jacocoInit[4] = true;
        if (assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (loginStatusProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.loginStatusProvider = loginStatusProvider;
        $jacocoInit[8] = true;
        if (assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (subscriptionsProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.subscriptionsProvider = subscriptionsProvider;
        $jacocoInit[12] = true;
        if (assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (settingsProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.settingsProvider = settingsProvider;
        $jacocoInit[16] = true;
        if (assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (xingeProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit[18] = true;
        }
        this.xingeProvider = xingeProvider;
        $jacocoInit[20] = true;
        if (assertionsDisabled) {
            $jacocoInit[21] = true;
        } else if (eventBusProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError6;
        } else {
            $jacocoInit[22] = true;
        }
        this.eventBusProvider = eventBusProvider;
        $jacocoInit[24] = true;
        if (assertionsDisabled) {
            $jacocoInit[25] = true;
        } else if (pinManagerProvider == null) {
            AssertionError assertionError7 = new AssertionError();
            $jacocoInit[27] = true;
            throw assertionError7;
        } else {
            $jacocoInit[26] = true;
        }
        this.pinManagerProvider = pinManagerProvider;
        $jacocoInit[28] = true;
        if (assertionsDisabled) {
            $jacocoInit[29] = true;
        } else if (updateSettingsViewModelProvider == null) {
            AssertionError assertionError8 = new AssertionError();
            $jacocoInit[31] = true;
            throw assertionError8;
        } else {
            $jacocoInit[30] = true;
        }
        this.updateSettingsViewModelProvider = updateSettingsViewModelProvider;
        $jacocoInit[32] = true;
    }

    @Override
    public void injectMembers(RemoteSoftwareUpdateSettingsActivity instance) {
        boolean[] $jacocoInit = $jacocoInit();
        injectRemoteSoftwareUpdateSettingsActivity(instance);
        $jacocoInit[45] = true;
    }

    /**
     * Builds the injector and returns it as the MembersInjector interface, with arguments
     * forwarded unchanged.
     */
    public static MembersInjector<RemoteSoftwareUpdateSettingsActivity> create(Provider<BaseActivityState> commonProvider, Provider<rx.Observable<Boolean>> loginStatusProvider, Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider, Provider<BaseActivityActions> settingsProvider, Provider<ActivityRouter> xingeProvider, Provider<AlertDialogFactory> eventBusProvider, Provider<PinManager> pinManagerProvider, Provider<RemoteSoftwareUpdateSettingsContract> updateSettingsViewModelProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteSoftwareUpdateSettingsActivityMembersInjector remoteSoftwareUpdateSettingsActivityMembersInjector = new RemoteSoftwareUpdateSettingsActivityMembersInjector(commonProvider, loginStatusProvider, subscriptionsProvider, settingsProvider, xingeProvider, eventBusProvider, pinManagerProvider, updateSettingsViewModelProvider);
        $jacocoInit[33] = true;
        return remoteSoftwareUpdateSettingsActivityMembersInjector;
    }

    /**
     * Assumes a live activity instance; repeated calls simply repeat every assignment, since no
     * state records that injection was done.
     */
    public void injectRemoteSoftwareUpdateSettingsActivity(RemoteSoftwareUpdateSettingsActivity instance) {
        boolean[] $jacocoInit = $jacocoInit();
        // The explicit NullPointerException message states the problem before any helper gets the
        // chance to dereference the null.
        if (instance == null) {
            $jacocoInit[34] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[35] = true;
            throw nullPointerException;
        }
        // Base-type fields are filled first, LoggedInActivity fields next, and this activity's
        // viewModel last.
        BaseActivityMembersInjector.injectViewModel(instance, this.commonProvider);
        $jacocoInit[36] = true;
        BaseActivityMembersInjector.injectSafetyState(instance, this.loginStatusProvider);
        $jacocoInit[37] = true;
        BaseActivityMembersInjector.injectSubscriptions(instance, this.subscriptionsProvider);
        $jacocoInit[38] = true;
        LoggedInActivityMembersInjector.injectViewModel(instance, this.settingsProvider);
        $jacocoInit[39] = true;
        // Same subscriptionsProvider as in the base helper call; the provider's binding decides
        // whether both get one shared CompositeSubscription.
        LoggedInActivityMembersInjector.injectSubscriptions(instance, this.subscriptionsProvider);
        $jacocoInit[40] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.xingeProvider);
        // Local copy of the field, the same provider, split around a probe.
        Provider<AlertDialogFactory> provider = this.eventBusProvider;
        $jacocoInit[41] = true;
        LoggedInActivityMembersInjector.injectDialogFactory(instance, provider);
        $jacocoInit[42] = true;
        LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManagerProvider);
        $jacocoInit[43] = true;
        // A direct get() call here, so a null updateSettingsViewModelProvider accepted while
        // assertions were off fails at this point.
        instance.viewModel = this.updateSettingsViewModelProvider.get();
        $jacocoInit[44] = true;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // The assertion status is read once at class initialization, and the final field keeps it
        // from then on.
        if (!RemoteSoftwareUpdateSettingsActivityMembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[46] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[47] = true;
        }
        $jacocoInit[48] = true;
    }

    /**
     * First call asks the JaCoCo offline runtime for 49 probes, by class id and internal class
     * name, and caches the array; every later call reuses it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = RemoteSoftwareUpdateSettingsActivityMembersInjector.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(6779299785142694364L, "de/torvatec/connected/lib/settings/views/RemoteSoftwareUpdateSettingsActivity_MembersInjector", 49);
            RemoteSoftwareUpdateSettingsActivityMembersInjector.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
