/*
 * Forwards each LogEvent to the SLF4J logger named "app", choosing the log level from the event's
 * severity. Only the severities named in the switch produce output.
 */
package de.torvatec.connected.lib.logging;

import de.prinolix.bmw.humorbot50.log.LogEvent;
import de.prinolix.bmw.humorbot50.log.LogSink;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simple logger to send {@link de.prinolix.bmw.humorbot50.log.LogEvent}'s to SLF4J logger.
 */
public final class EventLogger implements LogSink {
    /**
     * Every instance logs to the same logger name, "app", and not to a per-class logger.
     */
    private final Logger logger = LoggerFactory.getLogger("app");

    @Override
    public void logEvent(final LogEvent logEvent) {
        // A severity without a case here, if the enum has one, falls out of the switch, so that
        // event is silently dropped.
        switch(logEvent.getSeverity()) {
            case DEBUG:
                logger.debug(logEvent.getMessage());
                break;
            case WARNING:
                logger.warn(logEvent.getMessage());
                break;
            case ERROR:
                logger.error(logEvent.getMessage());
                break;
            // WHAT_THE_FAILURE is written at warn level, the same as WARNING, not at error level.
            case WHAT_THE_FAILURE:
                logger.warn(logEvent.getMessage());
                break;
        }

    }
}
