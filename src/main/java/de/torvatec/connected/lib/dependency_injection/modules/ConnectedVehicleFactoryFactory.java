/*
 * Builds the ConnectedVehicleFactory2 that dependency injection asks for, from a Provider of
 * RemoteServiceChecker. The constructor, or the static create method that forwards to it, stores
 * the provider. Each get call then runs provideConnectedVehicle, which takes a checker from the
 * provider and passes it to VehicleModule.provideVehicleRemoteDataSource. The result is checked
 * for null before it is returned. Every method besides $jacocoInit also sets its own slot in the
 * static probe array that $jacocoInit loads.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.utils.RemoteServiceChecker;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory2;
import javax.inject.Provider;

public final class ConnectedVehicleFactoryFactory implements Factory<ConnectedVehicleFactory2> {
    private static transient boolean[] $jacocoData = null;
    /**
     * Set once in the static block and true when this class runs without assertions; in that case
     * the constructor skips its null check on the provider.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Asked again on every provideConnectedVehicle call, so whether callers share a checker
     * depends only on how that provider is scoped.
     */
    private final Provider<RemoteServiceChecker> remoteServiceChecker;

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean1 = $jacocoData;
        if (arrayOfBoolean1 == null) {
            arrayOfBoolean1 = org.jacoco.agent.rt.internal.Offline.getProbes(941134881305166430L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleModule_ConnectedVehicleFactoryFactory", 13);
            $jacocoData = arrayOfBoolean1;
        }
        return arrayOfBoolean1;
    }

    static {
        boolean[] arrayOfBoolean;
        boolean z;
        arrayOfBoolean = $jacocoInit();
        // desiredAssertionStatus is true when assertions are on for this class, so the flag is its
        // negation: with assertions on, z is false and the constructor's null check runs.
        if (!ConnectedVehicleFactoryFactory.class.desiredAssertionStatus()) {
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
    public ConnectedVehicleFactory2 get() {
        boolean[] arrayOfBoolean;
        arrayOfBoolean = $jacocoInit();
        ConnectedVehicleFactory2 provideConnectedVehicle = provideConnectedVehicle();
        arrayOfBoolean[9] = true;
        return provideConnectedVehicle;
    }

    public ConnectedVehicleFactoryFactory(Provider<RemoteServiceChecker> remoteServiceChecker) {
        boolean[] arrayOfBoolean;
        arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[0] = true;
        if ($assertionsDisabled) {
            arrayOfBoolean[1] = true;
        } else if (remoteServiceChecker != null) {
            arrayOfBoolean[2] = true;
        } else {
            AssertionError assertionError = new AssertionError();
            arrayOfBoolean[3] = true;
            throw assertionError;
        }
        this.remoteServiceChecker = remoteServiceChecker;
        arrayOfBoolean[4] = true;
    }

    public ConnectedVehicleFactory2 provideConnectedVehicle() {
        boolean[] arrayOfBoolean;
        arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[5] = true;
        ConnectedVehicleFactory2 provideVehicleRemoteDataSource = VehicleModule.provideVehicleRemoteDataSource(this.remoteServiceChecker.get());
        arrayOfBoolean[6] = true;
        // A null from the module method is turned into an exception carrying this message, so get
        // never hands back null.
        ConnectedVehicleFactory2 connectedVehicleFactory = Preconditions.checkNotNull(provideVehicleRemoteDataSource, "Cannot return null from a non-@Nullable @Provides method");
        arrayOfBoolean[7] = true;
        return connectedVehicleFactory;
    }

    /**
     * Same as calling the constructor, but returned as the Factory interface.
     */
    public static Factory<ConnectedVehicleFactory2> create(Provider<RemoteServiceChecker> remoteServiceChecker) {
        boolean[] arrayOfBoolean;
        arrayOfBoolean = $jacocoInit();
        ConnectedVehicleFactoryFactory connectedVehicleFactoryFactory2 = new ConnectedVehicleFactoryFactory(remoteServiceChecker);
        arrayOfBoolean[8] = true;
        return connectedVehicleFactoryFactory2;
    }
}
