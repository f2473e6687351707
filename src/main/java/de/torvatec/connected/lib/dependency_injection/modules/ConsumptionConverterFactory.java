/*
 * Provides ConsumptionConverter values from AppModule.provideConsumptionConverter through one
 * shared factory. create always returns the same INSTANCE built in the static block, but each get
 * call invokes AppModule again and rejects a null result. Coverage flags from the JaCoCo runtime
 * are set as steps finish and do not affect what is returned.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.locale_converter.consumption.ConsumptionConverter;

public final class ConsumptionConverterFactory implements Factory {
    private static transient boolean[] probeData = null;
    /**
     * Created once during class loading; every create call returns this object.
     */
    private static final ConsumptionConverterFactory INSTANCE;

    public ConsumptionConverterFactory() {
        initProbes()[0] = true;
    }

    @Override
    public Object get() {
        ConsumptionConverter provideConsumptionConverter = provideConsumptionConverter();
        initProbes()[5] = true;
        return provideConsumptionConverter;
    }

    public ConsumptionConverter provideConsumptionConverter() {
        boolean[] probes = initProbes();
        // AppModule is asked on every call, so the factory holds no converter of its own between
        // calls.
        ConsumptionConverter consumptionConverter = AppModule.provideConsumptionConverter();
        probes[1] = true;
        // If AppModule returns null, this throws NullPointerException with the given message and
        // probes[2] is not set.
        ConsumptionConverter checkedConsumptionConverter = Preconditions.checkNotNull(consumptionConverter, "Cannot return null from a non-@Nullable @Provides method");
        probes[2] = true;
        return checkedConsumptionConverter;
    }

    public static Factory<ConsumptionConverter> create() {
        boolean[] probes = initProbes();
        ConsumptionConverterFactory consumptionConverterFactory = INSTANCE;
        probes[3] = true;
        return consumptionConverterFactory;
    }

    static {
        // Must come after probeData's null initializer in source order, since static initializers
        // run top to bottom and the constructor here is the first caller of initProbes.
        INSTANCE = new ConsumptionConverterFactory();
        initProbes()[6] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(7314653995789780421L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesConsumptionConverterFactory",
                    7);
            probeData = probes;
        }
        return probes;
    }
}
