/*
 * Wraps the remote application manager service: it registers the app, shows loading hints and
 * routes app events to listeners. All remote calls go through one handle in mHandle, where -1
 * means there is none. Every public operation except removeListener and destroy creates the handle
 * on demand. Removing the last listener disposes it, and the next call creates a new one. Adapter
 * callback events are dispatched by ident string to the matching entry in mEventListeners. The
 * handle is created with the Bluetooth address held at that moment, so setBluetoothAddress must be
 * called before the first operation that creates it.
 */
package com.sysalio.connected.internal.am;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.Connected;
import com.sysalio.connected.internal.remoting.AmAdapter;
import com.sysalio.connected.internal.remoting.AmAdapterCallback;
import com.sysalio.connected.internal.remoting.CapabilityAdapter;
import com.sysalio.connected.internal.remoting.CarConnection;
import com.sysalio.connected.internal.remoting.ConnectionException;
import com.sysalio.connected.internal.remoting.PermissionDeniedException;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.internal.util.MacAddressHelper;
import com.sysalio.connected.internal.util.Preconditions;

import de.torvatec.idrive.BMWRemoting;

import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

import org.apache.etch.util.TimeoutException;

public class ApplicationManager {

    private static final Logger sLogger = Logger.getLogger("connected.library.appmanager");

    private int mHandle;

    /**
     * Keyed by the ident from getIdent, which is also the name registered with the adapter. Two
     * listeners with equal hash codes share one entry, and the later one replaces the earlier.
     */
    private final Map<String, ApplicationManagerEventListener> mEventListeners;

    private final AmAdapterCallback mCallback;

    private final AmAdapter mAmAdapter;

    private byte[] mBluetoothAddress;

    public ApplicationManager(CarContext carContext) {
        mHandle = -1;

        mEventListeners = new HashMap<String, ApplicationManagerEventListener>();

        mCallback = new AmAdapterCallback() {

            @Override
            public void onAppEvent(int connHandle, String ident, String appId, BMWRemoting.AMEvent eventId) {
                // Every event, whatever its eventId, is reported as onAppStarted to the listener
                // registered under ident; events for unknown idents are dropped.
                ApplicationManagerEventListener listener = mEventListeners.get(ident);
                if (listener != null) {
                    listener.onAppStarted(appId);
                }
            }
        };

        CarConnection connection = carContext.getCarConnection();

        mAmAdapter = (AmAdapter) connection.getService("AM_ADAPTER");
        // The callback is set while mHandle is still -1, before any handle exists.
        mAmAdapter.setAmAdapterCallback(mHandle, mCallback);

        logHmiCapabilities(connection);
    }

    private void logHmiCapabilities(CarConnection connection) {
        if (Connected.isDebug()) {
            /*
             * ONLY FOR DEBUGGING
             */
            try {
                CapabilityAdapter capabilityAdapter = (CapabilityAdapter) connection
                        .getService("CAPABILITY_ADAPTER");

                sLogger.v("HMI capabilities --- START");

                Map<Object, Object> capabilities = capabilityAdapter.getCapabilities("");
                for (Map.Entry<Object, Object> entry : capabilities.entrySet()) {
                    sLogger.v(" - %s = %s", entry.getKey(), entry.getValue());
                }

                sLogger.v("HMI capabilities --- END");
            } catch (Exception e) {
                sLogger.e(e, "Failed to dump capabilities");
            }
        }
    }

    /**
     * Timeouts are rethrown as the original ConnectionException, so callers can tell them apart
     * from other connection failures and permission errors, which become IllegalStateException.
     */
    private void createAmHandle() {
        try {
            mHandle = mAmAdapter.create("0", mBluetoothAddress);
        } catch (ConnectionException e) {
            if (e.getCause() instanceof TimeoutException) {
                throw e;
            } else {
                throw new IllegalStateException("Failed to instantiate application manager", e);
            }
        } catch (PermissionDeniedException e) {
            throw new IllegalStateException("Permission denied", e);
        }
    }

    /**
     * Failures are only logged, and mHandle is reset to -1 regardless, so the next operation
     * creates a fresh handle.
     */
    private void destroyAmHandle() {
        try {
            mAmAdapter.dispose(mHandle);
        } catch (Exception e) {
            sLogger.w("Failed to destroy AM handle");
        }

        mHandle = -1;
    }

    public void registerApp(String mainIcon, Map config) {
        if (mHandle == -1) {
            createAmHandle();
        }

        mAmAdapter.registerApp(mHandle, mainIcon, config);
    }

    public void showLoadingHint() {
        if (mHandle == -1) {
            createAmHandle();
        }

        mAmAdapter.showLoadingHint(mHandle);
    }

    public void showLoadedSuccessHint() {
        if (mHandle == -1) {
            createAmHandle();
        }

        mAmAdapter.showLoadedSuccessHint(mHandle);
    }

    public void showLoadingFailHint() {
        if (mHandle == -1) {
            createAmHandle();
        }

        mAmAdapter.showLoadingFailHint(mHandle);
    }

    public void addListener(ApplicationManagerEventListener listener) {
        Preconditions.checkNotNull(listener, "You cannot pass a null ApplicationManagerEvenListener");

        if (mHandle == -1) {
            createAmHandle();
        }

        String ident = getIdent(listener);

        sLogger.d("Ident: %s", ident);

        try {
            mAmAdapter.addAppEventHandler(mHandle, ident);
            // The listener is stored only after the adapter accepts the handler, so a failed call
            // leaves the map unchanged.
            mEventListeners.put(ident, listener);
        } catch (ConnectionException e) {
            if (e.getCause() instanceof TimeoutException) {
                throw e;
            } else {
                throw new IllegalStateException("Failed to add listener", e);
            }
        } catch (PermissionDeniedException e) {
            throw new IllegalStateException("Permission denied", e);
        }
    }

    public void removeListener(ApplicationManagerEventListener listener) {
        Preconditions.checkNotNull(listener,
                "You cannot pass a null ApplicationManagerEventListener");

        String ident = getIdent(listener);

        sLogger.d("Ident: %s", ident);

        if (mEventListeners.containsKey(ident)) {
            // The local entry is removed before the adapter call, so if that call throws, the
            // listener is already gone locally and the handle is kept.
            mEventListeners.remove(ident);

            try {
                mAmAdapter.removeAppEventHandler(mHandle, ident);
            } catch (ConnectionException e) {
                if (e.getCause() instanceof TimeoutException) {
                    throw e;
                } else {
                    throw new IllegalStateException("Failed to remove listener", e);
                }
            } catch (PermissionDeniedException e) {
                throw new IllegalStateException("Permission denied", e);
            }

            // Disposes the handle once no listeners remain; later operations recreate it on
            // demand.
            if (mEventListeners.isEmpty()) {
                destroyAmHandle();
            }
        }
    }

    private String getIdent(ApplicationManagerEventListener listener) {
        return String.valueOf(listener.hashCode() + 851);
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        // The MAC string is converted to a big-endian byte array for the adapter; it only affects
        // handles created after this call.
        mBluetoothAddress = MacAddressHelper.macToUInt64AsByteArray(bluetoothAddress,
                ByteOrder.BIG_ENDIAN);
    }

    public void destroy() {
        destroyAmHandle();
    }
}
