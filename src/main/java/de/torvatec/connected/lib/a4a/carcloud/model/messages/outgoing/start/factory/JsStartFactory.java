/*
 * Builds the outgoing start message, whose only content is the app id fixed in the constructor.
 * Each make call returns a new model carrying that same id.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.start.factory;

import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.start.JsOutStartModel;

import org.jacoco.agent.rt.internal.Offline;

public final class JsStartFactory implements IJsStartFactory {
    private static transient boolean[] $jacocoData = null;
    /**
     * This field is set once in the constructor to "carcloudjs" and never changed, so every start
     * message from one factory carries the same id.
     */
    private final String APP_ID;

    public JsStartFactory() {
        boolean[] probes = $jacocoInit();
        this.APP_ID = "carcloudjs";
        probes[1] = true;
    }

    @Override
    public JsOutStartModel make() {
        boolean[] probes = $jacocoInit();
        // A new model is made on each call, so callers may hold several at once without them
        // sharing an instance.
        JsOutStartModel jsOutStartModel = new JsOutStartModel(this.APP_ID);
        probes[0] = true;
        return jsOutStartModel;
    }

    // JaCoCo coverage probes of this class
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3895208169903178506L,
                    "de/bmw/connected/lib/a4a/carcloud/model/messages/outgoing/start/factory/JsStartFactory", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
