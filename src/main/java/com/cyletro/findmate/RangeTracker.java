/*
 * Classifies a connected device as in or out of range. Each RSSI reading goes through the
 * inherited secondary filter, and its average is compared with a threshold midway between a strong
 * and a weak bound, using half that span as hysteresis. Every state switch clears a 35-slot vote
 * window. While the device is in or out of range, each reading adds a vote, and a 32-of-35
 * majority sets the confidence level. State and confidence changes are reported through
 * ErrorNotifier.notifyRangeChange. processValue acts only while the inherited running flag is set,
 * and then posts a delayed handler message.
 */
package com.cyletro.findmate;

import android.bluetooth.BluetoothGatt;
import android.os.HandlerThread;

import com.cyletro.findmate.BleServiceClient.RangeState;
import com.cyletro.findmate.logging.Logger2;
import com.cyletro.findmate.logging.ReleaseLogger;

import java.util.Arrays;

public class RangeTracker extends BaseDistanceCalculator {
	public static final String TAG2 = RangeTracker.class.getSimpleName();

	public static int DEFAULT_INTERVAL = 1000;

	static Logger2 LOG2 = new ReleaseLogger();
	private RangeState currentState;
	private RangeState previousState;
	private int updateInterval = DEFAULT_INTERVAL;
	private double maxRssi;
	private double minRssi;
	/**
	 * -1 means no majority since the last state change; otherwise it holds 0, 1 or 2 as set by
	 * updateConfidence.
	 */
	private int confidenceLevel = -1;
	private int lastConfidenceLevel = -1;
	private double halfRange;
	private double thresholdRssi;

	private static final int LAST_N_LONG = 35;

	/**
	 * Vote window where -1 marks an empty slot; sampleCount counts filled slots up to LAST_N_LONG.
	 */
	private int samples[] = new int[LAST_N_LONG];
	private int sampleCount = 0;

	public RangeTracker(BluetoothGatt mGatt, String mDeviceAddress, CommandQueue queue, HandlerThread handlerThread) {
		super(null, mGatt, mDeviceAddress, queue, handlerThread);
		currentState = RangeState.OUT_OF_CONNECTION;
		setRssiRange(-77, -89);
		Arrays.fill(samples, -1);
	}

	public RangeState dispatchRequest() {
		return currentState;
	}

	public int getConfidenceLevel() {
		int conf = confidenceLevel == -1 ? 0 : confidenceLevel;
		return conf;
	}

	public void onOutOfConnection(int _confidenceLevel) {
		// Repeated calls with the same confidence while already out of connection do nothing, so
		// stop and the notice run once.
		if (currentState != RangeState.OUT_OF_CONNECTION || lastConfidenceLevel != _confidenceLevel) {
			lastConfidenceLevel = _confidenceLevel;
			stop();
			LOG2.info(TAG2, "[%s] doOutOfConnection() confidenceLevel = %d", address, _confidenceLevel);
			changeState(RangeState.OUT_OF_CONNECTION, _confidenceLevel, false);
		}
	}

