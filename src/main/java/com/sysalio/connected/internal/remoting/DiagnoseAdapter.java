/*
 * Declares connection diagnosis: a USB port query, and an echo test that takes atomic holders for
 * the elapsed time and the number of bytes received.
 */
package com.sysalio.connected.internal.remoting;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The connection diagnosis of the car connection.
 */
public interface DiagnoseAdapter {

    int getUSBPort();

    boolean diag_echo(Object payload, int mode, int repeat, int numTests, AtomicLong elapsedTime, AtomicInteger numBytesReceived);
}
