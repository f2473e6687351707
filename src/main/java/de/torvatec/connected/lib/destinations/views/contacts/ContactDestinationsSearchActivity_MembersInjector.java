/*
 * Injects the dependencies of a contacts search activity from nine providers. The constructor,
 * reached through create, stores the providers and checks each one for null when assertions are
 * on. The framework then calls injectMembers, which hands off to injectActivity. That method fills
 * the inherited base-activity and logged-in-activity fields through their own injectors first,
 * then sets the activity's own viewModel and disposables. Every method also marks JaCoCo coverage
 * probes in a shared static array.
 */
package de.torvatec.connected.lib.destinations.views.contacts;

import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.destinations.view_models.contacts.DestinationListHost;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import org.jacoco.agent.rt.internal.Offline;

public final class ContactDestinationsSearchActivity_MembersInjector implements MembersInjector {
    /**
     * JaCoCo probe array shared by every method of this class, filled in lazily by $jacocoInit.
     */
    private static transient boolean[] $jacocoData;
    /**
     * True when the JVM runs this class without assertions, in which case the constructor skips
     * all nine null checks.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Each provider is stored once by the constructor and only read in injectActivity, so one
     * injector can fill any number of activity instances.
     */
    private final Provider<Observable<Boolean>> connectionStateProvider;
    private final Provider<AlertDialogFactory> carCloudProvider;
    private final Provider<DestinationListHost> destinationsRepositoryProvider;
    private final Provider<BaseActivityState> destinationsProvider;
    private final Provider<CompositeSubscription> eventBusProvider;
    private final Provider<io.reactivex.disposables.CompositeDisposable> eventSubscriptionProvider;
    private final Provider<PinManager> pinManagerProvider;
    private final Provider<ActivityRouter> xingeManagerProvider;
    private final Provider<BaseActivityActions> xingeProvider;

