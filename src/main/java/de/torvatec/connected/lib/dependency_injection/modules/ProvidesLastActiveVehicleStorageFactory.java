/*
 * Builds the LastActiveVehicleStore that dependency injection asks for, from a Provider of
 * PreferenceStore. The constructor stores the provider, checking it for null only when assertions
 * are on. Each get call runs provideLastActiveVehicleStorage, which takes a PreferenceStore from
 * the provider. It then passes the store to VehicleModule.provideVehicleStorage, which wraps it in
 * a new LastActiveVehicleStorage. That result is checked for null before it is returned.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.vehicle.list.activevehicle.LastActiveVehicleStore;
import javax.inject.Provider;

public final class ProvidesLastActiveVehicleStorageFactory implements Factory<LastActiveVehicleStore> {
    private static transient boolean[] $jacocoData = null;
    /**
     * Computed once in the static block as the opposite of the class's desired assertion status.
     * The constructor reads it to decide whether to check for null.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<PreferenceStore> preferenceStore;

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean1 = $jacocoData;
        if (arrayOfBoolean1 == null) {
            arrayOfBoolean1 = org.jacoco.agent.rt.internal.Offline.getProbes(7684026722361269435L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleModule_ProvidesLastActiveVehicleStorageFactory", 13);
            $jacocoData = arrayOfBoolean1;
        }
        return arrayOfBoolean1;
    }

    static {
        boolean[] arrayOfBoolean;
        boolean z;
        arrayOfBoolean = $jacocoInit();
        if (!ProvidesLastActiveVehicleStorageFactory.class.desiredAssertionStatus()) {
            arrayOfBoolean[10] = true;
            z = true;
        } else {
            z = false;
            arrayOfBoolean[11] = true;
        }
        $assertionsDisabled = z;
        arrayOfBoolean[12] = true;
    }

    @Override
    public LastActiveVehicleStore get() {
        boolean[] arrayOfBoolean;
        arrayOfBoolean = $jacocoInit();
        LastActiveVehicleStore provideLastActiveVehicleStorage = provideLastActiveVehicleStorage();
        arrayOfBoolean[9] = true;
        return provideLastActiveVehicleStorage;
    }

    public ProvidesLastActiveVehicleStorageFactory(Provider<PreferenceStore> preferenceStore) {
        boolean[] arrayOfBoolean;
        arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[0] = true;
        // With assertions off, this branch skips the check, and a null provider is stored as it
        // is.
        if ($assertionsDisabled) {
            arrayOfBoolean[1] = true;
        } else if (preferenceStore != null) {
            arrayOfBoolean[2] = true;
        } else {
            AssertionError assertionError = new AssertionError();
            arrayOfBoolean[3] = true;
            throw assertionError;
        }
        this.preferenceStore = preferenceStore;
        arrayOfBoolean[4] = true;
    }

    public LastActiveVehicleStore provideLastActiveVehicleStorage() {
        boolean[] arrayOfBoolean;
        arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[5] = true;
        // Fetched just before the module call. An unscoped provider therefore gives each storage
        // object its own preference store.
        PreferenceStore preferenceStore = this.preferenceStore.get();
        LastActiveVehicleStore provideVehicleStorage = VehicleModule.provideVehicleStorage(preferenceStore);
        arrayOfBoolean[6] = true;
        // Throws with this message when the module method returns null.
        LastActiveVehicleStore lastActiveVehicleStore = Preconditions.checkNotNull(provideVehicleStorage, "Cannot return null from a non-@Nullable @Provides method");
        arrayOfBoolean[7] = true;
        return lastActiveVehicleStore;
    }

    /**
     * Equivalent to the constructor, returned as the Factory interface.
     */
    public static Factory<LastActiveVehicleStore> create(Provider<PreferenceStore> preferenceStore) {
        boolean[] arrayOfBoolean;
        arrayOfBoolean = $jacocoInit();
        ProvidesLastActiveVehicleStorageFactory providesLastActiveVehicleStorageFactory = new ProvidesLastActiveVehicleStorageFactory(preferenceStore);
        arrayOfBoolean[8] = true;
        return providesLastActiveVehicleStorageFactory;
    }
}
