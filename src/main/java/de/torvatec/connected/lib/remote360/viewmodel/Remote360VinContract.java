/*
 * Declares a holder whose VIN is set directly and read back as an observable stream.
 */
package de.torvatec.connected.lib.remote360.viewmodel;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

public interface Remote360VinContract {

    void setVin(@NonNull final String vin);

    Observable<String> getVin();
}
