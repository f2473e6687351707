package com.cyletro.findmate;

import android.app.Service;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.util.Log;

import com.cyletro.findmate.exception.BleException;

import java.util.ArrayList;

public class BleServiceClient {

	private static BleServiceClient instance = null;
	private boolean bound;
	private Context context;
	private BleListener listener;
	private BluetoothLeService service;
	private ArrayList<String> pendingAddresses;

	public static enum DeregisterReason {
		USER_DEREGISTER_TAG(0),
		EXCLUSIVENESS(1);

		private int value = 0;

		private DeregisterReason(int value) {
			this.value = value;
		}

		public int toIntValue() {
			return value;
		}
	}

    public static enum RangeState {
        OUT_OF_CONNECTION(0),
        UNKNOWN(3),
        IN_RANGE(4),
        OUT_OF_RANGE(5);

        private int rangeValue = 0;

        private RangeState(int value) {
            rangeValue = value;
        }

        public int toIntValue() {
            return rangeValue;
        }

        public static RangeState fromIntValue(int value) {
            switch (value) {
            case 3:
                    return RangeState.UNKNOWN;
            case 0:
                    return RangeState.OUT_OF_CONNECTION;
            case 4:
                    return RangeState.IN_RANGE;
            case 5:
                    return RangeState.OUT_OF_RANGE;
            default:
                return RangeState.UNKNOWN;
            }
        }
    }

    public static enum Profile {
        DEFAULT, PROFILE_1, PROFILE_2, PROFILE_3, PROFILE_4, PROFILE_5, PROFILE_6, PROFILE_7, PROFILE_8,
        PROFILE_9, PROFILE_10, TEST_PROFILE
    }

	// Using singleton pattern to avoid multiple setup and teardowns of service
	private BleServiceClient() {
		listener = null;
		service = null;
		pendingAddresses = null;
		context = null;
		bound = false;
	}

    /**
     * Returns BleServiceClient if Bluetooth LE is supported on the platform.
     * Throws a BleException otherwise.
     */
    public static BleServiceClient getInstance(Context context)
                                                   throws BleException {
        if (context == null) {
            throw new BleException("Application context is null");
        }

        // Use this check to determine whether BLE is supported on the device. Then
        // you can selectively disable BLE-related features.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            throw (new BleException("Bluetooth Low Energy not supported"));
        }

        // Initializes a Bluetooth adapter. Get a reference to
        // BluetoothAdapter through BluetoothManager.
        final BluetoothManager bluetoothManager =
                (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            throw (new BleException("BluetoothManager is null"));
        }

        // Checks if Bluetooth is supported on the device.
        if (bluetoothManager.getAdapter() == null) {
            throw (new BleException("BluetoothAdapter is null"));
        }

        if (instance == null) {
            instance = new BleServiceClient();
        }
        instance.bindToService(context);

