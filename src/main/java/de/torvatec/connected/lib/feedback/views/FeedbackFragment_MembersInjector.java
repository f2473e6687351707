/*
 * Fills the viewModel and disposables fields of a FeedbackFragment from two javax.inject
 * Providers. create or the constructor stores the providers. injectMembers then delegates to
 * injectFields, which calls get on each provider once per injection. The null checks on the
 * providers run only when assertions are enabled for this class; otherwise a null provider is
 * stored and fails later, on injection.
 */
package de.torvatec.connected.lib.feedback.views;

import de.torvatec.connected.lib.feedback.viewmodels.FeedbackViewModelContract;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import org.jacoco.agent.rt.internal.Offline;

public final class FeedbackFragment_MembersInjector implements dagger.MembersInjector<de.torvatec.connected.lib.feedback.views.FeedbackFragment> {
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are disabled for this class. It is computed once in the static block
     * and gates the constructor's null checks.
     */
    static final boolean $assertionsDisabled;
    private final javax.inject.Provider<CompositeDisposable> disposablesProvider;
    private final javax.inject.Provider<FeedbackViewModelContract> viewModelProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        // desiredAssertionStatus reports whether assertions would be enabled for this class; the
        // result is inverted into the disabled flag.
        if (!FeedbackFragment_MembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[15] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[16] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[17] = true;
    }

    @Override
    public void injectMembers(de.torvatec.connected.lib.feedback.views.FeedbackFragment instance) {
        boolean[] $jacocoInit = $jacocoInit();
        injectFields(instance);
        $jacocoInit[14] = true;
    }

    /**
     * The parameter order is the view model provider first, then disposables, matching create.
     */
    public FeedbackFragment_MembersInjector(javax.inject.Provider<FeedbackViewModelContract> viewModelProvider, javax.inject.Provider<CompositeDisposable> disposablesProvider) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        // With assertions off, this branch skips the check entirely, so a null provider is
        // accepted.
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (viewModelProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.viewModelProvider = viewModelProvider;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (disposablesProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            probes[7] = true;
            throw assertionError2;
        } else {
            probes[6] = true;
        }
        this.disposablesProvider = disposablesProvider;
        probes[8] = true;
    }

    public static MembersInjector<de.torvatec.connected.lib.feedback.views.FeedbackFragment> create(javax.inject.Provider<FeedbackViewModelContract> viewModelProvider, javax.inject.Provider<CompositeDisposable> disposablesProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        // A new injector is built on every call; nothing is cached between calls.
        FeedbackFragment_MembersInjector feedbackFragment_MembersInjector = new FeedbackFragment_MembersInjector(viewModelProvider, disposablesProvider);
        $jacocoInit[9] = true;
        return feedbackFragment_MembersInjector;
    }

    /**
     * A null fragment throws NullPointerException with a message before either provider is
     * touched.
     */
    public void injectFields(de.torvatec.connected.lib.feedback.views.FeedbackFragment instance) {
        boolean[] $jacocoInit = $jacocoInit();
        if (instance == null) {
            $jacocoInit[10] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[11] = true;
            throw nullPointerException;
        }
        // The fields are assigned directly, so they must be accessible from this package;
        // viewModel is set before disposables.
        instance.viewModel = this.viewModelProvider.get();
        $jacocoInit[12] = true;
        instance.disposables = this.disposablesProvider.get();
        $jacocoInit[13] = true;
    }

    /**
     * Lazily fetches and caches this class's 18 JaCoCo probe slots.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-5859951328099407216L, "de/torvatec/connected/lib/feedback/views/FeedbackFragment_MembersInjector", 18);
        $jacocoData = probes;
        return probes;
    }
}
