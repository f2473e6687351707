/*
 * Connects client applications to car data values, exchanged as broadcasts, through a shared
 * ObservationList. The list caches last known values per value type and records which types
 * clients listen to. Updates from the car arrive through mCdsAdapterCallback, go into the cache
 * and are rebroadcast as ACTION_QUERY_CDS_VALUE_UPDATE. Queries are answered from the cache or, on
 * a miss, from InternalCarDataManager, and the answer goes out on a per-identifier response
 * action. The constructor must run first, then initialize, which registers the four receivers and
 * creates the list. uninitialize undoes this. In debug builds a started CdsReplayer feeds the
 * callback instead, and no data manager is created.
 */
package com.sysalio.connected.core.car;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.Connected;
import com.sysalio.connected.car.CarDataException;
import com.sysalio.connected.internal.car.InternalCarDataManager;
import com.sysalio.connected.internal.remoting.CdsAdapterCallback;
import com.sysalio.connected.internal.util.Logger;

/**
 * The CdsMonitor is responsible for getting CDS property updates from car and
 * answering CDS value queries. When in debug it also creates a CdsRecorder
 * and a CdsReplayer; if the replayer starts, it is used instead of the car.
 */
public class CdsMonitor {

    private static final Logger sLogger = Logger.getLogger("connected.core.car");

    /**
     * Only text updates are forwarded, and their category, not the property name, is used as the
     * key. Binary updates are dropped.
     */
    private final CdsAdapterCallback mCdsAdapterCallback = new CdsAdapterCallback() {

        @Override
        public void onPropertyChanged(int service, String category, String property, String value) {
            handleOnPropertyChanged(category, value);
        }

        @Override
        public void onPropertyChangedBinary(int service, String category, String property,
                String type, byte[] buffer) {
        }
    };

    /**
     * Unlike the other receivers, this one works on the receiving thread directly, not through
     * runOnCarThread.
     */
    private final BroadcastReceiver mCdsUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            int valueType = intent.getIntExtra(
                    "EXTRA_QUERY_CDS_VALUE_TYPE",
                    -1);
            String propertyName = intent
                    .getStringExtra("EXTRA_QUERY_CDS_PROPERTY_NAME");
            String value = intent
                    .getStringExtra("EXTRA_QUERY_CDS_VALUE_RESULT");

