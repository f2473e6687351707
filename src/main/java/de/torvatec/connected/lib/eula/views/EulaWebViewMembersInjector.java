/*
 * Sets the viewModel and subscriptions fields of an EulaWebView from two providers, calling get()
 * on each at injection time. The constructor, or the static create method, stores the providers.
 * injectMembers is the MembersInjector entry point and forwards to injectView, which checks for
 * null and assigns the fields.
 */
package de.torvatec.connected.lib.eula.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.eula.view_models.EulaWebViewContract;

import org.jacoco.agent.rt.internal.Offline;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class EulaWebViewMembersInjector implements MembersInjector<EulaWebView> {
    private final Provider<EulaWebViewContract> viewModelProvider;
    private final Provider<CompositeSubscription> schedulers;
    private static transient boolean[] $jacocoData;

    public EulaWebViewMembersInjector(Provider<EulaWebViewContract> p1, Provider<CompositeSubscription>
            p2) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        // These asserts run only when assertions are enabled, so otherwise a null provider is
        // stored unchecked.
        assert p1 != null;
        zArr[2] = true;
        this.viewModelProvider = p1;
        zArr[4] = true;
        assert p2 != null;
        zArr[6] = true;
        this.schedulers = p2;
        zArr[8] = true;
    }

    @Override
    public void injectMembers(EulaWebView p1) {
        boolean[] zArr = $jacocoInit();
        injectView(p1);
        zArr[16] = true;
    }

    /**
     * Returns a new injector per call; callers needing one shared injector must keep the result.
     */
    public static MembersInjector<EulaWebView> create(Provider<EulaWebViewContract> p1, Provider<CompositeSubscription> p2) {
        boolean[] zArr = $jacocoInit();
        EulaWebViewMembersInjector eulaWebViewMembersInjector = new EulaWebViewMembersInjector(p1,
                p2);
        zArr[9] = true;
        return eulaWebViewMembersInjector;
    }

    public void injectView(EulaWebView p1) {
        boolean[] zArr = $jacocoInit();
        // A null view is rejected with NullPointerException before either provider is called.
        if (p1 == null) {
            zArr[10] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            zArr[11] = true;
            throw nullPointerException;
        } else {
            // viewModel is assigned before subscriptions, and each gets whatever its provider's
            // get() yields at this moment.
            p1.viewModel = this.viewModelProvider.get();
            zArr[12] = true;
            p1.subscriptions = this.schedulers.get();
            zArr[13] = true;
            return;
        }
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = EulaWebViewMembersInjector.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(4082677552421419788L, "de/torvatec/connected/lib/eula/views/EulaWebView_MembersInjector", 20);
            EulaWebViewMembersInjector.$jacocoData = $jacocoData;
            return $jacocoData;
        } else {
            return $jacocoData;
        }
    }
}
