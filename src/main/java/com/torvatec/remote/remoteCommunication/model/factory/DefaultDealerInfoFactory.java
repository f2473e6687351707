/*
 * Builds Remote360ExecutionData from the dealer parameters and wraps it, after first filling the
 * nullable inputs with fixed defaults.
 */
package com.torvatec.remote.remoteCommunication.model.factory;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.remote360.Remote360ExecutionData;
import com.torvatec.remote.remoteCommunication.wrappers.Remote360ExecutionDataWrapper;

public class DefaultDealerInfoFactory implements DealerInfoFactory {

    @Override
    @NonNull
    public Remote360ExecutionDataWrapper create(@NonNull String dealerId, @NonNull String locationPublicKey, @Nullable Integer imageCompression, @Nullable String branchCode) {
        // A missing compression becomes 0 and a missing branch code becomes the literal xxxx, so
        // Remote360ExecutionData receives non-null values for both.
        Integer imageCompressionNonNull = imageCompression == null ? Integer.valueOf(0) : imageCompression;
        String branchCodeNonNull = branchCode == null ? "xxxx" : branchCode;
        return new Remote360ExecutionDataWrapper(new Remote360ExecutionData(dealerId, locationPublicKey, imageCompressionNonNull, branchCodeNonNull));
    }

}
