/*
 * Enumerates the three notification modes: ALWAYS, SILENT and OFF.
 */
package com.torvatec.remote.remoteCommunication.push;

public enum NotificationMode {
    ALWAYS,
    SILENT,
    OFF
}
