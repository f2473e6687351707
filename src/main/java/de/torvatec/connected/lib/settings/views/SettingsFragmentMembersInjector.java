/*
 * Fills the four injectable fields of a SettingsFragment from Dagger providers. The providers are
 * handed over once through create or the constructor, and are checked for null only when
 * assertions are enabled. Each later injectMembers call goes through injectSettingsFragment, which
 * rejects a null target and then calls get() on every provider in a fixed order. The boolean array
 * from $jacocoInit is shared by all methods as JaCoCo coverage probes; writing to it records which
 * branch ran and never changes a result.
 */
package de.torvatec.connected.lib.settings.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.settings.adapters.SettingsListItem;
import de.torvatec.connected.lib.settings.view_models.SettingsViewModel;
import javax.inject.Provider;

public final class SettingsFragmentMembersInjector
        implements MembersInjector<SettingsFragment> {
    /**
     * Starts null and is filled on the first $jacocoInit call, so the static initializer,
     * constructor and injection methods all write into the same probe array.
     */
    private static transient boolean[] $jacocoData;

    /**
     * True when assertions are off for this class, as in a JVM run without -ea; the constructor
     * then skips its null checks on the providers.
     */
    private static final boolean assertionsDisabled;

    /**
     * Despite its name, this supplies a SettingsListItem, and its value lands in the fragment's
     * presenter field.
     */
    private final Provider<SettingsListItem> settingsPresenterProvider;

    private final Provider<ExternalRouterApi> carDataProvider;

    private final Provider<SettingsViewModel> viewModelProvider;

    /**
     * Supplies the CompositeSubscription for the fragment's subscriptions field; get() runs on
     * every injection, so the provider's binding decides whether two fragments share one
     * container.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> rxBusProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        if (!SettingsFragmentMembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[29] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[30] = true;
        }
        assertionsDisabled = disabled;
        $jacocoInit[31] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = SettingsFragmentMembersInjector.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // The probe count of 32 must cover every index written in this class, whose highest is 31;
        // a larger index would throw ArrayIndexOutOfBoundsException.
        boolean[] $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(-2398916621367656395L, "de/torvatec/connected/lib/settings/views/SettingsFragment_MembersInjector", 32);
        SettingsFragmentMembersInjector.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }

    @Override
    public void injectMembers(SettingsFragment settingsFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        injectSettingsFragment(settingsFragment);
        $jacocoInit[28] = true;
    }

    /**
     * With assertions off, a null provider is stored as is and only fails later, with a
     * NullPointerException at its get() call in injectSettingsFragment.
     */
    public SettingsFragmentMembersInjector(Provider<SettingsListItem> settingsPresenterProvider, Provider<ExternalRouterApi> carDataProvider, Provider<SettingsViewModel> viewModelProvider, Provider<rx.subscriptions.CompositeSubscription> rxBusProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (settingsPresenterProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.settingsPresenterProvider = settingsPresenterProvider;
        $jacocoInit[4] = true;
        if (assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (carDataProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.carDataProvider = carDataProvider;
        $jacocoInit[8] = true;
        if (assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (viewModelProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.viewModelProvider = viewModelProvider;
        $jacocoInit[12] = true;
        if (assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (rxBusProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.rxBusProvider = rxBusProvider;
        $jacocoInit[16] = true;
    }

    /**
     * Same as calling the constructor, but returned as the MembersInjector interface that callers
     * of this class use.
     */
    public static MembersInjector<SettingsFragment> create(Provider<SettingsListItem> settingsPresenterProvider, Provider<ExternalRouterApi> carDataProvider, Provider<SettingsViewModel> viewModelProvider, Provider<rx.subscriptions.CompositeSubscription> rxBusProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        SettingsFragmentMembersInjector settingsFragmentMembersInjector = new SettingsFragmentMembersInjector(settingsPresenterProvider, carDataProvider, viewModelProvider, rxBusProvider);
        $jacocoInit[17] = true;
        return settingsFragmentMembersInjector;
    }

    /**
     * A null instance throws before any provider is touched, so a failed call leaves no provider
     * invoked; otherwise each of the four providers is asked once per call.
     */
    public void injectSettingsFragment(SettingsFragment instance) {
        boolean[] $jacocoInit = $jacocoInit();
        if (instance == null) {
            $jacocoInit[18] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[19] = true;
            throw nullPointerException;
        }
        instance.presenter = this.settingsPresenterProvider.get();
        $jacocoInit[20] = true;
        // The ExternalRouterApi from carDataProvider goes into externalRouter. Field
        // names and provider names do not line up here, so match them by type when editing.
        instance.externalRouter = this.carDataProvider.get();
        $jacocoInit[21] = true;
        instance.viewModel = this.viewModelProvider.get();
        $jacocoInit[22] = true;
        instance.subscriptions = this.rxBusProvider.get();
        $jacocoInit[23] = true;
    }
}
