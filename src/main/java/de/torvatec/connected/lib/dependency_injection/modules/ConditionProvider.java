/*
 * Produces a StatusConditionFactory from an injected Integer. createCondition reads the Integer,
 * unboxes it to int, and passes it to RemoteModule.createRemoteServiceRequest. For example, if the
 * provider yields 4, the call is createRemoteServiceRequest(4). The Integer is read on every
 * get(), so a provider whose value changes is reflected in later results.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.remote_services.base.StatusConditionFactory;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class ConditionProvider implements Factory<StatusConditionFactory> {
    private static transient boolean[] $jacocoData;
    /**
     * When true, a null conditionSourceProvider passes the constructor unchecked.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Supplies the int argument for RemoteModule. Both camera-count factories in this package
     * produce the matching Integer type.
     */
    private final Provider<Integer> conditionSourceProvider;

    static {
        boolean[] probes = $jacocoInit();
        boolean disabled;
        if (!ConditionProvider.class.desiredAssertionStatus()) {
            probes[10] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[11] = true;
        }
        $assertionsDisabled = disabled;
        probes[12] = true;
    }

    @Override
    public StatusConditionFactory get() {
        boolean[] probes = $jacocoInit();
        StatusConditionFactory statusConditionFactory = createCondition();
        probes[9] = true;
        return statusConditionFactory;
    }

    public ConditionProvider(Provider<Integer> conditionSourceProvider) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        // The null check runs only with assertions enabled. Otherwise a null provider surfaces as
        // a NullPointerException on the first get().
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (conditionSourceProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.conditionSourceProvider = conditionSourceProvider;
        probes[4] = true;
    }

    public StatusConditionFactory createCondition() {
        boolean[] probes = $jacocoInit();
        probes[5] = true;
        // If the provider returns a null Integer, num.intValue() throws a NullPointerException
        // before RemoteModule is reached.
        Integer num = this.conditionSourceProvider.get();
        StatusConditionFactory remoteServiceRequest = RemoteModule.createRemoteServiceRequest(num.intValue());
        probes[6] = true;
        // A null result from createRemoteServiceRequest becomes a NullPointerException with this
        // message.
        StatusConditionFactory checkedFactory = Preconditions.checkNotNull(remoteServiceRequest, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return checkedFactory;
    }

    /**
     * Returns a new instance on each call, bound to the given provider.
     */
    public static Factory<StatusConditionFactory> create(Provider<Integer> conditionSourceProvider) {
        boolean[] probes = $jacocoInit();
        ConditionProvider conditionProvider = new ConditionProvider(conditionSourceProvider);
        probes[8] = true;
        return conditionProvider;
    }

    // Lazily fetches this class's coverage probe array from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The length argument of 13 matches probe indices 0 through 12.
            probes = Offline.getProbes(-7417411785815426798L,
                    "de/torvatec/connected/lib/dependency_injection/modules/RemoteModule_ProvidesConditionFactoryFactory",
                    13);
            $jacocoData = probes;
        }
        return probes;
    }
}
