package com.cyletro.findmate;

import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.cyletro.findmate.filter.DistanceFilter;
import com.cyletro.findmate.filter.RoundingFilter;
import com.cyletro.findmate.filter.TrimmedMeanWindow;
import com.cyletro.findmate.gatt.ReadRssi;
import com.cyletro.findmate.logging.DebugLogger;
import com.cyletro.findmate.logging.Logger2;

/**
 * <p><b>Common superclass for all distance calculator implementations.</b></p>
 * This class dispatches ReadRssi commands for a GATT to a command queue.
 * In the distance calculator the method processValue needs to be overridden. Here is the logic to perform the distance calculation.</br>
 * To start a distance calculator create the object with a call to the parameterized constructor and later call the start() method.
 *
 */
public abstract class BaseDistanceCalculator {
	private static final String logTag = BaseDistanceCalculator.class.getSimpleName();
	static Logger2 logger = new DebugLogger();
	
	protected final String address;
	protected final int index;
	protected DistanceFilter primaryFilter;
	protected DistanceFilter secondaryFilter;
	protected ValueCallback2 callback;
	protected Handler handler;
	private CommandQueue dispatcher;
	private BluetoothGatt gatt;
	protected int lastDistance;
	protected boolean running;
	protected boolean filtering;
	
	/**
	 * Creates the distance calculator and sets the callback to where the resulting distance is sent.
	 * 
	 * @param callback - Destination for resulting distance values
	 * @param gatt - Bluetooth GATT object for the GATT connection to the device
	 * @param address - The hardware address of the device - This is also used for logging
	 * @param dispatcher - Dispatcher of read RSSI commands
	 * @param thread - Thread that receives the control messages
	 */
	BaseDistanceCalculator(ValueCallback2 callback, BluetoothGatt gatt, String address, CommandQueue dispatcher, HandlerThread thread) {
		index = 0;
		this.callback = callback;
		this.gatt = gatt;
		// Upper-casing gives one form for logs and lookups. A null address throws here.
		this.address = address.toUpperCase();
		this.dispatcher = dispatcher;
		
		// If the thread or its looper cannot be used, the error is printed and handler stays null.
		// start() then always returns false.
		try {
			handler = new Handler(thread.getLooper(), new Handler.Callback() {
				@Override
				public boolean handleMessage(Message msg) {
					// Any message queues one ReadRssi, whatever its what value is.
					dispatchRequest();
					return true;
				}});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Starts the distance calculator.
	 * 
	 * @return True if started successfully - False if it is already running or has no handler.
	 */
	public boolean start() {
		boolean success = false;
		if(!running && handler != null) {
			// Guarded by !running, so this always sets running to true.
			this.running = !running;
			success = true;
		
			// -1 means no distance has been calculated yet.
			lastDistance = -1;
			
			logger.debug(logTag,"[%s] Start distance calculation", address);
			
		    // Every start resets both filters to interval 70 and turns filtering on, which
		    // replaces any earlier applyFilter settings.
		    applyFilter(true, 70);	
						
			// dispatch first command
			dispatchRequest();
			
		}
		return success;
	}
	
	/**
	 * Stops the distance calculator.
	 */
	public void stop() {
		if(running) {
			this.running = !running;
			
			logger.debug(logTag,"[%s] Stop distance calculation", address);
			
			// This only removes pending messages with what == 0. A ReadRssi already in the
			// dispatcher stays queued.
			handler.removeMessages(0);
		}
	}
	
	/**
	 * Filters are created once and reset on every call, even when enabled is false. Only the flag
	 * changes.
	 */
	public void applyFilter(boolean enabled, int interval) {
		if(secondaryFilter == null) {
			secondaryFilter = new TrimmedMeanWindow();
		}
		// first apply trimmed mean filter over a time window
		secondaryFilter.reset(address, interval);
				
		// final rounding
		if(primaryFilter == null) {
			primaryFilter = new RoundingFilter();
		}
		primaryFilter.reset(address, interval);
		
		filtering = enabled;

	}
	
	/**
	 * Interface to a class responding to calculated values from the distance calculator.
	 * Implementations of this interface should only handle a single distance value.
	 *
	 */
	@Deprecated
	public interface ValueCallback2 {
		/**
		 * Callback with single distance value.
		 * 
		 * @param value - Distance value to work with
		 */
		void onValue(int value);	
	}
	
	/* Set a new GATT */
	public void setGatt(BluetoothGatt gatt) {
		// Only later requests use the new GATT.
		this.gatt = gatt;
	}
	
	/* Dispatches a command to retrieve the rssi */
	private void dispatchRequest() {
		// Without a GATT nothing is queued. The failure is logged and no retry is scheduled here.
		if(gatt != null) {
			ReadRssi operation = new ReadRssi(gatt);
			dispatcher.add(operation);
		} else {
			logger.error(logTag, "[%s] Gatt is null", address);
		}
	}
	
	/**
	 * The implementation of BaseDistanceCalculator has to override this function and implement
	 * the logic to work specifically on this rssi value (i.e. calculating the distance).
	 * 
	 * @param rssi - The rssi value to process
	 */
	public abstract boolean processValue(int rssi);
	
}
