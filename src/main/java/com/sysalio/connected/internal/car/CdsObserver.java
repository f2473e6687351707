package com.sysalio.connected.internal.car;

import static com.sysalio.connected.internal.car.InternalCarDataManager.ACTION_QUERY_CDS_REGISTER_LISTENER;
import static com.sysalio.connected.internal.car.InternalCarDataManager.ACTION_QUERY_CDS_VALUE_UPDATE;
import static com.sysalio.connected.internal.car.InternalCarDataManager.EXTRA_QUERY_CDS_UPDATE_INTERVAL;
import static com.sysalio.connected.internal.car.InternalCarDataManager.EXTRA_QUERY_CDS_VALUE_RESULT;
import static com.sysalio.connected.internal.car.InternalCarDataManager.EXTRA_QUERY_CDS_VALUE_TYPE;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.SparseArray;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.car.CarDataEvent;
import com.sysalio.connected.car.CarDataEventListener;
import com.sysalio.connected.internal.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Class used to observe to the CDS via a BroadcastReceiver.
 * 
 */
public class CdsObserver {

    protected static final Logger sLogger = Logger.getLogger("connected.library.cds");

    protected final SparseArray<List<CarDataEventListener>> mEventListeners;

    protected final CarContext mCarContext;

    private boolean mIsReceiverRegistered;

    public CdsObserver(CarContext carContext) {
        sLogger.d("Constructor");
        mEventListeners = new SparseArray<List<CarDataEventListener>>();
        mCarContext = carContext;
        mCarContext.registerReceiver(mCdsUpdateReceiver, new IntentFilter(ACTION_QUERY_CDS_VALUE_UPDATE));
        mIsReceiverRegistered = true;
    }

    private final BroadcastReceiver mCdsUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals(ACTION_QUERY_CDS_VALUE_UPDATE)) {
                int type = intent.getIntExtra(EXTRA_QUERY_CDS_VALUE_TYPE, 0);
                String value = intent.getStringExtra(EXTRA_QUERY_CDS_VALUE_RESULT);
                notifyValueChanged(type, value);
            }
        }
    };

    /**
     * Start observing to a given type within the CDS with an optional listener
     * to be notified if there is new related information.
     * 
     * @param type
     *            the requested type to observe
     * @param interval
     *            interval of notifications in milliseconds
     * @param listener
     *            the listener to be notified for related new information
     */
    public void startObservingProperty(int type, int interval, CarDataEventListener listener) {
        updateObserverList(type, listener);
        sendRegisteringBroadcast(type, interval);
    }

    /**
     * Start observing to a given type within the CDS without notifying a
     * listener.
     * 
     * @param type
     *            the requested type to observe.
     * @param interval
     *            interval of notifications in milliseconds
     */
    public void startObservingProperty(int type, int interval) {
        sendRegisteringBroadcast(type, interval);
    }

    /**
     * Stops observing a given type within the CDS and removes the given
     * listener.
     * 
     * @param type
     *            the requested type to observe
     * @param listener
     *            the listener to be notified for related new information
     */
    public void stopObservingProperty(int type, CarDataEventListener listener) {

        List<CarDataEventListener> cdsObservers = mEventListeners.get(type);
        if (cdsObservers != null) {
            cdsObservers.remove(listener);
        }
    }

    /**
     * Stops observing a given type within the CDS.
     * 
     * @param type
     *            the requested type to observe.
     */
    public void stopObservingProperty(int type) {
        mEventListeners.remove(type);
    }

    public void destroy() {
        sLogger.d("destroy");

        mEventListeners.clear();

        if (mIsReceiverRegistered) {
            mCarContext.unregisterReceiver(mCdsUpdateReceiver);
            mIsReceiverRegistered = false;
        }
    }

    private void updateObserverList(int type, CarDataEventListener listener) {
        List<CarDataEventListener> cdsObservers = mEventListeners.get(type);

        if (cdsObservers == null) {
            cdsObservers = new ArrayList<>();
            cdsObservers.add(listener);
            mEventListeners.append(type, cdsObservers);
        } else if (!cdsObservers.contains(listener)) {
            cdsObservers.add(listener);
        }
    }

    private void sendRegisteringBroadcast(int type, int interval) {
        Intent registerListenerIntent = new Intent(ACTION_QUERY_CDS_REGISTER_LISTENER);
        registerListenerIntent.putExtra(EXTRA_QUERY_CDS_VALUE_TYPE, type);
        registerListenerIntent.putExtra(EXTRA_QUERY_CDS_UPDATE_INTERVAL, interval);

        mCarContext.getAndroidContext().sendBroadcast(registerListenerIntent);
    }

    protected void notifyValueChanged(int type, String value) {
        List<CarDataEventListener> propertyEventListeners = mEventListeners.get(type);

        if (propertyEventListeners != null) {
            Object data = null;
            if (value != null) {
                data = CarDataConverter.convert(type, value);
            }

            for (CarDataEventListener propertyEventListener : new ArrayList<>(propertyEventListeners)) {
                propertyEventListener.onCarDataChanged(new CarDataEvent(type, data,
                        CarDataEvent.CarDataEventType.SET));
            }
        }
    }
}
