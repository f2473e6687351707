/*
 * Reports whether device Bluetooth is on in two ways: a relay fed by a broadcast receiver
 * registered in the constructor, and an on-demand check through the system Bluetooth manager. The
 * relay starts empty and replays only the latest settled on/off value, so a subscriber sees
 * nothing until the first state-change broadcast arrives. A static helper separately checks
 * whether the device supports Bluetooth Low Energy.
 */
package de.torvatec.connected.lib.common.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides the Bluetooth state of the device and emits the changes made by the user.
 */

public class BluetoothInformationProvider implements BluetoothStatusProvider {
    /* package */BluetoothAdapter adapter;
    /* package */ BehaviorRelay<Boolean> enabledSubject;
    private Context context;
    static final Logger logger = LoggerFactory.getLogger("app");

    public BluetoothInformationProvider(
            Context context) {
        adapter = BluetoothAdapter.getDefaultAdapter();
        // BehaviorRelay keeps its last value and hands it to each new subscriber.
        enabledSubject = BehaviorRelay.create();

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(
                    Context context,
                    Intent intent) {
                String action = intent.getAction();

                if (action == null) {
                    return;
                }

                if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    // The state is read from the adapter, not from the intent extras; transitional
                    // states such as turning on or off match no case and emit nothing.
                    switch (adapter.getState()) {
                        case BluetoothAdapter.STATE_ON:
                            logger.info("Device Bluetooth ENABLED by user.");
                            enabledSubject.accept(true);
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            logger.info("Device Bluetooth DISABLED by user.");
                            enabledSubject.accept(false);
                            break;
                    }
                }
            }
        };

        this.context = context;
        // The receiver is tied to the context passed in and only reacts to adapter state-change
        // broadcasts.
        this.context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter
                .ACTION_STATE_CHANGED));

    }

    @Override
    public Observable<Boolean> observeState() {
        return enabledSubject;
    }

    @Override
    public boolean isEnabled() {
        // Queries the system each call instead of the relay, so it answers even before any
        // broadcast; a missing service or adapter yields false.
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context
                .BLUETOOTH_SERVICE);

        return bluetoothManager != null &&
                bluetoothManager.getAdapter() != null &&
                bluetoothManager.getAdapter().isEnabled();
    }


    public static boolean hasBleSupport(
            Context context) {
        // Needs no instance, only the context's package manager.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }
}
