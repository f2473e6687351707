/*
 * Base of the GATT operations: holds the connection, the uppercased device address and a label,
 * with execute to start the operation and an empty onComplete hook for subclasses.
 */
package com.cyletro.findmate.gatt;

import android.bluetooth.BluetoothGatt;

public abstract class GattOperation {
	final BluetoothGatt gatt;
	final String address;
	final String label;

	public abstract boolean execute();

	public GattOperation(final BluetoothGatt gatt, String label) {
		super();
		this.gatt = gatt;
		// gatt must be non-null here, since the address is read from it at construction.
		this.address = this.gatt.getDevice().getAddress().toUpperCase();
		this.label = label;
	}

	public void onComplete() {
	}

	public String toString() {
		return address + " " + label;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		GattOperation other = (GattOperation) obj;
		if (!address.equalsIgnoreCase(other.address) || !label.equals(other.label))
			return false;
		return true;
	}

	public String getAddress2() {
		return address;
	}
}
