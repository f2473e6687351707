/*
 * Turns JSON strings posted by page script into bridge requests for the request handler.
 * receiveMessage parses the string and, only when that yields a request, passes it on together
 * with three callbacks. A response is serialized and sent back by evaluating a script in the same
 * view, an error string is shown on that view, and a host action is forwarded to it. Strings that
 * do not parse to a request are dropped without any reply.
 */
package de.prinolix.bmw.humorbot50.webkit.client;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import de.prinolix.bmw.humorbot50.bridge.RequestHandler;
import de.prinolix.bmw.humorbot50.bridge2.BridgeRequest;
import de.prinolix.bmw.humorbot50.bridge2.BridgeResponse;
import de.prinolix.bmw.humorbot50.bridge2.BridgeResult;
import de.prinolix.bmw.humorbot50.user_interface.base.Humorbot50WebView;
import de.prinolix.bmw.humorbot50.util.JsonKt;
import de.prinolix.bmw.humorbot50.util.WebViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Receives bridge requests posted from JavaScript and hands them to the communication bridge.
 */
public final class JsBridge {
  private final Humorbot50WebView webView;
  private final RequestHandler communicationBridge;

  public JsBridge(Humorbot50WebView webView, RequestHandler communicationBridge) {
    Intrinsics.checkParameterIsNotNull(webView, "webView");
    Intrinsics.checkParameterIsNotNull(communicationBridge, "communicationBridge");
    this.webView = webView;
    this.communicationBridge = communicationBridge;
  }

/**
 * WebView calls this from page script on one of its own background threads, not the UI thread.
 */
@JavascriptInterface
public final void receiveMessage(String jsonString) {
  Intrinsics.checkParameterIsNotNull(jsonString, "jsonString");
  final BridgeRequest request = JsonKt.parseJson(jsonString);
  // A null parse result ends the call without invoking the handler, so the page gets nothing back.
  if (request != null) {
    final class ResponseCallback extends Lambda implements Function1 {
      @Override
      public Object invoke(Object value) {
        handleResponse((BridgeResponse) value);
        return Unit.INSTANCE;
      }

      public final void handleResponse(BridgeResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // The response JSON is passed through wrapResolvePromise and the resulting script is
        // evaluated in the view that owns this bridge.
        WebViewKt.evaluateJavascript((WebView)webView, JsonKt.wrapResolvePromise(response.toJson()));
      }

      ResponseCallback() {
        super(1);
      }
    }
    final class ErrorCallback extends Lambda implements Function1 {
      @Override
      public Object invoke(Object value) {
        handleError((String) value);
        return Unit.INSTANCE;
      }

      public final void handleError(String errorMessage) {
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        webView.showError(errorMessage);
      }

      ErrorCallback() {
        super(1);
      }
    }
    final class HostActionCallback extends Lambda implements Function1 {
      @Override
      public Object invoke(Object value) {
        handleHostAction((BridgeResult) value);
        return Unit.INSTANCE;
      }

      public final void handleHostAction(BridgeResult hostAction) {
        Intrinsics.checkParameterIsNotNull(hostAction, "hostAction");
        webView.requestHostAction(hostAction);
      }

      HostActionCallback() {
        super(1);
      }
    }
    // The handler decides which of the three callbacks it calls and when; each one captures this
    // bridge's webView, so every outcome goes back to that view.
    this.communicationBridge.handleRequest(request, (Function1) new ResponseCallback(), (Function1) new ErrorCallback(), (Function1) new HostActionCallback());
  }
}
}
