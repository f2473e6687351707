/*
 * Turns a raw push payload, a JSON string, into one of the typed transfer objects that
 * ActivityRouteFactory later routes. parse reads the subtype key to choose a branch. Each branch
 * reads the nested data field, itself a JSON string, through parseData and then builds its object.
 * Urls, titles and message texts come from Android string resources held in the one Resources
 * field, not from the payload.
 */
package de.torvatec.connected.lib.xinge.factory;

import android.content.res.Resources;
import android.support.v4.util.ArrayMap;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.kotlin_extensions.JSONExtensionsKt;
import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;
import de.torvatec.connected.lib.notifications.push.messages.UnknownMessage;
import de.torvatec.connected.lib.xinge.models.MessageSubtype;
import de.torvatec.connected.lib.xinge.models.MultipleAccountAction;
import de.torvatec.connected.lib.xinge.models.PushMessageKey;
import de.torvatec.connected.lib.xinge.models.WebViewCDStoreTransferObject;
import de.torvatec.connected.lib.xinge.models.WebViewMessageInBoxTransferObject;
import de.torvatec.connected.lib.xinge.models.WebViewMultipleAccountAuthorizeTransferObject;
import de.torvatec.connected.lib.xinge.models.WebViewMultipleAccountUnauthorizedTransferObject;

import kotlin.jvm.internal.Intrinsics;

/** Factory which parses xinge push messages into message transfer objects. **/
public final class XGMessageTransferFactory implements RemoteMessageParser {

    private final Resources resources;

    public XGMessageTransferFactory(Resources resources) {
        super();
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        this.resources = resources;
    }

    @Override
    public MessageTransferObject parse(String remoteMessage) {
        Intrinsics.checkParameterIsNotNull(remoteMessage, "remoteMessage");
        // The top-level payload becomes a map, and the subtype is taken as text so that a
        // non-string JSON value still compares by its string form.
        ArrayMap<String, Object> message = JSONExtensionsKt.jsonStringToMap(remoteMessage);

        Object subtypeObject = message.get(PushMessageKey.SUBTYPE.getValue());
        String subType = null;
        if (subtypeObject != null) {
            subType = subtypeObject.toString();
        }

        // Branches are tried in order, and parseData runs only inside the chosen one. If the
        // subtype is absent or matches none of the three known values, the whole raw payload is
        // kept in an UnknownMessage.
        return
                Intrinsics.areEqual(subType, MessageSubtype.CD_STORE.getValue()) ? parseCdStore(parseData(message)) :
                        Intrinsics.areEqual(subType, MessageSubtype.MESSAGE_IN_BOX.getValue()) ? parseMessageInBox(parseData(message)) :
                                Intrinsics.areEqual(subType, MessageSubtype.MULTIPLE_ACCOUNT.getValue()) ? parseMultipleAccount(parseData(message)) :
                                        new UnknownMessage(remoteMessage);
    }

    /**
     * The data value is a JSON string nested inside the payload, so it is parsed a second time
     * into its own map. A missing data key yields null, which the builders below accept.
     */
    private ArrayMap<String, Object> parseData(ArrayMap<String, Object> remoteMessage) {
        ArrayMap<String, Object> dataMap = null;
        Object dataValue = remoteMessage.get(PushMessageKey.DATA.getValue());
        if (dataValue != null) {
            String data = dataValue.toString();
            if (data != null) {
                dataMap = JSONExtensionsKt.jsonStringToMap(data);
            }
        }
        return dataMap;
    }

    private MessageTransferObject parseMultipleAccount(ArrayMap<String, Object> data) {
        // String.valueOf turns an absent key or null data into the text "null" rather than a null
        // reference, so operation, vin and userName are never null here.
        String operation = String.valueOf(data != null ? data.get(PushMessageKey.OPERATION.getValue()) : null);
        String vin = String.valueOf(data != null ? data.get(PushMessageKey.VIN.getValue()) : null);
        String userName = String.valueOf(data != null ? data.get(PushMessageKey.USER_NAME.getValue()) : null);
        // The operation text selects the object. Authorize keeps the user name, unauthorized keeps
        // the vin, and any other value is wrapped in UnknownMessage carrying only the operation
        // text.
        return
                Intrinsics.areEqual(operation, MultipleAccountAction.AUTHORIZE.getValue()) ? new WebViewMultipleAccountAuthorizeTransferObject(operation, userName) :
                        Intrinsics.areEqual(operation, MultipleAccountAction.UNAUTHORIZED.getValue()) ? new WebViewMultipleAccountUnauthorizedTransferObject(operation, vin) :
                                new UnknownMessage(operation);
    }

    private MessageTransferObject parseMessageInBox(ArrayMap<String, Object> data) {
        // Only the message id comes from the payload. Message and title both use the inbox string,
        // and the url is the gateway base followed directly by the inbox path, with no separator
        // added.
        String messageId = String.valueOf(data != null ? data.get(PushMessageKey.MESSAGE_ID.getValue()) : null);
        String message = resources.getString(R.string.message_inbox);
        String url = resources.getString(R.string.GATEWAY_API_BASE_URL) +
                resources.getString(R.string.MESSAGE_INBOX_URL);
        String title = resources.getString(R.string.message_inbox);
        return new WebViewMessageInBoxTransferObject(message, url, title, messageId);
    }

    /**
     * Nothing is read from the data map. Message and title share the store string, and the url is
     * the gateway base followed directly by the store path.
     */
    private MessageTransferObject parseCdStore(ArrayMap<String, Object> data) {
        String message = resources.getString(R.string.connected_drive_store);
        String url = resources.getString(R.string.GATEWAY_API_BASE_URL) +
                resources.getString(R.string.CD_STORE_URL);
        String title = resources.getString(R.string.connected_drive_store);
        return new WebViewCDStoreTransferObject(message, url, title);
    }
}
