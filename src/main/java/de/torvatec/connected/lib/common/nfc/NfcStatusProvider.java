package de.torvatec.connected.lib.common.nfc;

import android.content.Intent;

import io.reactivex.Observable;

/**
 * Provides the current NFC status.
 */
public interface NfcStatusProvider {

    /**
     * Provides an observable emitting the NFC status.
     * @return a observable emitting the NFC status.
     */
    Observable<Boolean> observeNfcEnabled();

    /**
     * Returns an intent related to NFC.
     *
     * @return the NFC intent
     */
    Intent getNfcIntent();
}