            // mCarDataManager stays null before initialize and whenever the replayer started, so
            // updates are ignored then.
            if (mCarDataManager == null) {
                return;
            }
            // A named property without a type (type -1) is set raw. Any other combination,
            // including type -1 with no name, goes to setValue with the type.
            if (valueType == -1 && propertyName != null) {
                mCarDataManager.setRawValue(propertyName, value);
            } else {
                mCarDataManager.setValue(valueType, value);
            }
        }
    };

    private final BroadcastReceiver mCdsQueryReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, final Intent intent) {
            // The request is handed to the car thread, so cache lookups and car queries happen
            // there rather than on the broadcast thread.
            mCarContext.runOnCarThread(new Runnable() {
                @Override
                public void run() {
                    if (intent.getAction().equals("ACTION_QUERY_CDS_VALUE_REQUEST")) {
                        handleGetValueRequest(intent);
                    }
                }
            });
        }
    };

    private final BroadcastReceiver mMultimediaUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, final Intent intent) {
            mCarContext.runOnCarThread(new Runnable() {
                @Override
                public void run() {
                    if (intent.getAction().equals("ACTION_QUERY_CDS_MULTIMEDIA_VALUE_UPDATE")) {
                        // A missing type defaults to 0. The int is turned into a string here
                        // because handleOnPropertyChanged keys by string; for example, type 42
                        // becomes "42" and is parsed back to 42 in sendUpdateValueResponse.
                        int valueType = intent.getIntExtra("EXTRA_QUERY_CDS_VALUE_TYPE", 0);
                        String value = intent.getStringExtra("EXTRA_QUERY_CDS_VALUE_RESULT");

                        handleOnPropertyChanged("" + valueType, value);
                    }
                }
            });
        }
    };

    private final BroadcastReceiver mCdsRegisterListenerReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, final Intent intent) {
            mCarContext.runOnCarThread(new Runnable() {
                @Override
                public void run() {
                    if (intent.getAction().equals("ACTION_QUERY_CDS_REGISTER_LISTENER")) {
                        handleRegisterListenerRequest(intent);
                    }
                }
            });
        }
    };

    /**
     * Provides receiver registration, the car thread and the Android context for every broadcast
     * this monitor sends.
     */
    private final CarContext mCarContext;

    private final CdsReplayer mCdsReplayer;

    private final CdsRecorder mCdsRecorder;

    /**
     * Created in initialize and used by every handler and by uninitialize, so neither may run
     * before initialize.
     */
    private ObservationList mObservationList;

    private InternalCarDataManager mCarDataManager;

    /**
     * Create new CdsMonitor.
     *
     * @param context
     *            The car context.
     */
    public CdsMonitor(CarContext context) {
        sLogger.d("CdsMonitor()");
        mCarContext = context;

        // Recorder and replayer exist only in debug builds. Later code that tests
        // Connected.isDebug() instead of null relies on it giving the same answer as here.
        if (Connected.isDebug()) {
            sLogger.d("Creating instances for CdsRecorder and CdsReplayer");
            mCdsRecorder = new CdsRecorder(context);
            mCdsReplayer = new CdsReplayer(mCdsAdapterCallback);
        } else {
            sLogger.d("Not creating instances for CdsRecorder and CdsReplayer");
            mCdsRecorder = null;
            mCdsReplayer = null;
        }
    }

    /**
     * Initialize observation list and register connect receivers.
     */
    public void initialize() {
        sLogger.d("initialize()");

        mCarContext.registerReceiver(mCdsUpdateReceiver, new IntentFilter(
                "ACTION_QUERY_CDS_PROPERTY_UPDATE"));
        mCarContext.registerReceiver(mCdsQueryReceiver, new IntentFilter(
                "ACTION_QUERY_CDS_VALUE_REQUEST"));
        mCarContext.registerReceiver(mMultimediaUpdateReceiver, new IntentFilter(
                "ACTION_QUERY_CDS_MULTIMEDIA_VALUE_UPDATE"));
        mCarContext.registerReceiver(mCdsRegisterListenerReceiver, new IntentFilter(
                "ACTION_QUERY_CDS_REGISTER_LISTENER"));

        // The list starts without a data manager and gets one only when the car, not the replayer,
        // is the data source.
        mObservationList = new ObservationList(null);

        boolean replayerStarted = false;
        if (Connected.isDebug()) {
            replayerStarted = mCdsReplayer.startReplaying();
        }

        if (!replayerStarted) {
            mCarDataManager = new InternalCarDataManager(mCarContext, mCdsAdapterCallback);
            mObservationList.setDataManager(mCarDataManager);

            // Recording needs debug mode, the real car as source, and the preference to be
            // switched on.
            if (Connected.isDebug() && isCdsRecordingEnabled()) {
                mCdsRecorder.startRecording();
            }
        }
        if (mCdsRecorder != null) {
            sLogger.i("CdsRecorder active: %s for appId: %s",
                    mCdsRecorder.isRunning(), mCarContext.getApplicationName());
        } else {
            sLogger.i("CdsRecorder not initialized for appId: %s ",
                    mCarContext.getApplicationName());
        }

        if (mCdsReplayer != null) {
            sLogger.i("CdsReplayer active: %s for appId: %s ", mCdsReplayer.isRunning(),
                    mCarContext.getApplicationName());
        } else {
            sLogger.i("CdsReplayer not initialized for appId: %s ",
                    mCarContext.getApplicationName());
        }
    }

    /**
     * Checks if CDS recording is enabled with help of SharedPreferences. By
     * default it is disabled for any appId.
     *
     * @return indicator if CDS recording is enabled.
     */
    private boolean isCdsRecordingEnabled() {
        // Obtain the shared Preferences object.
        final String cds_key = "debug.cds.recording";
        // Recording stays off unless "debug.cds.recording" is set to true in the default
        // preferences.
        final boolean cdsDefault = false;
        SharedPreferences carPrefs =
                PreferenceManager.getDefaultSharedPreferences(mCarContext.getAndroidContext());

        return carPrefs.getBoolean(cds_key, cdsDefault);
    }

    /**
     * Clear observation list, unregister receivers.
     */
    public void uninitialize() {
        // Relies on isDebug() matching the constructor, since in non-debug builds both objects are
        // null.
        if (Connected.isDebug()) {
            if (mCdsRecorder.isRunning()) {
                mCdsRecorder.stopRecording();
            }

            if (mCdsReplayer.isRunning()) {
                mCdsReplayer.stopReplaying();
            }
        }

        mObservationList.clear();
        mCarContext.unregisterReceiver(mCdsQueryReceiver);
        mCarContext.unregisterReceiver(mMultimediaUpdateReceiver);
        mCarContext.unregisterReceiver(mCdsRegisterListenerReceiver);
        mCarContext.unregisterReceiver(mCdsUpdateReceiver);
    }

    private void handleOnPropertyChanged(String property, String value) {
        sLogger.v("onPropertyChanged(%s, %s)", property, value);
        // The cache is updated before the broadcast, so a query arriving after the update sees the
        // new value.
        mObservationList.updateValue(property, value);
        sendUpdateValueResponse(property, value);
    }

    private void handleGetValueRequest(Intent intent) {
        // Result codes: 0 for a cached or fetched value, or when no data manager exists (the value
        // then stays null); 1 when the car reports a CarDataException; 2 when getValue rejects the
        // arguments.
        int result = 0;
        int valueType = intent.getIntExtra("EXTRA_QUERY_CDS_VALUE_TYPE",
                -1);
        String providedIdent = intent.getStringExtra("EXTRA_QUERY_CDS_VALUE_IDENT");

        sLogger.v("handleGetValueRequest(%d)", valueType);
        String valueString = mObservationList.getLastKnownValue(valueType);

        if (valueString == null) {
            //Last known value is null so query car.
            //handle registration here. So apps always get called back, even if they don't register
            // before first query!
            handleRegisterListenerRequest(intent);
            if (mCarDataManager != null) {
                try {
                    // The car's value is cast to String and cached, so the next query for this
                    // type is answered without asking the car.
                    valueString = (String) mCarDataManager.getValue(valueType, providedIdent);
                    mObservationList.updateValue(valueType, valueString);

                } catch (CarDataException e) {
                    sLogger.w("InternalCarDataManager.getValue(%d, %s) generates an exception, %s",
                          valueType, providedIdent, e.getMessage());
                    result = 1;
                } catch (IllegalArgumentException e) {
                    sLogger.w("InternalCarDataManager.getValue(%d, %s) generates an exception, %s",
                            valueType, providedIdent, e.getMessage());
                    result = 2;
                }
            }
        }

        // A response is always sent, with a null value on failure, so the querying client is never
        // left without an answer.
        sendGetValueResponse(result, providedIdent, valueString);
    }

    /**
     * Sends broadcast with the result of the value request
     *
     * @param resultCode   the result code of the value query
     * @param valueIdent   the identifier the client has passed with the query
     * @param valueResult  the actual value
     */
    private void sendGetValueResponse(int resultCode, String valueIdent, String valueResult) {
        // the action of the broadcast is made unique per identifier so only the querying client gets it
        Intent response = new Intent("ACTION_QUERY_CDS_VALUE_RESPONSE"
                + valueIdent);
        // For example, an identifier "abc" yields the action "ACTION_QUERY_CDS_VALUE_RESPONSEabc";
        // a null identifier is appended as "null".
        response.putExtra("EXTRA_QUERY_CDS_VALUE_RESULT_CODE", resultCode);
        response.putExtra("EXTRA_QUERY_CDS_VALUE_IDENT", valueIdent);
        response.putExtra("EXTRA_QUERY_CDS_VALUE_RESULT", valueResult);
        mCarContext.getAndroidContext().sendBroadcast(response);
    }

    private void handleRegisterListenerRequest(Intent intent) {
        // A missing type defaults to -1 and a missing interval to 1000 milliseconds.
        int valueType = intent.getIntExtra("EXTRA_QUERY_CDS_VALUE_TYPE",
                -1);
        int updateInterval = intent.getIntExtra("EXTRA_QUERY_CDS_UPDATE_INTERVAL",
                1000);
        // A new CdsProperty is created on every request, with no last known value of its own.
        mObservationList.put(valueType, new CdsProperty(valueType, updateInterval));
    }

    private void sendUpdateValueResponse(String property, String value) {
        try {
            // Only numeric keys are broadcast. Categories from the car that are not integers throw
            // here and are dropped silently, while "12" goes out as type 12.
            int valueType = Integer.parseInt(property);
            Intent response = new Intent("ACTION_QUERY_CDS_VALUE_UPDATE");
            response.putExtra("EXTRA_QUERY_CDS_VALUE_TYPE", valueType);
            response.putExtra("EXTRA_QUERY_CDS_VALUE_RESULT", value);
            sLogger.v("sendUpdateValueResponse(%d, %s)", valueType, value);
            mCarContext.getAndroidContext().sendBroadcast(response);
        } catch (NumberFormatException e) {
            // property is not a number so property value type does not exist in
            // framework apps.
        }
    }
}
