/*
 * Tracks whether the device's NFC adapter is switched on and publishes that state as a stream. The
 * init block registers a receiver for adapter state broadcasts and seeds a behavior relay with the
 * current value. Each subscriber first gets the latest state and then every later change.
 */
package de.torvatec.connected.lib.common.nfc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.provider.Settings
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class NfcInformationProvider(private val context: Context) : NfcStatusProvider {

    private val logger: Logger = LoggerFactory.getLogger("app")

    private val nfcManager: NfcManager
    /**
     * Null on devices without NFC, in which case isNfcEnabled reports false.
     */
    private val nfcAdapter: NfcAdapter?
    private val enabledState: BehaviorRelay<Boolean>

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == NfcAdapter.ACTION_ADAPTER_STATE_CHANGED) {
                enabledState.accept(isNfcEnabled)
            }
        }
    }

    init {
        nfcManager = context.getSystemService(Context.NFC_SERVICE) as NfcManager
        nfcAdapter = nfcManager.defaultAdapter
        enabledState = BehaviorRelay.create()

        // Registered only after the relay exists, because onReceive writes into it when a
        // broadcast arrives.
        context.registerReceiver(broadcastReceiver, IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED))
        enabledState.accept(isNfcEnabled)
    }

    val isNfcEnabled: Boolean
        get() = nfcAdapter?.isEnabled ?: false

    override fun getNfcIntent(): Intent =
        Intent(Settings.ACTION_NFC_SETTINGS)

    override fun observeNfcEnabled(): Observable<Boolean> {
        // The log runs once per subscriber for each emitted value.
        return enabledState.doOnNext {
            logger.info("NFC enabled changed to $it")
        }
    }
}
