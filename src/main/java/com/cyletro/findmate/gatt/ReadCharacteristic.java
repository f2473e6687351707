/*
 * Starts a read of one characteristic. It returns true only when the service and characteristic
 * are found and readCharacteristic accepts the request; the value itself arrives later through the
 * GATT callback.
 */
package com.cyletro.findmate.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.cyletro.findmate.BluetoothLeService;
import com.cyletro.findmate.logging.Logger2;
import com.cyletro.findmate.logging.ReleaseLogger;

import java.util.UUID;

public class ReadCharacteristic extends CharacteristicOperation {
	public static final String TAG = ReadCharacteristic.class.getSimpleName();
	public static Logger2 LOG = new ReleaseLogger();

	public ReadCharacteristic(BluetoothGatt gatt, UUID serviceUuid, UUID characteristicUuid) {
		super(gatt, serviceUuid, characteristicUuid, "Read ");
	}

	@Override
	public boolean execute() {
		boolean ok = false;
		if (gatt == null || gatt.getService(serviceUuid) == null) {
			LOG.error(TAG, "[%s] Can't read characteristic, mGatt is null or wrong service", address);
		} else {
			BluetoothGattCharacteristic characteristic = gatt.getService(serviceUuid).getCharacteristic(characteristicUuid);
			LOG.debug(TAG, "[%s] ReadCharacteristic [%s]", address, BluetoothLeService.serviceInfoByUuid.get(characteristicUuid));
			// The short-circuit keeps readCharacteristic from being called with a null
			// characteristic; a missing characteristic is not logged and simply yields false.
			ok = characteristic != null && gatt.readCharacteristic(characteristic);
		}
		return ok;
	}

}
