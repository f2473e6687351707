/*
 * Loads a user's learned destinations by making two map-gateway requests, one for destinations and
 * one for typical arrival times, and combining them with LearnedDestinationZipper. Each request,
 * and the zipped result, goes through the shared IO-subscription helper. The user is identified by
 * the profile's usid, read on each call. When the usid is null, no request is built; the method
 * returns a Single that fails with a Throwable.
 */
package de.torvatec.connected.lib.legal.services.learneddestinations;

import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.learneddestinations.LearnedDestinationNetworkResponse;
import de.torvatec.connected.lib.apis.gateway.models.learneddestinations.TypicalArrivalTimeNetworkResponse;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.legal.models.LearnedDestination;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public final class LearnedDestinationsNetworkService implements LearnedDestinationsService {
    private static transient boolean[] $jacocoData;
    private final IMapGatewayApi gatewayApi;
    private final UserProfile userProfile;

    public LearnedDestinationsNetworkService(UserProfile userProfile, IMapGatewayApi gatewayApi) {
        boolean[] probes = $jacocoData();
        // Nulls are rejected here, before either field is set.
        Intrinsics.checkParameterIsNotNull(userProfile, "userProfile");
        Intrinsics.checkParameterIsNotNull(gatewayApi, "gatewayApi");
        probes[10] = true;
        this.userProfile = userProfile;
        this.gatewayApi = gatewayApi;
        probes[11] = true;
    }

    // Returns this class's coverage probes, loading them on first use.
    private static boolean[] $jacocoData() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(7920975514292440976L,
                    "de/torvatec/connected/lib/legal/services/learned_destinations/LearnedDestinationsNetworkService", 12);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public Single<List<LearnedDestination>> getLearnedDestinations() {
        boolean[] probes = $jacocoData();
        // Stays null when usid is null, or when the helper returns null; either case selects the
        // error path below.
        Single<List<LearnedDestination>> learnedDestinationsSingle = null;
        String usid = this.userProfile.getUsid();
        Single errorSingle;
        // A null usid skips building both requests; the error Single is created after this branch.
        if (usid == null) {
            probes[0] = true;
        } else {
            probes[1] = true;
            Single<List<LearnedDestinationNetworkResponse>> learnedDestinations = this.gatewayApi.getLearnedDestinations(usid);
            Intrinsics.checkExpressionValueIsNotNull(learnedDestinations, "gatewayApi.getLearnedDestinations(usid)");
            // Each source is wrapped by the IO helper on its own before zip combines them.
            SingleSource learnedDestinationSingle = (SingleSource) RxJavaExtensionsKt.subscribeSingleOnIo(learnedDestinations);
            probes[2] = true;
            Single<List<TypicalArrivalTimeNetworkResponse>> typicalArrivalTimes = this.gatewayApi.getTypicalArrivalTimes(usid);
            Intrinsics.checkExpressionValueIsNotNull(typicalArrivalTimes, "gatewayApi.getTypicalArrivalTimes(usid)");
            SingleSource typicalArrivalTimesSingle = (SingleSource) RxJavaExtensionsKt.subscribeSingleOnIo(typicalArrivalTimes);
            BiFunction observableBiFunction = LearnedDestinationZipper.INSTANCE;
            probes[3] = true;
            // Source order must match the zipper's parameters: destinations first, arrival times
            // second. zip emits only after both sources succeed, and an error from either one
            // fails the result.
            Single zippedSingle = Single.zip(learnedDestinationSingle, typicalArrivalTimesSingle, observableBiFunction);
            Intrinsics.checkExpressionValueIsNotNull(zippedSingle, "Single.zip(\n            … }\n                    })");
            probes[4] = true;
            // The IO helper is applied a second time, now to the combined Single.
            learnedDestinationsSingle = RxJavaExtensionsKt.subscribeSingleOnIo(zippedSingle);
            if (learnedDestinationsSingle != null) {
                probes[6] = true;
            } else {
                probes[5] = true;
            }
        }
        // A non-null Single is returned as it is; otherwise control falls through to the error
        // case.
        if (learnedDestinationsSingle != null) {
            probes[9] = true;
            return learnedDestinationsSingle;
        }
        probes[7] = true;
        // Callers get a failing Single rather than a thrown exception, so a missing usid reaches
        // them through onError, the same way a failed request does.
        errorSingle = Single.error(new Throwable("USID cannot be null when retrieving learned destinations"));
        Intrinsics.checkExpressionValueIsNotNull(errorSingle, "Single.error(Throwable(\"…g learned destinations\"))");
        probes[8] = true;
        probes[9] = true;
        return errorSingle;
    }
}
