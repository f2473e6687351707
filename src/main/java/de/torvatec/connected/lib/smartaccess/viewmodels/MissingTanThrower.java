package de.torvatec.connected.lib.smartaccess.viewmodels;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Fallback for a user slot that carries no activation TAN.
final class MissingTanThrower extends Lambda implements Function0 {
    public static final MissingTanThrower INSTANCE = new MissingTanThrower();

    @Override
    public Void invoke() {
        // This is thrown inside the TAN stream, and the show and share routes turn it into
        // TanNotAvailableRoute.
        throw new IllegalStateException("UserSlot does not contain activation Tan.");
    }

    MissingTanThrower() {
        super(0);
    }
}
