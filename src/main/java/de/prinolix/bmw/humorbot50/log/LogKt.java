/*
 * Logging helpers wrap a message in a LogEvent at DEBUG, WARNING or ERROR level and pass it to the
 * listener held by HumorBotSdk.INSTANCE.
 */
package de.prinolix.bmw.humorbot50.log;

import de.prinolix.bmw.humorbot50.HumorBotSdk;

import kotlin.jvm.internal.Intrinsics;

public final class LogKt {

public static final void debug(String message) {
  Intrinsics.checkParameterIsNotNull(message, "message");
  // The listener is read again on each call; when none is set the message is dropped, so nothing
  // is recorded until one is registered.
  LogSink sink = HumorBotSdk.INSTANCE.getListener();
  if (sink != null) {
     sink.logEvent(new LogEvent(LogEvent.Severity.DEBUG, message));
  }

}

public static final void warning(String message) {
  Intrinsics.checkParameterIsNotNull(message, "message");
  LogSink sink = HumorBotSdk.INSTANCE.getListener();
  if (sink != null) {
     sink.logEvent(new LogEvent(LogEvent.Severity.WARNING, message));
  }

}

public static final void error(String message) {
  Intrinsics.checkParameterIsNotNull(message, "message");
  LogSink sink = HumorBotSdk.INSTANCE.getListener();
  if (sink != null) {
     sink.logEvent(new LogEvent(LogEvent.Severity.ERROR, message));
  }

}
}
