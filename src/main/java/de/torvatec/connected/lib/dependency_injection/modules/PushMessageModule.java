/*
 * Static factory methods for the push-notification classes. Each one constructs a new concrete
 * implementation from its arguments and returns it typed as an interface, for example
 * PushMessageService as PushService and NotificationPushReceiver as PushReceiverCallback. The
 * methods share no state except the coverage probe array and do not call one another.
 * createXingeClient() and createXingeConfig() are reached through
 * PushMessageModule_ProvidesActivityRouteFactoryFactory and
 * PushMessageModule_ProvidesMessageTransferFactoryFactory, which null-check their results.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.notifications.push.messages.MessageFactory;
import de.torvatec.connected.lib.notifications.push.messages.MessageHandler;
import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;
import de.torvatec.connected.lib.xinge.factory.ActivityRouteFactory;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import de.torvatec.connected.lib.xinge.factory.RemoteMessageParser;
import de.torvatec.connected.lib.xinge.factory.XGMessageTransferFactory;
import de.torvatec.connected.lib.xinge.persistence.PushMessageStore;
import de.torvatec.connected.lib.xinge.receivers.NotificationPushReceiver;
import de.torvatec.connected.lib.xinge.receivers.PushReceiverCallback;
import de.torvatec.connected.lib.xinge.service.PushMessageService;
import de.torvatec.connected.lib.xinge.service.PushNotificationApi;
import de.torvatec.connected.lib.xinge.service.PushService;
import de.torvatec.connected.lib.xinge.service.XGPushNotificationAPI;
import org.jacoco.agent.rt.internal.Offline;

/**
 * A module for providing various objects used by push notifications.
 */
public class PushMessageModule {

    private static transient boolean[] $jacocoData = null;

    /**
     * Hands all five arguments to PushMessageService unchanged and returns it as a PushService. A
     * new service is built on every call. The CompositeSubscription parameter is an RxJava 1 type.
     */
    public static PushService createPushNotificationService(Context context, PushNotificationApi notificationApi,
                                                            rx.subscriptions.CompositeSubscription subscriptions, UserProfile profile, PushMessageStore pushMessageStore) {
        boolean[] $jacocoInit = $jacocoInit();
        PushMessageService pushMessageService = new PushMessageService(context, notificationApi,
                subscriptions, profile, pushMessageStore);
        $jacocoInit[1] = true;
        return pushMessageService;
    }


    /**
     * Wraps the application in a new XGPushNotificationAPI on each call, returned as a
     * PushNotificationApi.
     */
    public static PushNotificationApi createPushTokenStore(BaseApplication application) {
        boolean[] $jacocoInit = $jacocoInit();
        XGPushNotificationAPI xgPushNotificationAPI = new XGPushNotificationAPI(application);
        $jacocoInit[3] = true;
        return xgPushNotificationAPI;
    }

    /**
     * The message relay is an RxRelay 1 BehaviorRelay, unlike the RxRelay 2 Relay used for login
     * requests in ProfileViewModule. The receiver gets the six arguments in the order given.
     */
    public static PushReceiverCallback createPushMessageReceiver(
            ActivityRouter activityRouter, MessageHandler messageHandler,
            MessageFactory messageFactory, RemoteMessageParser configProvider,
            UserProfile profile, com.jakewharton.rxrelay.BehaviorRelay<MessageTransferObject> messageReceivedRelay) {
        boolean[] $jacocoInit = $jacocoInit();
        NotificationPushReceiver notificationPushReceiver = new NotificationPushReceiver
                (activityRouter, messageHandler, messageFactory, configProvider,
                        profile, messageReceivedRelay);
        $jacocoInit[4] = true;
        return notificationPushReceiver;
    }

    /**
     * Takes no arguments and returns a new ActivityRouteFactory as an ActivityRouter each time.
     * PushMessageModule_ProvidesActivityRouteFactoryFactory calls it on every get().
     */
    public static ActivityRouter createXingeClient() {
        boolean[] $jacocoInit = $jacocoInit();
        ActivityRouteFactory activityRouteFactory = new ActivityRouteFactory();
        $jacocoInit[5] = true;
        return activityRouteFactory;
    }

    /**
     * Builds an XGMessageTransferFactory around the given Resources and returns it as a
     * RemoteMessageParser; a new one is made per call.
     */
    public static RemoteMessageParser createXingeConfig(Resources resources) {
        boolean[] $jacocoInit = $jacocoInit();
        XGMessageTransferFactory xgMessageTransferFactory = new XGMessageTransferFactory(
                resources);
        $jacocoInit[6] = true;
        return xgMessageTransferFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Length 7 covers probes up to index 6, the highest index set in this class.
        boolean[] newProbes = Offline.getProbes(2938758168566050571L,
                "de/torvatec/connected/lib/dependency_injection/modules/PushMessageModule", 7);
        $jacocoData = newProbes;
        return newProbes;
    }
}
