package com.sysalio.connected.internal.remoting;

/**
 * Receives the car data (CDS) changes that were subscribed through a {@link CdsAdapter}.
 */
public interface CdsAdapterCallback {

    void onPropertyChanged(int handle, String ident, String name, String value);

    void onPropertyChangedBinary(int handle, String ident, String name, String value,
            byte[] valueBinary);
}
