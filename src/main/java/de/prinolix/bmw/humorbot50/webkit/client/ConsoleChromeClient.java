/*
 * Chrome client that writes JavaScript console output to the debug log and, when the page asks for
 * a new window, opens the last hit-tested link through an external-link helper instead of creating
 * a window.
 */
package de.prinolix.bmw.humorbot50.webkit.client;

import android.content.Context;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import de.prinolix.bmw.humorbot50.log.LogKt;
import de.prinolix.bmw.humorbot50.util.ContextUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ConsoleChromeClient extends WebChromeClient {

@Override
public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
  LogKt.warning("WebChromeClient requested to create a separate window. Evaluating data...");
  boolean handled;
  if (view != null) {
     // The hit-test result describes what the user last touched, and its extra holds that target's
     // URL; resultMsg is never used when a view is present, so no new WebView is handed back.
     WebView.HitTestResult result = view.getHitTestResult();
     Intrinsics.checkExpressionValueIsNotNull(result, "result");
     String url = result.getExtra();
     Context context = view.getContext();
     Intrinsics.checkExpressionValueIsNotNull(context, "it.context");
     // A null hit-test extra (window opened from script) is reported as not handled.
     if (url == null) {
        handled = false;
     } else {
        Intrinsics.checkExpressionValueIsNotNull(url, "url");
        // The helper's boolean result becomes the return value of onCreateWindow.
        handled = ContextUtilsKt.openExternalLink(context, url);
     }
  } else {
     handled = super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
  }

  return handled;
}

@Override
public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
  boolean handled;
  if (consoleMessage != null) {
     LogKt.debug("JS console: " + this.formatConsoleMessage(consoleMessage));
     // Returning true marks the message as consumed by this client.
     handled = true;
  } else {
     handled = false;
  }

  return handled;
}

private final String formatConsoleMessage(ConsoleMessage consoleMessage) {
  return consoleMessage.messageLevel() + " -> " + consoleMessage.message() + " in line " + consoleMessage.lineNumber() + " and source " + consoleMessage.sourceId();
}
}
