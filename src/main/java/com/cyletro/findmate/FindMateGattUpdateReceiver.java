/*
 * Routes broadcasts from the BLE service to a single BleListener, choosing the callback by the
 * intent action and, for ACTION_DATA_AVAILABLE, by the first extra it recognizes in a fixed order.
 * Three actions (scanning error, Bluetooth state change, service ready) apply globally. All other
 * actions need the tag address extra, which is passed to every per-tag callback. Many branches
 * read EXTRA_CHANGED to choose between two callbacks. Many also turn EXTRA_SUCCESS into a result
 * argument: null on success, or a CommandResult holding ErrorCode2.ERROR on failure. Most listener
 * calls sit in try blocks, so an exception thrown while handling a broadcast is logged and printed
 * rather than leaving onReceive.
 */
package com.cyletro.findmate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyletro.findmate.logging.Logger2;
import com.cyletro.findmate.logging.ReleaseLogger;

/**
 * <b>The broadcast receiver that receives events from the BLE service.</b>
 * 
 * Broadcasts are filtered and the specific listener functions of the BleListener interface are rendered.
 *
 */
public class FindMateGattUpdateReceiver extends BroadcastReceiver {
	private static final String logTag = FindMateGattUpdateReceiver.class.getSimpleName();
	static Logger2 logger = new ReleaseLogger();
	
	/**
	 * Holds at most one listener at a time. It stays null until setListener is called, and each
	 * branch checks it, so broadcasts that arrive earlier are dropped without notice.
	 */
	private BleListener listener = null;
	
