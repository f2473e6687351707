/*
 * Builds the outgoing hello message as nested objects. A meta info holding the text "1" and "-"
 * goes into a Hello, together with the caller's message id and the fixed client type. The Hello is
 * then wrapped in a Carcloud envelope and finally in the top-level model. Each call returns new
 * objects, and nothing is shared between calls except the static coverage probe array.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.hello.factory;

import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.hello.JsOutHelloModel;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class JsHelloFactory implements IJsHelloFactory {
    private static transient boolean[] $jacocoData = null;
    /**
     * This fixed client type goes into every hello, because make reads it on each call.
     */
    private final String clientType = "connectedapp";

    public JsHelloFactory() {
        boolean[] probes = $jacocoInit();
        probes[5] = true;
    }

    @Override
    public JsOutHelloModel make(String messageId) {
        boolean[] probes = $jacocoInit();
        // A null message id throws here, before any part of the message is built.
        Intrinsics.checkParameterIsNotNull(messageId, "messageId");
        String clientType = this.clientType;
        probes[0] = true;
        // String.valueOf(1) puts the text "1", not a number, into the first meta info field.
        JsOutHelloModel.MetaInfo metaInfo = new JsOutHelloModel.MetaInfo(String.valueOf(1), "-");
        probes[1] = true;
        JsOutHelloModel.Hello hello = new JsOutHelloModel.Hello(messageId, clientType, metaInfo);
        probes[2] = true;
        JsOutHelloModel.Carcloud carcloud = new JsOutHelloModel.Carcloud(hello);
        probes[3] = true;
        JsOutHelloModel jsOutHelloModel = new JsOutHelloModel(carcloud);
        probes[4] = true;
        return jsOutHelloModel;
    }

    // JaCoCo coverage probes of this class
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-8525455963911557018L,
                    "de/bmw/connected/lib/a4a/carcloud/model/messages/outgoing/hello/factory/JsHelloFactory", 6);
            $jacocoData = probes;
        }
        return probes;
    }
}
