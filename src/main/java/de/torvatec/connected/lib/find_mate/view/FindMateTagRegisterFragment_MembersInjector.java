/*
 * Fills the presenter and subscriptions fields of FindMateTagRegisterFragment from two providers.
 * create wraps the constructor, which stores the providers and rejects null ones with
 * AssertionError only when assertions are enabled for this class. injectMembers rejects a null
 * fragment, then calls each provider's get() once, presenter first. Each injected fragment
 * therefore receives whatever instances the providers hand out at that moment.
 */
package de.torvatec.connected.lib.find_mate.view;

import dagger.MembersInjector;

import de.torvatec.connected.lib.find_mate.view_models.TagRegisterDataSource;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FindMateTagRegisterFragment_MembersInjector implements MembersInjector {
    // JaCoCo coverage probes of this class
    private static transient boolean[] $jacocoData = null;
    /**
     * Set in the static initializer from desiredAssertionStatus; when true, the constructor's null
     * checks are skipped.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<TagRegisterDataSource> presenterProvider;
    private final Provider<CompositeDisposable> subscriptionsProvider;

    /**
     * Untyped MembersInjector entry point; the cast throws ClassCastException for any object that
     * is not this fragment type.
     */
    @Override
    public void injectMembers(Object obj) {
        boolean[] probes = $jacocoInit();
        injectMembers((FindMateTagRegisterFragment) obj);
        probes[16] = true;
    }

    public FindMateTagRegisterFragment_MembersInjector(Provider<TagRegisterDataSource> presenterProvider, Provider<CompositeDisposable> subscriptionsProvider) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        // With assertions disabled, a null provider is stored anyway and only fails, with
        // NullPointerException, when injectMembers calls get() on it.
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (presenterProvider == null) {
            probes[3] = true;
            throw new AssertionError();
        } else {
            probes[2] = true;
        }
        this.presenterProvider = presenterProvider;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (subscriptionsProvider == null) {
            probes[7] = true;
            throw new AssertionError();
        } else {
            probes[6] = true;
        }
        this.subscriptionsProvider = subscriptionsProvider;
        probes[8] = true;
    }

    /**
     * Plain factory over the constructor; it adds no checks of its own.
     */
    public static MembersInjector<FindMateTagRegisterFragment> create(Provider<TagRegisterDataSource> presenterProvider, Provider<CompositeDisposable> subscriptionsProvider) {
        boolean[] probes = $jacocoInit();
        FindMateTagRegisterFragment_MembersInjector findMateTagRegisterFragment_MembersInjector = new FindMateTagRegisterFragment_MembersInjector(presenterProvider, subscriptionsProvider);
        probes[9] = true;
        return findMateTagRegisterFragment_MembersInjector;
    }

    public void injectMembers(FindMateTagRegisterFragment instance) {
        boolean[] probes = $jacocoInit();
        // A null target fails at once with a descriptive NullPointerException, before any provider
        // is asked for an instance.
        if (instance == null) {
            probes[10] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            probes[11] = true;
            throw nullPointerException;
        }
        // Direct field writes work because presenter and subscriptions are package-private and
        // this class shares their package.
        instance.presenter = this.presenterProvider.get();
        probes[12] = true;
        instance.subscriptions = this.subscriptionsProvider.get();
        probes[13] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(2964136627282627137L,
                    "de/torvatec/connected/lib/find_mate/view/FindMateTagRegisterFragment_MembersInjector", 20);
            $jacocoData = probes;
        }
        return probes;
    }

    static {
        boolean[] probes = $jacocoInit();
        boolean disabled;
        // desiredAssertionStatus reflects the -ea setting for this class, fixing the flag once per
        // class load.
        if (FindMateTagRegisterFragment_MembersInjector.class.desiredAssertionStatus()) {
            disabled = false;
            probes[18] = true;
        } else {
            disabled = true;
            probes[17] = true;
        }
        $assertionsDisabled = disabled;
        probes[19] = true;
    }
}
