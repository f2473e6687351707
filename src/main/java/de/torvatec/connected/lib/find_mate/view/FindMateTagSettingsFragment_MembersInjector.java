/*
 * Sets the screen, subscriptions and alertDialogFactory fields of FindMateTagSettingsFragment from
 * three providers. The constructor stores them in that order and asserts non-null only when
 * assertions are enabled for this class; create is a plain wrapper around it. injectMembers
 * rejects a null target, then calls each provider's get() once per call and writes the result
 * straight into the fragment's fields.
 */
package de.torvatec.connected.lib.find_mate.view;

import dagger.MembersInjector;

import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.find_mate.view_models.FindMateScreen;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FindMateTagSettingsFragment_MembersInjector implements MembersInjector {
    // JaCoCo coverage probes of this class
    private static transient boolean[] $jacocoData = null;
    /**
     * Computed in the static initializer; true disables the constructor's three null checks.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<AlertDialogFactory> alertDialogFactoryProvider;
    /**
     * Supplies the FindMateScreen assigned to the fragment's screen field.
     */
    private final Provider<FindMateScreen> screenProvider;
    private final Provider<CompositeDisposable> subscriptionsProvider;

    /**
     * Untyped entry point; the cast throws ClassCastException for any other type.
     */
    @Override
    public void injectMembers(Object obj) {
        boolean[] probes = $jacocoInit();
        injectMembers((FindMateTagSettingsFragment) obj);
        probes[22] = true;
    }

    public FindMateTagSettingsFragment_MembersInjector(Provider<FindMateScreen> screenProvider, Provider<CompositeDisposable> subscriptionsProvider, Provider<AlertDialogFactory> alertDialogFactoryProvider) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        // With assertions disabled a null provider is kept and fails later, at get() inside
        // injectMembers.
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (screenProvider == null) {
            probes[3] = true;
            throw new AssertionError();
        } else {
            probes[2] = true;
        }
        this.screenProvider = screenProvider;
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
        if ($assertionsDisabled) {
            probes[9] = true;
        } else if (alertDialogFactoryProvider == null) {
            probes[11] = true;
            throw new AssertionError();
        } else {
            probes[10] = true;
        }
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        probes[12] = true;
    }

    /**
     * Factory kept in step with the constructor's parameter order: screen, subscriptions, dialog
     * factory.
     */
    public static MembersInjector<FindMateTagSettingsFragment> create(Provider<FindMateScreen> screenProvider, Provider<CompositeDisposable> subscriptionsProvider, Provider<AlertDialogFactory> alertDialogFactoryProvider) {
        boolean[] probes = $jacocoInit();
        FindMateTagSettingsFragment_MembersInjector findMateTagSettingsFragment_MembersInjector = new FindMateTagSettingsFragment_MembersInjector(screenProvider, subscriptionsProvider, alertDialogFactoryProvider);
        probes[13] = true;
        return findMateTagSettingsFragment_MembersInjector;
    }

    public void injectMembers(FindMateTagSettingsFragment instance) {
        boolean[] probes = $jacocoInit();
        // A null target throws a descriptive NullPointerException before any provider is
        // consulted.
        if (instance == null) {
            probes[14] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            probes[15] = true;
            throw nullPointerException;
        }
        // Direct field writes rely on screen, subscriptions and alertDialogFactory being
        // accessible from this package.
        instance.screen = this.screenProvider.get();
        probes[16] = true;
        instance.subscriptions = this.subscriptionsProvider.get();
        probes[17] = true;
        instance.alertDialogFactory = this.alertDialogFactoryProvider.get();
        probes[18] = true;
    }

    /**
     * Fetches the probe array on first call and caches it in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(514928976147519889L,
                    "de/torvatec/connected/lib/find_mate/view/FindMateTagSettingsFragment_MembersInjector", 26);
            $jacocoData = probes;
        }
        return probes;
    }

    static {
        boolean[] probes = $jacocoInit();
        boolean disabled;
        // Mirrors desiredAssertionStatus: enabled assertions leave the flag false, so the null
        // checks run.
        if (FindMateTagSettingsFragment_MembersInjector.class.desiredAssertionStatus()) {
            disabled = false;
            probes[24] = true;
        } else {
            disabled = true;
            probes[23] = true;
        }
        $assertionsDisabled = disabled;
        probes[25] = true;
    }
}
