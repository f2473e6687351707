/*
 * Accessory-SDK agent that accepts connections from a Gear watch and hands each connected socket
 * to the injected GearRouter. The constructor fills the SA, GearRouter and EventSender fields and
 * then reports a start event for the provider type. onCreate initializes the SDK and stops the
 * service if the SDK cannot be used. A request from a non-null peer is accepted, and a successful
 * response whose socket implements IGearSocket is passed to the router. onDestroy disconnects the
 * router and releases the injected component.
 */
package de.torvatec.connected.lib.gear_watch.providers;

import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.accessory.SA;
import com.samsung.android.sdk.accessory.SAAgent;
import com.samsung.android.sdk.accessory.SAPeerAgent;
import com.samsung.android.sdk.accessory.SASocket;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.gear_watch.router.GearRouter;
import de.torvatec.connected.lib.gear_watch.sockets.IGearSocket;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GearBaseServiceProvider extends SAAgent {

    @Inject
    SA samsungAccessory;

    @Inject
    GearRouter gearRouter;

    @Inject
    EventSender analyticsSender;

    private Logger LOGGER;

    public GearBaseServiceProvider(GearProviderType providerType, Class<? extends SASocket> socket) {
        super(providerType.getType(), socket);
        // Injection must come before sendAnalyticsForServiceStarted below, because analyticsSender
        // stays null until this call fills it.
        AppInjector.get().createGearComponent().inject(this);
        LOGGER = LoggerFactory.getLogger("console");

        sendAnalyticsForServiceStarted(providerType);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            samsungAccessory.initialize(this);
        } catch (SsdkUnsupportedException e) {
            LOGGER.error("Failed establishing connection: " + e.getMessage() + " Type: " + e.getType(), e);
            // The Samsung Accessory SDK cannot be used here, so the service stops itself.
            stopSelf();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    protected void onFindPeerAgentsResponse(SAPeerAgent[] peerAgents, int result) {
        super.onFindPeerAgentsResponse(peerAgents, result);

        LOGGER.debug("onFindPeerAgentResponse : result =" + result);
    }

    @Override
    protected void onServiceConnectionRequested(SAPeerAgent peerAgentConnected) {
        // A null peer gets neither accept nor reject, so no connection follows from it.
        if (peerAgentConnected == null) {
            // Cannot establish connection. Do nothing.
            return;
        }

        LOGGER.debug("Connection has been established with the Gear watch");
        acceptServiceConnectionRequest(peerAgentConnected);
    }

    @Override
    protected void onServiceConnectionResponse(SAPeerAgent peerAgent, SASocket connectedSocket, int result) {
        if (result != CONNECTION_SUCCESS) {
            // Cannot establish connection. Do nothing.
            return;
        }
        if (connectedSocket == null) {
            // Cannot make use of socket. Do nothing.
            return;
        }

        try {
            // The cast fails for a socket class that does not implement IGearSocket, and such a
            // connection is only logged and never reaches the router.
            gearRouter.connect((IGearSocket) connectedSocket);
        } catch (ClassCastException e) {
            LOGGER.warn("Could not establish socket", e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The router is disconnected first, while this instance still holds the injected router,
        // and the component is released after that.
        gearRouter.disconnect();
        AppInjector.get().releaseGearComponent();
    }

    private void sendAnalyticsForServiceStarted(GearProviderType providerType) {
        // Each known type maps to its own start event, and any other type falls to default and
        // sends nothing.
        switch (providerType) {
        case WATCH_APP:
            analyticsSender.sendEvent(AnalyticsEvent.SAMSUNG_GEAR_APP_STARTED);
            break;
        case WATCH_WIDGET:
            analyticsSender.sendEvent(AnalyticsEvent.SAMSUNG_GEAR_WIDGET_STARTED);
            break;
        case WATCH_FACE:
            analyticsSender.sendEvent(AnalyticsEvent.SAMSUNG_GEAR_WATCH_FACE_STARTED);
            break;
        default:
            break;
        }
    }
}
