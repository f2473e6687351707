package com.sysalio.connected.util.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

/**
 * Base class for lock activities.
 * <p>
 * The {@link com.sysalio.connected.util.ui.BaseLockActivity#mAccessoryInfoReceiver BroadcastReceiver}
 * listens to com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_INFO events, which are
 * requested with com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_QUERY on resume.
 * {@link BaseLockActivity#onAccessoryStateChange(String, String)} finishes this activity
 * only if the connection state is DETACHED or the accessory is in service mode.
 *
 */
public class BaseLockActivity extends Activity {

    /** Wait duration for the Accessory to respond to a query */
    private static final int MAX_QUERY_RESPONSE_TIME_MS = 2000;

    private boolean mQueryResponse;

    private final Handler mHandler = new Handler();

    /**
     * Called when the accessory state changes. This method unlocks the
     * activity only if the connection state is DETACHED or accessory is
     * in service mode.
     *
     * @param state CNS connection state of the car.
     * @param mode    Service mode state of the car, <code>null</code> if not in service mode.
     */
    protected void onAccessoryStateChange(final String state, final String mode) {

        if ("DETACHED".equalsIgnoreCase(state)
                || mode != null) {
            finish();
        }
    }

    /**
     * This {@link BroadcastReceiver} is used to listen to
     * com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_INFO.
     */
    public final BroadcastReceiver mAccessoryInfoReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            String serviceMode = intent.getExtras().
                    getString("EXTRA_SERVICE_MODE");
            String state = intent.getExtras().
                    getString("EXTRA_STATE");

            mQueryResponse = true;
            onAccessoryStateChange(state, serviceMode);
        }

    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        IntentFilter infoFilter = new IntentFilter("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_INFO");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mAccessoryInfoReceiver, infoFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mAccessoryInfoReceiver, infoFilter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        mHandler.removeCallbacksAndMessages(null);
        mQueryResponse = false;
        sendBroadcast(new Intent("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_QUERY"));
        // If our query takes a long time to answer, then finish the activity
        // to allow the user to escape to the previous activity.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mQueryResponse) {
                    finish();
                }
            }
        }, MAX_QUERY_RESPONSE_TIME_MS);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(mAccessoryInfoReceiver);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        boolean isKeyEventConsumed = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
        } else {
            isKeyEventConsumed = super.onKeyDown(keyCode, event);
        }
        return isKeyEventConsumed;
    }

}
