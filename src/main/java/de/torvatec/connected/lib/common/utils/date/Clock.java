/*
 * Abstracts reading the current time in milliseconds and a nanosecond timer.
 */
package de.torvatec.connected.lib.common.utils.date;

public interface Clock {
    long currentTimeMillis();

    long nanoTime();
}
