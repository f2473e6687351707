/*
 * Receives XGPushBaseReceiver callbacks and forwards them to an injected PushReceiverCallback.
 * Pass-through text messages are sent on unchanged. Clicked notifications have their custom
 * content parsed as JSON, and only its DATA entry is forwarded. Registration, tag, unregister and
 * shown-notification results are accepted without action. Both handled callbacks inject the
 * receiver first, because pushReceiver stays null until injected.
 */
package de.torvatec.connected.lib.xinge.receivers;

import android.content.Context;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import de.torvatec.connected.lib.common.kotlin_extensions.JSONExtensionsKt;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.xinge.models.PushMessageKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class XGPushReceiver extends XGPushBaseReceiver {
    private final Logger logger;
    /**
     * Set by XGPushReceiverMembersInjector; each handled callback reassigns it.
     */
    public PushReceiverCallback pushReceiver;

    public XGPushReceiver() {
        this.logger = LoggerFactory.getLogger("app");
    }

    @Override
    public void onSetTagResult(Context context, int i, String str) {
    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult xGPushShowedResult) {
    }

    @Override
    public void onUnregisterResult(Context context, int i) {
    }

    @Override
    public void onDeleteTagResult(Context context, int i, String str) {
    }

    @Override
    public void onRegisterResult(Context context, int i, XGPushRegisterResult xGPushRegisterResult) {
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xGPushTextMessage) {
        // Injection must come before the callback below, which reads pushReceiver.
        AppInjector.get().getAppComponent().inject(this);
        Logger log = this.logger;
        StringBuilder sb = new StringBuilder();
        sb.append("receive XinGe pass through message is :");
        sb.append(xGPushTextMessage.getContent());
        String text = sb.toString();
        log.debug(text);
        PushReceiverCallback pushReceiverCallback = this.pushReceiver;
        String content = xGPushTextMessage.getContent();
        // Unlike HuaWeiPushReceiver.onPushMsg, the content is not extracted or checked for blank
        // here, so blank text is still forwarded.
        pushReceiverCallback.onPassThroughMessage(context, content);
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult xGPushClickedResult) {
        // Injection happens before the action-type check, so ignored actions still trigger it.
        AppInjector.get().getAppComponent().inject(this);
        // Only action type 0 is handled; any other type is ignored.
        if (xGPushClickedResult.getActionType() == 0) {
            Logger log = this.logger;
            StringBuilder sb = new StringBuilder();
            sb.append("Clicked XGPushReceiver Notification and customContent is :");
            sb.append(xGPushClickedResult.getCustomContent());
            String text = sb.toString();
            log.debug(text);
            String customContent = xGPushClickedResult.getCustomContent();
            // An absent DATA entry is forwarded as the text "null".
            String valueOf = String.valueOf(JSONExtensionsKt.jsonStringToMap(customContent).get(PushMessageKey.DATA.getValue()));
            PushReceiverCallback pushReceiverCallback = this.pushReceiver;
            pushReceiverCallback.onNotificationClicked(context, valueOf);
        }
    }
}
