/*
 * WebView client that drives a Humorbot50WebView's loading state, reports load, HTTP and
 * certificate errors, and sends every intercepted request through the SSL pinner. On each finished
 * page on API 23 or later it opens a fresh message channel, keeps one port for receiving bridge
 * requests and posts the other to the page. The stored current port is closed and replaced each
 * time, and responses are posted only while their port is still the current one.
 */
package de.prinolix.bmw.humorbot50.webkit.client;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.prinolix.bmw.humorbot50.android.AndroidInformationProvider;
import de.prinolix.bmw.humorbot50.bridge.RequestHandler;
import de.prinolix.bmw.humorbot50.bridge2.BridgeRequest;
import de.prinolix.bmw.humorbot50.bridge2.BridgeResponse;
import de.prinolix.bmw.humorbot50.bridge2.BridgeResult;
import de.prinolix.bmw.humorbot50.log.LogKt;
import de.prinolix.bmw.humorbot50.user_interface.base.Humorbot50WebView;
import de.prinolix.bmw.humorbot50.util.JsonKt;
import de.prinolix.bmw.humorbot50.util.SslErrorKt;
import de.prinolix.bmw.humorbot50.util.WebMessagePortKt;
import de.prinolix.bmw.humorbot50.util.WebViewKt;
import de.prinolix.bmw.humorbot50.webkit.ssl.SslPinner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinnedWebViewClient extends WebViewClient {
private final AndroidInformationProvider androidInformationProvider;
private final SslPinner sslPinner;
private final RequestHandler communicationBridge;
/**
 * Port of the latest channel; it is replaced on each finished page and read by reply callbacks to
 * discard responses meant for an older channel.
 */
private WebMessagePort currentPort;

@Override
public void onPageStarted(WebView view, String url, Bitmap favicon) {
  super.onPageStarted(view, url, favicon);
  // A null view is ignored, and a view of any other type only produces an error log.
  if (view != null) {
     if (view instanceof Humorbot50WebView) {
        ((Humorbot50WebView)view).startLoading();
     } else {
        LogKt.error("onPageStarted -> Not a Humorbot50WebView");
     }
  }

}

@Override
public void onPageFinished(WebView view, String url) {
  super.onPageFinished(view, url);
  if (view != null) {
     if (view instanceof Humorbot50WebView) {
        ((Humorbot50WebView)view).finishLoading();
        // The port is set up after finishLoading on every finished page, so each navigation gets a
        // new channel.
        this.setupPortIfSupported((Humorbot50WebView)view);
     } else {
        LogKt.error("onPageFinished -> Not a Humorbot50WebView");
     }
  }

}

@Override
public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
  super.onReceivedError(view, request, error);
  if (view != null) {
     // error may be null, in which case both the log and the view receive null in place of the
     // text.
     LogKt.error("On Received Error that Humorbot50 cannot handle: " + (error != null ? error.toString() : null));
     if (view instanceof Humorbot50WebView) {
        ((Humorbot50WebView)view).showError(error != null ? error.toString() : null);
     } else {
        LogKt.error("Could not report error to Humorbot50WebView, since it is not a valid Humorbot50WebView view");
     }
  }

}

@Override
public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
  super.onReceivedHttpError(view, request, errorResponse);
  StringBuilder builder = (new StringBuilder()).append("On HTTP Received Error: and ");
  Object part;
  if (errorResponse != null) {
     part = errorResponse.getStatusCode();
  } else {
     part = null;
  }

  StringBuilder withStatus = builder.append(part).append(": ");
  if (request != null) {
     part = request.getUrl();
  } else {
     part = null;
  }

  StringBuilder withUrl = withStatus.append(part).append(" - ");
  if (errorResponse != null) {
     part = errorResponse.getReasonPhrase();
  } else {
     part = null;
  }

  LogKt.error(withUrl.append(part).toString());
}

// Certificate errors are never bypassed: the load is cancelled and reported to the view.
@Override
public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
  Intrinsics.checkParameterIsNotNull(handler, "handler");
  Intrinsics.checkParameterIsNotNull(error, "error");
  LogKt.error("On HTTP Received SSL Error: " + error.getUrl() + " - " + SslErrorKt.describeSslError(error));
  handler.cancel();
  // A view that is not a Humorbot50WebView gets only the log entry.
  Humorbot50WebView humorbotView = view instanceof Humorbot50WebView ? (Humorbot50WebView)view : null;
  if (humorbotView != null) {
     humorbotView.showError(SslErrorKt.describeSslError(error));
  }

}

