/*
 * Supplies the DatabaseDefinition registered for ConnectedDatabase as a no-argument function, so a
 * lazy holder can look it up on first use instead of at construction.
 */
package de.torvatec.connected.lib.remote_history.persistence;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import de.torvatec.connected.lib.database.ConnectedDatabase;

import kotlin.jvm.internal.Lambda;

final class DatabaseInitializer extends Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * One shared instance; it holds no state of its own.
     */
    public static final DatabaseInitializer INSTANCE = new DatabaseInitializer();

    DatabaseInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getDatabase();
    }

    public final DatabaseDefinition getDatabase() {
        return FlowManager.getDatabase(ConnectedDatabase.class);
    }
}
