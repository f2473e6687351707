/*
 * Turns on notifications for one characteristic in two steps: it registers locally with
 * setCharacteristicNotification, then writes the enable value to the characteristic's Client
 * Characteristic Configuration descriptor. Each lookup or call that fails logs an error and leaves
 * the result false. A true result means only that the descriptor write was started; its outcome is
 * reported later through the GATT callback.
 */
package com.cyletro.findmate.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.cyletro.findmate.BluetoothLeService;
import com.cyletro.findmate.logging.DebugLogger;
import com.cyletro.findmate.logging.Logger2;

import java.util.UUID;

public class EnableNotification extends CharacteristicOperation {
	public static final String TAG = EnableNotification.class.getSimpleName();
	public static Logger2 LOG = new DebugLogger();

	public EnableNotification(BluetoothGatt gatt, UUID serviceUuid, UUID characteristicUuid) {
		// The "Enable " label keeps this operation unequal to a read or write of the same
		// characteristic.
		super(gatt, serviceUuid, characteristicUuid, "Enable ");

	}

	@Override
	public boolean execute() {
		boolean ok = false;
		if (gatt == null) {
			LOG.error(TAG, "[%s] GATT not initialized", address);
		} else {
			BluetoothGattService gattService = gatt.getService(serviceUuid);
			if (gattService == null) {
				LOG.error(TAG, "[%s] Can't get service %s disconnect", address, serviceUuid);
			} else {
				BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(characteristicUuid);
				if (characteristic == null) {
					LOG.error(TAG, "[%s] Can't get characteristic %s, disconnect", address, characteristicUuid);
				} else {
					// Local registration only routes incoming notifications to the app; the remote
					// device starts sending them only after the descriptor write.
					if (!gatt.setCharacteristicNotification(characteristic, true)) {
						LOG.error(TAG, "[%s] Can't set notification in characteristic %s, disconnect", address, characteristicUuid);
					} else {
						// Client Characteristic Configuration descriptor
						BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
						if (descriptor == null) {
							LOG.error(TAG, "[%s] Can't get descriptor for characteristic %s, disconnect", address, characteristicUuid);
						} else {
							descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
							LOG.debug(TAG, "[%s] WriteDescriptor [%s]", address, BluetoothLeService.serviceInfoByUuid.get(characteristicUuid));
							if (!gatt.writeDescriptor(descriptor)) {
								LOG.error(TAG, "[%s] Can't write descriptor for characteristic %s, disconnect", address, characteristicUuid);
							} else {
								ok = true;
							}
						}
					}
				}
			}
		}
		return ok;
	}
}
