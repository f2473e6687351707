/*
 * Defines how one bridge request is handled, with every outcome delivered through a callback
 * instead of a return value.
 */
package de.prinolix.bmw.humorbot50.bridge;

import de.prinolix.bmw.humorbot50.bridge2.BridgeRequest;
import de.prinolix.bmw.humorbot50.bridge2.BridgeResponse;
import de.prinolix.bmw.humorbot50.bridge2.BridgeResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RequestHandler {
    /**
     * The three callbacks carry a response for the web side, an error-screen message, or a result
     * that needs the host application.
     */
    void handleRequest(BridgeRequest request,
                            Function1<? super BridgeResponse, Unit> onResponseReady,
                            Function1<? super String, Unit> onShowErrorScreen,
                            Function1<? super BridgeResult, Unit> onHostApplicationInteractionNeeded);
}
