/*
 * Supplies the AlertDialogInformationFactory returned by the static
 * AppModule.provideAlertDialogFactory through Dagger's Factory interface, and rejects a null
 * result. The class keeps no per-instance state, so the static initializer builds one shared
 * instance and create() hands it out; get() only delegates to provideAlertDialogInformation. Each
 * method except getProbes first fetches the shared coverage probe array and then marks its slot
 * after the step it follows.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.alert.AlertDialogInformationFactory;
import org.jacoco.agent.rt.internal.Offline;

public final class AlertDialogInformationProvider implements Factory
{
    private static transient boolean[] ajc$initProbes;

    private final static AlertDialogInformationProvider INSTANCE;

    @Override
    public final Object get()
    {
        boolean[] probeArray = getProbes();
        // get() returns Object because the class implements the raw Factory type; the value is
        // exactly what provideAlertDialogInformation returns.
        Object res = this.provideAlertDialogInformation();
        probeArray[5] = true;
        return res;
    }

    public AlertDialogInformationProvider()
    {
        boolean[] probeArray = getProbes();
        probeArray[0] = true;
    }

    public final AlertDialogInformationFactory provideAlertDialogInformation()
    {
        boolean[] probeArray = getProbes();
        // AppModule is called statically, so no module object is needed; a null here makes
        // checkNotNull throw NullPointerException with the message below rather than pass null to
        // the injector.
        AlertDialogInformationFactory factory = AppModule.provideAlertDialogFactory();
        probeArray[1] = true;
        AlertDialogInformationFactory ret =
                Preconditions.checkNotNull(factory,
                        "Cannot return null from a non-@Nullable @Provides method");
        probeArray[2] = true;
        return ret;
    }

    public static Factory<AlertDialogInformationFactory> create()
    {
        boolean[] probeArray = getProbes();
        // Returns the shared object instead of a new one; INSTANCE is assigned in the static
        // initializer, which runs before any static method of the class can be entered.
        Factory<AlertDialogInformationFactory> ret = INSTANCE;
        probeArray[3] = true;
        return ret;
    }

    static
    {
        boolean[] probeArray = getProbes();
        INSTANCE = new AlertDialogInformationProvider();
        probeArray[6] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] getProbes()
    {
        boolean[] booleanArray = ajc$initProbes;
        if (booleanArray == null)
        {
            // The third argument is the probe count; it has to exceed the highest index written
            // (6, in the static initializer), or marking that probe throws
            // ArrayIndexOutOfBoundsException. The array is cached in ajc$initProbes, so later
            // calls skip this lookup.
            booleanArray = Offline.getProbes(
                    8327647413127860348L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesAlertDialogInformationFactoryFactory",
                    7
            );
            ajc$initProbes = booleanArray;
        }
        return booleanArray;
    }
}
