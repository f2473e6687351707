/*
 * Base for GATT operations on one characteristic of one service. Equality adds the service and
 * characteristic UUIDs to the address and label check, and execute returns false unless a subclass
 * overrides it.
 */
package com.cyletro.findmate.gatt;

import android.bluetooth.BluetoothGatt;

import com.cyletro.findmate.BluetoothLeService;

import java.util.UUID;

public class CharacteristicOperation extends GattOperation {

	public final UUID characteristicUuid;
	final UUID serviceUuid;

	public CharacteristicOperation(BluetoothGatt gatt, UUID serviceUuid, UUID characteristicUuid, String label) {
		super(gatt, label);
		this.serviceUuid = serviceUuid;
		this.characteristicUuid = characteristicUuid;
	}

	@Override
	public String toString() {
		return super.toString() + String.valueOf(BluetoothLeService.serviceInfoByUuid.get(characteristicUuid));
	}

	@Override
	public boolean equals(Object obj) {
		// A write's byte value is not compared, so two writes to the same characteristic count as
		// equal.
		if (!super.equals(obj)) {
			return false;
		} else if (!serviceUuid.equals(((CharacteristicOperation) obj).serviceUuid) || !characteristicUuid.equals(((CharacteristicOperation) obj).characteristicUuid)) {
			return false;
		}
		return true;
	}

	@Override
	public boolean execute() {
		return false;
	}

}
