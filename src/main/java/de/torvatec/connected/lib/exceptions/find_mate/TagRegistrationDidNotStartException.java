package de.torvatec.connected.lib.exceptions.find_mate;

import org.b.a.a.a.e_2;

/**
 * Extends Throwable, not Exception, so catch (Exception e) does not catch it. Callers must catch
 * Throwable or this type directly.
 */
public class TagRegistrationDidNotStartException extends Throwable {
    private static transient boolean[] $jacocoData;

    public TagRegistrationDidNotStartException() {
        boolean[] iArrVal = $jacocoInit();
        iArrVal[0] = true;
    }

    public TagRegistrationDidNotStartException(String message) {
        super(message);
        boolean[] iArrVal = $jacocoInit();
        iArrVal[2] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = TagRegistrationDidNotStartException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = e_2.a(-6692281762452615300L, "de/torvatec/connected/lib/exceptions/find_mate/TagRegistrationDidNotStartException", 5);
            TagRegistrationDidNotStartException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
