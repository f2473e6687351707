/*
 * Offers a static factory method that builds a new AcceptEulaViewModel from four supplied
 * dependencies and returns it through its AcceptEulaViewModelContract interface. Callers depend
 * only on the contract, not the concrete class. Each call records a probe flag in a lazily fetched
 * static array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.eula.services.TermsAndConditionsPersistence;
import de.torvatec.connected.lib.eula.view_models.AcceptEulaViewModel;
import de.torvatec.connected.lib.eula.view_models.AcceptEulaViewModelContract;
import org.jacoco.agent.rt.internal.Offline;
import rx.subscriptions.CompositeSubscription;

public class EulaViewModule {
    // Coverage probes of this class, fetched lazily from the coverage runtime.
    private static transient boolean[] $jacocoData = null;

    public static AcceptEulaViewModelContract provideEulaViewModel(TermsAndConditionsPersistence termsAndConditionsPersistence,
                                                                   UserProfile userProfile, EventSender eventSender, CompositeSubscription subscriptions) {
        boolean[] probes = probes();
        // A new view model is created on every call. The four arguments are forwarded unchanged,
        // in the same order, and nothing here checks them for null.
        AcceptEulaViewModel acceptEulaViewModel = new AcceptEulaViewModel(termsAndConditionsPersistence, userProfile, eventSender, subscriptions);
        probes[1] = true;
        return acceptEulaViewModel;
    }

    private static boolean[] probes() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The size 2 covers index 1, the only index marked in the code here.
            probes = Offline.getProbes(-275678215282692083L, "de/torvatec/connected/lib/dependency_injection/modules/EulaViewModule", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
