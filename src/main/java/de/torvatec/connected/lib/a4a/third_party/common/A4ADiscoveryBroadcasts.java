package de.torvatec.connected.lib.a4a.third_party.common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.sysalio.connected.Connected;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers that fire the two A4A discovery broadcasts; they only send and never wait for any
 * reply.
 */
public class A4ADiscoveryBroadcasts {

    private static final Logger LOGGER = LoggerFactory.getLogger("console");

    public A4ADiscoveryBroadcasts() {
    }

    /**
     * Brand and app type are read from the static Connected.sBrand and Connected.sAppType, so both
     * must be set before this runs. The known-apps extra is always an empty array.
     */
    public static void discoverConnectedSDKEnabledApps(@NonNull Context context) {
        // query for ConnectedSDK apps
        Intent intent = new Intent("com.sysalio.connected.app.ACTION_CAR_APPLICATION_QUERY");

        // specify the brand
        intent.putExtra("EXTRA_REQUESTED_BRAND", Connected.sBrand.getBrand());

        // specify the app type
        intent.putExtra("EXTRA_REQUESTED_APP_TYPE", Connected.sAppType.getType());

        // package name of sender
        intent.putExtra("EXTRA_QUERY_REQUESTOR_PKG_NAME", context.getPackageName());

        // no known apps
        intent.putExtra("EXTRA_KNOWN_APPS", new String[]{});

        // needed flag for broadcast
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

        // broadcast
        context.sendBroadcast(intent);
        LOGGER.info("A4A discovery: Broadcast fired for ConnectedSDK enabled apps");
    }

    /**
     * This broadcast carries no extras, only the action and the same flag as the ConnectedSDK
     * query.
     */
    public static void discoverCarApiEnabledApps(@NonNull Context context) {
        // query for CarAPI apps
        Intent intent = new Intent();

        // needed flag for broadcast
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

        // set action
        intent.setAction("com.sysalio.connected.car.app.action.CONNECTED_APP_INSTALLED");

        // broadcast
        context.sendBroadcast(intent);
        LOGGER.info("A4A discovery: Broadcast fired for CarAPI enabled apps");
    }
}