    static {
        boolean z;
        boolean[] $jacocoInit = $jacocoInit();
        // desiredAssertionStatus is false unless assertions are enabled for this class, so the
        // flag is normally true.
        if (!ContactDestinationsSearchActivity_MembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[53] = true;
            z = true;
        } else {
            z = false;
            $jacocoInit[54] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[55] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        boolean[] zArr2 = ContactDestinationsSearchActivity_MembersInjector.$jacocoData;
        if (zArr2 == null) {
            // The agent returns an array of 56 probes for this class id and name; caching it means
            // only the first call asks the agent.
            zArr = Offline.getProbes(-7868024797916427830L, "de/torvatec/connected/lib/destinations/views/contacts/ContactDestinationsSearchActivity_MembersInjector", 56);
            ContactDestinationsSearchActivity_MembersInjector.$jacocoData = zArr;
        } else {
            zArr = zArr2;
        }
        return zArr;
    }

    @Override
    public void injectMembers(Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        // Any object that is not a ContactDestinationsSearchActivity fails this cast with a
        // ClassCastException before any field is set.
        injectActivity((ContactDestinationsSearchActivity) obj);
        $jacocoInit[52] = true;
    }

    /**
     * The parameter order differs from the field declaration order; create passes its arguments in
     * this same order, so both signatures must change together.
     */
    public ContactDestinationsSearchActivity_MembersInjector(Provider<BaseActivityState> destinationsProvider2, Provider<Observable<Boolean>> connectionStateProvider2, Provider<CompositeSubscription> eventBusProvider2, Provider<BaseActivityActions> xingeProvider2, Provider<ActivityRouter> xingeManagerProvider2, Provider<AlertDialogFactory> carCloudProvider2, Provider<PinManager> pinManagerProvider2, Provider<DestinationListHost> destinationsRepositoryProvider2, Provider<io.reactivex.disposables.CompositeDisposable> eventSubscriptionProvider2) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions off, a null provider is stored without complaint and only fails later,
        // when injectActivity uses it.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (destinationsProvider2 == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.destinationsProvider = destinationsProvider2;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (connectionStateProvider2 == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.connectionStateProvider = connectionStateProvider2;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (eventBusProvider2 == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.eventBusProvider = eventBusProvider2;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (xingeProvider2 == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.xingeProvider = xingeProvider2;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (xingeManagerProvider2 == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit[18] = true;
        }
        this.xingeManagerProvider = xingeManagerProvider2;
        $jacocoInit[20] = true;
        if ($assertionsDisabled) {
            $jacocoInit[21] = true;
        } else if (carCloudProvider2 == null) {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError6;
        } else {
            $jacocoInit[22] = true;
        }
        this.carCloudProvider = carCloudProvider2;
        $jacocoInit[24] = true;
        if ($assertionsDisabled) {
            $jacocoInit[25] = true;
        } else if (pinManagerProvider2 == null) {
            AssertionError assertionError7 = new AssertionError();
            $jacocoInit[27] = true;
            throw assertionError7;
        } else {
            $jacocoInit[26] = true;
        }
        this.pinManagerProvider = pinManagerProvider2;
        $jacocoInit[28] = true;
        if ($assertionsDisabled) {
            $jacocoInit[29] = true;
        } else if (destinationsRepositoryProvider2 == null) {
            AssertionError assertionError8 = new AssertionError();
            $jacocoInit[31] = true;
            throw assertionError8;
        } else {
            $jacocoInit[30] = true;
        }
        this.destinationsRepositoryProvider = destinationsRepositoryProvider2;
        $jacocoInit[32] = true;
        if ($assertionsDisabled) {
            $jacocoInit[33] = true;
        } else if (eventSubscriptionProvider2 == null) {
            AssertionError assertionError9 = new AssertionError();
            $jacocoInit[35] = true;
            throw assertionError9;
        } else {
            $jacocoInit[34] = true;
        }
        this.eventSubscriptionProvider = eventSubscriptionProvider2;
        $jacocoInit[36] = true;
    }

    /**
     * Static entry point that only forwards its nine providers, unchanged and in order, to the
     * constructor.
     */
    public static MembersInjector<ContactDestinationsSearchActivity> create(Provider<BaseActivityState> destinationsProvider2, Provider<Observable<Boolean>> connectionStateProvider2, Provider<CompositeSubscription> eventBusProvider2, Provider<BaseActivityActions> xingeProvider2, Provider<ActivityRouter> xingeManagerProvider2, Provider<AlertDialogFactory> carCloudProvider2, Provider<PinManager> pinManagerProvider2, Provider<DestinationListHost> destinationsRepositoryProvider2, Provider<io.reactivex.disposables.CompositeDisposable> eventSubscriptionProvider2) {
        boolean[] $jacocoInit = $jacocoInit();
        ContactDestinationsSearchActivity_MembersInjector injector = new ContactDestinationsSearchActivity_MembersInjector(destinationsProvider2, connectionStateProvider2, eventBusProvider2, xingeProvider2, xingeManagerProvider2, carCloudProvider2, pinManagerProvider2, destinationsRepositoryProvider2, eventSubscriptionProvider2);
        $jacocoInit[37] = true;
        return injector;
    }

    public void injectActivity(ContactDestinationsSearchActivity instance) {
        boolean[] $jacocoInit = $jacocoInit();
        // Rejects a null target up front, so no provider is used and no field is set for it.
        if (instance == null) {
            $jacocoInit[38] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[39] = true;
            throw nullPointerException;
        }
        // The base-activity fields are injected first, then the logged-in-activity fields, then
        // this activity's own, moving from the top of the hierarchy down.
        BaseActivityMembersInjector.injectViewModel(instance, this.destinationsProvider);
        $jacocoInit[40] = true;
        BaseActivityMembersInjector.injectSafetyState(instance, this.connectionStateProvider);
        $jacocoInit[41] = true;
        BaseActivityMembersInjector.injectSubscriptions(instance, this.eventBusProvider);
        $jacocoInit[42] = true;
        LoggedInActivityMembersInjector.injectViewModel(instance, this.xingeProvider);
        $jacocoInit[43] = true;
        // eventBusProvider is handed to both the base and the logged-in subscriptions injectors.
        LoggedInActivityMembersInjector.injectSubscriptions(instance, this.eventBusProvider);
        $jacocoInit[44] = true;
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.xingeManagerProvider);
        Provider<AlertDialogFactory> aVar = this.carCloudProvider;
        $jacocoInit[45] = true;
        LoggedInActivityMembersInjector.injectDialogFactory(instance, aVar);
        $jacocoInit[46] = true;
        LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManagerProvider);
        $jacocoInit[47] = true;
        // Unlike the calls above, the activity's own fields are filled by calling get() here, at
        // injection time.
        instance.viewModel = this.destinationsRepositoryProvider.get();
        $jacocoInit[48] = true;
        instance.disposables = this.eventSubscriptionProvider.get();
        $jacocoInit[49] = true;
    }
}
