/*
 * Requests the remote RSSI for this connection; the reading arrives later through the GATT
 * callback.
 */
package com.cyletro.findmate.gatt;

import android.bluetooth.BluetoothGatt;

import com.cyletro.findmate.logging.Logger2;
import com.cyletro.findmate.logging.ReleaseLogger;

public class ReadRssi extends GattOperation {
	public static final String TAG = ReadRssi.class.getSimpleName();
	public static Logger2 LOG = new ReleaseLogger();

	public ReadRssi(BluetoothGatt gatt) {
		super(gatt, "Read Rssi");
	}

	@Override
	public boolean execute() {
		boolean ok = false;
		if (gatt == null) {
			LOG.error(TAG, "[%s] Can't read rssi. Gatt is null!", address);
		} else {
			LOG.debug(TAG, "[%s] Read remote rssi", address);
			gatt.readRemoteRssi();
			// ok is true whenever gatt is non-null, whatever readRemoteRssi returns.
			ok = true;
		}
		return ok;
	}
}
