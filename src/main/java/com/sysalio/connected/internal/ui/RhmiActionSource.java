package com.sysalio.connected.internal.ui;

/**
 * What raised an action in the car, as its "invoked by" parameter tells by ordinal.
 */
public enum RhmiActionSource {
    COMPONENT_EVENT,
    BOOKMARK_EVENT,
    SPEECH_EVENT
}