	@Override
	public boolean processValue(int newValue) {
		boolean started = true;
		if (running) {
			secondaryFilter.add(newValue);
			double newAverage = secondaryFilter.average();
			// A positive value means the average is weaker than the threshold.
			double newLevelFromThreshold = thresholdRssi - newAverage;
			// Hysteresis: with halfRange 6 and threshold -83, IN_RANGE flips only once the average
			// falls below -89, and OUT_OF_RANGE flips only once it rises above -77.
			if (currentState == RangeState.IN_RANGE) {
				// Check if we can change the state
				if (newLevelFromThreshold > 0) {
					// While was in range, checking the threshold
					if (newLevelFromThreshold > halfRange) {
						changeState(RangeState.OUT_OF_RANGE, 0, true);
					}
				}
			} else if (currentState == RangeState.OUT_OF_RANGE) {
				if (newLevelFromThreshold < 0) {
					// While was out of range, checking the threshold
					if (newLevelFromThreshold < -1 * halfRange) {
						changeState(RangeState.IN_RANGE, 0, true);
					}
				}
			} else if (currentState == RangeState.OUT_OF_CONNECTION || currentState == RangeState.UNKNOWN) {
				// After a disconnect or an unknown state, the first reading picks a side from the
				// threshold alone.
				if (newAverage > thresholdRssi) {
					if (currentState != RangeState.IN_RANGE) {
						changeState(RangeState.IN_RANGE, 0, true);
					}
				} else {
					if (currentState != RangeState.OUT_OF_RANGE) {
						changeState(RangeState.OUT_OF_RANGE, 0, true);
					}
				}
			}
			if (currentState == RangeState.IN_RANGE) {
				int oldConfidence = confidenceLevel;
				// In range, vote 1 means the average is at least halfRange stronger than the
				// threshold, 0 means at least a quarter of halfRange weaker, and 2 is in between.
				// With halfRange 6, an average of -80 gives level -3 and vote 2, while -86 gives
				// level 3 and vote 0.
				if (confidenceLevel == 1 || confidenceLevel == -1) {
					// Easy to change state
					if (newLevelFromThreshold < 0) {
						if (newLevelFromThreshold > halfRange * -1) {
							recordSample(2);
						} else {
							recordSample(1);
						}
					} else {
						if (newLevelFromThreshold < halfRange / 4) {
							recordSample(2);
						} else {
							recordSample(0);
						}
					}
				} else if (confidenceLevel == 2 || confidenceLevel == -1) {
					// Easy to change state
					if (newLevelFromThreshold < 0) {
						// At confidence 2 or 0, a vote of 1 needs a margin beyond halfRange + 3,
						// which is an average above -74 with the default range.
						if (newLevelFromThreshold < (halfRange + 3) * -1) {
							recordSample(1);
						} else {
							recordSample(2);
						}
					} else {
						if (newLevelFromThreshold < halfRange / 4) {
							recordSample(2);
						} else {
							recordSample(0);
						}
					}
				} else if (confidenceLevel == 0 || confidenceLevel == -1) {
					// Hard to change state
					if (newLevelFromThreshold < 0) {
						// At confidence 0, any level above minus a quarter of halfRange votes 0,
						// including every level at or above the threshold.
						if (newLevelFromThreshold < (halfRange + 3) * -1) {
							recordSample(1);
						} else if (newLevelFromThreshold > (halfRange / 4) * -1) {
							recordSample(0);
						} else {
							recordSample(2);
						}
					} else {
						recordSample(0);
					}
				}
				String sampleStr = describeSamples();
				LOG2.debug(TAG2, sampleStr);
				// Confidence is recomputed from the whole window after each vote, and a notice
				// goes out only when it changed.
				updateConfidence();
				if (oldConfidence != confidenceLevel) {
					reportState();
				}
			} else if (currentState == RangeState.OUT_OF_RANGE) {
				int oldConfidence = confidenceLevel;
				// Out of range the votes mirror the in-range rules: 1 for at least halfRange
				// weaker than the threshold, 0 for at least a quarter of halfRange stronger, and 2
				// in between.
				if (confidenceLevel == 1 || confidenceLevel == -1) {
					// Easy to change state
					if (newLevelFromThreshold > 0) {
						if (newLevelFromThreshold < halfRange) {
							recordSample(2);
						} else {
							recordSample(1);
						}
					} else {
						if (newLevelFromThreshold > (halfRange / 4) * -1) {
							recordSample(2);
						} else {
							recordSample(0);
						}
					}
				} else if (confidenceLevel == 2 || confidenceLevel == -1) {
					// Easy to change state
					if (newLevelFromThreshold > 0) {
						// At confidence 2 or 0, a vote of 1 needs the level above halfRange + 2,
						// which is an average below -91 with the default range.
						if (newLevelFromThreshold > halfRange + 2) {
							recordSample(1);
						} else {
							recordSample(2);
						}
					} else {
						if (newLevelFromThreshold > (halfRange / 4) * -1) {
							recordSample(2);
						} else {
							recordSample(0);
						}
					}
				} else if (confidenceLevel == 0 || confidenceLevel == -1) {
					// Hard to change state
					if (newLevelFromThreshold > 0) {
						if (newLevelFromThreshold > halfRange + 2) {
							recordSample(1);
						} else if (newLevelFromThreshold < (halfRange / 4)) {
							recordSample(0);
						} else {
							recordSample(2);
						}
					} else {
						recordSample(0);
					}
				}
				String sampleStr = describeSamples();
				LOG2.debug(TAG2, sampleStr);
				updateConfidence();
				if (oldConfidence != confidenceLevel) {
					reportState();
				}
			}
			handler.sendEmptyMessageDelayed(0, updateInterval);
			LOG2.debug(TAG2, "[%s] %d %.2f %.2f %.2f %.2f %d %s", address, newValue, newAverage, maxRssi, minRssi, newLevelFromThreshold, confidenceLevel, currentState);
		} else {
			started = false;
		}
		return started;
	}

