/*
 * Checked exception that carries a mandatory, non-null message, stores it in a private field and
 * overrides getMessage to return it; probe flags in a static array mark executed statements.
 */
package de.torvatec.connected.lib.a4a.bco.exceptions;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class BCOTripProviderException extends Exception {
    private static transient boolean[] $jacocoData;
    /**
     * Since super() gets no argument, this field is the only place the text lives, and callers see
     * it only through the overridden getMessage (and so through toString).
     */
    private final String message;

    public BCOTripProviderException(String message) {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        // The message is handed to Intrinsics.checkParameterIsNotNull together with its parameter name before it is stored.
        Intrinsics.checkParameterIsNotNull(message, "message");
        $jacocoInit[1] = true;
        this.message = message;
        $jacocoInit[2] = true;
    }

    @Override
    public String getMessage() {
        boolean[] $jacocoInit = $jacocoInit();
        String message = this.message;
        $jacocoInit[0] = true;
        return message;
    }

    /**
     * Lazily obtains the probe array once and caches it in $jacocoData; its length 3 bounds the
     * indices 0, 1 and 2 written by the constructor and getMessage.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(6180740641886682717L, "de/bmw/connected/lib/a4a/bco/exceptions/BCOTripProviderException", 3);
        $jacocoData = newProbes;
        return newProbes;
    }
}
