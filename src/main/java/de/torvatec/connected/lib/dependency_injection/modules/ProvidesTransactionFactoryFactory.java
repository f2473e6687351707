/*
 * Supplies CalendarEventTransactions by calling the no-argument static
 * PersistenceModule.provideDatabase. Because there are no dependencies to hold, a single INSTANCE
 * is built in the static block, and create() returns that same object every time. get() defers to
 * provide(), which calls provideDatabase on every invocation and rejects a null result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.database.transactions.CalendarEventTransactions;

public final class ProvidesTransactionFactoryFactory implements Factory<CalendarEventTransactions> {
    // Coverage probe array, created once per class.
    private static transient boolean[] $jacocoData = null;
    /**
     * Built once during class initialization; every create() call returns this same factory.
     */
    private static final ProvidesTransactionFactoryFactory INSTANCE;

    static {
        boolean[] br = $jacocoInit();
        INSTANCE = new ProvidesTransactionFactoryFactory();
        br[5] = true;
    }

    /**
     * Takes no dependencies, so there are no assertion checks; it only marks its coverage probe.
     */
    public ProvidesTransactionFactoryFactory() {
        boolean[] br = $jacocoInit();
        br[0] = true;
    }

    @Override
    public CalendarEventTransactions get() {
        boolean[] br = $jacocoInit();
        CalendarEventTransactions transactions = provide();
        br[4] = true;
        return transactions;
    }

    public CalendarEventTransactions provide() {
        boolean[] br = $jacocoInit();
        // The factory is shared, but provideDatabase is still called on each provide(), so whether
        // the transactions object is reused depends on that method alone.
        CalendarEventTransactions transactions = PersistenceModule.provideDatabase();
        br[1] = true;
        // Turns a null from provideDatabase into a NullPointerException with this message.
        CalendarEventTransactions checked = Preconditions.checkNotNull(transactions, "Cannot return null from a non-@Nullable @Provides method");
        br[2] = true;
        return checked;
    }

    public static Factory<CalendarEventTransactions> create() {
        boolean[] br = $jacocoInit();
        ProvidesTransactionFactoryFactory instance = INSTANCE;
        br[3] = true;
        return instance;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            // The array is cached after the first fetch; 6 probes cover indices 0 to 5.
            data = org.jacoco.agent.rt.internal.Offline.getProbes(-792504449208929564L,
                    "de/torvatec/connected/lib/dependency_injection/modules/PersistenceModule_ProvidesTransactionFactoryFactory",
                    6);
            $jacocoData = data;
        }
        return data;
    }
}
