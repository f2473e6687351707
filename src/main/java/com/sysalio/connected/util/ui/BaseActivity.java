package com.sysalio.connected.util.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.sysalio.connected.util.app.ConnectedAppHelper;

/**
 * Base class for Activities that should be locked depending on the accessory state.
 * <p>
 * The {@link com.sysalio.connected.util.ui.BaseActivity#mAccessoryInfoReceiver BroadcastReceiver}
 * listens to com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_INFO events, which are
 * requested with com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_QUERY on resume.
 *
 */
public class BaseActivity extends Activity {

    /**
     * This {@link BroadcastReceiver} is used to listen to
     * com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_INFO.
     */
    public final BroadcastReceiver mAccessoryInfoReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {

            String serviceMode = intent.getExtras().
                    getString("EXTRA_SERVICE_MODE");
            String state = intent.getExtras().
                    getString("EXTRA_STATE");

            /* Lock the activity only if the accessory is not in following connection states :

             * UNKNOWN
             * INITIAL
             * SESSION_INIT_BYTES_SEND
             * DETACHED
             * HANDSHAKE_FAILED
             * GOT_HANDSHAKE
             * SELECT_PROTOCOL
             * WORKING

             * and the accessory is not in service mode
             */
            if (serviceMode == null
                    && !"UNKNOWN".equalsIgnoreCase(state)
                    && !"INITIAL".equalsIgnoreCase(state)
                    && !"SESSION_INIT_BYTES_SEND".equalsIgnoreCase(state)
                    && !"HANDSHAKE_FAILED".equalsIgnoreCase(state)
                    && !"DETACHED".equalsIgnoreCase(state)
                    && !"GOT_HANDSHAKE".equalsIgnoreCase(state)
                    && !"SELECT_PROTOCOL".equalsIgnoreCase(state)
                    && !"WORKING".equalsIgnoreCase(state)){
                        startLockActivity();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        IntentFilter infoFilter = new IntentFilter("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_INFO");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mAccessoryInfoReceiver, infoFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mAccessoryInfoReceiver, infoFilter);
        }
        sendBroadcast(new Intent("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_QUERY"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mAccessoryInfoReceiver);
    }

    /**
     * Start the lock activity of the app, if there is one.
     *
     */
    private void startLockActivity() {
        Intent intent = new Intent(ConnectedAppHelper.getLockActivityAction(this));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // do nothing.
        }
    }

}
