/*
 * Requests deletion of all personal data for the current user through the gateway API and returns
 * that request as a Completable. The user is identified by the profile's usid. The usid is read
 * each time deleteAllPersonalData is called, not when the constructor runs. The account-deletion
 * argument is fixed to true when the object is built, so every request sends true for it. The
 * returned Completable is first passed through the shared IO-subscription helper.
 */
package de.torvatec.connected.lib.legal.services.deletepersonaldata;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

import org.jacoco.agent.rt.internal.Offline;

public final class DeleteAllPersonalDataService implements DeleteAllPersonalDataUseCase {
    private final IGatewayApi gatewayApi;
    private final UserProfile userProfile;
    /**
     * Set once to true in the constructor and never changed; it is sent as the second argument of
     * every deleteAllDataForUser call.
     */
    private final boolean shouldDeleteAccount;
    private static transient boolean[] $jacocoData;

    public DeleteAllPersonalDataService(IGatewayApi gatewayApi, UserProfile userProfile) {
        boolean[] probes = $jacocoData();
        // Throws on a null dependency before any field is assigned, so later calls can use both
        // fields without checks.
        Intrinsics.checkParameterIsNotNull(gatewayApi, "gatewayApi");
        Intrinsics.checkParameterIsNotNull(userProfile, "userProfile");
        probes[1] = true;
        this.gatewayApi = gatewayApi;
        this.userProfile = userProfile;
        this.shouldDeleteAccount = true;
        probes[2] = true;
    }

    // Returns this class's coverage probes, loading them on first use.
    private static boolean[] $jacocoData() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5278164370383727051L,
                    "de/torvatec/connected/lib/legal/services/delete_all_personal_data/DeleteAllPersonalDataService", 3);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public Completable deleteAllPersonalData() {
        boolean[] probes = $jacocoData();
        // The usid is read here at call time, so a later profile change affects only later calls.
        // It is passed on without a null check.
        Completable deleteRequest = this.gatewayApi.deleteAllDataForUser(this.userProfile.getUsid(), this.shouldDeleteAccount);
        Intrinsics.checkExpressionValueIsNotNull(deleteRequest, "gatewayApi.deleteAllData…sid, shouldDeleteAccount)");
        // Wraps the request with the shared IO-subscription helper, so callers get a Completable
        // they can subscribe to directly.
        Completable subscribeCompletableOnIo = RxJavaExtensionsKt.subscribeCompletableOnIo(deleteRequest);
        probes[0] = true;
        return subscribeCompletableOnIo;
    }
}
