/*
 * Enumerates the remote service kinds that execution entries and statuses refer to. Each constant
 * carries a SerializedName equal to its own name, so Gson reads and writes exactly these strings.
 * Renaming a constant keeps the old wire value only as long as its annotation stays unchanged.
 */
package com.torvatec.remote.remoteCommunication.climatetimer;

import com.google.gson.annotations.SerializedName;

public enum ServiceType {

	@SerializedName("VEHICLE_FINDER")
	VEHICLE_FINDER,
	@SerializedName("HORN_BLOW")
	HORN_BLOW,
	@SerializedName("LIGHT_FLASH")
	LIGHT_FLASH,
	@SerializedName("DOOR_LOCK")
	DOOR_LOCK,
	@SerializedName("DOOR_UNLOCK")
	DOOR_UNLOCK,
	@SerializedName("CLIMATE_CONTROL")
	CLIMATE_CONTROL,
	@SerializedName("CLIMATE_NOW")
	CLIMATE_NOW,
	@SerializedName("CHARGING_CONTROL")
	CHARGING_CONTROL,
	@SerializedName("CHARGE_NOW")
	CHARGE_NOW,
	@SerializedName("START_CHARGING")
	START_CHARGING,
	@SerializedName("STOP_CHARGING")
	STOP_CHARGING,
	@SerializedName("START_PRECONDITIONING")
	START_PRECONDITIONING,
	@SerializedName("REMOTE360")
	REMOTE360,
	@SerializedName("SEND_TO_CAR")
	SEND_TO_CAR
}
