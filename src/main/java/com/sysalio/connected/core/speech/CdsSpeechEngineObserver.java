/*
 * Watches car property 113 and rebroadcasts each parsed speech engine status as Android intents,
 * and answers query broadcasts with the last known state. notifyValueChanged parses the JSON
 * through SpeechHelper and passes valid results to notifyStatusChanged. notifyStatusChanged
 * updates the state that the query receiver reads. releaseObserver unregisters that receiver
 * before destroying the base observer.
 */
package com.sysalio.connected.core.speech;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.internal.car.CdsObserver;
import com.sysalio.connected.internal.speech.SpeechManager;

public class CdsSpeechEngineObserver extends CdsObserver {

    /**
     * Starts as UNDEFINED so that a query arriving before any update still has a state to report.
     */
    private SpeechManager.SpeechEngineState mSpeechEngineState;

    private final BroadcastReceiver mSpeechEngineQueryReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The reply uses the generic action and carries only the cached state's ordinal, not
            // the block count or block index.
            Intent notification = new Intent("ACTION_TTS_ENGINE_NOTIFICATION");
            notification.putExtra("EXTRA_TTS_NOTIFICATION_STATE", mSpeechEngineState.ordinal());
            mCarContext.getAndroidContext().sendBroadcast(notification);
        }
    };

    public CdsSpeechEngineObserver(CarContext carContext) {
        super(carContext);
        mSpeechEngineState = SpeechManager.SpeechEngineState.UNDEFINED;

        mCarContext.registerReceiver(mSpeechEngineQueryReceiver,
                new IntentFilter("ACTION_TTS_ENGINE_QUERY"));
        // 113: speech engine state property
        startObservingProperty(113, 100);
    }

    public void releaseObserver() {
        mCarContext.unregisterReceiver(mSpeechEngineQueryReceiver);
        super.destroy();
    }

    @Override
    protected void notifyValueChanged(int propertyId, String json) {
        if (propertyId == 113) {
            SpeechEngineInformation speechInfo = SpeechHelper.convertFromJson(json);
            // A null result means the JSON was malformed, incomplete or flagged an error, and such
            // updates leave the cached state unchanged.
            if (speechInfo != null) {
                sLogger.d(speechInfo.toString());
                notifyStatusChanged(speechInfo);
            }
        }
    }

    private void notifyStatusChanged(SpeechEngineInformation speechInfo) {
        // The state is cached before broadcasting, so any later query reply reports this state.
        mSpeechEngineState = speechInfo.state;
        // For example, type "X" gives the action "ACTION_TTS_ENGINE_NOTIFICATION_X", which lets
        // listeners subscribe per type.
        String action = "ACTION_TTS_ENGINE_NOTIFICATION_" + speechInfo.type;

        sLogger.d("Notify TTS status changed a=%s, s=%d", action, speechInfo.state.ordinal());

        Intent intent = new Intent(action);
        intent.putExtra("EXTRA_TTS_NOTIFICATION_STATE", speechInfo.state.ordinal());
        intent.putExtra("EXTRA_TTS_NOTIFICATION_BLOCKS_COUNT", speechInfo.blocks);
        intent.putExtra("EXTRA_TTS_NOTIFICATION_BLOCK_INDEX", speechInfo.currentBlock);

        mCarContext.getAndroidContext().sendBroadcast(intent);

        // Type "UNDEFINED" goes only to the suffixed action; any other type also goes to the
        // generic action, carrying the state alone.
        if (!speechInfo.type.equals("UNDEFINED")) {
            // Notify listeners ignoring type
            Intent genericIntent = new Intent("ACTION_TTS_ENGINE_NOTIFICATION");
            genericIntent.putExtra("EXTRA_TTS_NOTIFICATION_STATE", speechInfo.state.ordinal());
            mCarContext.getAndroidContext().sendBroadcast(genericIntent);
        }
    }

}
