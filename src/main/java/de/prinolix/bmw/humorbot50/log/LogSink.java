package de.prinolix.bmw.humorbot50.log;

/**
 * Receives the SDK's log events; the host sets one through HumorBotSdk.setListener.
 */
public interface LogSink {

    void logEvent(LogEvent logEvent);
}
