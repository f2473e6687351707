/*
 * Writes a stored byte array to one characteristic: setValue places the bytes on the
 * characteristic and writeCharacteristic sends them. True means the platform accepted the write,
 * whose result comes back later through the GATT callback.
 */
package com.cyletro.findmate.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.cyletro.findmate.BluetoothLeService;
import com.cyletro.findmate.logging.Logger2;
import com.cyletro.findmate.logging.ReleaseLogger;

import java.util.UUID;

public class WriteCharacteristic extends CharacteristicOperation {
	public static final String TAG = WriteCharacteristic.class.getSimpleName();
	public static Logger2 LOG = new ReleaseLogger();
	byte[] value = null;

	public WriteCharacteristic(BluetoothGatt gatt, UUID serviceUuid, UUID characteristicUuid, byte[] value) {
		super(gatt, serviceUuid, characteristicUuid, "Write ");
		this.value = value;
	}

	@Override
	public boolean execute() {
		boolean ok = false;
		if (gatt == null || gatt.getService(serviceUuid) == null) {
			LOG.error(TAG, "[%s] Can't write characteristic, mGatt is null or wrong service", address);
			// Every failure path clears value, so the bytes are not kept after a failed attempt.
			value = null;
		} else {
			BluetoothGattCharacteristic characteristic = gatt.getService(serviceUuid).getCharacteristic(characteristicUuid);
			if (characteristic != null && characteristic.setValue(value)) {
				LOG.debug(TAG, "[%s] WriteCharacteristic [%s]", address, BluetoothLeService.serviceInfoByUuid.get(characteristicUuid));
				ok = gatt.writeCharacteristic(characteristic);
			} else {
				value = null;
			}
		}
		return ok;
	}
}
