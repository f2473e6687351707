/*
 * Checked exception that carries only a message, passed straight to Exception. Each construction
 * also marks a JaCoCo coverage probe in an array that is fetched once and shared by all instances.
 */
package de.torvatec.connected.lib.exceptions;

import org.jacoco.agent.rt.internal.Offline;

public class A4AConnectionTypeException extends Exception {
    private static transient boolean[] $jacocoData;

    public A4AConnectionTypeException(String msg) {
        super(msg);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * On first use this fetches the one-slot probe array from the JaCoCo runtime and caches it in
     * the static field. Later calls return the cached array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = A4AConnectionTypeException.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(7343888168691854161L, "de/bmw/connected/lib/exceptions/A4AConnectionTypeException", 1);
            A4AConnectionTypeException.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