@Override
public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
  // A null result, as returned here for a null request, lets WebView load the resource itself;
  // otherwise whatever the pinner returns is passed straight back.
  WebResourceResponse response = null;
  if (request != null) {
     LogKt.debug("Request intercepted. Doing SSL pinning on " + request.getUrl());
     response = this.sslPinner.interceptRequest(request);
  } else {
     response = null;
  }

  return response;
}

private final void setupPortIfSupported(Humorbot50WebView view) {
  // Web message channels need API 23, the same level named by TargetApi on setupWebMessagePort;
  // older devices get no port.
  if (this.androidInformationProvider.isAtLeastMarshmallow()) {
     this.setupWebMessagePort(view);
  }

}

// Keeps one end of a message channel for bridge requests and hands the other end to the page.
@TargetApi(23)
private final void setupWebMessagePort(final Humorbot50WebView view) {
  LogKt.debug("Setting up web port");
  // The call returns two linked ports: index 0 stays in this client and index 1 is sent to the
  // page.
  WebMessagePort[] channel = view.createWebMessageChannel();
  final WebMessagePort port = channel[0];
  Intrinsics.checkExpressionValueIsNotNull(port, "channel[0]");
  // The previous channel's port is closed before it is replaced, so it stops receiving requests.
  if (this.currentPort != null) {
     this.currentPort.close();
  }
  this.currentPort = port;
  WebMessagePort externalPort = channel[1];
  Intrinsics.checkExpressionValueIsNotNull(externalPort, "channel[1]");
  // Runs for each message the page posts on its end; a null message, or data that does not parse
  // to a request, is ignored.
  port.setWebMessageCallback(new WebMessagePort.WebMessageCallback() {
    @Override
    public void onMessage(WebMessagePort receivingPort, WebMessage message) {
      BridgeRequest parsed;
      if (message != null) {
         parsed = JsonKt.parseJson(message.getData());
      } else {
         parsed = null;
      }

      final BridgeRequest request = parsed;
      if (request != null) {
         final class PortResponseCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
               handleResponse((BridgeResponse) value);
               return Unit.INSTANCE;
            }

            public final void handleResponse(BridgeResponse response) {
               Intrinsics.checkParameterIsNotNull(response, "response");
               // The identity check drops a response that arrives after a later page has replaced
               // currentPort, because that older port has already been closed.
               if (port == currentPort) {
                  WebMessagePortKt.postMessage(port, response.toJson());
               }
            }

            PortResponseCallback() {
               super(1);
            }
         }
         final class PortErrorCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
               handleError((String) value);
               return Unit.INSTANCE;
            }

            public final void handleError(String errorMessage) {
               Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
               // Errors and host actions go to the view captured when this port was set up, with
               // no current-port check.
               view.showError(errorMessage);
            }

            PortErrorCallback() {
               super(1);
            }
         }
         final class PortHostActionCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
               handleHostAction((BridgeResult) value);
               return Unit.INSTANCE;
            }

            public final void handleHostAction(BridgeResult hostAction) {
               Intrinsics.checkParameterIsNotNull(hostAction, "hostAction");
               view.requestHostAction(hostAction);
            }

            PortHostActionCallback() {
               super(1);
            }
         }
         communicationBridge.handleRequest(request, (Function1) new PortResponseCallback(), (Function1) new PortErrorCallback(), (Function1) new PortHostActionCallback());
      }

   }
});
  // Hands the page its end of the channel through the WebViewKt helper, tagged with the message
  // data "MessagePort".
  WebViewKt.postWebMessage((WebView)view, "MessagePort", externalPort);
}

/**
 * All three collaborators are required; a null argument throws before any field is assigned.
 */
public PinnedWebViewClient(AndroidInformationProvider androidInformationProvider, SslPinner sslPinner, RequestHandler communicationBridge) {
  super();
  Intrinsics.checkParameterIsNotNull(androidInformationProvider, "androidInformationProvider");
  Intrinsics.checkParameterIsNotNull(sslPinner, "sslPinner");
  Intrinsics.checkParameterIsNotNull(communicationBridge, "communicationBridge");
  this.androidInformationProvider = androidInformationProvider;
  this.sslPinner = sslPinner;
  this.communicationBridge = communicationBridge;
}
}
