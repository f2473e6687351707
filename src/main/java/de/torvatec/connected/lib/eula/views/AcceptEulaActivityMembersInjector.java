/*
 * Fills the dependency fields of an AcceptEulaActivity from four providers. The static create
 * method builds the injector, and injectMembers forwards to injectActivity. injectActivity first
 * hands three providers to BaseActivityMembersInjector, then sets the activity's own viewModel and
 * disposables fields. The CompositeSubscription provider is used twice: it is passed to
 * injectSubscriptions and also called for disposables. Whether those two uses share one instance
 * depends on how that provider is scoped.
 */
package de.torvatec.connected.lib.eula.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.eula.view_models.AcceptEulaViewModelContract;

import org.jacoco.agent.rt.internal.Offline;

import javax.inject.Provider;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Injects required dependencies to the activity.
 */
public final class AcceptEulaActivityMembersInjector implements MembersInjector<AcceptEulaActivity> {
    /**
     * Supplies the BaseActivityState; it is handed to BaseActivityMembersInjector.injectViewModel
     * as the provider itself.
     */
    private final Provider<BaseActivityState> eventBus;
    /**
     * Passed unchanged to BaseActivityMembersInjector.injectSafetyState.
     */
    private final Provider<Observable<Boolean>> acceptedStream;
    /**
     * Read on every injection both by injectSubscriptions and by the direct get() for the
     * disposables field.
     */
    private final Provider<CompositeSubscription> schedulers;
    private final Provider<AcceptEulaViewModelContract> viewModel;
    private static transient boolean[] $jacocoData;

    public AcceptEulaActivityMembersInjector(Provider<BaseActivityState> p1, Provider<Observable<Boolean>> p2, Provider<CompositeSubscription> p3, Provider<AcceptEulaViewModelContract>
            p4) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        // These assert statements run only when assertions are enabled; otherwise a null provider
        // is stored without any check.
        assert p1 != null;
        zArr[2] = true;
        this.eventBus = p1;
        zArr[4] = true;
        assert p2 != null;
        zArr[6] = true;
        this.acceptedStream = p2;
        zArr[8] = true;
        assert p3 != null;
        zArr[10] = true;
        this.schedulers = p3;
        zArr[12] = true;
        assert p4 != null;
        zArr[14] = true;
        this.viewModel = p4;
        zArr[16] = true;
    }

    @Override
    public void injectMembers(AcceptEulaActivity p1) {
        boolean[] zArr = $jacocoInit();
        injectActivity(p1);
        zArr[27] = true;
    }

    /**
     * Builds a new injector on each call, taking the same four providers in the same order as the
     * constructor.
     */
    public static MembersInjector<AcceptEulaActivity> create(Provider<BaseActivityState> p1,
                                                             Provider<Observable<Boolean>> p2,
                                                             Provider<CompositeSubscription> p3, Provider<AcceptEulaViewModelContract> p4) {
        boolean[] zArr = $jacocoInit();
        AcceptEulaActivityMembersInjector acceptEulaActivityMembersInjector = new
                AcceptEulaActivityMembersInjector(p1, p2, p3, p4);
        zArr[17] = true;
        return acceptEulaActivityMembersInjector;
    }

    public void injectActivity(AcceptEulaActivity p1) {
        boolean[] zArr = $jacocoInit();
        // A null target is rejected with NullPointerException before any provider is touched.
        if (p1 == null) {
            zArr[18] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            zArr[19] = true;
            throw nullPointerException;
        } else {
            // Base-class members are filled through the shared helpers before the activity's own
            // fields, in a fixed order of view model, safety state, then subscriptions.
            BaseActivityMembersInjector.injectViewModel(p1, this.eventBus);
            zArr[20] = true;
            BaseActivityMembersInjector.injectSafetyState(p1, this.acceptedStream);
            zArr[21] = true;
            BaseActivityMembersInjector.injectSubscriptions(p1, this.schedulers);
            zArr[22] = true;
            // Takes a fresh get() at injection time; what it returns (new or shared) depends on
            // the provider.
            p1.viewModel = this.viewModel.get();
            zArr[23] = true;
            p1.disposables = this.schedulers.get();
            zArr[24] = true;
            return;
        }
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = AcceptEulaActivityMembersInjector.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-3041851200973374772L, "de/torvatec/connected/lib/eula/views/AcceptEulaActivity_MembersInjector",
                    31);
            AcceptEulaActivityMembersInjector.$jacocoData = $jacocoData;
            return $jacocoData;
        } else {
            return $jacocoData;
        }
    }
}
