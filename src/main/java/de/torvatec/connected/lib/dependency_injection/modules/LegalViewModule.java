/*
 * Holds the factory methods for the legal screens' services and view models. Each method first
 * rejects null arguments through Kotlin's Intrinsics. It then returns a new instance of a concrete
 * class, typed as its interface: DeleteAllPersonalDataService, LearnedDestinationsNetworkService,
 * LearnedDestinationsViewModel or LegalViewModelImpl. The instance holds no fields apart from the
 * static probe array, so the factories in this package can share one instance.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import com.jakewharton.rxrelay2.Relay;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.legal.services.deletepersonaldata.DeleteAllPersonalDataService;
import de.torvatec.connected.lib.legal.services.deletepersonaldata.DeleteAllPersonalDataUseCase;
import de.torvatec.connected.lib.legal.services.learneddestinations.LearnedDestinationsNetworkService;
import de.torvatec.connected.lib.legal.services.learneddestinations.LearnedDestinationsService;
import de.torvatec.connected.lib.legal.persistence.AnalyticsTrackingStorage;
import de.torvatec.connected.lib.legal.viewmodel.LegalViewModel;
import de.torvatec.connected.lib.legal.viewmodel.LegalViewModelImpl;
import de.torvatec.connected.lib.legal.viewmodel.learneddestinations.LearnedDestinationsSource;
import de.torvatec.connected.lib.legal.viewmodel.learneddestinations.LearnedDestinationsViewModel;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Has no instance state, so calls in any order or from several factories give independent results.
 */
public final class LegalViewModule {
    private static transient boolean[] $jacocoData;

    /**
     * Has nothing to set up apart from marking a coverage probe.
     */
    public LegalViewModule() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[8] = true;
    }

    public final DeleteAllPersonalDataUseCase provideDeleteAllPersonalDataService(IGatewayApi gatewayApi, UserProfile userProfile) {
        boolean[] $jacocoInit = $jacocoInit();
        // Each check throws when its argument is null and names that parameter. A null from a
        // Dagger provider therefore fails here rather than inside the service.
        Intrinsics.checkParameterIsNotNull(gatewayApi, "gatewayApi");
        Intrinsics.checkParameterIsNotNull(userProfile, "userProfile");
        $jacocoInit[0] = true;
        // Returns the concrete service typed as DeleteAllPersonalDataUseCase, so callers depend
        // only on the use-case interface.
        DeleteAllPersonalDataUseCase deleteAllPersonalDataService = new DeleteAllPersonalDataService(gatewayApi, userProfile);
        $jacocoInit[1] = true;
        return deleteAllPersonalDataService;
    }

    /**
     * The argument order is the profile, then the gateway, matching the
     * LearnedDestinationsNetworkService constructor.
     */
    public final LearnedDestinationsService provideLearnedDestinationsService(UserProfile userProfile, IMapGatewayApi gatewayApi) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(userProfile, "userProfile");
        Intrinsics.checkParameterIsNotNull(gatewayApi, "gatewayApi");
        $jacocoInit[2] = true;
        // Builds a new service on each call. Any caching or scoping has to come from the Dagger
        // component, not from here.
        LearnedDestinationsService learnedDestinationsNetworkService = new LearnedDestinationsNetworkService(userProfile, gatewayApi);
        $jacocoInit[3] = true;
        return learnedDestinationsNetworkService;
    }

    public final LearnedDestinationsSource provideLearnedDestinationsViewModel(LearnedDestinationsService service) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(service, "service");
        $jacocoInit[4] = true;
        // Wraps the given service, so the view model's data source is whatever
        // LearnedDestinationsService was bound, here typically the network service above.
        LearnedDestinationsSource learnedDestinationsViewModel = new LearnedDestinationsViewModel(service);
        $jacocoInit[5] = true;
        return learnedDestinationsViewModel;
    }

    /**
     * Needs five collaborators, including a Relay of LoginRequest for sending the user to the
     * login screen and the storage for analytics tracking. All five are checked for null before
     * LegalViewModelImpl is built.
     */
    public final LegalViewModel provideLegalViewModel(EventSender analyticsSender, Relay<LoginRequest> takeUserToLoginScreenRelay, DeleteAllPersonalDataUseCase deleteService, AnalyticsTrackingStorage legalStorage, Resources resources) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(analyticsSender, "analyticsSender");
        Intrinsics.checkParameterIsNotNull(takeUserToLoginScreenRelay, "takeUserToLoginScreenRelay");
        Intrinsics.checkParameterIsNotNull(deleteService, "deleteService");
        Intrinsics.checkParameterIsNotNull(legalStorage, "legalStorage");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        $jacocoInit[6] = true;
        // Passes the arguments in the same order as received. Reordering them here must follow the
        // LegalViewModelImpl constructor.
        LegalViewModel legalViewModel = new LegalViewModelImpl(analyticsSender, takeUserToLoginScreenRelay, deleteService, legalStorage, resources);
        $jacocoInit[7] = true;
        return legalViewModel;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Indices 0 through 8 are written in this class, so the length must be at least 9.
        boolean[] newProbes = Offline.getProbes(-198889357942090230L, "de/torvatec/connected/lib/dependency_injection/modules/LegalViewModule", 9);
        $jacocoData = newProbes;
        return newProbes;
    }
}
