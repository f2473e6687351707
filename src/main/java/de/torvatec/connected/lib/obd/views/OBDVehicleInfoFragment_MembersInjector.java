/*
 * Injects four fields of OBDVehicleInfoFragment from Dagger Providers. create or the constructor
 * stores one Provider per field. injectMembers later calls get() on each and assigns the results
 * in a fixed order. The mapping is obdServiceProvider to viewModel, eventBusProvider to
 * disposables, commonProvider to alertDialogInformationFactory and tripProvider to externalRouter.
 * Null providers are rejected only when Java assertions are enabled for this class, which the
 * static block records once.
 */
package de.torvatec.connected.lib.obd.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.obd.view.ObdView;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class OBDVehicleInfoFragment_MembersInjector implements MembersInjector<OBDVehicleInfoFragment> {
    private static transient boolean[] $jacocoData = null;

    /**
     * True when assertions are off for this class; the constructor then skips all four null
     * checks.
     */
    private static final boolean $assertionsDisabled;

    private final Provider<AlertDialogFactory> commonProvider;

    private final Provider<CompositeDisposable> eventBusProvider;

    private final Provider<ObdView> obdServiceProvider;

    private final Provider<ExternalRouterApi> tripProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        // desiredAssertionStatus reflects the -ea or -da settings for this class, read once here
        // during class initialisation.
        if (!OBDVehicleInfoFragment_MembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[25] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[26] = true;
        }

        $assertionsDisabled = disabled;
        $jacocoInit[27] = true;
    }

    /**
     * With assertions enabled, each provider is checked in parameter order and a null one throws
     * AssertionError before later fields are set. With assertions off, a null provider is stored
     * as is and only fails once injectMembers calls get() on it.
     */
    public OBDVehicleInfoFragment_MembersInjector(Provider<ObdView> obdServiceProvider, Provider<CompositeDisposable> eventBusProvider, Provider<AlertDialogFactory> commonProvider, Provider<ExternalRouterApi> tripProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (obdServiceProvider == null) {
            AssertionError error = new AssertionError();
            $jacocoInit[3] = true;
            throw error;
        } else {
            $jacocoInit[2] = true;
        }

        this.obdServiceProvider = obdServiceProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (eventBusProvider == null) {
            AssertionError error = new AssertionError();
            $jacocoInit[7] = true;
            throw error;
        } else {
            $jacocoInit[6] = true;
        }

        this.eventBusProvider = eventBusProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (commonProvider == null) {
            AssertionError error = new AssertionError();
            $jacocoInit[11] = true;
            throw error;
        } else {
            $jacocoInit[10] = true;
        }

        this.commonProvider = commonProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (tripProvider == null) {
            AssertionError error = new AssertionError();
            $jacocoInit[15] = true;
            throw error;
        } else {
            $jacocoInit[14] = true;
        }

        this.tripProvider = tripProvider;
        $jacocoInit[16] = true;
    }

    /**
     * Static factory with the same parameter order as the constructor; each call builds a new
     * injector.
     */
    public static MembersInjector<OBDVehicleInfoFragment> create(Provider<ObdView> obdServiceProvider, Provider<CompositeDisposable> eventBusProvider, Provider<AlertDialogFactory> commonProvider, Provider<ExternalRouterApi> tripProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        OBDVehicleInfoFragment_MembersInjector injector = new OBDVehicleInfoFragment_MembersInjector(obdServiceProvider, eventBusProvider, commonProvider, tripProvider);
        $jacocoInit[17] = true;
        return injector;
    }

    @Override
    public void injectMembers(OBDVehicleInfoFragment instance) {
        boolean[] $jacocoInit = $jacocoInit();
        if (instance == null) {
            $jacocoInit[18] = true;
            NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[19] = true;
            throw exception;
        } else {
            instance.viewModel = (ObdView)this.obdServiceProvider.get();
            $jacocoInit[20] = true;
            instance.disposables = (CompositeDisposable)this.eventBusProvider.get();
            $jacocoInit[21] = true;
            instance.alertDialogInformationFactory = (AlertDialogFactory)this.commonProvider.get();
            $jacocoInit[22] = true;
            instance.externalRouter = (ExternalRouterApi)this.tripProvider.get();
            $jacocoInit[23] = true;
        }
    }

    /**
     * Lazily fetches and caches the coverage probes; the length 28 matches the indices 0 to 27
     * used in this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(8028593892087217828L, "de/torvatec/connected/lib/obd/views/OBDVehicleInfoFragment_MembersInjector", 28);
            $jacocoData = probes;
        }
        return probes;
    }
}
