/*
 * Final checked exception that keeps its text in its own field instead of Throwable's detail
 * message. It rejects a null message at construction and reports the text through an overridden
 * getMessage.
 */
package de.torvatec.connected.lib.exceptions.address_finder;

import org.jacoco.agent.rt.internal.Offline;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link Exception} extension to inform that internal geocoding failed.
 */
public final class InternalGeocoderException extends Exception {
    private static transient boolean[] $jacocoData;

    /**
     * The status message.
     */
    private String message;

    /**
     * Constructor with message.
     *
     * @param pMessage {@link String}
     */
    public InternalGeocoderException(final String pMessage) {
      // No message goes to Throwable, so its own detail message stays null and the text is
      // reachable only through the getMessage override.
      super();
      boolean[] zArrVal = $jacocoInit();
      // Throws before the field is assigned when pMessage is null. A constructed instance
      // therefore never starts with a null message, and probe 2 is marked only after the check
      // passes.
      Intrinsics.checkParameterIsNotNull(pMessage, "message");
      zArrVal[2] = true;
      this.message = pMessage;
      zArrVal[3] = true;
    }

    /**
     * Returns the stored field. Throwable's getLocalizedMessage delegates here and toString uses
     * getLocalizedMessage, so logs still show the stored text, not null.
     */
    @Override
    public String getMessage() {
      boolean[] zArrVal = $jacocoInit();
      String message = this.message;
      zArrVal[0] = true;
      return message;
    }

    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = InternalGeocoderException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(2646992954198066097L, "de/torvatec/connected/lib/exceptions/address_finder/InternalGeocoderException", 4);
            InternalGeocoderException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
