/*
 * Dagger members injector that fills an AppHubFragment's presenter, settingsNavigator and
 * disposables fields from three providers. The constructor, reached through create, stores the
 * providers after null checks that run only when assertions are enabled. Each injectFragment call
 * then queries every provider once and writes the results straight into the fragment.
 */
package de.torvatec.connected.lib.app_hub.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.app_hub.view_models.AppHubContent;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class AppHubFragmentMembersInjector implements MembersInjector {

    private static transient boolean[] probeData = null;

    /**
     * Set once in the static block. When it is true, the constructor stores null providers without
     * any check.
     */
    private static final boolean $assertionsDisabled;

    private final Provider<AppHubContent> dataManager;

    private final Provider<ExternalRouterApi> settingsManager;

    private final Provider<io.reactivex.disposables.CompositeDisposable> analyticsLogger;

    static {
        // Probe 23 or 24 records which assertion branch ran, and probe 25 records that
        // initialization ended.
        boolean[] probes = initProbes();
        boolean disabled;
        if (!AppHubFragmentMembersInjector.class.desiredAssertionStatus()) {
            probes[23] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[24] = true;
        }
        $assertionsDisabled = disabled;
        probes[25] = true;
    }

    @Override
    public void injectMembers(Object instance) {
        boolean[] probes = initProbes();
        // The cast throws ClassCastException for anything that is not an AppHubFragment.
        injectFragment((AppHubFragment) instance);
        probes[22] = true;
    }

    /**
     * Each argument is checked and then stored in turn. With assertions on, a null
     * settingsManagerProvider throws AssertionError after dataManager is assigned, while
     * analyticsLogger stays unset.
     */
    public AppHubFragmentMembersInjector(Provider<AppHubContent> dataManagerProvider, Provider<ExternalRouterApi> settingsManagerProvider, Provider<io.reactivex.disposables.CompositeDisposable> analyticsLoggerProvider) {
        boolean[] probes = initProbes();
        probes[0] = true;
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (dataManagerProvider == null) {
            AssertionError error = new AssertionError();
            probes[3] = true;
            throw error;
        } else {
            probes[2] = true;
        }
        this.dataManager = dataManagerProvider;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (settingsManagerProvider == null) {
            AssertionError error = new AssertionError();
            probes[7] = true;
            throw error;
        } else {
            probes[6] = true;
        }
        this.settingsManager = settingsManagerProvider;
        probes[8] = true;
        if ($assertionsDisabled) {
            probes[9] = true;
        } else if (analyticsLoggerProvider == null) {
            AssertionError error = new AssertionError();
            probes[11] = true;
            throw error;
        } else {
            probes[10] = true;
        }
        this.analyticsLogger = analyticsLoggerProvider;
        probes[12] = true;
    }

    /**
     * Forwards the three providers unchanged and returns a new injector on each call.
     */
    public static MembersInjector<AppHubFragment> create(Provider<AppHubContent> dataManagerProvider, Provider<ExternalRouterApi> settingsManagerProvider, Provider<io.reactivex.disposables.CompositeDisposable> analyticsLoggerProvider) {
        boolean[] probes = initProbes();
        AppHubFragmentMembersInjector injector = new AppHubFragmentMembersInjector(dataManagerProvider, settingsManagerProvider, analyticsLoggerProvider);
        probes[13] = true;
        return injector;
    }

    /**
     * Fails with NullPointerException on a null fragment before any provider is queried. After
     * that, the three get calls run in field order, and if one throws, the fields after it keep
     * their previous values.
     */
    public void injectFragment(AppHubFragment instance) {
        boolean[] probes = initProbes();
        if (instance == null) {
            probes[14] = true;
            NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
            probes[15] = true;
            throw exception;
        }
        instance.presenter = this.dataManager.get();
        probes[16] = true;
        instance.settingsNavigator = this.settingsManager.get();
        probes[17] = true;
        instance.disposables = this.analyticsLogger.get();
        probes[18] = true;
    }

    // Coverage probes of this class, fetched once from the coverage runtime.
    private static boolean[] initProbes() {
        // Lazily fetches a 26-entry flag array from Offline.getProbes and caches it, so every
        // method of this class records into the same array.
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(3530726484886763005L, "de/torvatec/connected/lib/app_hub/views/AppHubFragment_MembersInjector", 26);
            probeData = probes;
        }
        return probes;
    }

}
