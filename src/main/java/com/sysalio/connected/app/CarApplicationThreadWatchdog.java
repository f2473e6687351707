package com.sysalio.connected.app;

import android.os.Handler;
import android.os.SystemClock;

import com.sysalio.connected.internal.ui.RhmiActionDispatcher;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.internal.util.ThreadPoolNotifier;

/**
 * This class calculates whether the gui thread is responding or not.
 * The Watchdog {@link Thread} posts every 100ms a runnable to the given
 * {@link Handler} which causes an increment of a counter variable. The
 * watchdog {@link Thread} itself increases a stored value every 100ms.
 * Should the GUI {@link Thread} not manage to increment the counter
 * variable, the registered {@link CarApplicationNotRespondingEventListener}s
 * are notified once until the thread responds again.<br>
 * Please beware that Threads and Handlers suffer from priority inversion
 * and therefore there are false positives in which this {@link Thread}
 * reports false ANRs. To avoid problems here, this {@link Thread} allows
 * a difference between stored value and counter value of 50 ticks.
 * If this value is reached, the listeners will be notified.
 */
class CarApplicationThreadWatchdog extends Thread {
	private final static Logger logger = Logger.getLogger(CarApplicationThreadWatchdog.class.getName());
	
	private final String mAppname;
	private final ThreadPoolNotifier<CarApplicationNotRespondingEventListener> sCarApplicationHealthNotifier;
	
	private final Handler mHandler;	

	/**
	 *  Interval between two ticks in ms.
	 */
	private static final int SAMPLING_RATE = 100;
	/**
	 * defines how many ticks the thread may fall behind.
	 * 50 * 100 = 5000 ms;
	 */
	private static final int ACCEPTED_BLOCK_MULTIPLICATOR = 50;
	
	private static final int MAX_ACKNOWLEDGE_DURATION = 1 * 1000;

	private volatile long mActualTick = 0;
	private volatile long mExpectedTick = 0;

	private boolean mWasBlocked;
	
	private volatile boolean mRun = true;

	private final Runnable mIncrementTick = new Runnable() {
		@Override
		public void run() {
			mActualTick++;
		};
	};

	private final RhmiActionDispatcher.OnCombinedActionsListener mOnCombinedActionListener = new RhmiActionDispatcher.OnCombinedActionsListener() {
		long actionTriggerTime = 0;
		@Override
		public void onTriggered(int triggeredActionId) {
			actionTriggerTime = SystemClock.uptimeMillis();
		}
		
		@Override
		public void onAcknowledged(int acknowledgedActionId) {
			if (actionTriggerTime != 0) {
				long now = SystemClock.uptimeMillis();
				long duration = now - actionTriggerTime;
				
				if (duration > MAX_ACKNOWLEDGE_DURATION) {
					String message = String.format("The action with id = %d was acknowledged in %s milliseconds. Combined actions should be acknowledged within %d milliseconds. This action is unusable for the rest of the lifecycle", 
							acknowledgedActionId, 
							duration, 
							MAX_ACKNOWLEDGE_DURATION);
					
					logger.e(message);
					notifyAboutAnr(message);
				}
				actionTriggerTime = 0;
			}
		}
	};

	/**
	 * Constructs a new thread watchdog with the given handler.
	 *
	 * @param handler
	 *            the handler of the thread whose responsiveness shall be checked
	 */
	public CarApplicationThreadWatchdog(String appname, 
										Handler handler, 
										ThreadPoolNotifier<CarApplicationNotRespondingEventListener> carHealthNotifier) {
		mAppname = appname;
		mHandler = handler;
		sCarApplicationHealthNotifier = carHealthNotifier;
	}

	@Override
	public void run() {
		setName(mAppname + " Watchdog");
		RhmiActionDispatcher dispatcher = (RhmiActionDispatcher) Services.getInstance(mAppname, "RhmiActionDispatcher");
		dispatcher.setOnCombinedActionListener(mOnCombinedActionListener);
		logger.d("starting watchdog for %s", mAppname);
		while (mRun) {
			mExpectedTick++;
			mHandler.post(mIncrementTick);
			try {
				Thread.sleep(SAMPLING_RATE);
			}
			catch (InterruptedException e) {
				// nothing to do, we will ignore interruption
			}

			if (isOutOfRange(mExpectedTick) && mRun) {
				if (!mWasBlocked) {
					notifyAboutAnr("");
				}
				mWasBlocked = true;
			} else {
				mWasBlocked = false;
			}
		}
	}

	private boolean isOutOfRange(long expectedTick) {
		return mActualTick + ACCEPTED_BLOCK_MULTIPLICATOR <= expectedTick;
	}

	private void notifyAboutAnr(String message) {
		final CarApplicationNotRespondingEvent anr = new CarApplicationNotRespondingEvent(mAppname, 
																				mHandler.getLooper().getThread().getStackTrace(), 
																				message);

		logger.d("CarApplicationThread blocked: \n %s", anr.toString());

		sCarApplicationHealthNotifier.notifyListeners(new ThreadPoolNotifier.ListenerAction<CarApplicationNotRespondingEventListener>() {
			@Override
			public void run(CarApplicationNotRespondingEventListener listener) {
				listener.onCarApplicationNotRespondingEvent(anr);
			}
		});
	}

	void stopWatchdog() {
		mRun = false;
	}

	void startWatchdog() {
		mRun = true;
		this.start();
	}
}
