package com.velmeto.api.common;

import android.os.Bundle;

/**
 * Connection events of the location clients. The AutoNavi client passes a null bundle.
 */
public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended();

    void onDisconnected();
}
