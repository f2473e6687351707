/*
 * Receives HMS push callbacks and hands their payloads to an injected PushReceiverCallback. Each
 * handled callback first asks the app component to inject this receiver, which sets the public
 * pushReceiver field; the field stays null until then. Notification clicks read the "pushMsg"
 * bundle entry as a JSON array, take the DATA entry of its first element and forward it through
 * onNotificationClicked. Pass-through messages are decoded as UTF-8, reduced to their content and
 * forwarded through onPassThroughMessage.
 */
package de.torvatec.connected.lib.xinge.receivers;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.support.api.push.PushReceiver;

import de.torvatec.connected.lib.common.kotlin_extensions.JSONExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.xinge.models.PushMessageKey;

import java.nio.charset.StandardCharsets;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class HuaWeiPushReceiver extends PushReceiver {
    private final Logger logger;
    /**
     * Set by HuaWeiPushReceiverMembersInjector; each inject call overwrites it with the provider's
     * current value.
     */
    public PushReceiverCallback pushReceiver;

    public HuaWeiPushReceiver() {
        this.logger = LoggerFactory.getLogger("app");
    }

    public final PushReceiverCallback getPushReceiver() {
        return this.pushReceiver;
    }

    @Override
    public void onEvent(Context context, Event event, Bundle bundle) {
        super.onEvent(context, event, bundle);
        // Injection runs before the event filter, so events that are then ignored still trigger
        // it.
        AppInjector.get().getAppComponent().inject(this);
        // Only opened notifications and button clicks go on; every other event stops here after
        // the base class has seen it.
        if (event != Event.NOTIFICATION_OPENED && event != Event.NOTIFICATION_CLICK_BTN) {
            return;
        }
        String string = bundle.getString("pushMsg");
        this.logger.debug("Clicked HuaWei notification and customContent is : " + string);
        JSONArray parseMessage = parseMessage(string);
        Object first;
        try {
            // An unparseable pushMsg gives a null array and so a null element; an empty array
            // makes get(0) throw JSONException, which is rethrown unchecked.
            first = parseMessage == null ? null : parseMessage.get(0);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        // An absent DATA entry is forwarded as the text "null" rather than being dropped.
        String valueOf = String.valueOf(JSONExtensionsKt.jsonStringToMap(String.valueOf(first)).get(PushMessageKey.DATA.getValue()));
        this.logger.debug("Clicked HuaWei notification and message is : " + valueOf);
        this.pushReceiver.onNotificationClicked(context, valueOf);
    }

    @Override
    public void onPushMsg(final Context context, byte[] message, String token) {
        AppInjector.get().getAppComponent().inject(this);
        String text = new String(message, StandardCharsets.UTF_8);
        this.logger.debug("Receive HuaWei pass through message is : " + text);
        // Blank extracted content is dropped without calling the callback.
        StringExtensionsKt.ifNotBlank(JSONExtensionsKt.getContentFromJson(text), it -> {
            this.logger.debug("Receive HuaWei pass through convert message is : " + it);
            getPushReceiver().onPassThroughMessage(context, it);
            return Unit.INSTANCE;
        });
        // The base class runs after forwarding, so an exception thrown by the callback means the
        // base class never sees the message.
        super.onPushMsg(context, message, token);
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        super.onPushState(context, pushState);
    }

    @Override
    public void onToken(Context context, String token, Bundle bundle) {
        super.onToken(context, token, bundle);
    }

    @Override
    public void onToken(Context context, String token) {
        super.onToken(context, token);
    }

    /**
     * Returns null instead of throwing when the text is not a JSON array, so the caller must
     * handle null.
     */
    private final JSONArray parseMessage(String json) {
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            this.logger.debug("HuaWeiPushReceiver parse message error");
            return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
