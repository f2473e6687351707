package de.torvatec.connected.lib.telemetry.services;

// Maps the IntentEventType ordinals to the case indices used when switching on the event type.
public final class TelemetryIntentServiceWhenMappings {
    /**
     * Indexed by enum ordinal. A type added to the enum without an entry here stays 0 and matches
     * no case.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        $EnumSwitchMapping$0 = new int[TelemetryIntentService.IntentEventType.values().length];
        $EnumSwitchMapping$0[TelemetryIntentService.IntentEventType.BASIC_PHONE_EVENT.ordinal()] = 1;
        $EnumSwitchMapping$0[TelemetryIntentService.IntentEventType.IN_CAR_EVENT.ordinal()] = 2;
    }
}
