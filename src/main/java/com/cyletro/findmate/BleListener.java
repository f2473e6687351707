/*
 * Callback interface through which results of device commands reach the application.
 * BleServiceClient hands the stored listener to the bound service through dispatchAction, and
 * several of its command methods also call the listener directly.
 */
package com.cyletro.findmate;

/** Callbacks from the FindMate service. */
public interface BleListener {

	void onReady();

	void onResult(CommandResult CommandResult, String macAddress);

	void onResultCode(CommandResult CommandResult, String macAddress, int resultCode);

	void onProfileResult(CommandResult CommandResult, String macAddress, BleServiceClient.Profile profile, int resultCode);

	/**
	 * checkDevice reports here with RangeState UNKNOWN (int 3) and resultCode -1. It does so both
	 * for a non-null startLocating result and for the "not initialized" error raised when no
	 * service is bound.
	 */
	void onRangeResult(CommandResult commandResult, String macAddress, BleServiceClient.RangeState rangeState, int resultCode);

	void onFlagResult(CommandResult CommandResult, String macAddress, boolean flag);

	@Deprecated
	void onSamples(CommandResult commandResult, String macAddress, double[] xyz);

	@Deprecated
	void onMessage(String message);

	void onValue(String macAddress, int value);

	void onValues(String macAddress, int x, int y);

	/**
	 * notifyDeviceStatus passes -1 for both value and x, together with the stopLocating result or
	 * a "not initialized" error.
	 */
	void onValueResult(String macAddress, int value, int x, CommandResult commandResult);

	void onValueStatus(String msgType, int value, CommandResult commandResult);

	void onRangeChange(String address, BleServiceClient.RangeState previous, BleServiceClient.RangeState newState,
					   int cmdId);

	void onStopped();

	/**
	 * sendCommand reports a non-null setProfile result, or the "not initialized" error, here.
	 */
	void onError(CommandResult CommandResult, String address);

	void onErrorCode(CommandResult CommandResult, String address, int resultCode);

	void onProfileError(CommandResult CommandResult, String address, BleServiceClient.Profile profile, int resultCode);

	void onFlagError(CommandResult CommandResult, String address, boolean isImediateAlert);

	void onDeviceError(String address);

	void onDeviceValue(String address, int value);

	void onDeviceStatus(String address, int marker, CommandResult commandResult);

	void onCleared();

	/**
	 * readData reports a non-null stopAlarm result, or the "not initialized" error, here.
	 */
	void onRegistered(CommandResult result, String macAddress);

	void onRegisterCode(CommandResult CommandResult, String macAddress, int state);

	@Deprecated
	void onDeviceRegistered(String macAddress, int state);

	void onDone();

	@Deprecated
	void onDoneCode(CommandResult CommandResult, String macAddress, int state);

	void onDeviceDone(String macAddress, int alertLevel);

	void onDetected(CommandResult CommandResult, String macAddress, int alertLevel);

	void onLost(CommandResult CommandResult, String macAddress, int alertLevel);
}
