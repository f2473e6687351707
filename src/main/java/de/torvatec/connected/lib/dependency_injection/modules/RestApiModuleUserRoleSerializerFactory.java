/*
 * Provides UserRoleSerializer objects by calling ApiServiceFactories.createVehicleMapping, which
 * takes no inputs. The factory therefore holds no per-instance state, and one shared instance,
 * built in the static initializer, is what every create call returns. get delegates to
 * provideUserRoleSerializer, which rejects a null result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.vehicle_mapping.models.UserRoleSerializer;

public final class RestApiModuleUserRoleSerializerFactory implements Factory<UserRoleSerializer> {

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) return data;
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-8910221186372261937L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesUserRoleSerializerFactory", 6);
        $jacocoData = probes;
        return probes;
    }

    private transient static boolean[] $jacocoData;
    /**
     * Built once when the class initializes, and create hands out this same object every time.
     */
    private static final RestApiModuleUserRoleSerializerFactory INSTANCE;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new RestApiModuleUserRoleSerializerFactory();
        $jacocoInit[5] = true;
    }

    @Override
    public UserRoleSerializer get() {
        boolean[] $jacocoInit = $jacocoInit();
        // Each get calls createVehicleMapping again, so whether the serializer is new depends on
        // that method.
        UserRoleSerializer userRoleSerializer = provideUserRoleSerializer();
        $jacocoInit[4] = true;
        return userRoleSerializer;
    }

    public UserRoleSerializer provideUserRoleSerializer() {
        boolean[] $jacocoInit = $jacocoInit();
        UserRoleSerializer createVehicleMapping = ApiServiceFactories.createVehicleMapping();
        $jacocoInit[1] = true;
        // A null from createVehicleMapping becomes a NullPointerException carrying this message.
        UserRoleSerializer checkNotNull = Preconditions.checkNotNull(createVehicleMapping, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return checkNotNull;
    }

    public static Factory<UserRoleSerializer> create() {
        Factory<UserRoleSerializer> factory;
        boolean[] $jacocoInit = $jacocoInit();
        factory = INSTANCE;
        $jacocoInit[3] = true;
        return factory;
    }

    /**
     * The constructor is public, so callers can still build instances besides INSTANCE.
     */
    public RestApiModuleUserRoleSerializerFactory() {
        $jacocoInit()[0] = true;
    }
}
