/*
 * Handles push payloads forwarded by the platform receivers. A clicked notification's message has
 * its backslashes removed and is parsed by RemoteMessageParser into a MessageTransferObject. That
 * object is kept in the notification field and published on a BehaviorRelay. A pass-through
 * message is cleaned the same way, turned into a map and dispatched on its "type" entry to the CN
 * or global handler. JSON syntax errors are logged and swallowed instead of reaching the caller.
 */
package de.torvatec.connected.lib.xinge.receivers;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.google.gson.JsonSyntaxException;

import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.kotlin_extensions.JSONExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.notifications.push.messages.MessageFactory;
import de.torvatec.connected.lib.notifications.push.messages.MessageHandler;
import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import de.torvatec.connected.lib.xinge.factory.RemoteMessageParser;
import de.torvatec.connected.lib.xinge.models.PushMessageKey;

import kotlin.Unit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NotificationPushReceiver implements PushReceiverCallback {
    private final ActivityRouter activityRouteFactory;
    /**
     * Shared relay; as a BehaviorRelay it replays the last published message to each new
     * subscriber.
     */
    private final BehaviorRelay<MessageTransferObject> pushNotificationMessageRelay;
    private final UserProfile userProfile;
    private final MessageFactory messageTransferObjectFactory;
    /**
     * Most recent parsed clicked message; each non-blank click overwrites it.
     */
    private MessageTransferObject notification;
    private final Logger logger = LoggerFactory.getLogger("app");
    private final RemoteMessageParser xgMessageTransferFactory;
    private final MessageHandler pushNotificationCoordinator;

    public NotificationPushReceiver(ActivityRouter activityRouter, MessageHandler messageHandler, MessageFactory messageFactory, RemoteMessageParser remoteMessageParser, UserProfile userProfile, BehaviorRelay<MessageTransferObject> pushNotificationMessageRelay) {
        this.activityRouteFactory = activityRouter;
        this.pushNotificationCoordinator = messageHandler;
        this.messageTransferObjectFactory = messageFactory;
        this.xgMessageTransferFactory = remoteMessageParser;
        this.userProfile = userProfile;
        this.pushNotificationMessageRelay = pushNotificationMessageRelay;
    }

    @Override
    public void onNotificationClicked(Context context, String message) {
        Logger log = this.logger;
        StringBuilder sb = new StringBuilder();
        sb.append("Push Notification onNotificationClicked message : ");
        sb.append(message);
        log.debug(sb.toString());
        String removeBackslashes = JSONExtensionsKt.removeBackslashes(message);
        // Text that is blank after removing backslashes is ignored: nothing is parsed, stored or
        // published.
        StringExtensionsKt.ifNotBlank(removeBackslashes, it -> {
            // The parsed object is stored before it is published, and an exception from the parser
            // skips both steps.
            this.notification = this.xgMessageTransferFactory.parse(it);
            this.pushNotificationMessageRelay.call(this.notification);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onPassThroughMessage(Context context, String message) {
        try {
            Logger log = this.logger;
            StringBuilder sb = new StringBuilder();
            sb.append("Push Notification pass through message : ");
            sb.append(message);
            log.debug(sb.toString());
            ArrayMap<String, Object> jsonStringToMap = JSONExtensionsKt.jsonStringToMap(JSONExtensionsKt.removeBackslashes(message));
            // A missing "type" entry becomes the text "null"; a type that matches neither key is
            // ignored.
            Object obj = jsonStringToMap.get("type");
            String valueOf = String.valueOf(obj);
            if (valueOf.equals(PushMessageKey.PUSH_NOTIFICATION_CN.getValue())) {
                showCnNotification(jsonStringToMap);
            } else if (valueOf.equals(PushMessageKey.PUSH_NOTIFICATION_GLOBAL.getValue())) {
                showGlobalNotification(jsonStringToMap);
            }
        } catch (JsonSyntaxException e) {
            Logger log = this.logger;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Push Notification parse json exception : ");
            sb2.append(e.getMessage());
            log.debug(sb2.toString());
        }
    }

    private final void showGlobalNotification(ArrayMap<String, Object> arrayMap) {
    }

    private final void showCnNotification(ArrayMap<String, Object> arrayMap) {
    }
}