	/**
	 * Replaces any earlier listener; passing null switches dispatch off again.
	 */
	public void setListener(BleListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		
		// A null intent is ignored before its action is read.
		if (intent == null)
			return;
		
		final String action = intent.getAction();
		
		// Comparing the constant to the action keeps a null action from throwing; such an intent
		// falls through to the tag address check and is dropped there with a warning.
		if("com.cyletro.findmate.ACTION_SCANNING_ERROR".equals(action)) {
			try {
				if (listener != null) {
					listener.onDone();
				}
			} catch (Exception e) {
				logger.error(logTag, "Unhandled exception: " + e.getMessage());
				e.printStackTrace();
			}
		} else if ("com.cyletro.findmate.ACTION_BT_STATE_CHANGED".equals(action)) {
			try {
				if (listener != null) {
					// EXTRA_CHANGED defaults to false when absent, so a state broadcast without it
					// reaches onStopped rather than onReady.
					boolean changed = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_CHANGED", false);
					if (changed) { 
						listener.onReady();
					} else {
						listener.onStopped();
					}
				}
			} catch (Exception e) {
				logger.error(logTag, "Unhandled exception: " + e.getMessage());
				e.printStackTrace();
			}
		} else if ("com.cyletro.findmate.ACTION_SERVICE_READY".equals(action)) {
			try {
				if (listener != null) {
					listener.onCleared();
				}
			} catch (Exception e) {
				logger.error(logTag, "Unhandled exception: " + e.getMessage());
				e.printStackTrace();
			}
		} else if (!intent.hasExtra("com.cyletro.findmate.EXTRA_TAG_ADDRESS")) {
			// Reached for any action other than the three global ones when no tag address extra is
			// present. The broadcast is logged and otherwise ignored.
			logger.warn(logTag, "No FindMateTAG address for action " + action );
		} else {
			final String tagId = intent.getStringExtra("com.cyletro.findmate.EXTRA_TAG_ADDRESS");

			/******************************************************************/
			/* BLUETOOTH DEVICE ADMINISTRATION												  */
			/******************************************************************/
			
			if ("com.cyletro.findmate.ACTION_TAG_REGISTERED".equals(action)) {
				// -1001 marks a missing error code
				int errorCode = intent.getIntExtra("com.cyletro.findmate.EXTRA_FM_ERROR_CODE", -1001);
				try {
					if (listener != null) {
						// When the error code extra is missing, the -1001 default yields a null
						// result. Otherwise the int is used as an ordinal into ErrorCode2, so 0
						// selects the first constant. Any other negative or too-large value throws
						// inside the try and is only logged, and the listener is not called.
						listener.onResult(errorCode == -1001 ? null : new CommandResult(CommandResult.ErrorCode2.values()[errorCode]), tagId);
					}
				} catch (Exception e) {
					logger.error(logTag, "Unhandled exception: " + e.getMessage());
					e.printStackTrace();
				}
			} else if ("com.cyletro.findmate.ACTION_TAG_UNREGISTERED".equals(action)) {
				// A missing reason defaults to the int value of USER_DEREGISTER_TAG.
				int reason = intent.getIntExtra("com.cyletro.findmate.EXTRA_UNREGISTERED_REASON", BleServiceClient.DeregisterReason.USER_DEREGISTER_TAG.toIntValue());
				try {
					if (listener != null) {
						listener.onValue(tagId, reason);
					}
				} catch (Exception e) {
					logger.error(logTag, "Unhandled exception: " + e.getMessage());
					e.printStackTrace();
				}
			} else if ("com.cyletro.findmate.ACTION_LOCATE_REQUEST".equals(action)) {
				try {
					if (listener != null) {
						listener.onDeviceError(tagId);
					}
				} catch (Exception e) {
					logger.error(logTag, "Unhandled exception: " + e.getMessage());
					e.printStackTrace();
				}
				
				/******************************************************************/
				/* DATA																													*/
				/******************************************************************/
				
			} else if ("com.cyletro.findmate.ACTION_FILTER_PARAMETERS".equals(action)) {
				try {
					if (listener != null) {
						// The sampling interval and the buffer size each default to -1 when their
						// extras are absent.
						listener.onValues(tagId, intent.getIntExtra("com.cyletro.findmate.EXTRA_SAMPLING_INTERVAL", -1), intent.getIntExtra("com.cyletro.findmate.EXTRA_BUFFER_SIZE", -1));
					}
				} catch (Exception e) {
					logger.error(logTag, "Unhandled exception: " + e.getMessage());
					e.printStackTrace();
				}
			} else if("com.cyletro.findmate.ACTION_DATA_AVAILABLE".equals(action)) {
				
				// Only the first matching extra in this else-if chain is handled. A broadcast
				// carrying several of these keys is dispatched once, by whichever key is checked
				// first.
				if(intent.hasExtra("com.cyletro.findmate.EXTRA_BATTERY_STATE")) {
					final int batteryLevel = intent.getIntExtra("com.cyletro.findmate.EXTRA_BATTERY_STATE", -1);
					// With EXTRA_CHANGED set, the battery level goes to onDeviceValue. Without it,
					// it goes to onRegisterCode with a null result.
					final boolean changed = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_CHANGED", false);
					try {
						if (changed) { 
							if (listener != null) {
								listener.onDeviceValue(tagId, batteryLevel);
							}
						} else {
							if (listener != null) {
								listener.onRegisterCode(null, tagId, batteryLevel);
							} 
						}
					} catch (Exception e) {
						logger.error(logTag, "Unhandled exception: " + e.getMessage());
						e.printStackTrace();
					}
				} else if (intent.hasExtra("com.cyletro.findmate.EXTRA_BATTERY_LEVEL_VIOLATED")) {
					try {
						if (listener != null) {
							listener.onMessage(tagId);
						}
					} catch (Exception e) {
						logger.error(logTag, "Unhandled exception: " + e.getMessage());
						e.printStackTrace();
					}
				} else if(intent.hasExtra("com.cyletro.findmate.EXTRA_DISTANCE")) {
					// A distance of -1 stands for a missing value. The changed flag chooses
					// onDeviceRegistered over onDoneCode, and onDoneCode always receives a null
					// result.
					final int distance = intent.getIntExtra("com.cyletro.findmate.EXTRA_DISTANCE", -1);
					final boolean changed = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_CHANGED", false);
					try {
						if (changed) { 
							if (listener != null) {
								listener.onDeviceRegistered(tagId, distance);
							}
						} else {
							if (listener != null) {
								listener.onDoneCode(null, tagId, distance);
							} 
						}
					} catch (Exception e) {
						logger.error(logTag, "Unhandled exception: " + e.getMessage());
						e.printStackTrace();
					}
				} else if (intent.hasExtra("com.cyletro.findmate.EXTRA_STATE")) {
					// Both states are decoded by RangeState.fromIntValue from their int extras,
					// with -1 passed when an extra is missing.
					final BleServiceClient.RangeState previousState = BleServiceClient.RangeState.fromIntValue(intent.getIntExtra("com.cyletro.findmate.EXTRA_PREVIOUS_STATE", -1));
					final BleServiceClient.RangeState newState = BleServiceClient.RangeState.fromIntValue(intent.getIntExtra("com.cyletro.findmate.EXTRA_STATE", -1));
					final int confidenceLevel = intent.getIntExtra("com.cyletro.findmate.EXTRA_CONFIDENCE_LEVEL", -1);
					final boolean changed = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_CHANGED", false);
					try {
						// Only onRangeChange receives the previous state. onRangeResult gets a
						// null result, the new state and the confidence level.
						if (changed) { 
							if (listener != null) {
								listener.onRangeChange(tagId, previousState, newState, confidenceLevel);
							}
						} else {
							if (listener != null) {
								listener.onRangeResult(null, tagId, newState, confidenceLevel);
							}
						}
					} catch (Exception e) {
						logger.error(logTag, "Unhandled exception: " + e.getMessage());
						e.printStackTrace();
					}
					
				/******************************************************************/
				/* OPERATIONS																											*/
				/******************************************************************/
				
				} else if(intent.hasExtra("com.cyletro.findmate.EXTRA_ANTI_THEFT_MODE_R")) {
					// The read reply takes the mode from the key's own boolean value, while the
					// write reply below reads it from EXTRA_DATA.
					final boolean mode = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_ANTI_THEFT_MODE_R", false);
					final boolean success = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_SUCCESS", false);
					try {
						if (listener != null) {
							listener.onFlagError(success ? null : new CommandResult(CommandResult.ErrorCode2.ERROR), tagId, mode);
						}
					} catch (Exception e) {
						logger.error(logTag, "Unhandled exception: " + e.getMessage());
						e.printStackTrace();
					}
					
				} else if(intent.hasExtra("com.cyletro.findmate.EXTRA_ANTI_THEFT_MODE_W")) {
					final boolean success = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_SUCCESS", false);
					final boolean mode = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_DATA", false);
					try {
						if (listener != null) {
							listener.onFlagResult(success ?  null : new CommandResult(CommandResult.ErrorCode2.ERROR), tagId, mode);
						}
					} catch (Exception e) {
						logger.error(logTag, "Unhandled exception: " + e.getMessage());
						e.printStackTrace();
					}
					
				} else if(intent.hasExtra("com.cyletro.findmate.EXTRA_RANGE_TRESHOLDS")) {
					// If the extra exists but holds no double array, the listener gets an ERROR
					// result and the placeholder pair {-1, -1}. This branch and the RSSI branch
					// run their listener calls outside a try block.
					final double[] thresholds = intent.getDoubleArrayExtra("com.cyletro.findmate.EXTRA_RANGE_TRESHOLDS");
					if (thresholds == null) {
						if (listener != null) {
							listener.onSamples(new CommandResult(CommandResult.ErrorCode2.ERROR), tagId, new double[] {-1, -1});
						}
					} else {
						if (listener != null) {
							listener.onSamples(null, tagId, thresholds);
						}
					}
				} else if(intent.hasExtra("com.cyletro.findmate.EXTRA_SOUND_VOLUME_R")) {
					// The volume defaults to 0 here, whereas the write reply below defaults to -1.
					final int volumeLevel = intent.getIntExtra("com.cyletro.findmate.EXTRA_SOUND_VOLUME_R", 0);
					final boolean success = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_SUCCESS", false);
					try {
						if (listener != null) {
							listener.onErrorCode(success ? null : new CommandResult(CommandResult.ErrorCode2.ERROR), tagId, volumeLevel);
						}
					} catch (Exception e) {
						logger.error(logTag, "Unhandled exception: " + e.getMessage());
						e.printStackTrace();
					}
				} else if(intent.hasExtra("com.cyletro.findmate.EXTRA_SOUND_VOLUME_W")) {
					final int volumeLevel = intent.getIntExtra("com.cyletro.findmate.EXTRA_SOUND_VOLUME_W", -1);
					final boolean success = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_SUCCESS", false);
					try {
						if (listener != null) {
							listener.onResultCode(success ? null : new CommandResult(CommandResult.ErrorCode2.ERROR), tagId, volumeLevel);
						}
					} catch (Exception e) {
						logger.error(logTag, "Unhandled exception: " + e.getMessage());
						e.printStackTrace();
					}
				} else if(intent.hasExtra("com.cyletro.findmate.EXTRA_ALARM_PROFILE_R")) {
					// The byte array's second byte is read as an ordinal into
					// BleServiceClient.Profile, and its first byte is passed as the last argument.
					// For example, {3, 1} gives Profile.values()[1] and 3. A null or one-byte
					// array throws inside the try and is only logged.
					byte[] frequency = intent.getByteArrayExtra("com.cyletro.findmate.EXTRA_ALARM_PROFILE_R");
					final boolean success = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_SUCCESS", false);
					try {
						if (listener != null) {
							listener.onProfileError(success ? null : new CommandResult(CommandResult.ErrorCode2.ERROR), tagId, BleServiceClient.Profile.values()[frequency[1]], frequency[0]);
						}
					} catch (Exception e) {
						logger.error(logTag, "Unhandled exception: " + e.getMessage());
						e.printStackTrace();
					}
				} else if(intent.hasExtra("com.cyletro.findmate.EXTRA_ALARM_PROFILE_W")) {
					final boolean success = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_SUCCESS", false);
					byte[] frequency = intent.getByteArrayExtra("com.cyletro.findmate.EXTRA_ALARM_PROFILE_W");
					try {
						if (listener != null) {
							// Decodes the array the same way as the read reply above; only the
							// target callback differs.
							listener.onProfileResult(success ? null : new CommandResult(CommandResult.ErrorCode2.ERROR), tagId, BleServiceClient.Profile.values()[frequency[1]], frequency[0]);
						}
					} catch (Exception e) {
						logger.error(logTag, "Unhandled exception: " + e.getMessage());
						e.printStackTrace();
					}
				} else if(intent.hasExtra("com.cyletro.findmate.EXTRA_ALARM_START")) {
					final boolean success = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_SUCCESS", false);
					try {
						if (listener != null) {
							listener.onError(success ? null : new CommandResult(CommandResult.ErrorCode2.ERROR), tagId);
						}
					} catch (Exception e) {
						logger.error(logTag, "Unhandled exception: " + e.getMessage());
						e.printStackTrace();
					}
				} else if(intent.hasExtra("com.cyletro.findmate.EXTRA_ALARM_STOP")) {
					final boolean success = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_SUCCESS", false);
					try {
						if (listener != null) {
							listener.onRegistered(success ? null : new CommandResult(CommandResult.ErrorCode2.ERROR), tagId );
						}
					} catch (Exception e) {
						logger.error(logTag, "Unhandled exception: " + e.getMessage());
						e.printStackTrace();
					}

				} else if(intent.hasExtra("com.cyletro.findmate.EXTRA_TAG_SOFTWARE_VERSION_MAJOR")) {
					final boolean success = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_SUCCESS", false);
					try {
						if (listener != null) {
							// Major and minor default to -1 each. Unlike most branches, the result
							// comes last in this call.
							listener.onValueResult(tagId, 
									intent.getIntExtra("com.cyletro.findmate.EXTRA_TAG_SOFTWARE_VERSION_MAJOR", -1), 
									intent.getIntExtra("com.cyletro.findmate.EXTRA_TAG_SOFTWARE_VERSION_MINOR", -1),
									success ? null : new CommandResult(CommandResult.ErrorCode2.ERROR));
						}
					} catch (Exception e) {
						logger.error(logTag, "Unhandled exception: " + e.getMessage());
						e.printStackTrace();
					}
				} else if(intent.hasExtra("com.cyletro.findmate.EXTRA_TAG_INTERVAL_NORMAL_ZONE_R")) {
					final boolean success = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_SUCCESS", false);
					try {
						if (listener != null) {
							// The interval value defaults to -1 when missing; the result comes
							// last, as in the version branch.
							listener.onValueStatus(tagId, 
									intent.getIntExtra("com.cyletro.findmate.EXTRA_TAG_INTERVAL_NORMAL_ZONE_R", -1), 
									success ? null : new CommandResult(CommandResult.ErrorCode2.ERROR));
						}
					} catch (Exception e) {
						logger.error(logTag, "Unhandled exception: " + e.getMessage());
						e.printStackTrace();
					}
				} else if(intent.hasExtra("com.cyletro.findmate.EXTRA_TAG_INTERVAL_NORMAL_ZONE_W")) {
					final int value = intent.getIntExtra("com.cyletro.findmate.EXTRA_TAG_INTERVAL_NORMAL_ZONE_W", -1);
					final boolean success = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_SUCCESS", false);
					try {
						if (listener != null) {
							listener.onDetected(success ? null : new CommandResult(CommandResult.ErrorCode2.ERROR), tagId, value);
						}
					} catch (Exception e) {
						logger.error(logTag, "Unhandled exception: " + e.getMessage());
						e.printStackTrace();
					}
				} else if(intent.hasExtra("com.cyletro.findmate.EXTRA_TAG_INTERVAL_OUT_OF_CONNECTION_R")) {
					final boolean success = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_SUCCESS", false);
					try {
						if (listener != null) {
							// Same layout as the normal-zone read: the interval value first (-1 if
							// missing), then the result last.
							listener.onDeviceStatus(tagId, 
									intent.getIntExtra("com.cyletro.findmate.EXTRA_TAG_INTERVAL_OUT_OF_CONNECTION_R", -1), 
									success ? null : new CommandResult(CommandResult.ErrorCode2.ERROR));
						}
					} catch (Exception e) {
						logger.error(logTag, "Unhandled exception: " + e.getMessage());
						e.printStackTrace();
					}
				} else if(intent.hasExtra("com.cyletro.findmate.EXTRA_TAG_INTERVAL_OUT_OF_CONNECTION_W")) {
					final int value = intent.getIntExtra("com.cyletro.findmate.EXTRA_TAG_INTERVAL_OUT_OF_CONNECTION_W", -1);
					final boolean success = intent.getBooleanExtra("com.cyletro.findmate.EXTRA_SUCCESS", false);
					try {
						if (listener != null) {
							listener.onLost(success ? null : new CommandResult(CommandResult.ErrorCode2.ERROR), tagId, value);
						}
					} catch (Exception e) {
						logger.error(logTag, "Unhandled exception: " + e.getMessage());
						e.printStackTrace();
					}
				} else if(intent.hasExtra("com.cyletro.findmate.EXTRA_RSSI_VALUE")) {
					// A missing value defaults to Integer.MIN_VALUE rather than -1, since -1 lies
					// inside the negative dBm range that RSSI readings use. No success flag is
					// read for this branch.
					final int value = intent.getIntExtra("com.cyletro.findmate.EXTRA_RSSI_VALUE", Integer.MIN_VALUE);
					if (listener != null) {
						listener.onDeviceDone(tagId, value);
					}
				}
			}
		}
	}
}
