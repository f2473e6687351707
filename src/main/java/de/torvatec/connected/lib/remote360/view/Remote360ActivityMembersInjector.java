/*
 * Fills the injectable fields of a Remote360Activity from nine javax.inject providers. The
 * providers are handed to the constructor or to the static create factory and kept in final
 * fields. Injection runs from injectMembers into injectActivity. That method first passes
 * providers to the BaseActivityMembersInjector helpers, then to the
 * LoggedInActivityMembersInjector helpers, and last calls get on two providers to set the
 * activity's own viewModel and disposables fields. Each step also sets a flag in one static
 * coverage array, which $jacocoInit fetches once and caches for every method of the class.
 */
package de.torvatec.connected.lib.remote360.view;

import dagger.MembersInjector;

import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360ImageView;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import rx.Observable;

public final class Remote360ActivityMembersInjector implements MembersInjector<Remote360Activity> {

    // Coverage probes of this instrumented class, loaded lazily.
    private static transient boolean[] $jacocoData = null;
    /**
     * True when the class runs without assertions enabled. The constructor then skips every null
     * check, so a null provider is stored as is and only shows up once injectActivity uses it.
     */
    private static final boolean assertionsDisabled;
    /**
     * Each provider field is assigned once in the constructor and read only in injectActivity.
     * Match these fields by their provided type rather than their name; for example,
     * settingsProvider supplies the BaseActivityActions.
     */
    private final javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> commonProvider;
    private final javax.inject.Provider<Observable<Boolean>> subjectProvider;
    /**
     * injectActivity hands this one provider to both the base helper and the logged-in helper, so
     * whether they end up sharing one subscription object depends on what this provider's get
     * returns.
     */
    private final javax.inject.Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider;
    private final javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> settingsProvider;
    private final javax.inject.Provider<ActivityRouter> xingeProvider;
    private final javax.inject.Provider<AlertDialogFactory> commonUtilProvider;
    private final javax.inject.Provider<PinManager> pinManagerProvider;
    private final javax.inject.Provider<Remote360ImageView> remote360Provider;
    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> navigatorProvider;

    static {
        boolean[] probes = $jacocoInit();
        // desiredAssertionStatus reports whether assertions are enabled for this class when it
        // loads, for example with -ea. The answer is fixed once here, so the constructor tests
        // only this boolean.
        if (!Remote360ActivityMembersInjector.class.desiredAssertionStatus()) {
            // Probes 53, 54 and 55 record which branch of this block ran. The highest index used
            // anywhere, 55, fits the 56 slots requested in $jacocoInit.
            probes[53] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            probes[54] = true;
        }
        probes[55] = true;
    }

    public Remote360ActivityMembersInjector(
            javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> commonProvider,
            javax.inject.Provider<Observable<Boolean>> subjectProvider,
            javax.inject.Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider,
            javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> settingsProvider,
            javax.inject.Provider<ActivityRouter> xingeProvider,
            javax.inject.Provider<AlertDialogFactory> commonUtilProvider,
            javax.inject.Provider<PinManager> pinManagerProvider,
            javax.inject.Provider<Remote360ImageView> remote360Provider,
            javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> navigatorProvider) {
        // Every one of the nine parameters goes through the same three-way check. With assertions
        // off it is stored unchecked; with assertions on, a null one throws AssertionError before
        // its field is set; otherwise it is stored. Each probe pair marks which of these paths was
        // taken.
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        if (assertionsDisabled) {
            probes[1] = true;
        } else if (commonProvider == null) {
            probes[3] = true;
            // Throwing here ends construction, so no injector is returned, and under -ea a single
            // null provider among the nine is enough to stop it.
            throw new AssertionError();
        } else {
            probes[2] = true;
        }
        this.commonProvider = commonProvider;
        probes[4] = true;
        if (assertionsDisabled) {
            probes[5] = true;
        } else if (subjectProvider == null) {
            probes[7] = true;
            throw new AssertionError();
        } else {
            probes[6] = true;
        }
        this.subjectProvider = subjectProvider;
        probes[8] = true;
        if (assertionsDisabled) {
            probes[9] = true;
        } else if (subscriptionsProvider == null) {
            probes[11] = true;
            throw new AssertionError();
        } else {
            probes[10] = true;
        }
        this.subscriptionsProvider = subscriptionsProvider;
        probes[12] = true;
        if (assertionsDisabled) {
            probes[13] = true;
        } else if (settingsProvider == null) {
            probes[15] = true;
            throw new AssertionError();
        } else {
            probes[14] = true;
        }
        this.settingsProvider = settingsProvider;
        probes[16] = true;
        if (assertionsDisabled) {
            probes[17] = true;
        } else if (xingeProvider == null) {
            probes[19] = true;
            throw new AssertionError();
        } else {
            probes[18] = true;
        }
        this.xingeProvider = xingeProvider;
        probes[20] = true;
        if (assertionsDisabled) {
            probes[21] = true;
        } else if (commonUtilProvider == null) {
            probes[23] = true;
            throw new AssertionError();
        } else {
            probes[22] = true;
        }
        this.commonUtilProvider = commonUtilProvider;
        probes[24] = true;
        if (assertionsDisabled) {
            probes[25] = true;
        } else if (pinManagerProvider == null) {
            probes[27] = true;
            throw new AssertionError();
        } else {
            probes[26] = true;
        }
        this.pinManagerProvider = pinManagerProvider;
        probes[28] = true;
        if (assertionsDisabled) {
            probes[29] = true;
        } else if (remote360Provider == null) {
            probes[31] = true;
            throw new AssertionError();
        } else {
            probes[30] = true;
        }
        this.remote360Provider = remote360Provider;
        probes[32] = true;
        if (assertionsDisabled) {
            probes[33] = true;
        } else if (navigatorProvider == null) {
            probes[35] = true;
            throw new AssertionError();
        } else {
            probes[34] = true;
        }
        this.navigatorProvider = navigatorProvider;
        // Probe 36 is reached only when all nine fields were assigned.
        probes[36] = true;
    }