        return instance;
    }

    private void bindToService(Context context) {
		this.context = context.getApplicationContext();

		Intent intent = new Intent(this.context, BluetoothLeService.class);
		this.context.startService(intent);
		if (!bound) {
    		this.context.bindService(intent, serviceConnection, Service.BIND_AUTO_CREATE);
        	bound = true;
		}
	}

	/**
	 * Set the listener to listen for responses to commands sent to the BLE
	 * device.
	 *
	 * @param listener
	 *            listener for the responses
	 * @throws BleException if the listener is null
	 */
	public void setListener(BleListener listener) throws BleException {
		if (null == listener) {
			throw (new BleException("Listener is null"));
		}
		this.listener = listener;
		if (service != null) {
			service.dispatchAction(this.listener);
		}
	}

	/**
	 * Method to check if the Bluetooth adapter is enabled
	 */
	public boolean isBluetoothEnabled() {
		return ((BluetoothManager) context
				.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()
				.isEnabled();
	}

	/**
	 * Returns false while the service is not bound.
	 */
	public boolean isReady() {

		return (service == null) ? false : service.startScanning();
	}

	/**
	 * Call to stop and disconnect all devices
	 */
	public void stop() {
		if (service != null) {
			service.stopAndDisconnect();
		}
	}

	public boolean reconnectDevice(String address) {
		return (service != null) ? service.reconnectToTag2(address) : false;
	}

    /**
     * Disconnect the desired device.
     */
	public void disconnect(String address) {
		try {
			if (service != null) {
				service.deregisterDevice2(address);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return CommandResult from the service, or LIBRARY_SERVICE_NOT_READY_YET while
	 * the service is not bound.
	 */
	public CommandResult getStatus(String macAddress) {
		CommandResult result;
		if (service == null) {
			result = new CommandResult(CommandResult.ErrorCode2.LIBRARY_SERVICE_NOT_READY_YET);
		} else {
            result = service.readBatteryState(macAddress);
		}
		return result;
	}

    /**
     * Errors are reported through the listener.
     *
     * @param macAddress
     *            Bluetooth address of the device such as: XX:XX:XX:XX:XX:XX.
     */
    public void checkDevice(String macAddress) {
        CommandResult result = null;
        try {
            if (service != null) {
                result = service.startLocating(macAddress);

                if (result != null) {
                    listener.onRangeResult(result, macAddress,
                                           RangeState.fromIntValue(3), -1);
                }
            } else {
                result = new CommandResult(CommandResult.ErrorCode2.ERROR, "not initialized");
                listener.onRangeResult(result, macAddress, RangeState.fromIntValue(3), -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets one of the profiles on the device. Errors are reported through the listener.
     *
     * @param macAddress
     *            Bluetooth address of the device such as: XX:XX:XX:XX:XX:XX.
     * @param profile
     *            to be set
     */
    public void sendCommand(String macAddress, Profile profile) {
        CommandResult result = null;
        try {
            if (service != null) {
                result = service.setProfile(macAddress, profile);
                if (result != null) {
                    listener.onError(result, macAddress);
                }
            } else {
                result = new CommandResult(CommandResult.ErrorCode2.ERROR, "not initialized");
                listener.onError(result, macAddress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors are reported through the listener.
     *
     * @param macAddress Bluetooth address of the device such as: XX:XX:XX:XX:XX:XX.
     */
    public void readData(String macAddress) {
        CommandResult result = null;
        try {
            if (service != null) {
                result = service.stopAlarm(macAddress);
                if (result != null) {
                    listener.onRegistered(result, macAddress);
                }
            } else {
                result = new CommandResult(CommandResult.ErrorCode2.ERROR, "not initialized");
                listener.onRegistered(result, macAddress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set list of devices in the service.
     */
    public void setDeviceList(ArrayList<String> deviceList) {
        this.pendingAddresses = deviceList;
        if (service != null) {
            service.setRegisteredDevices(pendingAddresses);
        }
    }

     /** Return list of devices that are currently registered */
    public ArrayList<String> getDevices() {
        if (service == null) {
            return new ArrayList<String>();
        }
        return service.getRegisteredDevices();
    }

    /**
     * Unbind from the service.
     */
    public void unbind() {
    	if (bound) {
    		context.unbindService(serviceConnection);
        	bound = false;
    	}

    }

    /**
     * Errors are reported through the listener.
     *
     * @param macAddress
     *            Bluetooth address of the device such as: XX:XX:XX:XX:XX:XX.
     */
    public void notifyDeviceStatus(String macAddress) {
        CommandResult result = null;
        try {
            if (service != null) {
                result = service.stopLocating(macAddress);

                if (result != null) {
                    listener.onValueResult(macAddress, -1, -1, result);
                }
            } else {
                result = new CommandResult(CommandResult.ErrorCode2.ERROR, "not initialized");
                listener.onValueResult(macAddress, -1, -1, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logging enabled/disabled.
     */
    public CommandResult setConfig(int action, boolean enable) {

        CommandResult result = null;

        if (service != null) {
            service.changeLogging2(action, enable);
        } else {
            result = new CommandResult(CommandResult.ErrorCode2.ERROR, "Service not initialized");
        }

        return result;
    }

	private final ServiceConnection serviceConnection = new ServiceConnection() {

		/** Called when the service is bound */
		@Override
		public void onServiceConnected(ComponentName className,
				IBinder service) {

			Log.d("FindMate", "onServiceConnected thrd=" + Thread.currentThread().getId());
			// We've bound to the service, cast the IBinder and get
			// the service instance
			BluetoothLeService.LocalBinder binder = (BluetoothLeService.LocalBinder) service;
			BluetoothLeService s = binder.getService();
			BleServiceClient.this.service = s;

			BleServiceClient.this.service.dispatchAction(listener);

			BleServiceClient.this.service.setRegisteredDevices(pendingAddresses);

			BleServiceClient.this.service.clearBluetoothState();
		}

		/** Called when the service is unbound */
		@Override
		public void onServiceDisconnected(ComponentName name) {
			service = null;
		}
	};
}
