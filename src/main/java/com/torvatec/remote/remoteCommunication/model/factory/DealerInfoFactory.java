/*
 * Declares one operation that turns a dealer id, a location key and an optional compression and
 * branch code into a Remote360ExecutionDataWrapper; implementations decide how the two nullable
 * arguments are defaulted.
 */
package com.torvatec.remote.remoteCommunication.model.factory;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.wrappers.Remote360ExecutionDataWrapper;

public interface DealerInfoFactory {

    Remote360ExecutionDataWrapper create(
            @NonNull String dealerId,
            @NonNull String locationPublicKey,
            @Nullable Integer imageCompression,
            @Nullable String branchCode);

}
