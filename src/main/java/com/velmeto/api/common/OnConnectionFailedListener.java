/*
 * Callback that receives a ConnectionResult when a location client cannot connect.
 */
package com.velmeto.api.common;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
