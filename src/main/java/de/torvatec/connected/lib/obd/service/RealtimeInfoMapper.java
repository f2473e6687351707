/*
 * Unwraps a VehicleRealtimeInfoResponse into its VehicleRealtimeInfo, and a single shared instance
 * serves as the map function in getRealtimeInfo.
 */
package de.torvatec.connected.lib.obd.service;

import de.torvatec.connected.lib.apis.gateway.models.obd.VehicleRealtimeInfo;
import de.torvatec.connected.lib.apis.gateway.models.obd.VehicleRealtimeInfoResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/** Extracts the realtime info from a gateway realtime info response. */
final class RealtimeInfoMapper implements Function {
        public static final RealtimeInfoMapper INSTANCE = new RealtimeInfoMapper();

        @Override
        public Object apply(Object response) {
            // Function is used raw here, so the input is cast, and any value that is not a
            // VehicleRealtimeInfoResponse throws ClassCastException.
            return toRealtimeInfo((VehicleRealtimeInfoResponse) response);
        }

        public final VehicleRealtimeInfo toRealtimeInfo(VehicleRealtimeInfoResponse it) {
            // A null response throws instead of yielding null.
            Intrinsics.checkParameterIsNotNull(it, "it");
            return it.getRealtimeInfo();
        }
    }
