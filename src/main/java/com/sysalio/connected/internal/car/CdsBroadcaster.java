package com.sysalio.connected.internal.car;

import static com.sysalio.connected.internal.car.InternalCarDataManager.ACTION_QUERY_CDS_PROPERTY_UPDATE;
import static com.sysalio.connected.internal.car.InternalCarDataManager.ACTION_QUERY_CDS_VALUE_REQUEST;
import static com.sysalio.connected.internal.car.InternalCarDataManager.ACTION_QUERY_CDS_VALUE_RESPONSE;
import static com.sysalio.connected.internal.car.InternalCarDataManager.EXTRA_QUERY_CDS_PROPERTY_NAME;
import static com.sysalio.connected.internal.car.InternalCarDataManager.EXTRA_QUERY_CDS_VALUE_IDENT;
import static com.sysalio.connected.internal.car.InternalCarDataManager.EXTRA_QUERY_CDS_VALUE_RESULT;
import static com.sysalio.connected.internal.car.InternalCarDataManager.EXTRA_QUERY_CDS_VALUE_TYPE;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sysalio.connected.internal.util.Logger;

import java.util.UUID;

/**
 * Class used to exchange values from and to the CDS via a BroadcastReceiver.
 * 
 */
public class CdsBroadcaster {
    private static final Logger sLogger = Logger.getLogger("connected.library.cds");
    private final Context mContext;
    private String mResponseString;
    private final String mIdent;
    private final Object sync = new Object();

    public CdsBroadcaster(Context context) {
        mContext = context;
        mIdent = UUID.randomUUID().toString();

        sLogger.d("Ident: %s", mIdent);
    }

    private final BroadcastReceiver mGetValueReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            sLogger.d("onReceive(mIdent = %s) action = %s, ident = %s", mIdent, intent.getAction(),
                    intent.getStringExtra(EXTRA_QUERY_CDS_VALUE_IDENT));

            if (intent.getAction().equals(ACTION_QUERY_CDS_VALUE_RESPONSE + mIdent)) {
                synchronized (sync) {
                    mResponseString = intent.getStringExtra(EXTRA_QUERY_CDS_VALUE_RESULT);
                    sync.notifyAll();
                }
            }
        }
    };

    /**
     * Request the value for a given type in a synchronized way.
     * 
     * @param type
     *            the type of the value to request
     * @param timeout
     *            the time in milliseconds after that the request should be
     *            interrupted
     * @return the requested value
     */
    public String requestValue(int type, int timeout) {
        mResponseString = null;
        mContext.registerReceiver(mGetValueReceiver, new IntentFilter(ACTION_QUERY_CDS_VALUE_RESPONSE
                + mIdent));

        Intent requestIntent = new Intent(ACTION_QUERY_CDS_VALUE_REQUEST);
        requestIntent.putExtra(EXTRA_QUERY_CDS_VALUE_TYPE, type);
        requestIntent.putExtra(EXTRA_QUERY_CDS_VALUE_IDENT, mIdent);

        sLogger.d("requestValue() - sent broadcast(%s, %s)", ACTION_QUERY_CDS_VALUE_REQUEST,
                "Property type: " + type + " " + mIdent);

        synchronized (sync) {
            mContext.sendBroadcast(requestIntent);
            long t0 = System.currentTimeMillis();
            sLogger.d("requestValue() wait(%d)", timeout);
            try {
                if (mResponseString == null) {
                    sync.wait(timeout);
                    sLogger.d("requestValue() waked up after %d ms", (System.currentTimeMillis() - t0));
                }
            } catch (InterruptedException e) {
                sLogger.d("requestValue() interrupted! %s", e.getMessage());
                Thread.currentThread().interrupt();
            }
        }

        mContext.unregisterReceiver(mGetValueReceiver);
        sLogger.d("requestValue(): " + mResponseString);
        return mResponseString;
    }

    /**
     * Broadcasts an update of the value of the given type to the CDS.
     * 
     * @param type
     *            the type of the value to change
     * @param value
     *            the value to update or change.
     */
    public void updateValue(int type, String value) {
        Intent updateIntent = new Intent(ACTION_QUERY_CDS_PROPERTY_UPDATE);
        updateIntent.putExtra(EXTRA_QUERY_CDS_VALUE_TYPE, type);
        updateIntent.putExtra(EXTRA_QUERY_CDS_VALUE_IDENT, mIdent);
        updateIntent.putExtra(EXTRA_QUERY_CDS_VALUE_RESULT, value);

        sLogger.d("updateValue() - sent broadcast(%s, %s)", ACTION_QUERY_CDS_PROPERTY_UPDATE,
                "Property type: " + type + " " + mIdent);

        mContext.sendBroadcast(updateIntent);
    }

    /**
     * Broadcasts an update of the value of the given key to the CDS.
     * 
     * @param key
     *            the key of the value to change
     * @param value
     *            the value to update or change.
     */
    public void updateValue(String key, String value) {
        Intent updateIntent = new Intent(ACTION_QUERY_CDS_PROPERTY_UPDATE);
        updateIntent.putExtra(EXTRA_QUERY_CDS_PROPERTY_NAME, key);
        updateIntent.putExtra(EXTRA_QUERY_CDS_VALUE_IDENT, mIdent);
        updateIntent.putExtra(EXTRA_QUERY_CDS_VALUE_RESULT, value);

        sLogger.d("updateValue() - sent broadcast(%s, %s)", ACTION_QUERY_CDS_PROPERTY_UPDATE,
                "Property type: " + key + " " + mIdent);

        mContext.sendBroadcast(updateIntent);
    }
}
