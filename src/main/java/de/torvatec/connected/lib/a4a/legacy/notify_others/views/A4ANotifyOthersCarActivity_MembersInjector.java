/*
 * Dagger members injector for A4ANotifyOthersCarActivity. It holds three providers and, when
 * assertions are enabled, rejects null ones at construction. injectMembers asks each provider for
 * a value and writes it into the activity's viewModel, a4aHelper and disposables fields in that
 * order. The static inject* methods each set just one of those fields from a caller-given
 * provider. Every method first fetches the class-wide coverage probe array through $jacocoInit and
 * marks the branches it passes.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.legacy.notify_others.view_models.IA4ANotifyOthersViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class A4ANotifyOthersCarActivity_MembersInjector implements MembersInjector<A4ANotifyOthersCarActivity> {
    /**
     * Class-wide coverage probe array. It is null until the first $jacocoInit call, and every
     * later call in any method reuses the same array.
     */
    private static transient boolean[] $jacocoData;
    private final Provider<IA4AHelper> a4aHelperProvider;
    /**
     * True when assertions are disabled for this class. In that case the constructor stores null
     * providers without complaint, and the failure only appears later as a NullPointerException
     * when injectMembers calls get() on them.
     */
    private static final boolean $assertionsOff;
    private final Provider<CompositeDisposable> disposablesProvider;
    private final Provider<IA4ANotifyOthersViewModel> viewModelProvider;

    static {
        // The static block runs before any constructor, so $assertionsOff is already decided when
        // the null checks below read it.
        boolean[] $jacocoInit = A4ANotifyOthersCarActivity_MembersInjector.$jacocoInit();
        if (!A4ANotifyOthersCarActivity_MembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[23] = true;
            $assertionsOff = true;
        } else {
            $assertionsOff = false;
            $jacocoInit[24] = true;
        }
        $jacocoInit[25] = true;
    }

    /**
     * Parameters arrive as view model, helper, disposables. Each provider is checked before it is
     * stored, so with assertions enabled a bad argument aborts construction before any later field
     * is assigned.
     */
    public A4ANotifyOthersCarActivity_MembersInjector(Provider<IA4ANotifyOthersViewModel> viewModel, Provider<IA4AHelper> a4aHelper, Provider<CompositeDisposable> disposables) {
        boolean[] $jacocoInit = A4ANotifyOthersCarActivity_MembersInjector.$jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsOff) {
            $jacocoInit[1] = true;
        } else if (viewModel == null) {
            // The AssertionError carries no message; the fault can only be told apart by which
            // branch threw.
            AssertionError error = new AssertionError();
            $jacocoInit[3] = true;
            throw error;
        } else {
            $jacocoInit[2] = true;
        }
        this.viewModelProvider = viewModel;
        $jacocoInit[4] = true;
        if ($assertionsOff) {
            $jacocoInit[5] = true;
        } else if (a4aHelper == null) {
            AssertionError error = new AssertionError();
            $jacocoInit[7] = true;
            throw error;
        } else {
            $jacocoInit[6] = true;
        }
        this.a4aHelperProvider = a4aHelper;
        $jacocoInit[8] = true;
        if ($assertionsOff) {
            $jacocoInit[9] = true;
        } else if (disposables == null) {
            AssertionError error = new AssertionError();
            $jacocoInit[11] = true;
            throw error;
        } else {
            $jacocoInit[10] = true;
        }
        this.disposablesProvider = disposables;
        $jacocoInit[12] = true;
    }

    /**
     * Factory that builds a new injector per call with the same checks as the constructor.
     */
    public static MembersInjector<A4ANotifyOthersCarActivity> create(Provider<IA4ANotifyOthersViewModel> viewModel, Provider<IA4AHelper> a4aHelper, Provider<CompositeDisposable> disposables) {
        boolean[] $jacocoInit = A4ANotifyOthersCarActivity_MembersInjector.$jacocoInit();
        MembersInjector<A4ANotifyOthersCarActivity> injector = new A4ANotifyOthersCarActivity_MembersInjector(viewModel, a4aHelper, disposables);
        $jacocoInit[13] = true;
        return injector;
    }

    /**
     * A null instance always throws, whatever the assertion setting. Each call asks all three
     * providers again rather than reusing values from an earlier injection.
     */
    public void injectMembers(A4ANotifyOthersCarActivity instance) {
        boolean[] $jacocoInit = A4ANotifyOthersCarActivity_MembersInjector.$jacocoInit();
        if (instance == null) {
            $jacocoInit[14] = true;
            NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[15] = true;
            throw exception;
        }
        // Fields are filled in the order viewModel, a4aHelper, disposables. If a provider throws,
        // the fields after it stay untouched.
        instance.viewModel = this.viewModelProvider.get();
        $jacocoInit[16] = true;
        instance.a4aHelper = this.a4aHelperProvider.get();
        $jacocoInit[17] = true;
        instance.disposables = this.disposablesProvider.get();
        $jacocoInit[18] = true;
    }

    /**
     * Unlike injectMembers there is no null check here, so a null instance or provider fails with
     * a plain NullPointerException.
     */
    public static void injectViewModel(A4ANotifyOthersCarActivity instance, Provider<IA4ANotifyOthersViewModel> viewModelProvider) {
        boolean[] $jacocoInit = A4ANotifyOthersCarActivity_MembersInjector.$jacocoInit();
        instance.viewModel = viewModelProvider.get();
        $jacocoInit[19] = true;
    }

    public static void injectA4aHelper(A4ANotifyOthersCarActivity instance, Provider<IA4AHelper> a4aHelperProvider) {
        boolean[] $jacocoInit = A4ANotifyOthersCarActivity_MembersInjector.$jacocoInit();
        instance.a4aHelper = a4aHelperProvider.get();
        $jacocoInit[20] = true;
    }

    public static void injectDisposables(A4ANotifyOthersCarActivity instance, Provider<CompositeDisposable> disposablesProvider) {
        boolean[] $jacocoInit = A4ANotifyOthersCarActivity_MembersInjector.$jacocoInit();
        instance.disposables = disposablesProvider.get();
        $jacocoInit[21] = true;
    }

    /**
     * Returns the cached probe array if present. Otherwise it loads the array from
     * Offline.getProbes for this class's id and name, then caches it in $jacocoData.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) return cached;
        $jacocoData = probes = Offline.getProbes(652290094555519081L, "de/torvatec/connected/lib/a4a/legacy/notify_others/views/A4ANotifyOthersCarActivity_MembersInjector", 26);
        return probes;
    }
}