	/**
	 * max must be the stronger (larger) RSSI, since thresholdRssi is taken as max minus halfRange.
	 */
	public void setRssiRange(double max, double min) {
		this.maxRssi = max;
		this.minRssi = min;
		updateThreshold();

	}

	private void changeState(RangeState newState, int confidenceLevel2, boolean resetSamples) {
		// When resetSamples is set, a change away from confidence 2 first reports the old state
		// pair with confidence 0. The switch then empties the window, resets confidence to -1 and
		// reports the new pair with the given value.
		if (this.confidenceLevel == 2 && resetSamples) {
			int type = 0;
			ErrorNotifier.notifyRangeChange(address, previousState.toIntValue(), currentState.toIntValue(), type);
		}
		previousState = currentState;
		currentState = newState;
		Arrays.fill(samples, -1);
		sampleCount = 0;
		confidenceLevel = -1;
		ErrorNotifier.notifyRangeChange(address, previousState.toIntValue(), currentState.toIntValue(), confidenceLevel2);
	}

	private void updateThreshold() {
		// For example, max -77 and min -89 give range 12, halfRange 6 and thresholdRssi -83.
		double range = maxRssi - minRssi;
		halfRange = Math.abs(range) / 2;
		thresholdRssi = maxRssi - halfRange;
	}

	private void updateConfidence() {
		// The counters start at 0, so each ends at the real number of matching votes.
		// Unfilled slots (-1) are not counted.
		int count0 = 0;
		int count1 = 0;
		int count2 = 0;
		for (int i = 0; i < samples.length; i++) {
			if (samples[i] == 1) {
				count1++;
			} else if (samples[i] == 0) {
				count0++;
			} else if (samples[i] == 2) {
				count2++;
			}
		}
		// 90% of the sample window
		double majorityThreshold = LAST_N_LONG * 0.9;
		// round(35 * 0.9) = round(31.5) = 32, so a level needs 32 matching votes out of 35.
		int findMajorityCount = (int) Math.round(majorityThreshold);
		if (count1 >= findMajorityCount) {
			confidenceLevel = 1;
		} else if (count0 >= findMajorityCount) {
			confidenceLevel = 0;
		} else {
			// Without a 32-vote majority of 1 or 0, a level that was already set falls back to 2.
			// An unset level becomes 2 only with 32 votes of 2 and otherwise stays -1.
			if (count2 >= findMajorityCount && confidenceLevel == -1) {
				confidenceLevel = 2;
			} else if (confidenceLevel != -1) {
				confidenceLevel = 2;
			}

		}

	}

	private void reportState() {
		ErrorNotifier.notifyRangeChange(address, previousState.toIntValue(), currentState.toIntValue(), confidenceLevel);
	}

	private void recordSample(int vote) {
		// Once the window is full, every vote shifts one slot left, dropping the oldest, and the
		// new vote goes last.
		if (sampleCount < LAST_N_LONG) {
			samples[sampleCount] = vote;
			sampleCount++;
		} else if (sampleCount == LAST_N_LONG) {
			for (int m = 0; m < sampleCount - 1; m++) {
				samples[m] = samples[m + 1];
			}
			samples[LAST_N_LONG - 1] = vote;
		}
	}

	private String describeSamples() {
		StringBuilder sb = new StringBuilder();
		sb.append("[").append(address.toLowerCase()).append("] [");
		for (int m = 0; m < samples.length; m++) {
			sb.append(String.valueOf(samples[m]));
			sb.append(" ");
		}
		sb.append("]");
		return sb.toString();
	}
}
