/*
 * Fills a LegalFragment's viewModel and disposables fields from two Dagger providers. The
 * constructor, or the create factory that wraps it, stores both providers. injectMembers or
 * injectFragment later calls each provider's get and assigns the results, viewModel first. Null
 * providers are rejected only when assertions are enabled for this class.
 */
package de.torvatec.connected.lib.legal.views;

import de.torvatec.connected.lib.legal.viewmodel.LegalViewModel;

public final class LegalFragmentMembersInjector implements dagger.MembersInjector {
    private static transient boolean[] $jacocoData = null;
    /**
     * Negation of the class's desired assertion status, fixed at class load. While it is true, the
     * constructor stores providers without checking them for null.
     */
    private static final boolean assertionsOff;
    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider;
    private final javax.inject.Provider<LegalViewModel> viewModelProvider;

    static
    {
        boolean[] zArr = $jacocoInit();
        boolean z;
        if (!LegalFragmentMembersInjector.class.desiredAssertionStatus()) {
            zArr[15] = true;
            z = true;
        } else {
            z = false;
            zArr[16] = true;
        }
        assertionsOff = z;
        zArr[17] = true;
    }

    /**
     * Casts to LegalFragment, so another type throws ClassCastException. A null passes the cast
     * and is rejected by injectFragment.
     */
    @Override
    public void injectMembers(Object instance)
    {
        boolean[] zArr = $jacocoInit();
        injectFragment((LegalFragment) instance);
        zArr[14] = true;
    }

    /**
     * With assertions enabled, a null viewModelProvider throws AssertionError before
     * eventBusProvider is even checked. Neither provider's get runs here.
     */
    public LegalFragmentMembersInjector(javax.inject.Provider<LegalViewModel> viewModelProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider)
    {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        if (assertionsOff) {
            zArr[1] = true;
        } else if (viewModelProvider != null) {
            zArr[2] = true;
        } else {
            AssertionError $receiver = new AssertionError();
            zArr[3] = true;
            throw $receiver;
        }
        this.viewModelProvider = viewModelProvider;
        zArr[4] = true;
        if (assertionsOff) {
            zArr[5] = true;
        } else if (eventBusProvider != null) {
            zArr[6] = true;
        } else {
            AssertionError $receiver2 = new AssertionError();
            zArr[7] = true;
            throw $receiver2;
        }
        this.eventBusProvider = eventBusProvider;
        zArr[8] = true;
    }

    /**
     * Passes both providers unchanged to the constructor and returns the injector typed for
     * LegalFragment.
     */
    public static dagger.MembersInjector<LegalFragment> create(javax.inject.Provider<LegalViewModel> viewModelProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider)
    {
        boolean[] zArr = $jacocoInit();
        LegalFragmentMembersInjector legalFragmentMembersInjector = new LegalFragmentMembersInjector(viewModelProvider, eventBusProvider);
        zArr[9] = true;
        return legalFragmentMembersInjector;
    }

    /**
     * A null fragment gets NullPointerException before either provider is called. Each call
     * invokes get on both providers, so injecting again may assign different instances, depending
     * on the bindings.
     */
    public void injectFragment(LegalFragment instance)
    {
        boolean[] zArr = $jacocoInit();
        if (instance != null) {
            instance.viewModel = this.viewModelProvider.get();
            zArr[12] = true;
            instance.disposables = this.eventBusProvider.get();
            zArr[13] = true;
            return;
        }
        zArr[10] = true;
        NullPointerException $receiver = new NullPointerException("Cannot inject members into a null reference");
        zArr[11] = true;
        throw $receiver;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit()
    {
        boolean[] $jacocoData = LegalFragmentMembersInjector.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(-4809629904492239584L, "de/torvatec/connected/lib/legal/views/LegalFragment_MembersInjector", 18);
        LegalFragmentMembersInjector.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }

}