    /**
     * Static factory taking the same parameters in the same order as the constructor. It adds no
     * checks of its own, so the constructor's null rules hold here too.
     */
    public static MembersInjector<Remote360Activity> create(
            javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> commonProvider,
            javax.inject.Provider<Observable<Boolean>> subjectProvider,
            javax.inject.Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider,
            javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> settingsProvider,
            javax.inject.Provider<ActivityRouter> xingeProvider,
            javax.inject.Provider<AlertDialogFactory> commonUtilProvider,
            javax.inject.Provider<PinManager> pinManagerProvider,
            javax.inject.Provider<Remote360ImageView> remote360Provider,
            javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> navigatorProvider) {
        boolean[] probes = $jacocoInit();
        Remote360ActivityMembersInjector remote360ActivityMembersInjector = new Remote360ActivityMembersInjector(commonProvider, subjectProvider, subscriptionsProvider, settingsProvider, xingeProvider, commonUtilProvider, pinManagerProvider, remote360Provider, navigatorProvider);
        probes[37] = true;
        return remote360ActivityMembersInjector;
    }

    /**
     * Entry point of the MembersInjector interface. It only forwards to injectActivity, so probe
     * 52 is set only when injection returned normally, not when a null instance threw.
     */
    @Override 
    public void injectMembers(Remote360Activity instance) {
        boolean[] probes = $jacocoInit();
        injectActivity(instance);
        probes[52] = true;
    }

    /**
     * Steps run in a fixed order: base-activity members first, then logged-in members, then this
     * activity's own fields. Any field written by more than one step keeps the value written last.
     */
    public void injectActivity(Remote360Activity instance) {
        boolean[] probes = $jacocoInit();
        // A null instance skips every injection step and falls through to the NullPointerException
        // below, after setting probes 38 and 39.
        if (instance != null) {
            // The helpers receive providers rather than values, so each helper decides when, and
            // how often, to call get.
            BaseActivityMembersInjector.injectViewModel(instance, this.commonProvider);
            probes[40] = true;
            BaseActivityMembersInjector.injectSafetyState(instance, this.subjectProvider);
            probes[41] = true;
            BaseActivityMembersInjector.injectSubscriptions(instance, this.subscriptionsProvider);
            probes[42] = true;
            LoggedInActivityMembersInjector.injectViewModel(instance, this.settingsProvider);
            probes[43] = true;
            LoggedInActivityMembersInjector.injectSubscriptions(instance, this.subscriptionsProvider);
            probes[44] = true;
            LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.xingeProvider);
            probes[45] = true;
            LoggedInActivityMembersInjector.injectDialogFactory(instance, this.commonUtilProvider);
            probes[46] = true;
            LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManagerProvider);
            probes[47] = true;
            // These two fields are set directly by calling get once each per injection. If a null
            // remote360Provider or navigatorProvider was stored while assertions were off, the get
            // call throws NullPointerException here.
            instance.viewModel = this.remote360Provider.get();
            probes[48] = true;
            instance.disposables = this.navigatorProvider.get();
            probes[49] = true;
            return;
        }
        probes[38] = true;
        probes[39] = true;
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Returns the shared probe array. On the first call it fetches the array through
     * Offline.getProbes with this class's id, name and a count of 56 slots, then caches it in
     * $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // Once cached, every caller gets the same array, so all methods mark their probes into one
        // set.
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = org.jacoco.agent.rt.internal.Offline.getProbes(2820119968514916264L, "de/torvatec/connected/lib/remote360/view/Remote360Activity_MembersInjector", 56);
        $jacocoData = newProbes;
        return newProbes;
    }
}
