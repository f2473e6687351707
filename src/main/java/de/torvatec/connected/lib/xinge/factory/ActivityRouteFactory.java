/*
 * Maps a parsed push message to the Intent that opens WebViewActivity for it. The inbox and store
 * transfer objects already carry their own url and title, so createIntent only unpacks them, and
 * the inbox variant also passes its message id along.
 */
package de.torvatec.connected.lib.xinge.factory;

import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;
import de.torvatec.connected.lib.web_view.views.WebViewActivity;
import de.torvatec.connected.lib.xinge.models.WebViewCDStoreTransferObject;
import de.torvatec.connected.lib.xinge.models.WebViewMessageInBoxTransferObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Factory which creates the Intent of the Activity to launch based on the push message
 **/
public final class ActivityRouteFactory implements ActivityRouter {

    public ActivityRouteFactory() {
        super();
    }

    /**
     * Both arguments are checked first and fail fast when null. Any other message type, such as
     * the multiple-account objects or UnknownMessage, matches neither branch and leaves the intent
     * null, so callers must handle a null return.
     */
    @Override
    public Intent createIntent(Context context, MessageTransferObject pushMessage) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(pushMessage, "pushMessage");
        Intent intent = null;
        if (pushMessage instanceof WebViewMessageInBoxTransferObject) {
            intent = WebViewActivity.createIntentWithMessageId(context, ((WebViewMessageInBoxTransferObject) pushMessage).getUrl(),
                    ((WebViewMessageInBoxTransferObject) pushMessage).getTitle(), ((WebViewMessageInBoxTransferObject) pushMessage).getMessageId());
        } else if (pushMessage instanceof WebViewCDStoreTransferObject) {
            intent = WebViewActivity.createIntent(context, ((WebViewCDStoreTransferObject) pushMessage).getUrl(),
                    ((WebViewCDStoreTransferObject) pushMessage).getTitle());
        }
        return intent;
    }
}
