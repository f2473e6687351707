/*
 * Builds the outgoing registry message from a custom property. Only the property's text is carried
 * over: it is wrapped in an ApiRegistry, which becomes the single content of the top-level model.
 * Each call returns new objects, and the factory holds no state except the static coverage probe
 * array.
 */
package de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.register.factory;

import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.register.JsOutRegistryModel;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class JsApiRegistryFactory implements IJsApiRegistryFactory {
    private static transient boolean[] $jacocoData = null;

    public JsApiRegistryFactory() {
        boolean[] probes = $jacocoInit();
        probes[3] = true;
    }

    @Override
    public JsOutRegistryModel make(JsOutRegistryModel.CustomProperty customProperty) {
        boolean[] probes = $jacocoInit();
        // The null check must come before getProperty, so a null argument fails here with its name
        // rather than on the dereference.
        Intrinsics.checkParameterIsNotNull(customProperty, "customProperty");
        probes[0] = true;
        // Only this string reaches the message, so any other content of the CustomProperty is
        // dropped.
        String property = customProperty.getProperty();
        JsOutRegistryModel.ApiRegistry apiRegistry = new JsOutRegistryModel.ApiRegistry(property);
        probes[1] = true;
        JsOutRegistryModel jsOutRegistryModel = new JsOutRegistryModel(apiRegistry);
        probes[2] = true;
        return jsOutRegistryModel;
    }

    // JaCoCo coverage probes of this class
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5606900648893826075L,
                    "de/bmw/connected/lib/a4a/carcloud/model/messages/outgoing/register/factory/JsApiRegistryFactory",
                    4);
            $jacocoData = probes;
        }
        return probes;
    }
}
