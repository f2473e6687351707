/*
 * Contract for turning a parsed push message into an Intent to launch, implemented by
 * ActivityRouteFactory.
 */
package de.torvatec.connected.lib.xinge.factory;

import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;

public interface ActivityRouter {

    Intent createIntent(Context context, MessageTransferObject pushMessage);
}
